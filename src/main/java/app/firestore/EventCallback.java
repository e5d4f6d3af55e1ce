/*
 * Generic callback that receives either a value or an exception; both parameters may be null.
 */
package app.firestore;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface EventCallback<T> {
    void onEvent(@Nullable T paramT, @Nullable FirebaseFirestoreException paramFirebaseFirestoreException);
}

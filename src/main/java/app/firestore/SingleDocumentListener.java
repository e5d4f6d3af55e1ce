/*
 * Turns view-snapshot events into DocumentSnapshot events for one listener and forwards errors
 * unchanged. When the view holds a document, the snapshot is built from that document and its key.
 * Otherwise it carries a null document, so callers receive a non-existent snapshot rather than no
 * event.
 */
package app.firestore;

import com.google.android.gms.internal.ads.oe0;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.Objects;

import app.firestore.model.Document;

public final class SingleDocumentListener implements EventCallback {
    public final com.google.firebase.firestore.a_2 query;
    public final EventCallback listener;

    @Override
    public final void onEvent(final Object _viewSnap, FirebaseFirestoreException error) {
        ViewSnapshot viewSnap = (ViewSnapshot) _viewSnap;
        // Throws NullPointerException when the listener was built with a null query, before any
        // branch runs.
        Objects.requireNonNull(query);
        if (error != null) {
            listener.onEvent(null, error);
        } else {
            oe0.c(viewSnap != null, "Got event without value or error set");
            oe0.c(viewSnap.b.size() <= 1, "Too many documents returned on a document query");
            Document document = viewSnap.b.d(query.a);
            DocumentSnapshot documentSnapshot;
            if (document != null) {
                // Pending writes are true only when the document's key is in viewSnap.f; the
                // no-document branch always passes false.
                boolean hasPendingWrites = viewSnap.f.contains(document.getKey());
                FirebaseFirestore firestore = query.b;
                boolean isFromCache = viewSnap.e;
                documentSnapshot= new DocumentSnapshot(firestore, document.getKey(), document, isFromCache, hasPendingWrites);
            } else {
                // query.a fills the key position here, and the same cache flag, viewSnap.e, is
                // passed in both branches.
                documentSnapshot= new DocumentSnapshot(query.b, query.a, null, viewSnap.e, false);
            }
            listener.onEvent(documentSnapshot, null);
        }
    }

    public SingleDocumentListener(com.google.firebase.firestore.a_2 query, EventCallback listener) {
        this.query = query;
        this.listener = listener;
    }
}

/*
 * Completes a one-shot document read from a single snapshot event. It removes its own listener
 * registration, then either resolves taskSource with the snapshot or fails it with UNAVAILABLE.
 * The registration comes through registrationHolder, and onEvent blocks in Tasks.await until that
 * task is completed, so the holder must be filled for the callback to finish.
 */
package app.firestore;

import com.google.android.gms.internal.ads.oe0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Source;

import java.util.concurrent.ExecutionException;

public final class GetDocumentListener implements EventCallback {
    public final TaskCompletionSource taskSource;
    /**
     * Completed elsewhere with the ListenerRegistration to remove; its task result is cast to
     * ListenerRegistration.
     */
    public final TaskCompletionSource registrationHolder;
    /**
     * Only SERVER changes the outcome, by rejecting a document that was read from cache.
     */
    public final Source source;

    @Override
    public final void onEvent(Object _documentSnapshot, FirebaseFirestoreException exception) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) _documentSnapshot;
        boolean onlyInCache = false;
        // A listener error goes straight to the caller and returns before the registration is
        // removed.
        if (exception != null) {
            taskSource.setException(exception);
            return;
        }
        try {
            ((ListenerRegistration) Tasks.await(registrationHolder.getTask())).remove();
            boolean exists = documentSnapshot.exists();
            // A missing document seen only from cache can't be told apart from one absent on the
            // server, so this reports offline instead of returning an empty snapshot.
            if (!exists && documentSnapshot.getMetadata().isFromCache) {
                taskSource.setException(new FirebaseFirestoreException("Failed to get document because the client is offline.", FirebaseFirestoreException.Code.UNAVAILABLE));
            } else {
                // Example: exists=true, isFromCache=true and source SERVER sets onlyInCache and
                // fails the task; with any other source the same snapshot is returned.
                if (exists && documentSnapshot.getMetadata().isFromCache && source == Source.SERVER) {
                    onlyInCache = true;
                }
                if (onlyInCache) {
                    taskSource.setException(new FirebaseFirestoreException("Failed to get document from server. (However, this document does exist in the local cache. Run again without setting source to SERVER to retrieve the cached document.)", FirebaseFirestoreException.Code.UNAVAILABLE));
                } else {
                    taskSource.setResult(documentSnapshot);
                }
            }
        } catch (ExecutionException e) {
            oe0.b(e, "Failed to register a listener for a single document");
            // not reached: oe0.b throws
            throw null;
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // before reporting.
            Thread.currentThread().interrupt();
            oe0.b(e, "Failed to register a listener for a single document");
            throw null;
        }
    }

    public GetDocumentListener(TaskCompletionSource taskSource, TaskCompletionSource registrationHolder, Source source) {
        this.taskSource = taskSource;
        this.registrationHolder = registrationHolder;
        this.source = source;
    }
}

/*
 * Handle to a registered listener; GetDocumentListener calls remove before completing its task.
 */
package app.firestore;

public interface ListenerRegistration {
    void remove();
}

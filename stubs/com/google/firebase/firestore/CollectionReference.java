// Stand-in for Firestore's CollectionReference: names a collection of the FirebaseFirestore stand-in's store.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String id;

    CollectionReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
    }

    /**
     * Unlike Firestore, this does not check whether the path is null or has an odd number of
     * segments.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, id, documentPath);
    }
}

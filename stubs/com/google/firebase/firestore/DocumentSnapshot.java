// Stand-in for Firestore's DocumentSnapshot: a document (or none) with its metadata. The constructor is
// public because the project's SingleDocumentListener builds it.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import app.firestore.SnapshotMetadata;
import app.firestore.model.Document;

public class DocumentSnapshot {
    @Nullable
    private final Document doc;
    private final SnapshotMetadata metadata;

    /**
     * The firestore and key arguments are dropped, unlike Firestore's snapshot, which keeps them
     * for getId() and getReference().
     */
    public DocumentSnapshot(FirebaseFirestore firestore, String key, @Nullable Document doc,
                            boolean isFromCache, boolean hasPendingWrites) {
        this.doc = doc;
        this.metadata = new SnapshotMetadata(hasPendingWrites, isFromCache);
    }

    public boolean exists() {
        return doc != null;
    }

    @Nullable
    public Object get(String field) {
        return doc == null ? null : doc.getField(field);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }
}

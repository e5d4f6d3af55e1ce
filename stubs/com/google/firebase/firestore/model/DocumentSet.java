// Stand-in for Firestore's model.DocumentSet: a view snapshot's documents by key; d(key) is its
// obfuscated getDocument(key).
package com.google.firebase.firestore.model;

import androidx.annotation.Nullable;

import java.util.Map;

import app.firestore.model.Document;

public class DocumentSet {
    /**
     * Keyed by plain string with no sort order, while Firestore orders documents by DocumentKey
     * through a comparator.
     */
    private final Map<String, Document> documents;

    public DocumentSet(Map<String, Document> documents) {
        this.documents = documents;
    }

    public int size() {
        return documents.size();
    }

    @Nullable
    public Document d(String key) {
        return documents.get(key);
    }
}

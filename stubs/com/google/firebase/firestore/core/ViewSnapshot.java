// Stand-in for Firestore's core.ViewSnapshot, with the obfuscated field names SingleDocumentListener
// reads: b the documents, e isFromCache, f the keys with pending writes.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentSet;

import java.util.Set;

public class ViewSnapshot {
    public final DocumentSet b;
    public final boolean e;
    /**
     * Keys are plain strings here, while Firestore keeps DocumentKey values in a sorted set.
     */
    public final Set<String> f;

    public ViewSnapshot(DocumentSet documents, boolean isFromCache, Set<String> mutatedKeys) {
        this.b = documents;
        this.e = isFromCache;
        this.f = mutatedKeys;
    }
}

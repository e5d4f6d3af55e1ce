// Stand-in for Firestore's Source: where a get may read from.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}

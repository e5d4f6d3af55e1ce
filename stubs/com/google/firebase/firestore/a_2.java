// Stand-in for Firestore's obfuscated single-document query read by SingleDocumentListener:
// a is the document key ("collection/document"), b the FirebaseFirestore it belongs to.
package com.google.firebase.firestore;

public class a_2 {
    public final String a;
    public final FirebaseFirestore b;

    a_2(String a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }
}

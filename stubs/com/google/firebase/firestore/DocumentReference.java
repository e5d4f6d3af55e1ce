// Stand-in for Firestore's DocumentReference: get() reads the document from the FirebaseFirestore
// stand-in's store and settles its task through the project's SingleDocumentListener and GetDocumentListener,
// which run on a worker thread, as Firestore's events do; get() returns once the task is settled.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.firestore.GetDocumentListener;
import app.firestore.ListenerRegistration;
import app.firestore.SingleDocumentListener;
import app.firestore.model.Document;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /**
     * Blocks the caller until the read settles, and reads only the data file, never a server;
     * Firestore's get() returns at once with a pending task.
     */
    public Task<DocumentSnapshot> get() {
        String key = collection + "/" + id;
        Map<String, Map<String, Map<String, Object>>> store = firestore.readStore();
        Map<String, Map<String, Object>> documents = store == null ? null : store.get(collection);
        Map<String, Object> fields = documents == null ? null : documents.get(id);
        Map<String, Document> found = new HashMap<>();
        if (fields != null) {
            found.put(key, new Document(key, fields));
        }
        // Without a data file the snapshot comes from the (empty) cache, as when offline.
        ViewSnapshot viewSnap = new ViewSnapshot(new DocumentSet(found), store == null, Collections.emptySet());
        TaskCompletionSource<DocumentSnapshot> taskSource = new TaskCompletionSource<>();
        TaskCompletionSource<ListenerRegistration> registrationHolder = new TaskCompletionSource<>();
        // Nothing stays registered after a one-shot read, so removing the registration does nothing.
        registrationHolder.setResult(() -> { });
        Thread worker = new Thread(() -> new SingleDocumentListener(new a_2(key, firestore),
                new GetDocumentListener(taskSource, registrationHolder, Source.DEFAULT)).onEvent(viewSnap, null));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return taskSource.getTask();
    }
}

// Stand-in for Firestore's FirebaseFirestore: an in-process document store, read at every get() from
// the JSON file named by the system property "firestore.data" ({"collection": {"document": {"field": value}}}).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Gives the shared instance with no FirebaseApp set up, whereas Firestore's getInstance throws
     * while the default app is uninitialized.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * No path check here, while Firestore throws for a null path or one with an even number of
     * segments.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The stored collections, or null when there is no data file (the client is then offline). */
    Map<String, Map<String, Map<String, Object>>> readStore() {
        String path = System.getProperty("firestore.data");
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            Map<String, Map<String, Map<String, Object>>> store = new Gson().fromJson(in,
                    new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {}.getType());
            return store != null ? store : new HashMap<>();
        } catch (IOException e) {
            return null;
        }
    }
}

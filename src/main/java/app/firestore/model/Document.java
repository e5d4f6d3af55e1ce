/*
 * Immutable key plus field map; getField returns null both for a missing field and for a field
 * stored as null.
 */
package app.firestore.model;

import java.util.Map;

/**
 * One stored document: its key (the path "collection/document") and its fields.
 */
public final class Document {
    private final String key;
    private final Map<String, Object> fields;

    public Document(String key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }

    public String getKey() {
        return key;
    }

    public Object getField(String field) {
        return fields.get(field);
    }
}

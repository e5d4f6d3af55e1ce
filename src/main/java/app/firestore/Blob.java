/*
 * Wraps a protobuf ByteString so raw bytes get value equality, hashing and ordering, with
 * comparison and display text delegated to ByteStrings.
 */
package app.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.ByteString;

import app.firestore.util.ByteStrings;

public class Blob implements Comparable {
    public final ByteString bytes;

    public Blob(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // The cast is unchecked, so comparing against anything that is not a Blob throws
        // ClassCastException.
        Blob other = (Blob) o;
        return ByteStrings.compare(bytes, other.bytes);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof Blob && bytes.equals(((Blob) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Blob { bytes=" + ByteStrings.toDisplayString(bytes) + " }";
    }
}

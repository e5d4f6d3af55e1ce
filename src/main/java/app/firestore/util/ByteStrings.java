/*
 * Static helpers for ByteString: an unsigned lexicographic comparison and a lower-case hex
 * rendering.
 */
package app.firestore.util;

import com.google.protobuf.ByteString;

/**
 * Ordering and display of ByteStrings for Blob.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /** Compares byte by byte as unsigned values; a proper prefix sorts first. */
    public static int compare(ByteString left, ByteString right) {
        int size = Math.min(left.size(), right.size());
        for (int i = 0; i < size; i++) {
            // Masking with 0xff makes bytes unsigned, so 0x80 (signed -128) sorts after 0x7f.
            int a = left.byteAt(i) & 0xff;
            int b = right.byteAt(i) & 0xff;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        // When all shared bytes are equal, the shorter sorts first; for example, [1] sorts before
        // [1, 0].
        return Integer.compare(left.size(), right.size());
    }

    /** Lower-case hex, two digits per byte. */
    public static String toDisplayString(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size() * 2);
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i) & 0xff;
            // High nibble then low nibble, each as its own digit, so 0x0a gives "0a" and 0xaf
            // gives "af".
            sb.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}

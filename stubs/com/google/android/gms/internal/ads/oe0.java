// Stand-in for the obfuscated class the project's Firestore copies call for Firestore's assertions:
// b is Assert.fail(cause, message), c is Assert.hardAssert(condition, message).
package com.google.android.gms.internal.ads;

public final class oe0 {
    private oe0() {
    }

    public static RuntimeException b(Throwable cause, String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message, cause);
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}

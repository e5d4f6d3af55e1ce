// Stand-in for an SDK type (a Preconditions-like helper): plain shell, members the ads/ copies use.
package com.google.android.gms.common.internal;

public class a_2 {
    public static String e(String value) {
        return null;
    }
}

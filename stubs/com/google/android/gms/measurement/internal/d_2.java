// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package com.google.android.gms.measurement.internal;

public class d_2 {
    public static Object i() {
        return null;
    }
}

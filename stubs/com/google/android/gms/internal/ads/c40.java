// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class c40 {
    public static D d(Object e, Object f) {
        return null;
    }

    public static class D {
        public void a(Throwable t, String where) {}
    }
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class jn {
    public static D d;

    public static class D {
        public C c;
    }

    public static class C {
        public <T> T a(xq<T> flag) {
            return null;
        }
    }
}

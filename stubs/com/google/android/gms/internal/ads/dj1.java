// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class dj1 {
    public F f;

    public static class F {
        public C c;
    }

    public static class C {
        public void f(xi1 x) {}
    }
}

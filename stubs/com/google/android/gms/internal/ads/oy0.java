// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class oy0 {
    public C c;

    public static class C {
        public void m(String message) {}
    }
}

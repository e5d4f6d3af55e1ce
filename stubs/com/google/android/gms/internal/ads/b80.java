// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class b80 {
    public Object e;
    public Object f;

    public void f(Throwable t, String where) {}
}

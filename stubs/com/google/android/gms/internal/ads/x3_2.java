// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class x3_2 {
    public final Object u = new Object();
    public b4_2 v;

    public void q() {}

    public void g(Object response) {}

    public void f(String marker) {}

    public void i(String marker) {}
}

// Stand-in for a Google Mobile Ads SDK internal class (client api holder): plain shell.
package com.google.android.gms.internal.ads;

public class in {
    public static in f = new in();
    public Object b;
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class iz {
    public final Object a = new Object();
    public int g;
    public Object b;
    public Object d;
    public String c;
}

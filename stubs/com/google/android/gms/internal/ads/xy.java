// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class xy {
    public gc0 q;

    public xy(Object context, Object version) {}

    public static void n(Runnable r) {}
}

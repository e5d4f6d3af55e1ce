// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class xa_2 implements Runnable {
    public xa_2(xy y, String html) {}

    @Override
    public void run() {}
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class ig implements Runnable {
    public ig(Object owner, int width, int height, int rotation, float pixelRatio) {}

    @Override
    public void run() {}
}

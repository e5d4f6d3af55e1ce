// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class va_2 implements Runnable {
    public va_2(zt1 future, yg2 callback) {}

    public va_2(xy y, String content) {}

    @Override
    public void run() {}
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class fz0 implements Runnable {
    public fz0(jz0 initializer, Object lock, x80<?> settable, String adapterName, long start) {}

    @Override
    public void run() {}
}

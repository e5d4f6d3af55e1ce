// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class p41 {
    public B b;
    public ScheduledExecutorService e;
    public au1 c;

    public static class B {
        public zt1 a(mg1 request, hg1 config) {
            return null;
        }
    }
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zt1 {
    public void c(Runnable listener, Executor executor) {}
}

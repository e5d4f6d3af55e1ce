// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class st1 {
    public static zt1 j(zt1 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public class jz0 {
    public ScheduledExecutorService k;
    public L l;
    public O o;
    public Executor i;
    public H h;
    public Executor j;

    public void e(String adapterName, boolean ready, String description, int latency) {}

    public static class L {
        public void b(String adapterName) {}
    }

    public static class O {
        public void H0(vi0 status) {}
    }

    public static class H {
        public zg1 b(String adapterName, JSONObject config) throws zzfek {
            return null;
        }
    }
}

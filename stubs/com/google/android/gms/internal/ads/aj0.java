// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class aj0 {
    public N n;
    public P p;
    public Context i;

    public static class N {
        public zu d;
    }

    public static class P {
        public do_ zzb() {
            return null;
        }
    }
}

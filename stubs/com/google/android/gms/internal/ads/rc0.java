// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class rc0 {
    public Q q;

    public static class Q {
        public void i(String command, Map<?, ?> params) {}
    }
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class gc0 {
    public void z0() {}

    public fd0 t0() {
        return null;
    }

    public void destroy() {}

    public void N0(String event, JSONObject data) {}

    public void m(String url) {}

    public void v0(String path, wy handler) {}
}

// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class x70 {
    public String e;
    public long f;

    public x70(String json, long lastUpdateMs) {
        this.e = json;
        this.f = lastUpdateMs;
    }
}

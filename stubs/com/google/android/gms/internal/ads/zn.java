// Stand-in for a Google Mobile Ads SDK internal class (native ad loader builder): keeps the listeners for the
// loader that zze gives.
package com.google.android.gms.internal.ads;

public class zn extends cq {
    zn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void V3(w20 listener) {
        loadedListener = listener;
    }

    public void v4(gm listener) {
        adListener = listener;
    }

    public void p3(lt options) {
    }

    public bq zze() {
        return new bq(this);
    }
}

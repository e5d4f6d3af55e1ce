// Stand-in for a Google Mobile Ads SDK internal class (native ad loader factory): gives a zn for the ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class dn {
    private final String adUnitId;

    public dn(Object clientApi, Context context, String adUnitId, k00 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new zn(adUnitId);
    }
}

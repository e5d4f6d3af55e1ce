// Stand-in for a Google Mobile Ads SDK internal class (app-open ad manager factory): gives a do_.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class an {
    public an(Object clientApi, Context context, pm adSize, String adUnitId, k00 adapterCreator, int format) {
    }

    public Object d(Context context, boolean remote) {
        return new do_();
    }
}

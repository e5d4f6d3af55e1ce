// Stand-in for a Google Mobile Ads SDK internal class (request parcel mapper): the request passes through unchanged.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class om {
    public static om a = new om();

    public sp a(Context context, sp request) {
        return request;
    }
}

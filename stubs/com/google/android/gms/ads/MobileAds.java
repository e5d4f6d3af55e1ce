// Stand-in for the Google Mobile Ads SDK class MobileAds: plain shell, members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Both calls do nothing here.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}

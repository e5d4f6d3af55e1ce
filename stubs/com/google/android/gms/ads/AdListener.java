// Stand-in for the Google Mobile Ads SDK class AdListener: the load-failure event the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}

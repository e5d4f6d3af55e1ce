// Stand-in for the Google Mobile Ads SDK class AppOpenAd: a blank full-screen ad, shown as the
// interstitial stand-in shows it.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Here a subclass of InterstitialAd, unlike the SDK.
 */
public class AppOpenAd extends InterstitialAd {
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}

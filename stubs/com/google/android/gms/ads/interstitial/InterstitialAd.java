// Stand-in for the Google Mobile Ads SDK class InterstitialAd: a blank ad shown once in AdActivity.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Concrete and without the static load of the SDK's abstract InterstitialAd.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (!shown) {
            shown = true;
            AdActivity.start(activity, callback);
        } else if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown."));
        }
    }
}

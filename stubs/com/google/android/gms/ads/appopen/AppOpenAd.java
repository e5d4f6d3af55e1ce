// Stand-in for the Google Mobile Ads SDK class AppOpenAd: a blank ad shown once in AdActivity.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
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

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}

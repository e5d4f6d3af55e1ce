// Stand-in for a Google Mobile Ads SDK internal class (app-open ad manager): A3 loads a blank AppOpenAd, or fails
// with code 1 (invalid request) for an empty ad unit id, on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class do_ {
    private oh callback;

    public void F3(vm options) {
    }

    public void i4(oh callback) {
        this.callback = callback;
    }

    public void A3(sp request) {
        final oh c = callback;
        if (c == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.adUnitId == null || c.adUnitId.isEmpty()) c.callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request."));
            else c.callback.onAdLoaded(new AppOpenAd());
        });
    }
}

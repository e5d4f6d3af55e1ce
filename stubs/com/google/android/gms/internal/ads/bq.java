// Stand-in for a Google Mobile Ads SDK internal class (native ad loader): u1 loads a blank NativeAd, or fails
// with code 1 (invalid request) for an empty ad unit id, on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class bq {
    private final cq setup;

    public bq(cq setup) {
        this.setup = setup;
    }

    public void u1(sp request) {
        final cq s = setup;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (s.adUnitId == null || s.adUnitId.isEmpty()) {
                if (s.adListener != null) s.adListener.listener.onAdFailedToLoad(new LoadAdError(1, "Invalid request."));
            } else if (s.loadedListener != null) {
                s.loadedListener.listener.onNativeAdLoaded(new NativeAd());
            }
        });
    }
}

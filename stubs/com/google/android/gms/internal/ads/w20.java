// Stand-in for a Google Mobile Ads SDK internal class (native-loaded listener holder).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class w20 {
    final NativeAd.OnNativeAdLoadedListener listener;

    public w20(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

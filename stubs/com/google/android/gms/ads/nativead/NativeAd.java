// Stand-in for the Google Mobile Ads SDK class NativeAd: a blank ad (no headline, body or
// call to action).
package com.google.android.gms.ads.nativead;

/**
 * Concrete; the SDK's NativeAd is abstract.
 */
public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

// Stand-in for a Google Mobile Ads SDK internal class (app-open load callback holder): the project's callback and the ad unit id.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class oh {
    final AppOpenAd.AppOpenAdLoadCallback callback;
    final String adUnitId;

    public oh(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}

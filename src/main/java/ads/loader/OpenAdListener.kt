/*
 * Adapts the app-open load callback to the loader's cb, which gets the filled wrapper on success
 * or null on failure.
 */
package ads.loader

import ads.AdController
import ads.OpenAdWrapper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * A loaded app-open ad goes into the wrapper, which is then passed to cb; a failure passes null.
 */
class OpenAdListener(private val cb: (AdController?) -> Unit, private val wrapper: OpenAdWrapper) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        wrapper.interstitialAd = ad
        cb(wrapper)
    }

    /**
     * The error is dropped; the caller only learns that this unit failed.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        cb(null)
    }
}

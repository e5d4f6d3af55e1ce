/*
 * Adapts the interstitial load callback to the loader's single callback cb, which gets the filled
 * wrapper on success or null on failure.
 */
package ads.loader

import ads.AdController
import ads.InterstitialAdWrapper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * A loaded interstitial goes into the wrapper, which is then passed to cb; a failure passes null.
 */
class InterstitialAdListener(private val wrapper: InterstitialAdWrapper, private val cb: (AdController?) -> Unit) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        // Stored before cb runs, so cb can show the ad at once.
        wrapper.interstitialAd = ad
        cb(wrapper)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        cb(null)
    }
}

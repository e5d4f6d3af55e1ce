/*
 * Holds one loaded full-screen ad for a position and shows it on request. A load callback stores
 * the ad in interstitialAd. show then attaches the shared content callback before starting the ad,
 * so the show events reach the hooks of this controller.
 */
package ads

import android.app.Activity
import ads.loader.AdHandler
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.tools.free.fast.ferrari.AdPos

typealias InterstitialAd = InterstitialAdWrapper
typealias InterstitialAdController = InterstitialAdWrapper

/**
 * A full-screen ad. Its show events go to the bound listener: shown as onAdFinished, dismissed as
 * onAdClosed, a failed show as onAdFailed.
 */
open class InterstitialAdWrapper(pos: AdPos, adHandler: AdHandler) : AdController(pos, adHandler) {
    /**
     * Null until a load callback stores an ad.
     */
    var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() { onAdShown?.invoke() }
        override fun onAdDismissedFullScreenContent() { onAdClosed?.invoke() }
        override fun onAdFailedToShowFullScreenContent(error: AdError) { onAdFailed?.invoke(error.message) }
    }

    /**
     * Starts the full-screen ad; false when there is no loaded ad to show.
     */
    fun show(activity: Activity): Boolean {
        // With no stored ad, nothing is shown and no hook fires.
        val ad = interstitialAd ?: return false
        ad.setFullScreenContentCallback(contentCallback)
        ad.show(activity)
        return true
    }
}

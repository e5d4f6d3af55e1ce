/*
 * Receives ad load and show events. Callbacks such as MainAdCallback implement it and are passed
 * to AdManager.loadAd.
 */
package ads.loader

import ads.AdController

/**
 * Every event has a default body, so a listener overrides only what it needs. onAdFailed/onError
 * and onAdClosed/onDismissed are one event each under two names: the first name's default calls
 * the second, so an override of either hears it.
 */
interface AdsListener {
    fun onAdLoaded(ad: AdController) {}
    fun onAdFailed(reason: String) = onError(reason)
    fun onAdClosed() = onDismissed()
    /** The full-screen ad is on screen; its dismissal follows as onAdClosed. */
    fun onAdFinished() {}
    fun onDismissed() {}
    /**
     * reason is nullable here, while onAdFailed always passes a non-null one.
     */
    fun onError(reason: String?) {}
}

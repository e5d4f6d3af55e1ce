/*
 * Holds nullable callback slots for ad events, which bindListener fills so that each event is
 * forwarded to one AdsListener.
 */
package ads

import ads.loader.AdHandler
import ads.loader.AdsListener
import com.tools.free.fast.ferrari.AdPos

abstract class AdController(pos: AdPos, val adHandler: AdHandler) {

    /**
     * Overwrites all four callbacks, so only the most recently bound listener is notified.
     */
    fun bindListener(adsListener: AdsListener) {
        onAdLoaded = { adsListener.onAdLoaded(this) }
        onAdFailed = { adsListener.onAdFailed(it) }
        onAdClosed = { adsListener.onAdClosed() }
        // A shown ad reaches the listener as finished, not as shown.
        onAdShown = { adsListener.onAdFinished() }
    }

    var onAdLoaded: (() -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null
    var onAdClosed: (() -> Unit)? = null
    var onAdShown: (() -> Unit)? = null

    open fun onAdReady() {}
}

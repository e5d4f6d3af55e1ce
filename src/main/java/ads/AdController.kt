package ads

import ads.loader.AdHandler
import ads.loader.AdsListener
import com.tools.free.fast.ferrari.AdPos

abstract class AdController(pos: AdPos, val adHandler: AdHandler) {

    /**
     * Overwrites all three callbacks, so only the most recently bound listener is notified.
     */
    fun bindListener(adsListener: AdsListener) {
        onAdLoaded = { adsListener.onAdLoaded() }
        onAdFailed = { adsListener.onAdFailed() }
        onAdClosed = { adsListener.onAdClosed() }
    }

    var onAdLoaded: (() -> Unit)? = null
    var onAdFailed: (() -> Unit)? = null
    var onAdClosed: (() -> Unit)? = null

    open fun onAdReady() {}
}

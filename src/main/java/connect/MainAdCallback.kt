/*
 * Handles the MAIN native ad result for the presenter. The ad, or null on failure, goes to
 * showNativeAd, and only a success stamps timeoutMillis.
 */
package connect

import ads.AdController
import ads.loader.AdsListener
import app.connect.ConnectPresenter

/** Puts the MAIN ad on the main screen, or the placeholder when none loads. */
class MainAdCallback(private val presenter: ConnectPresenter) : AdsListener {
    override fun onAdLoaded(ad: AdController) {
        presenter.iMainBack.showNativeAd(ad)
        // The 6-minute reload on resume counts from here.
        presenter.timeoutMillis = System.currentTimeMillis()
    }

    override fun onAdFailed(reason: String) {
        presenter.iMainBack.showNativeAd(null)
    }
}

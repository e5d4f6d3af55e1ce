/*
 * Shows a loaded BACK ad at once if it is full-screen. Other ad kinds and failures are ignored.
 */
package connect

import ads.AdController
import ads.InterstitialAd
import ads.loader.AdsListener
import app.connect.ConnectPresenter

/** Shows the BACK interstitial on the main screen. */
class BackAdCallback(private val presenter: ConnectPresenter) : AdsListener {
    override fun onAdLoaded(ad: AdController) {
        if (ad is InterstitialAd) ad.show(presenter.iMainBack.getContext())
    }
}

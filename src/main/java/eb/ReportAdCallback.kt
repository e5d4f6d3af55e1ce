/*
 * Stores a loaded RESULT ad in the report screen's adLoader; a failure leaves it unchanged.
 */
package eb

import ads.AdController
import ads.loader.AdsListener
import com.tools.free.fast.ui.ReportActivity

/** Keeps the RESULT ad on the report screen. */
class ReportAdCallback(private val activity: ReportActivity) : AdsListener {
    override fun onAdLoaded(ad: AdController) {
        activity.adLoader = ad
    }
}

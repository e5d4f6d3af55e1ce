package ads

import android.app.Activity
import ads.loader.AdHandler
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tools.free.fast.ferrari.AdPos

/**
 * The app-open ad, shown like an interstitial so the splash screen can show it.
 */
class OpenAdWrapper(pos: AdPos, adHandler: AdHandler) : InterstitialAdWrapper(pos, adHandler) {
    var appOpenAd: AppOpenAd? = null

    override fun show(activity: Activity): Boolean {
        val ad = appOpenAd ?: return false
        ad.setFullScreenContentCallback(contentCallback)
        ad.show(activity)
        return true
    }
}

/*
 * Keeps one loaded native ad and fills a NativeAdView with it. NativeLoadedListener stores the ad
 * in nativeAd, and load failures reach onLoadFailed through adListener. The bind functions then
 * register each view with the NativeAdView and copy the matching text, so binding before an ad is
 * stored leaves the texts empty.
 */
package ads

import android.view.View
import android.widget.TextView
import ads.loader.AdHandler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.free.fast.ferrari.AdPos

/**
 * A native ad. The bind functions register a view on the NativeAdView and fill its text from the
 * ad; a missing text shows as empty.
 */
class NativeAdWrapper(pos: AdPos, adHandler: AdHandler) : AdController(pos, adHandler) {
    var nativeAd: NativeAd? = null
    /**
     * Gets the load error message; a null hook drops it.
     */
    var onLoadFailed: ((String) -> Unit)? = null
    val adListener = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            onLoadFailed?.invoke(error.message)
        }
    }

    fun bindIcon(adView: NativeAdView, view: View) = adView.setIconView(view)

    fun bindImage(adView: NativeAdView, view: View) = adView.setImageView(view)

    fun bindTitle(adView: NativeAdView, view: TextView) {
        adView.setHeadlineView(view)
        view.text = nativeAd?.headline.orEmpty()
    }

    fun bindDesc(adView: NativeAdView, view: TextView) {
        adView.setBodyView(view)
        view.text = nativeAd?.body.orEmpty()
    }

    /**
     * The action view may be any View; only a TextView gets the call-to-action text.
     */
    fun bindAction(adView: NativeAdView, view: View) {
        adView.setCallToActionView(view)
        (view as? TextView)?.text = nativeAd?.callToAction.orEmpty()
    }
}

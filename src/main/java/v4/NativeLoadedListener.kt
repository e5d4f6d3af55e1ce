/*
 * Adapts the native ad load callback. The ad is stored in the wrapper before cb gets it, so cb can
 * bind it at once.
 */
package v4

import ads.AdController
import ads.NativeAdWrapper
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad goes into the wrapper, which is then passed to cb. Failures arrive through
 * the wrapper's adListener instead.
 */
class NativeLoadedListener(private val wrapper: NativeAdWrapper, private val cb: (AdController?) -> Unit) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        wrapper.nativeAd = ad
        cb(wrapper)
    }
}

/*
 * Binds the included main content: the ad holder, the native ad view and the connect button
 * layout, each looked up under the given root.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.free.fast.android.R
import com.tools.free.fast.ui.view.LayoutConn

/** Binding of layout main_content, included in activity_main. */
class MainContentBinding(private val rootView: View) : ViewBinding {
    val adHolder = IncludeBinding<View>(rootView.findViewById(R.id.ad_holder))
    /**
     * Typed as NativeAdView, so NativeAdWrapper's bind functions can take its root directly.
     */
    val navMain = IncludeBinding<NativeAdView>(rootView.findViewById(R.id.nav_main))
    val layoutConn: LayoutConn = rootView.findViewById(R.id.layout_conn)

    override fun getRoot(): View = rootView
}

/*
 * View binding for the browser screen: its WebView and its progress bar, both found once when the
 * binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout activity_browser. */
class ActivityBrowserBinding private constructor(private val rootView: View) : ViewBinding {
    val web: WebView = rootView.findViewById(R.id.web)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with no parent, so nothing is attached until the caller places the root.
         */
        fun inflate(inflater: LayoutInflater) =
            ActivityBrowserBinding(inflater.inflate(R.layout.activity_browser, null, false))
    }
}

/*
 * View binding for the loading layout; its single progress bar is found once when the binding is
 * built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout activity_loading. */
class ActivityLoadingBinding private constructor(private val rootView: View) : ViewBinding {
    val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates without a parent; the caller places the root.
         */
        fun inflate(inflater: LayoutInflater) =
            ActivityLoadingBinding(inflater.inflate(R.layout.activity_loading, null, false))
    }
}

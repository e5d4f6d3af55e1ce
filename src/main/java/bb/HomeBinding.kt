/*
 * View binding for the home layout; textHome is looked up once when the binding is built.
 */
package bb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout home. */
class HomeBinding private constructor(private val rootView: View) : ViewBinding {
    val textHome: TextView = rootView.findViewById(R.id.text_home)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The parent is passed to inflate only for layout params; the root is added to it
         * separately when attachToParent is true.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            HomeBinding(inflater.inflate(R.layout.home, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}

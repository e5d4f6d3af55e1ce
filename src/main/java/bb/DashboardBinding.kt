/*
 * View binding for the dashboard layout, built only through inflate.
 */
package bb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout dashboard. */
class DashboardBinding private constructor(private val rootView: View) : ViewBinding {
    val textDashboard: TextView = rootView.findViewById(R.id.text_dashboard)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Passing the parent to inflate without attaching still gives the root layout params from
         * that parent. Attaching is then done by hand only when asked, and a null parent skips it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DashboardBinding(inflater.inflate(R.layout.dashboard, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}

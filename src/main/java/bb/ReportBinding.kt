/*
 * View binding for the report screen; its four views are found once when the binding is built.
 */
package bb

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout report. */
class ReportBinding private constructor(private val rootView: View) : ViewBinding {
    val imgBack: View = rootView.findViewById(R.id.img_back)
    val imgStatus: ImageView = rootView.findViewById(R.id.img_status)
    val title: TextView = rootView.findViewById(R.id.title)
    val imgServer: ImageView = rootView.findViewById(R.id.img_server)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * No parent is given, so the root's layout attributes become layout params only once the
         * caller places the root, for example with setContentView.
         */
        fun inflate(inflater: LayoutInflater) =
            ReportBinding(inflater.inflate(R.layout.report, null, false))
    }
}

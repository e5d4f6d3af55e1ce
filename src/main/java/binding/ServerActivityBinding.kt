/*
 * View binding for the server list screen: the loading overlay with its progress bar, the list,
 * tvSmart and a back view, all found once at construction.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout server_activity. */
class ServerActivityBinding private constructor(private val rootView: View) : ViewBinding {
    val layoutLoading: View = rootView.findViewById(R.id.layout_loading)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
    /**
     * The binding only finds the list; its adapter and layout manager are left to the screen.
     */
    val rvContent: RecyclerView = rootView.findViewById(R.id.rv_content)
    val tvSmart: TextView = rootView.findViewById(R.id.tv_smart)
    val imgBack: View = rootView.findViewById(R.id.img_back)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with no parent, so nothing is attached until the caller places the root.
         */
        fun inflate(inflater: LayoutInflater) =
            ServerActivityBinding(inflater.inflate(R.layout.server_activity, null, false))
    }
}

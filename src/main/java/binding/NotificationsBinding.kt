/*
 * View binding for the notifications layout, built only through inflate.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout notifications. */
class NotificationsBinding private constructor(private val rootView: View) : ViewBinding {
    val textNotifications: TextView = rootView.findViewById(R.id.text_notifications)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Passing the parent to inflate without attaching gives the root that parent's layout
         * params. The root is added by hand only when attachToParent is true, and a null parent
         * skips it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            NotificationsBinding(inflater.inflate(R.layout.notifications, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}

/*
 * Forwards each click to whatever listener LayoutConn holds at click time; while that listener is
 * null, a click does nothing.
 */
package connection

import android.view.View
import com.tools.free.fast.ui.view.LayoutConn

/** Hands a click on the connect button to the listener set on the LayoutConn. */
open class ConnClickListener(private val layoutConn: LayoutConn) : View.OnClickListener {
    override fun onClick(view: View) {
        layoutConn.clickListener?.onClick(view)
    }
}

/*
 * Wraps a view as a ViewBinding with a typed root and nothing else.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binding of an included layout whose views are looked up by the caller. */
class IncludeBinding<T : View>(private val rootView: T) : ViewBinding {
    override fun getRoot(): T = rootView
}

/*
 * Observer that replaces the text of one TextView with each emitted string.
 */
package notifications

import android.widget.TextView
import androidx.lifecycle.Observer

/** Shows each new value in the text view. */
class TextViewObserver(private val textView: TextView) : Observer<String> {
    override fun onChanged(value: String) {
        textView.text = value
    }
}

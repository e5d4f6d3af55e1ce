/*
 * Exposes the home fragment's fixed text as read-only LiveData, already set at creation.
 */
package gb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the line shown by the home fragment. */
class HomeViewModel : ViewModel() {
    val text: LiveData<String> = MutableLiveData("This is home Fragment")
}

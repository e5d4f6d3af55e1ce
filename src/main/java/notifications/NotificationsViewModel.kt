/*
 * Exposes a fixed text for the notifications fragment as LiveData, which gives observers no public
 * setter.
 */
package notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the line shown by the notifications fragment. */
class NotificationsViewModel : ViewModel() {
    val text: LiveData<String> = MutableLiveData("This is notifications Fragment")
}

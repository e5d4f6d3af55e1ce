/*
 * Exposes a fixed dashboard text as read-only LiveData that holds its value from the start.
 */
package fb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the line shown by the dashboard fragment. */
class DashboardViewModel : ViewModel() {
    val text: LiveData<String> = MutableLiveData("This is dashboard Fragment")
}

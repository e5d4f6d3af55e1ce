/*
 * Empty ViewModel with no fields and no behaviour of its own.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

public final class ServerViewModel extends ViewModel {
    public ServerViewModel() {
    }
}

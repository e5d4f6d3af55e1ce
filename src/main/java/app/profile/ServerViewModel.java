package app.profile;

import androidx.lifecycle.c0_2;

/**
 * Declares no fields or methods beyond its empty constructor.
 */
public final class ServerViewModel extends c0_2 {
    public ServerViewModel() {
    }
}

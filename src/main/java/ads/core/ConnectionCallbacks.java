package ads.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Callbacks for when the client connects to or is disconnected from the service.
 */
@KeepForSdk
public interface ConnectionCallbacks {
    /**
     * Called when the client is disconnected from the service.
     *
     * @param cause The reason for the disconnection.
     */
    @KeepForSdk
    @ShowFirstParty
    void onConnectionSuspended(int cause);

    /**
     * Called when the client becomes connected to the service.
     *
     * @param connectionHint Extra connection information, or null if there is none.
     */
    @KeepForSdk
    @ShowFirstParty
    void onConnected(@Nullable Bundle connectionHint);
}

package ads.core;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Gives access to a host activity and lets callers start activities for a result.
 */
@KeepForSdk
public interface ActivityHost {
    /**
     * @return the hosted activity object; may be null if there is none available
     */
    @Nullable
    @KeepForSdk
    Activity getActivity();

    /**
     * Starts an activity for a result.
     */
    @KeepForSdk
    void startActivityForResult(@NonNull Intent intent, int requestCode);
}

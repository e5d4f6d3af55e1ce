// Stand-in for the Google Mobile Ads SDK activity that shows full-screen ads: a blank screen.
// Showing an ad starts it; when it finishes (or is destroyed), the shown ad is dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AdActivity extends Activity {
    /** Callback of the ad shown last; the next AdActivity created takes it. */
    private static FullScreenContentCallback pending;
    private FullScreenContentCallback callback;

    /** Starts the ad screen and reports the ad shown. */
    public static void start(Context context, FullScreenContentCallback callback) {
        pending = callback;
        Intent intent = new Intent(context, AdActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Reported right after startActivity, before the ad screen is created, where the SDK
        // reports it once the ad is on screen.
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
    }

    @Override
    public void finish() {
        super.finish();
        dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismiss();
    }

    private void dismiss() {
        FullScreenContentCallback c = callback;
        callback = null;
        if (c != null) c.onAdDismissedFullScreenContent();
    }
}

/*
 * Click listener that sends every click to the held activity's onBackPressed, so any view can act
 * as a back control.
 */
package app.profile;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }
}

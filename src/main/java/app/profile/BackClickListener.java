package app.profile;

import android.app.Activity;
import android.view.View;

import com.tools.free.fast.ui.servs.ServerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a click to the activity's onBackPressed, so it acts like the system back action.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int defaultState = ServerActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }
}

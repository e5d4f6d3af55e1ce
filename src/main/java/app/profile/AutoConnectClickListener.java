package app.profile;

import android.view.View;

import com.tools.free.fast.data.body.ConnServEntity;
import com.tools.free.fast.ui.servs.ServerActivity;

import app.util.NullChecks;

/**
 * Sends serverSelectListener a ConnServEntity built with true first and mostly null fields,
 * instead of a listed server.
 */
public final class AutoConnectClickListener implements View.OnClickListener {
    public final ServerActivity activity;

    @Override
    public final void onClick(View view) {
        ServerActivity activity = this.activity;
        int defaultState = ServerActivity.DEFAULT_STATE;
        NullChecks.checkNotNullParameter(activity, "this$0");
        activity.serverSelectListener.onItemClick(new ConnServEntity(true, null, null, null, null, 0, null, null, 0, 510, null));
    }

    public AutoConnectClickListener(ServerActivity activity) {
        this.activity = activity;
    }
}

package app.profile;

import android.view.View;

import com.tools.free.fast.data.body.ConnServEntity;
import com.tools.free.fast.ui.servs.ServerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends serverSelectListener a default ConnServEntity, which is an auto server, instead of a
 * listed server.
 */
public final class AutoConnectClickListener implements View.OnClickListener {
    public final ServerActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getServerSelectListener().onItemClick(new ConnServEntity());
    }

    public AutoConnectClickListener(ServerActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click handler for one server row: it resolves the row's current position and passes the matching
 * server to the adapter's listener.
 */
package app.profile;

import android.view.View;

import com.tools.free.fast.data.body.ConnServEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ServerAdapter.ServerViewHolder holder;
    public final ServerAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read at click time, so moved rows report their current item; NO_POSITION
        // (-1) for an unbound row is ignored.
        int pos = holder.getBindingAdapterPosition();
        if (pos >= 0) {
            // The bounds check skips clicks whose position no longer fits a list that was replaced
            // or shrunk after layout.
            if (!(adapter.items == null || adapter.items.isEmpty()) && pos < adapter.items.size()) {
                ConnServEntity server = adapter.items.get(pos);
                Intrinsics.checkNotNullExpressionValue(server, "mList[pos]");
                adapter.listener.onItemClick(server);
            }
        }
    }

    public ItemClickListener(ServerAdapter.ServerViewHolder holder, ServerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

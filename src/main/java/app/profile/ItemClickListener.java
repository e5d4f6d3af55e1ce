package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.free.fast.data.body.ConnServEntity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a row click to the adapter's listener with the server at the holder's current position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ServerAdapter.ServerViewHolder holder;
    public final ServerAdapter adapter;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        ServerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int pos = holder.getBindingAdapterPosition();
        // Negative positions, an empty list, and positions at or past the item count are ignored,
        // and then nothing is sent.
        if (pos >= 0) {
            Collection<ConnServEntity> collection = adapter.items;
            if (!(collection == null || collection.isEmpty()) && pos < adapter.items.size()) {
                ServerAdapter.OnItemClickListener onItemClickListener = adapter.listener;
                Object obj = adapter.items.get(pos);
                Intrinsics.checkNotNullExpressionValue(obj, "mList[pos]");
                onItemClickListener.onItemClick((ConnServEntity) obj);
            }
        }
    }

    public ItemClickListener(ServerAdapter.ServerViewHolder holder, ServerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

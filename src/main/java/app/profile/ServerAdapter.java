/*
 * RecyclerView adapter that shows ConnServEntity servers, one inflated layout_serv row per entry.
 * onCreateViewHolder builds each row once and attaches an ItemClickListener; onBindViewHolder
 * fills the row from items at that position. items starts empty and is public and mutable.
 * getItemCount reads its size, and this class sends no change notifications, so whoever edits the
 * list must notify the adapter. Row clicks reach OnItemClickListener with the chosen server.
 */
package app.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.free.fast.VpnApp;
import com.tools.free.fast.android.R;
import com.tools.free.fast.data.body.ConnServEntity;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ServerAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Context context;
    @NotNull
    public final OnItemClickListener listener;
    @NotNull
    public ArrayList<ConnServEntity> items;

    public interface OnItemClickListener {
        void onItemClick(@NotNull ConnServEntity serverModel);
    }

    public ServerAdapter(@NotNull Context context, @NotNull OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        Intrinsics.checkNotNullParameter(serverViewHolder, "holder");
        // A position outside the list is skipped, and the recycled row keeps whatever it showed
        // before.
        if (position >= 0 && position < this.items.size()) {
            ConnServEntity serv = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(serv, "mList[position]");
            // Locale.ROOT makes the match independent of the device locale; for example "hk"
            // becomes "HK" and takes the branch below.
            String countryCode = serv.getCountryCode().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(countryCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // HK and CA rows show their own layouts in place of a flag, and flagView's image is
            // not set for these codes.
            if (Intrinsics.areEqual(countryCode, "HK")) {
                serverViewHolder.hkLayout.setVisibility(View.VISIBLE);
                serverViewHolder.caLayout.setVisibility(View.GONE);
            } else if (Intrinsics.areEqual(countryCode, "CA")) {
                serverViewHolder.caLayout.setVisibility(View.VISIBLE);
                serverViewHolder.hkLayout.setVisibility(View.GONE);
            } else {
                serverViewHolder.hkLayout.setVisibility(View.GONE);
                serverViewHolder.caLayout.setVisibility(View.GONE);
                // Every other code hides both special layouts and gets its flag from
                // VpnApp.getServerIcon, which is passed the code in its original case.
                serverViewHolder.flagView.setImageResource(VpnApp.getServerIcon(serv.getCountryCode()));
            }
            // Country name and city name are set for every in-range position, whichever branch ran
            // above.
            serverViewHolder.countView.setText(serv.getCountryName());
            serverViewHolder.nameView.setText(serv.getCityName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_serv, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ServerViewHolder holder = new ServerViewHolder(view);
        // One listener per created holder is enough because it looks up the position on each
        // click, so recycled holders need no rewiring.
        view.setOnClickListener(new ItemClickListener(holder, this));
        return holder;
    }

    /**
     * Holds a row's views, looked up once when the row is inflated so binding does no view
     * searches.
     */
    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView flagView;
        @NotNull
        public final TextView countView;
        @NotNull
        public final TextView nameView;
        @NotNull
        public final RelativeLayout caLayout;
        @NotNull
        public final RelativeLayout hkLayout;

        public ServerViewHolder(@NotNull View view) {
            super(view);
            // Each lookup is checked for null, so a layout without one of these ids fails when the
            // row is created, not when it is bound.
            this.flagView = view.findViewById(R.id.img_flag);
            Intrinsics.checkNotNullExpressionValue(this.flagView, "itemView.findViewById(R.id.img_flag)");
            this.countView = view.findViewById(R.id.tv_count);
            Intrinsics.checkNotNullExpressionValue(this.countView, "itemView.findViewById(R.id.tv_count)");
            this.nameView = view.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(this.nameView, "itemView.findViewById(R.id.tv_name)");
            this.caLayout = view.findViewById(R.id.layout_ca);
            Intrinsics.checkNotNullExpressionValue(this.caLayout, "itemView.findViewById(R.id.layout_ca)");
            this.hkLayout = view.findViewById(R.id.layout_hk);
            Intrinsics.checkNotNullExpressionValue(this.hkLayout, "itemView.findViewById(R.id.layout_hk)");
        }
    }
}

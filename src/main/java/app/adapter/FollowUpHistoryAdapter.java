/*
 * Shows FollowUpHistoryItem entries in a RecyclerView as read-only rows. Each row inflates
 * row_follow_up_history_item, and its holder sets the item as the binding's detail and applies it
 * at once. No click handling is attached. The item count follows the list passed to the
 * constructor, which is kept by reference, so changes to it need a notify call from whoever makes
 * them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.DetailBinding;

import app.model.FollowUpHistoryItem;

public final class FollowUpHistoryAdapter extends RecyclerView.Adapter<FollowUpHistoryAdapter.FollowUpHistoryViewHolder> {
    private final ArrayList<FollowUpHistoryItem> items;

    public FollowUpHistoryAdapter(ArrayList<FollowUpHistoryItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public FollowUpHistoryAdapter.FollowUpHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),     // LayoutInflater
                R.layout.row_follow_up_history_item,                // layout
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…tory_item, parent, false)");
        // The cast assumes the layout generates DetailBinding; any other generated type would
        // throw ClassCastException here.
        DetailBinding itemBinding = (DetailBinding) binding;
        return new FollowUpHistoryAdapter.FollowUpHistoryViewHolder(itemBinding);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FollowUpHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FollowUpHistoryItem it = items.get(position);
        Intrinsics.checkNotNullExpressionValue(it, "items[position]");
        // Nothing but the data is set per row, so recycling needs no extra cleanup.
        holder.bind(it);
    }

    public static final class FollowUpHistoryViewHolder extends RecyclerView.ViewHolder {
        private final DetailBinding binding;

        public FollowUpHistoryViewHolder(DetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(FollowUpHistoryItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setDetail(data);
            // Applying the binding now keeps a recycled row from briefly showing the previous
            // entry's detail.
            this.binding.executePendingBindings();
        }
    }
}

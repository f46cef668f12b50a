/*
 * Shows UserLastActivityModel entries in a RecyclerView through data binding and reports row taps.
 * onCreateViewHolder inflates row_user_last_activity_item into an ImageItemBinding2 held by a
 * LastActivityViewHolder. onBindViewHolder sets the model on the binding and attaches a click
 * listener that captures the position. Every tap goes to the ItemActionListener with that position
 * and the action code 999.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.databinding.ImageItemBinding2;

import listener.ItemActionListener;

import app.model.UserLastActivityModel;

public final class LastActivityAdapter extends RecyclerView.Adapter<LastActivityAdapter.LastActivityViewHolder> {
    private final ItemActionListener clickListener;
    private final List<UserLastActivityModel> items;

    public LastActivityAdapter(List<UserLastActivityModel> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public LastActivityAdapter.LastActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),     // LayoutInflater
                R.layout.row_user_last_activity_item,                   // layout
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…vity_item, parent, false)");
        // The cast assumes the row layout generates ImageItemBinding2; any other type would throw
        // ClassCastException.
        ImageItemBinding2 itemBinding = (ImageItemBinding2) binding;
        return new LastActivityAdapter.LastActivityViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LastActivityAdapter.LastActivityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserLastActivityModel item = items.get(position);
        // The item is not null-checked here; a null entry is rejected by the parameter check in
        // bind instead.
        holder.bind(item);
        // The listener is replaced on each bind, so a recycled row reports the position it now
        // shows.
        holder.getBinding().getRoot().setOnClickListener((view) -> onItemClick(LastActivityAdapter.this, position, view));
    }

    private static final void onItemClick(LastActivityAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Every tap from this adapter sends action code 999; the position is the only value that
        // varies.
        adapter.clickListener.onItemAction(position, 999);
    }

    public static final class LastActivityViewHolder extends RecyclerView.ViewHolder {
        private final ImageItemBinding2 binding;

        public LastActivityViewHolder(ImageItemBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(UserLastActivityModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            // Applying the binding at once keeps a recycled row from showing the old activity for
            // a frame.
            this.binding.executePendingBindings();
        }

        public final ImageItemBinding2 getBinding() {
            return this.binding;
        }
    }
}

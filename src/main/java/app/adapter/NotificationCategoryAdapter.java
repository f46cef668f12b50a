/*
 * Shows CommonCategoryTypeModel entries as category rows in a RecyclerView and reports taps on
 * them. Each row inflates row_notification_category into a NotificationCategoryRowBinding, and its
 * holder sets the model as the binding's item. onBindViewHolder attaches a click listener that
 * captures the row's position at bind time. A tap calls the ItemActionListener with that position
 * and the action code 1.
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

import java.util.ArrayList;

import app.databinding.NotificationCategoryRowBinding;

import listener.ItemActionListener;

import app.model2.CommonCategoryTypeModel;

public final class NotificationCategoryAdapter extends RecyclerView.Adapter<NotificationCategoryAdapter.NotificationCategoryViewHolder> {
    private final ItemActionListener clickListener;
    /**
     * Kept by reference; the count and the bound items follow whatever this list holds when the
     * RecyclerView asks.
     */
    private final ArrayList<CommonCategoryTypeModel> items;

    public NotificationCategoryAdapter(ArrayList<CommonCategoryTypeModel> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

@Override
public NotificationCategoryAdapter.NotificationCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),   // LayoutInflater
            R.layout.row_notification_category,               // layout
            parent,
            false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…_category, parent, false)");
    // The cast assumes the layout generates NotificationCategoryRowBinding; any other type would
    // throw ClassCastException.
    NotificationCategoryRowBinding itemBinding = (NotificationCategoryRowBinding) binding;
    return new NotificationCategoryAdapter.NotificationCategoryViewHolder(itemBinding);
}

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NotificationCategoryViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommonCategoryTypeModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // The listener is set again on each bind, so a recycled row reports the position of the
        // category it now shows.
        holder.getBinding().getRoot().setOnClickListener((view) -> onItemClick(NotificationCategoryAdapter.this, position, view));
    }

    private static final void onItemClick(NotificationCategoryAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // This adapter only ever sends action code 1, and sends it for any row.
        adapter.clickListener.onItemAction(position, 1);
    }

    public static final class NotificationCategoryViewHolder extends RecyclerView.ViewHolder {
        private final NotificationCategoryRowBinding binding;

        public NotificationCategoryViewHolder(NotificationCategoryRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CommonCategoryTypeModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            // Applying the binding now keeps a recycled row from briefly showing the previous
            // category.
            this.binding.executePendingBindings();
        }

        public final NotificationCategoryRowBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Shows a list of CheckListItem objects in a RecyclerView through data binding and reports taps on
 * rows. onCreateViewHolder inflates the row layout and wraps its binding in a CheckListViewHolder.
 * onBindViewHolder gives the item at that position to the holder, which sets it on the binding and
 * applies it at once. A tap on a row calls the ListCallback with the position captured when the
 * row was bound. The list is kept by reference, so a caller that changes it must also notify the
 * adapter.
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

import app.databinding.CheckListRowBinding;

import app.listener.ListCallback;

import app.model.CheckListItem;

/**
 * Adapter for showing check list
 */
public final class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder> {
    private final ListCallback clickListener;
    private final ArrayList<CheckListItem> items;

    public CheckListAdapter(ArrayList<CheckListItem> items, ListCallback clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "click");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CheckListAdapter.CheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),   // LayoutInflater
                R.layout.row_execution_assign_check_list_item,        // layout name (yahi se R.layout aayega)
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
        // The cast assumes the row layout generates CheckListRowBinding; any other generated
        // binding type would throw ClassCastException here.
        CheckListRowBinding rowBinding = (CheckListRowBinding) binding;
        return new CheckListAdapter.CheckListViewHolder(rowBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CheckListAdapter.CheckListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckListItem item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // The click listener is set again on every bind, so a recycled view reports the position
        // of the item it now shows and not one it showed before.
        holder.getBinding().getRoot().setOnClickListener((view) -> onItemClick(this, position, view));
    }

    private static final void onItemClick(CheckListAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ListCallback clickListener = adapter.clickListener;
        if (clickListener != null) {
            // The second argument is always 0 from this adapter; only the position changes between
            // taps.
            clickListener.onItemClicked(position, 0);
        }

    }

    public static final class CheckListViewHolder extends RecyclerView.ViewHolder {
        private final CheckListRowBinding binding;

        public final CheckListRowBinding getBinding() {
            return this.binding;
        }

        public CheckListViewHolder(CheckListRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CheckListItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            // executePendingBindings applies the new item now instead of on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            this.binding.executePendingBindings();
        }
    }
}

/*
 * Shows checklist items as rows, each holding a nested list of sub-items. Binding sets the item as
 * the row's view model. It then gives the row's inner RecyclerView a new CheckListSubItemAdapter
 * built from the item's sub-items, the parent position and the AreaSelectionListener, so sub-item
 * events can be tied back to their parent row. Tapping a row flips the item's checked flag in the
 * shared list and rebinds that row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.RecyclerBinding4;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.listener.AreaSelectionListener;

import app.model.CheckListItem;

public final class ExecutionCheckListAdapter extends RecyclerView.Adapter<ExecutionCheckListAdapter.ExecutionCheckListViewHolder> {

    private final ArrayList<CheckListItem> items;

    /**
     * Passed on to every nested sub-item adapter rather than called here.
     */
    private final AreaSelectionListener click;

    public ExecutionCheckListAdapter(
        ArrayList<CheckListItem> items, AreaSelectionListener click
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static final void onItemToggled(ExecutionCheckListAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Toggles in place: checked becomes unchecked and the reverse. The model object in the
        // list is changed, not replaced.
        adapter.items.get(position).setChecked(!adapter.items.get(position).isChecked());
        // Triggers onBindViewHolder for this row alone, which re-reads the model and builds a
        // fresh nested adapter.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(ExecutionCheckListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckListItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);

        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // sub-items of the item it showed before.
        holder.getBinding().recyclerView.setAdapter(
            new CheckListSubItemAdapter(items.get(position).getSubItems(), position, click)
        );


        // The row root is the toggle target, and the position is fixed until the holder is bound
        // again.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemToggled(ExecutionCheckListAdapter.this, position, view));
    }

    @Override
    public ExecutionCheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_execution_assigned_check_list_item, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding, "inflate(\n            inf…          false\n        )"
        );
        RecyclerBinding4 binding2 = (RecyclerBinding4) binding;
        return new ExecutionCheckListViewHolder(binding2);
    }

    public static final class ExecutionCheckListViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerBinding4 binding;

        public ExecutionCheckListViewHolder(RecyclerBinding4 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CheckListItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }

        public final RecyclerBinding4 getBinding() {
            return this.binding;
        }
    }
}

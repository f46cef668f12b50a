/*
 * Shows assignees as a selectable list. Tapping a row flips that assignee's selected value between
 * 1 and 0 in the shared list and redraws just that row. The selection is stored in the models
 * themselves, so the caller reads the chosen assignees back from the same list. Binding hands each
 * assignee to the row as its selected item, and the layout draws the row from that item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.SelectionItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model.BusinessDeveloper;

public final class ProjectAssigneeAdapter extends RecyclerView.Adapter<ProjectAssigneeAdapter.AssigneeViewHolder> {

    /**
     * Owned by the caller and changed in place by taps.
     */
    private final ArrayList<BusinessDeveloper.Assignee> items;

    private final ItemActionListener clickListener;

    public ProjectAssigneeAdapter(
        ArrayList<BusinessDeveloper.Assignee> items, ItemActionListener clickListener
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static final void onAssigneeToggled(ProjectAssigneeAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Any value other than 1 counts as not selected, so 0, 2 or -1 becomes 1 on a tap and 1
        // becomes 0. After one tap the value is always 0 or 1.
        adapter.items.get(position).setSelected(adapter.items.get(position).getSelected() == 1 ? 0 : 1);
        // Rebinds only this row, and the new value reaches the layout through that rebind; the
        // rest of the list is not redrawn.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(AssigneeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BusinessDeveloper.Assignee item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);


        // The whole row is the tap target. The position is fixed for this bind and renewed when
        // the holder is bound again.
        holder.getBinding().getRoot().setOnClickListener(view -> onAssigneeToggled(ProjectAssigneeAdapter.this, position, view));
    }

    @Override
    public AssigneeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_project_assignee_member, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…ee_member, parent, false)"
        );
        // The cast requires the assignee row layout to generate this binding class, or row
        // creation fails with a ClassCastException.
        SelectionItemBinding binding2 = (SelectionItemBinding) binding;
        return new AssigneeViewHolder(binding2);
    }

    public static final class AssigneeViewHolder extends RecyclerView.ViewHolder {

        private final SelectionItemBinding binding;

        public AssigneeViewHolder(SelectionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(BusinessDeveloper.Assignee data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setSelectedItem(data);
            this.binding.executePendingBindings();
        }

        public final SelectionItemBinding getBinding() {
            return this.binding;
        }
    }
}

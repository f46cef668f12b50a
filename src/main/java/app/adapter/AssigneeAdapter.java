/*
 * Shows assignees in a RecyclerView and tracks which are selected through each item's integer
 * selected flag, where 1 means selected. Row taps change those flags in place on the list passed
 * in, in single-select or multi-select mode as chosen at construction. selectedIds later reads the
 * same flags back to build a '#'-joined id string. Each holder inflates one row layout, and every
 * bind pushes an Assignee into it through data binding.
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
import java.util.Iterator;

import app.databinding.ImageBaseBinding;

import app.model.Assignee;

/*
Used to select Assigned person in Enquiry.
 */

public final class AssigneeAdapter extends RecyclerView.Adapter<AssigneeAdapter.AssigneeHolder> {

    /**
     * Held by reference, not copied, so flag changes made by taps are visible to whoever passed
     * the list in.
     */
    private final ArrayList<Assignee> items;
    /**
     * Fixed at construction; it picks which branch of the row tap handler runs.
     */
    private final boolean singleSelect;

    public AssigneeAdapter(ArrayList<Assignee> items, boolean singleSelect) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.singleSelect = singleSelect;
    }

    // Ids of the selected members joined with '#'
    public final String selectedIds() {
        
        // Example: ids 4, 7 and 9, where 4 and 9 have selected == 1, give "4#9". With nothing
        // selected, the result is an empty string.
        String result = "";
        Iterator<Assignee> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            Assignee item = iterator.next();
            // Only a flag of exactly 1 counts; any other value is treated as unselected.
            if (item.getSelected() == 1) {
                // The separator goes only between ids, so the result never starts or ends with
                // '#'.
                if (result.length() == 0) {
                    result = String.valueOf(item.getId());
                } else {
                    result = result + '#' + item.getId();
                }
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {
 
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(AssigneeAdapter.AssigneeHolder holder, final int position) {
        
        Object data = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "items[position]");

        // The row is bound before the listener is set, so it shows the current flag. The listener
        // is replaced on every bind because holders are reused for other positions.
        holder.bind((Assignee) data);
        holder.getBinding().getRoot().setOnClickListener(v -> {
     
            // When singleSelect is false, the tap toggles this item between 1 and 0 and leaves the
            // other items untouched.
            if (!this.singleSelect) {
    
                // toggles only the tapped member
                this.items.get(position).setSelected(this.items.get(position).getSelected() != 1 ? 1 : 0);
                // In this mode no other row can change, so refreshing only this item is enough.
                this.notifyItemChanged(position);
            } else {

                // selects the tapped member and clears all others
                ArrayList<Assignee> list = this.items;
                // When singleSelect is true, the tapped index is set to 1 and every other index
                // is set to 0. The whole list is then redrawn, because any row may have changed.
                int i = 0;
                // Example: with three items and a tap at position 1, the flags become 0, 1, 0.
                for (int j = getItemCount(); i < j; i++) {
                    list.get(i).setSelected(i == position ? 1 : 0);
                }
                
                this.notifyDataSetChanged();
            }
        });

    }

 
    @Override
    public AssigneeAdapter.AssigneeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder inflates row_enquiry_assignee_member and keeps the generated binding, cast
        // to ImageBaseBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_enquiry_assignee_member, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…ee_member, parent, false)");
        return new AssigneeAdapter.AssigneeHolder((ImageBaseBinding) viewDataBinding);
    }

    public static final class AssigneeHolder extends RecyclerView.ViewHolder {
    
        private final ImageBaseBinding binding;

        public AssigneeHolder(ImageBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(Assignee data) {

            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            // Applies the new model at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            this.binding.executePendingBindings();
        }

        public final ImageBaseBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Lets the user toggle payment milestones in a list, notifies a listener of each toggle and joins
 * the selected ids on request. The selection lives in each PaymentMileStone's own selected flag. A
 * tap flips the flag, reports the new state and asks RecyclerView to rebind that row.
 * getSelectedNames then scans the same items to build its result.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.SingleImageBinding;

import listener.ItemActionListener;

import app.model.PaymentMileStone;

public final class MilestoneSelectAdapter extends RecyclerView.Adapter<MilestoneSelectAdapter.MilestoneSelectViewHolder> {

    /**
     * Holds the selection state; the adapter reads and writes the selected flag of these same
     * objects.
     */
    private final ArrayList<PaymentMileStone> items;
    private final ItemActionListener clickListener;

    public MilestoneSelectAdapter(ArrayList<PaymentMileStone> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MilestoneSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SingleImageBinding binding = (SingleImageBinding) DataBindingUtil.inflate(inflater, R.layout.row_select_milestone_item, parent, false);

        return new MilestoneSelectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MilestoneSelectViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().getRoot().setOnClickListener(view -> {
            // The flag is flipped before the listener call, so the reported code (1 selected, 0
            // not) matches the new state.
            items.get(position).setSelected(!items.get(position).isSelected());
            // The listener is optional; the toggle and the refresh still happen without it.
            if (this.clickListener != null)
                clickListener.onItemAction(position, items.get(position).isSelected() ? 1 : 0);

            // Rebinding the row pushes the changed flag into its views through bind.
            notifyItemChanged(position);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the selected payment ids in list order, joined by '#'. For example, with A and C
     * selected out of A, B and C it gives "A#C". With nothing selected it returns an empty string.
     * Checking for emptiness keeps a separator off the front of the first id.
     */
    public String getSelectedNames() {
        String selectedNames = "";
        for (PaymentMileStone mileStone : items) {
            if (mileStone.isSelected()) {
                if (selectedNames.isEmpty()) {
                    selectedNames = mileStone.getPaymentId();
                } else {
                    selectedNames = selectedNames + "#" + mileStone.getPaymentId();
                }
            }
        }
        return selectedNames;
    }

    public static final class MilestoneSelectViewHolder extends RecyclerView.ViewHolder {

        private final SingleImageBinding binding;

        public MilestoneSelectViewHolder(@androidx.annotation.NonNull SingleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull PaymentMileStone data) {
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public SingleImageBinding getBinding() {
            return binding;
        }
    }


}

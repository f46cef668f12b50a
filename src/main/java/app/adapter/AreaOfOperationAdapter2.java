/*
 * Shows region states as checkbox rows and writes each row's checked state back into its own State
 * item, so the list passed in also holds the selection result. onCreateViewHolder inflates a
 * data-bound row. onBindViewHolder hands the item to the holder and then hooks the row's checkbox.
 * The caller reads the selection by inspecting the same items afterward.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.CheckBoxItemBinding;

import app.listener.AreaSelectionListener;

import app.model.CompanyProfile;

public final class AreaOfOperationAdapter2 extends RecyclerView.Adapter<AreaOfOperationAdapter2.AreaOfOperationViewHolder> {

    /**
     * Shared by reference with the caller; checkbox changes mutate its elements in place rather
     * than a copy.
     */
    private final ArrayList<CompanyProfile.RegionState.State> items;
    private final AreaSelectionListener clickListener;

    public AreaOfOperationAdapter2(int total, ArrayList<CompanyProfile.RegionState.State> items, AreaSelectionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public AreaOfOperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CheckBoxItemBinding binding = (CheckBoxItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_area_of_operation_inner_item, parent, false);

        return new AreaOfOperationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaOfOperationViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The handler is set after bind, so the row already shows the item's data when the handler
        // is attached.
        holder.getBinding().checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Stores the check as an int flag, 1 for checked and 0 for unchecked, on the item at
            // the position captured when this row was bound.
            items.get(position).setSelect(isChecked ? 1 : 0);
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class AreaOfOperationViewHolder extends RecyclerView.ViewHolder {

        private final CheckBoxItemBinding binding;

        public AreaOfOperationViewHolder(@androidx.annotation.NonNull CheckBoxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull CompanyProfile.RegionState.State data) {
            this.binding.setSelectedItem(data);
            // executePendingBindings applies the new item right away instead of on the next frame,
            // so the row shows the correct data before RecyclerView measures it.
            this.binding.executePendingBindings();
        }

        public CheckBoxItemBinding getBinding() {
            return binding;
        }
    }


}

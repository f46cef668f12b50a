/*
 * Shows filter options as tags that toggle on tap and keeps the selection state inside the
 * FilterOption objects themselves. A tap flips the tapped item's selected flag and asks the
 * RecyclerView to redraw just that row. The redraw goes through onBindViewHolder, which pushes the
 * updated item into the badge binding. Callers read the chosen options from the flags in the list
 * they passed in.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BadgeBinding;
import listener.ItemActionListener;
import app.model2.FilterOption;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class SelectableTagAdapter extends RecyclerView.Adapter<SelectableTagAdapter.TagViewHolder> {

    private final ArrayList<FilterOption> items;
    private final ItemActionListener clickListener;

    public SelectableTagAdapter(ArrayList<FilterOption> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    private static void onToggleTagClick(SelectableTagAdapter selectableTagAdapter, int position, View view) {
        // Several tags can be selected at once because only the tapped item changes: tapping an
        // unselected tag at position 2 selects it, and a second tap clears it again.
        selectableTagAdapter.items.get(position).setSelected(!selectableTagAdapter.items.get(position).isSelected());
        // notifyItemChanged rebinds only this one row, which is enough since no other item's flag
        // was touched.
        selectableTagAdapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().getRoot().setOnClickListener(v -> onToggleTagClick(SelectableTagAdapter.this, position, v));
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BadgeBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_select_module, parent, false);
        return new TagViewHolder(binding);
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {

        private final BadgeBinding binding;

        public TagViewHolder(BadgeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FilterOption data) {
            binding.setBadgeModel(data);
            binding.executePendingBindings();
        }

        public BadgeBinding getBinding() {
            return binding;
        }
    }
}

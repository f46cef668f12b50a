/*
 * Shows filter options as tags where a tap leaves only the tapped tag selected, storing the choice
 * in each FilterOption's selected flag. A tap rewrites the flag on every item, then redraws the
 * whole list. After that it reports the tapped position to the listener with action code 8000.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ModelItemBinding;
import listener.ItemActionListener;
import app.model2.FilterOption;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class SingleSelectTagAdapter extends RecyclerView.Adapter<SingleSelectTagAdapter.SingleSelectViewHolder> {

    private final ItemActionListener clickListener;
    private final ArrayList<FilterOption> items;

    public SingleSelectTagAdapter(ArrayList<FilterOption> items, ItemActionListener click) {
        this.items = items;
        this.clickListener = click;
    }

    private static void onSingleSelectClick(SingleSelectTagAdapter singleSelectTagAdapter, int position, View view) {
        // Walks the whole list so any earlier selection is cleared; with 4 items and a tap on
        // position 1, the flags become false, true, false, false.
        for (int i = 0, count = singleSelectTagAdapter.items.size(); i < count; i++) {
            singleSelectTagAdapter.items.get(i).setSelected(position == i);
        }

        // Redraws every row because both the old and new choice change, and the adapter does not
        // track which row was selected before.
        singleSelectTagAdapter.notifyDataSetChanged();
        // The listener hears about the tap only after the flags and views are updated, so it can
        // read the new selection from the list. It must be non-null, since it is called without a
        // check.
        singleSelectTagAdapter.clickListener.onItemAction(position, 8000);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleSelectViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().getRoot().setOnClickListener(v -> onSingleSelectClick(SingleSelectTagAdapter.this, position, v));
    }

    @NonNull
    @Override
    public SingleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ModelItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.row_common_tag_selection_item,
                parent,
                false
        );

        return new SingleSelectViewHolder(binding);
    }

    public static final class SingleSelectViewHolder extends RecyclerView.ViewHolder {

        private final ModelItemBinding binding;

        public SingleSelectViewHolder(ModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FilterOption data) {
            binding.setModel(data);
            binding.executePendingBindings();
        }

        public ModelItemBinding getBinding() {
            return binding;
        }
    }
}

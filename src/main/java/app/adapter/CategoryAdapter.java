/*
 * Shows selectable items as data-bound rows in a RecyclerView and forwards row taps to an
 * item-action listener. onCreateViewHolder inflates the category row layout, and onBindViewHolder
 * pushes the item into the row's binding and attaches a click handler. That handler reports the
 * tapped row's position together with the fixed action code 101.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryRowBinding;
import listener.ItemActionListener;
import app.model3.SelectableItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final ItemActionListener clickListener;
    /**
     * Holds the caller's list by reference rather than a copy, so edits the caller makes show up
     * on the next bind, but the caller must notify the adapter itself.
     */
    private final ArrayList<SelectableItem> items;

    public CategoryAdapter(ArrayList<SelectableItem> items,
                           ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    private static void onCategoryClick(CategoryAdapter categoryAdapter, int position, View view) {
        // The listener is called directly with no null check, so the listener given to the
        // constructor must be non-null before any row is tapped.
        categoryAdapter.clickListener.onItemAction(position, 101);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The handler is replaced on every bind, so a recycled row reports the position it now
        // shows rather than its previous one.
        holder.getBinding().getRoot().setOnClickListener(v -> onCategoryClick(CategoryAdapter.this, position, v));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CategoryRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_category_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final CategoryRowBinding binding;

        public CategoryViewHolder(CategoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SelectableItem data) {
            binding.setItem(data);
            // Runs the pending bindings at once so the row shows the new item before RecyclerView
            // lays it out, instead of on a later frame.
            binding.executePendingBindings();
        }

        public CategoryRowBinding getBinding() {
            return binding;
        }

    }
}

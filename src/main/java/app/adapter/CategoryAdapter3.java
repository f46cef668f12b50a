/*
 * Shows a list of Category objects in a RecyclerView, one data-bound row per item, and reports row
 * taps to an ItemActionListener. onCreateViewHolder inflates the row layout into a MenuItemBinding
 * and wraps it in a CategoryViewHolder. onBindViewHolder gives that holder the item at the
 * requested position and attaches a click handler to the row's root view. The list passed to the
 * constructor is stored as given, so the owner must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MenuItemBinding;
import listener.ItemActionListener;
import app.model2.Category;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter3 extends RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder> {
    private final ArrayList<Category> items;
    private final ItemActionListener clickListener;

    public CategoryAdapter3(ArrayList<Category> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CategoryAdapter3.CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read fresh on each bind, so a holder recycled for another position shows
        // that position's Category.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((Category) item);
        // The click handler is replaced on every bind. The position captured here is the index
        // reported on tap, and it stays that bind-time index until the row is bound again.
        holder.getBinding().getRoot().setOnClickListener((view) -> {
            onItemClicked(CategoryAdapter3.this, position, view);
        });
    }

    @Override
    public CategoryAdapter3.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself. The cast below
        // only works if this layout's generated binding is MenuItemBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_category_dark_bg_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…k_bg_item, parent, false)");
        MenuItemBinding binding = (MenuItemBinding) inflated;
        return new CategoryAdapter3.CategoryViewHolder(binding);
    }

    private static final void onItemClicked(CategoryAdapter3 adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Always sends action code 101 with the tapped position, so the listener tells rows apart
        // by position alone.
        adapter.clickListener.onItemAction(position, 101);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final MenuItemBinding binding;

        public final MenuItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(Category data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // executePendingBindings applies the new model at once rather than on the next frame,
            // so a recycled row does not briefly show the previous item's values.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public CategoryViewHolder(MenuItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}

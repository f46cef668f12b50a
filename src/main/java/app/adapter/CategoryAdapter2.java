/*
 * Lists FilterOption entries in a RecyclerView, binding each one to its row through data binding,
 * and reports a tap anywhere on a row to an ItemActionListener as action code 101 with that row's
 * position. The list and the listener are fixed at construction, and bind is the only place a
 * row's data is set.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserItemBinding;
import listener.ItemActionListener;
import app.model2.FilterOption;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {
    private final ArrayList<FilterOption> items;
    private final ItemActionListener clickListener;

    public CategoryAdapter2(ArrayList<FilterOption> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_category_item_new, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…_item_new, parent, false)");
        return new CategoryViewHolder((UserItemBinding) inflate);
    }

    /**
     * Called from the row's click handler with the position captured at bind time; the listener is
     * not null-checked because the constructor refuses a null one.
     */
    private static final void onItemClick(CategoryAdapter2 adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onItemAction(position, 101);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FilterOption item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // The listener goes on the root view, so the whole row is the tap target; rebinding a
        // recycled row replaces the earlier listener instead of adding a second one.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategoryAdapter2.onItemClick(CategoryAdapter2.this, position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final app.databinding.UserItemBinding binding;
        public CategoryViewHolder(UserItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * setUser receives the filter option and executePendingBindings applies it straight away,
         * so a recycled row shows the new entry before it is drawn.
         */
        public final void bind(FilterOption data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setUser(data);
            this.binding.executePendingBindings();
        }

        public final UserItemBinding getBinding() {
            return binding;
        }
    }

}

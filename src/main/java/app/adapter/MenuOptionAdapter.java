/*
 * Shows menu options, one per row, each bound to one MenuItem2. A row tap passes the position and
 * that item's id to the ItemActionListener. selectOption sets the selected flags across the whole
 * list and redraws it. Any highlight comes only from those flags.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.IconBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model2.MenuItem2;

public final class MenuOptionAdapter extends RecyclerView.Adapter<MenuOptionAdapter.ViewHolder> {
    private final ArrayList<MenuItem2> items;
    private final ItemActionListener clickListener;

    public MenuOptionAdapter(ArrayList<MenuItem2> items,
                             ItemActionListener clickListener) {
        super();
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MenuItem2 menuItem2 = items.get(position);
        Intrinsics.checkNotNullExpressionValue(menuItem2, "items[position]");
        holder.bind(menuItem2);
        // The id is read from the list when the tap happens, not when the row is bound.
        holder.getBinding().getRoot().setOnClickListener(v ->
                this.clickListener.onItemAction(position, items.get(position).getId()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_menu_option, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…nu_option, parent, false)");
        IconBinding binding = (IconBinding) inflate;
        return new ViewHolder(binding);
    }

    /**
     * Sets selected on every item whose id equals the argument and clears it on all others. With
     * ids 1, 2, 3, calling selectOption(2) selects only the second item. An id not in the list
     * leaves nothing selected, and duplicate ids would all be selected.
     */
    public final void selectOption(int id) {
        Iterable menuItems = this.items;
        Collection results = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(menuItems, 10)));

        for (MenuItem2 menuItem : (Iterable<MenuItem2>) menuItems) {
            MenuItem2 item = menuItem;
            item.setSelected(id == item.getId());
            Unit unit = Unit.INSTANCE;
            results.add(unit);
        }
        // The whole list is refreshed because both the old and the new selection may change.
        this.notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final IconBinding binding;

        public ViewHolder(IconBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(MenuItem2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The item becomes the layout's icon model, and executePendingBindings applies its
            // selected state before drawing.
            this.binding.setIconModel(data);
            this.binding.executePendingBindings();
        }

        public final IconBinding getBinding() {
            return this.binding;
        }
    }
}

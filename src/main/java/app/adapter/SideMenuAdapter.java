/*
 * Fills a side menu from a list of MenuItem2 entries and reports taps to an ItemActionListener.
 * Each row is inflated into a ContentBinding2 whose content variable is the menu item for that
 * position. A tap sends the row position together with the action id that the item itself carries,
 * so the listener can act on the id without knowing the menu's order. The list is stored as given,
 * and changes need a notify call from the owner.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding2;
import listener.ItemActionListener;
import app.model2.MenuItem2;

import com.suryatechsolar.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.SideMenuViewHolder> {
    private final List<MenuItem2> items;
    private final ItemActionListener clickListener;

    public SideMenuAdapter(List<MenuItem2> items, ItemActionListener clickListner) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListner, "clickListner");
        this.items = items;
        this.clickListener = clickListner;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SideMenuAdapter.SideMenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is typed as MenuItem2, so the item is bound directly with no cast.
        holder.bind(this.items.get(position));
        // The handler is replaced on each bind, so a recycled row reports the position it now
        // shows.
        holder.getBinding().getRoot().setOnClickListener((view) -> {
            onMenuItemClicked(SideMenuAdapter.this, position, view);
        });
    }

    @Override
    public SideMenuAdapter.SideMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row. The cast needs
        // ContentBinding2 to be this layout's generated binding.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.row_side_menu, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…side_menu, parent, false)");
        ContentBinding2 binding = (ContentBinding2) inflated;
        return new SideMenuAdapter.SideMenuViewHolder(binding);
    }

    private static final void onMenuItemClicked(SideMenuAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The action id is read from the list when the tap happens, not when the row was bound, so
        // it comes from whatever item sits at the captured position at that moment.
        adapter.clickListener.onItemAction(position, adapter.items.get(position).getActionId());
    }

    public static final class SideMenuViewHolder extends RecyclerView.ViewHolder {
        private final ContentBinding2 binding;

        public final ContentBinding2 getBinding() {
            return this.binding;
        }

        public final void bind(MenuItem2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The item is set as the binding's content variable, and bindings run at once so the
            // recycled row shows the new entry immediately.
            this.binding.setContent(data);
            this.binding.executePendingBindings();
        }

        public SideMenuViewHolder(ContentBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}

/*
 * Lists CustomerResult entries in a RecyclerView with two buttons per row, and forwards button
 * taps and end-of-list events to an ItemActionListener. Each bound row reports its primary button
 * as action 0 and its secondary button as action 1, both paired with the row's position. Binding
 * the final position also calls onLastItemBound, so the listener learns when the last row is being
 * shown. The item list is stored as given, and the owner must notify the adapter after changing
 * it.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConnectedCustomerItemBinding;
import listener.ItemActionListener;
import app.model.ConnectedCustomerModel.CustomerResult;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedCustomerAdapter extends RecyclerView.Adapter<ConnectedCustomerAdapter.ConnectedCustomerViewHolder> {
    private ArrayList<CustomerResult> items;
    private final ItemActionListener clickListener;

    public ConnectedCustomerAdapter(ArrayList<CustomerResult> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void onBindViewHolder(ConnectedCustomerAdapter.ConnectedCustomerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read for the current position on each bind, so recycled holders always show
        // the entry now at that index.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((CustomerResult) item);
        // Both button listeners are set again on every bind, so a recycled holder reports its new
        // position rather than the one it had before.
        holder.getBinding().primaryButton.setOnClickListener((view) -> {
            onPrimaryClicked(ConnectedCustomerAdapter.this, position, view);
        });
        holder.getBinding().secondaryButton.setOnClickListener((view) -> {
            onSecondaryClicked(ConnectedCustomerAdapter.this, position, view);
        });
        // This fires on every bind of the final row, not just once. With 10 items, binding
        // position 9 calls onLastItemBound(9), and scrolling away and back calls it again. If the
        // list grows and is notified, the new final position triggers it instead.
        if (position == this.getItemCount() - 1) {
            ItemActionListener listener = this.clickListener;
            if (listener != null) {
                listener.onLastItemBound(position);
            }
        }
    }

    @Override
    public ConnectedCustomerAdapter.ConnectedCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself. The cast below
        // requires the layout's generated binding to be ConnectedCustomerItemBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_connected_customer, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…_customer, parent, false)");
        ConnectedCustomerItemBinding binding = (ConnectedCustomerItemBinding) inflated;
        return new ConnectedCustomerAdapter.ConnectedCustomerViewHolder(binding);
    }

    private static final void onPrimaryClicked(ConnectedCustomerAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemActionListener listener = adapter.clickListener;
        if (listener != null) {
            // Action code 0 marks the primary button. The position is the one captured when the
            // row was bound.
            listener.onItemAction(position, 0);
        }

    }

    private static final void onSecondaryClicked(ConnectedCustomerAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemActionListener listener = adapter.clickListener;
        if (listener != null) {
            // Action code 1 marks the secondary button. Both buttons send the same position, so
            // only this code separates them.
            listener.onItemAction(position, 1);
        }

    }

    public static final class ConnectedCustomerViewHolder extends RecyclerView.ViewHolder {
        private final ConnectedCustomerItemBinding binding;

        public final ConnectedCustomerItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(CustomerResult data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Applying the bindings immediately keeps a recycled row from drawing the previous
            // customer for a frame.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public ConnectedCustomerViewHolder(ConnectedCustomerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}

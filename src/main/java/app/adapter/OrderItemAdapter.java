package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.databinding.SelectorBinding;

import listener.ItemActionListener;

import app.model.PagedResult;

/**
 * Adapter for displaying a list of orders in a RecyclerView.
 * This adapter is responsible for displaying items and handling click events.
 */
public final class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderViewHolder> {

    /**
     * Receives row clicks, always with action code 1, and the last-item notice raised from
     * onBindViewHolder.
     */
    private final ItemActionListener clickListener;
    /**
     * List of orders to be displayed.
     */
    private ArrayList<PagedResult.ContactModel> items;

    /**
     * The list is stored as given, not copied, so the caller and this adapter share one list.
     * Changes the caller makes show up only after the caller notifies the adapter.
     */
    public OrderItemAdapter(@NotNull ArrayList<PagedResult.ContactModel> items, @NotNull ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Runs from the click lambda set in onBindViewHolder. The index is the position captured when
     * the row was last bound, not one looked up at click time. The action code is always 1 for
     * this adapter.
     */
    private static final void handleItemClick(OrderItemAdapter orderItemAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(orderItemAdapter, "this$0");
        if (orderItemAdapter.clickListener != null) {
            orderItemAdapter.clickListener.onItemAction(position, 1);
        }
    }

    /**
     * Returns the number of items in the adapter.
     * @return The number of items in the adapter.
     */
    @Override
    public int getItemCount() {
        // Fails with a NullPointerException if the list passed in was null, since the constructor
        // does not check it.
        return items.size();
    }

    /**
     * Binds the data to the view holder.
     * @param holder The view holder to bind the data to.
     * @param position The position of the item in the adapter.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(@NotNull OrderItemAdapter.OrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");

        holder.bind((PagedResult.ContactModel) obj);

        // Each bind replaces the previous listener, so a recycled row reports its newest position.
        // When the bound row is the final one, the listener also gets onLastItemBound. This fires
        // again each time that row is rebound, such as after scrolling back to it.
        holder.getBinding().getRoot().setOnClickListener((view) -> {
            handleItemClick(this, position, view);
        });

        /**
         * Notifies the listener when the last item is bound.
         */
        if (position == getItemCount() - 1)
            if (clickListener != null)
                clickListener.onLastItemBound(position);
    }

    /**
     * Creates view holder for the adapter.
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return The created view holder.
     */
    @Override
    public OrderItemAdapter.OrderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the row view itself. The cast below
        // assumes row_order_item generates SelectorBinding; any other layout fails with
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_order_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…rder_item, parent, false)");
        return new OrderItemAdapter.OrderViewHolder((SelectorBinding) binding);
    }

    /**
     * ViewHolder to bind data to the item view.
     */
    public static final class OrderViewHolder extends RecyclerView.ViewHolder {

        private final SelectorBinding binding;

        public OrderViewHolder(@NotNull SelectorBinding binding) {
            // Java needs super first, so a null binding fails in getRoot with a
            // NullPointerException before the explicit check runs.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull PagedResult.ContactModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Applies the new model at once rather than on the next frame, so a recycled row never
            // briefly shows the item it held before.
            this.binding.setSelectorModel(data);
            this.binding.executePendingBindings();
        }

        public final SelectorBinding getBinding() {
            return this.binding;
        }
    }
}

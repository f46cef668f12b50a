/*
 * Lists the orders of a route and lets the user reorder them by drag. Each row binds its
 * OrderModel with the current drag flag and reports image taps as action 0. While drag mode is on,
 * touching a row starts a drag through the hosting AddRouteActivity. setDragEnabled switches the
 * mode and rebinds every row. moveItem reorders the backing list but does not notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.ui.activity.AddRouteActivity;
import com.suryatechsolar.app.R;

import app.databinding.ToggleImageBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model.OrderModel;

public final class SelectedRouteAdapter extends RecyclerView.Adapter<SelectedRouteAdapter.ViewHolder> {
    /**
     * Must be an AddRouteActivity, because touch handling casts it to one. Any other Context fails
     * on the first touch in drag mode.
     */
    private final Context context;

    private final ArrayList<OrderModel> items;
    private final ItemActionListener click;

    public SelectedRouteAdapter(Context mContext, ArrayList<OrderModel> items,
                                ItemActionListener click) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.context = mContext;
        this.items = items;
        this.click = click;
    }

    /**
     * Starts false, so rows have no touch listener until setDragEnabled(true) is called.
     */
    private boolean dragEnabled;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Removes the item at from, then inserts it at to when moving up, or at to - 1 when moving
     * down, because the removal shifts later items left. [A,B,C,D] with from 0 and to 3 gives
     * [B,C,A,D]. From 3 to 1 gives [A,D,B,C]. Only the list changes here.
     */
    public final void moveItem(int from, int to) {
        OrderModel item = this.items.get(from);
        Intrinsics.checkNotNullExpressionValue(item, "items[from]");
        OrderModel movedItem = item;
        this.items.remove(from);
        if (to < from) {
            this.items.add(to, movedItem);
        } else {
            this.items.add(to - 1, movedItem);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderModel orderModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(orderModel, "items[position]");
        holder.bind(orderModel, dragEnabled);
        // The lambda keeps the position from this bind. Code 0 always means an image tap.
        holder.getBinding().imageView.setOnClickListener(v -> click.onItemAction(position, 0));
        // The touch listener is attached while dragging is enabled and cleared otherwise, so rows
        // rebound after drag is turned off do not start a drag on touch.
        if (dragEnabled) {
            holder.getBinding().getRoot().setOnTouchListener((v, event) -> {
                // Only ACTION_DOWN starts a drag, so later move and up events of the same touch do
                // not start it again.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((AddRouteActivity) context).startDragging(holder);
                }
                // Returning the flag consumes the touch while drag mode is on, so the row does not
                // also treat it as an ordinary touch.
                return dragEnabled;
            });
        } else {
            holder.getBinding().getRoot().setOnTouchListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_selected_route_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        ToggleImageBinding binding = (ToggleImageBinding) inflate;
        return new ViewHolder(binding);
    }

    public final void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        // A full refresh is needed because every row's touch listener and bound flag depend on the
        // mode.
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ToggleImageBinding binding;

        public ViewHolder(ToggleImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Receives the drag flag from onBindViewHolder and passes it to the layout as flagOne,
         * next to the order.
         */
        public final void bind(OrderModel data, boolean flagOne) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setSelection(data);
            binding.setFlagOne(flagOne);
            binding.executePendingBindings();
        }

        public final ToggleImageBinding getBinding() {
            return this.binding;
        }
    }
}

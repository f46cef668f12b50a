/*
 * Lists OrderModel rows in which each tap flips the item's selected flag. The new state is
 * reported at once to the ItemActionListener as action 1 for selected or 0 for deselected.
 * Selection is stored on the OrderModel objects in the caller's list, and only the tapped row is
 * redrawn.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.OrderImageBinding;

import listener.ItemActionListener;

import app.model.OrderModel;

public final class RouteAdapter2 extends RecyclerView.Adapter<RouteAdapter2.RouteItemViewHolder> {
    /**
     * The caller's list, kept by reference. The selected flags that taps change live on these
     * objects.
     */
    private final ArrayList<OrderModel> items;
    private final ItemActionListener clickListener;

    public RouteAdapter2(ArrayList<OrderModel> arrayList, ItemActionListener itemActionListener) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemActionListener, "click");
        this.items = arrayList;
        this.clickListener = itemActionListener;
    }

    /**
     * The flag is flipped first and then read back for the listener, so the code passed is the
     * state after the tap. For example, tapping an unselected row sends 1. The listener runs
     * before notifyItemChanged redraws the row.
     */
    private static void toggleItemSelection(RouteAdapter2 routeAdapter2, int position, View view) {
        Intrinsics.checkNotNullParameter(routeAdapter2, "this$0");
        routeAdapter2.items.get(position).setSelected(!routeAdapter2.items.get(position).isSelected());
        routeAdapter2.clickListener.onItemAction(position, routeAdapter2.items.get(position).isSelected() ? 1 : 0);
        routeAdapter2.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RouteAdapter2.RouteItemViewHolder routeItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(routeItemViewHolder, "holder");
        OrderModel orderModel = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(orderModel, "items[position]");
        routeItemViewHolder.bind(orderModel);
        // The lambda captures this bind's position, so the tap toggles and reports the item at
        // that index.
        routeItemViewHolder.getBinding().getRoot().setOnClickListener(view -> toggleItemSelection(this, position, view));
    }

    @Override
    public RouteAdapter2.RouteItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated binding is cast to OrderImageBinding, whose setOrder feeds the row from an
        // OrderModel.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_route_project_or_lead_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new RouteItemViewHolder((OrderImageBinding) binding);
    }

    public static final class RouteItemViewHolder extends RecyclerView.ViewHolder {
        private final OrderImageBinding binding;

        public RouteItemViewHolder(OrderImageBinding orderImageBinding) {
            super(orderImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(orderImageBinding, "binding");
            this.binding = orderImageBinding;
        }

        public final void bind(OrderModel orderModel) {
            Intrinsics.checkNotNullParameter(orderModel, "data");
            this.binding.setOrder(orderModel);
            this.binding.executePendingBindings();
        }

        public final OrderImageBinding getBinding() {
            return this.binding;
        }
    }
}

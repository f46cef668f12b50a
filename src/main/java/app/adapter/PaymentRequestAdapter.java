/*
 * Shows PaymentRequestModel rows with a selection toggle, a detail view and a cancel icon, and
 * tracks which unpaid requests are selected. Each row reports detail taps as action 2 and cancel
 * taps as action 1001. Toggle taps change the item's selected flag in place, redraw the row, and
 * tell the listener whether any unpaid request is now selected. getSelectedItems returns those
 * selected unpaid requests, and binding the final row calls onLastItemBound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeIconSelectBinding;
import listener.ItemActionListener;
import app.model.PaymentRequestModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.PaymentRequestViewHolder> {
    /**
     * Selection state lives on these model objects, so the list must stay the same instances for
     * selections to persist across rebinds.
     */
    private ArrayList<PaymentRequestModel> items;
    private final ItemActionListener clickListener;

    public PaymentRequestAdapter(ArrayList<PaymentRequestModel> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    // Selected requests that are still unpaid (paid status "0")
    public final ArrayList<PaymentRequestModel> getSelectedItems() {
        ArrayList<PaymentRequestModel> selectedList = new ArrayList<>();
        Iterator<PaymentRequestModel> iterator = this.items.iterator();

        while(true) {
            PaymentRequestModel item;
            do {
                // The inner loop skips unselected items and the outer loop skips items whose paid
                // status is not "0". For example, with A selected and "0", B selected and "1", and
                // C unselected and "0", only A is returned.
                do {
                    if (!iterator.hasNext()) {
                        return selectedList;
                    }

                    item = iterator.next();
                } while(!item.isSelected());
            } while(!Intrinsics.areEqual(item.getPaidStatus(), "0"));

            selectedList.add(item);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void onBindViewHolder(PaymentRequestAdapter.PaymentRequestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((PaymentRequestModel) item);
        // All three row handlers are reset on every bind, so each reports the position this row
        // was last bound to.
        holder.getBinding().toggleView.setOnClickListener((view) -> {
            onToggleClicked(PaymentRequestAdapter.this, position, view);
        });
        holder.getBinding().detailView.setOnClickListener((view) -> {
            onDetailClicked(PaymentRequestAdapter.this, position, view);
        });
        // Action 1001 cancels this request.
        holder.getBinding().secondIcon.setOnClickListener((view) -> clickListener.onItemAction(position, 1001));
        // Fires on each bind of the final position, not only once. With 20 items, binding position
        // 19 calls onLastItemBound(19), and it fires again whenever that row is bound again.
        if (position == this.getItemCount() - 1) {
            ItemActionListener listener = this.clickListener;
            if (listener != null) {
                listener.onLastItemBound(position);
            }
        }
    }

    @Override
    public PaymentRequestAdapter.PaymentRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row. The cast needs
        // ThreeIconSelectBinding to be this layout's generated binding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_payment_request, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…t_request, parent, false)");
        ThreeIconSelectBinding binding = (ThreeIconSelectBinding) inflated;
        return new PaymentRequestAdapter.PaymentRequestViewHolder(binding);
    }

    // Toggles the selection, then reports whether any unpaid request is selected
    private static final void onToggleClicked(PaymentRequestAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PaymentRequestModel clicked = adapter.items.get(position);
        // Flips the flag on the item itself; XOR with true turns true into false and false into
        // true.
        clicked.setSelected(adapter.items.get(position).isSelected() ^ true);
        // Asks RecyclerView to rebind this row so its binding shows the new selection state.
        adapter.notifyItemChanged(position);
        boolean selected = false;
        Iterator<PaymentRequestModel> iterator = adapter.items.iterator();

        while(true) {
            PaymentRequestModel item;
            do {
                if (!iterator.hasNext()) {
                    ItemActionListener listener = adapter.clickListener;
                    if (listener != null) {
                        // Here the first argument is always 0, not a position, and the second is 1
                        // if any unpaid item is selected, otherwise 0. Deselecting the last
                        // selected unpaid request therefore sends (0, 0).
                        listener.onItemAction(0, selected ? 1 : 0);
                    }

                    return;
                }

                item = iterator.next();
            } while(!Intrinsics.areEqual(item.getPaidStatus(), "0"));

            if (item.isSelected()) {
                selected = true;
            }
        }
    }

    private static final void onDetailClicked(PaymentRequestAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemActionListener listener = adapter.clickListener;
        if (listener != null) {
            // Action code 2 marks a detail tap for the captured position.
            listener.onItemAction(position, 2);
        }

    }

    public static final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
        private final ThreeIconSelectBinding binding;

        public final ThreeIconSelectBinding getBinding() {
            return this.binding;
        }

        public final void bind(PaymentRequestModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Applying the bindings now keeps a recycled row from drawing the previous request's
            // selection for a frame.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public PaymentRequestViewHolder(ThreeIconSelectBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}

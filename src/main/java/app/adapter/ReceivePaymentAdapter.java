/*
 * Lists payments with a per-row overflow menu and a details button, and signals the caller when
 * the last row is bound so that more can be loaded. canDelete is fixed at construction and feeds
 * both each row's data binding and the menu's delete entry. Both click handlers look up the
 * holder's adapter position when tapped rather than using the bind-time position, so taps still
 * map to the right item after inserts or removals.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ReceivePaymentBinding;

import listener.ItemActionListener;

import app.model.PaymentModel;

public final class ReceivePaymentAdapter extends RecyclerView.Adapter<ReceivePaymentAdapter.ReceivePaymentViewHolder> {

    private ArrayList<PaymentModel> items;
    private final ItemActionListener clickListener;
    /**
     * Fixed for the adapter's lifetime; it is passed to every row's binding and also gates the
     * delete menu entry.
     */
    private final boolean canDelete;

    public ReceivePaymentAdapter(ArrayList<PaymentModel> items, ItemActionListener clickListener,boolean canDelete) {
        this.items = items;
        this.clickListener = clickListener;
        this.canDelete = canDelete;
    }

    @androidx.annotation.NonNull
    @Override
    public ReceivePaymentViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ReceivePaymentBinding binding = (ReceivePaymentBinding) DataBindingUtil.inflate(inflater, R.layout.row_receive_payment, parent, false);
        return new ReceivePaymentViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ReceivePaymentViewHolder holder, int position) {
        holder.bind(items.get(position), canDelete);

        holder.getBinding().menuAnchor.setOnClickListener(view -> {
            // NO_POSITION means the holder is being removed or its layout is pending, so there is
            // no item to act on and the tap is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().menuAnchor);
            popupMenu.getMenuInflater().inflate(R.menu.receive_payment_option_menu, popupMenu.getMenu());

            popupMenu.show();

            // The first menu entry is visible only when the payment's type is 1 and deletion is
            // allowed; for any other type the menu opens without it.
            popupMenu.getMenu().getItem(0).setVisible(items.get(currentPosition).getType() == 1 && canDelete);


            popupMenu.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.actionDeletePaymentRequest) {
                    if (clickListener != null) {
                        // Deletion is reported with action code 1001 and the position read when
                        // the menu was opened.
                        clickListener.onItemAction(currentPosition, 1001);
                    }
                }

                // Returning true marks every menu click as handled, including clicks that trigger
                // no action here.
                return true;
            });

        });

        holder.getBinding().details.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            // Details taps report action code 1, and only while the holder still has a valid
            // position.
            if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                clickListener.onItemAction(currentPosition, 1);
            }
        });

        // With 20 payments, binding position 19 calls onLastItemBound(19), and it does so again
        // each time that last row is rebound.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    public static final class ReceivePaymentViewHolder extends RecyclerView.ViewHolder {

        private final ReceivePaymentBinding binding;

        public ReceivePaymentViewHolder(@androidx.annotation.NonNull ReceivePaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull PaymentModel data, boolean canDelete) {
            binding.setPaymentModel(data);
            // canDelete goes into the layout as its own variable, so the row's views can depend on
            // it as well as on the payment.
            binding.setCanDelete(canDelete);
            binding.executePendingBindings();
        }

        public ReceivePaymentBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}

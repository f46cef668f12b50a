/*
 * Lists the payment modes from a payment detail response in a RecyclerView, one data-bound row
 * each. Only the card view inside a row has a click handler, and a tap sends the row position with
 * action code 1 to the listener. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBinding;
import listener.ItemActionListener;
import app.model3.ApplicationPaymentDetailResponse;

import com.suryatechsolar.app.R;

import java.util.List;

public final class PaymentModeAdapter extends RecyclerView.Adapter<PaymentModeAdapter.PaymentModeViewHolder> {

    /**
     * Used as given; its size drives getItemCount and each index maps to exactly one row.
     */
    private final List<ApplicationPaymentDetailResponse.PaymentMode> items;
    private final ItemActionListener clickListener;

    public PaymentModeAdapter(List<ApplicationPaymentDetailResponse.PaymentMode> items, ItemActionListener click) {
        this.items = items;
        this.clickListener = click;
    }

    private static void onPaymentModeClick(PaymentModeAdapter paymentModeAdapter, int position, View view) {
        // Called without a null check, so the listener passed to the constructor must be non-null
        // once any card can be tapped.
        paymentModeAdapter.clickListener.onItemAction(position, 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentModeViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Set again on each bind so the handler carries the position of the payment mode the row
        // now shows.
        holder.getBinding().card.setOnClickListener(v -> onPaymentModeClick(PaymentModeAdapter.this, position, v));
    }

    @NonNull
    @Override
    public PaymentModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_payment_mode_spinner, parent, false);
        return new PaymentModeViewHolder(binding);
    }

    public static final class PaymentModeViewHolder extends RecyclerView.ViewHolder {

        private final CardImageBinding binding;

        public PaymentModeViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ApplicationPaymentDetailResponse.PaymentMode data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public CardImageBinding getBinding() {
            return binding;
        }
    }
}

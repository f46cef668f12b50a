/*
 * Displays payment summaries as read-only rows. Each PaymentSummaryModel is set as the model of
 * one row layout, and no click handling is attached. The list is read through the reference given
 * to the constructor, so the caller must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.PaymentSummaryBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model.PaymentSummaryModel;

public final class PaymentSummaryAdapter extends RecyclerView.Adapter<PaymentSummaryAdapter.ViewHolder> {

    private final ArrayList<PaymentSummaryModel> items;

    public PaymentSummaryAdapter(ArrayList<PaymentSummaryModel> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row content comes only from the model. This adapter keeps no per-row state.
        PaymentSummaryModel paymentSummaryModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(paymentSummaryModel, "items[position]");
        holder.bind(paymentSummaryModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_payment_summary_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…mary_item, parent, false)");
        // The cast holds only while the summary-item layout generates a PaymentSummaryBinding.
        PaymentSummaryBinding binding = (PaymentSummaryBinding) inflate;
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that each rebind of a recycled holder reuses the same inflated views.
         */
        private final PaymentSummaryBinding binding;

        public ViewHolder(PaymentSummaryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PaymentSummaryModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The model is applied right away, so a recycled row never briefly shows the previous
            // summary.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }
    }
}

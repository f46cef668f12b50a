/*
 * Shows payment milestone details as rows, each bound to one PaymentMilestoneDetail through
 * setDetail. Only the row's imageView is wired for taps, and a tap reports action 101 with the
 * row's position to the listener. Tapping elsewhere in the row triggers nothing here.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding;
import listener.ItemActionListener;
import app.model3.PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData.PaymentMilestoneDetail;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMilestoneAdapter2 extends RecyclerView.Adapter<PaymentMilestoneAdapter2.PaymentMilestoneViewHolder> {
    private final ItemActionListener clickListener;
    /**
     * Held by reference, so changes to the caller's list appear in the rows once the adapter is
     * notified of them.
     */
    private ArrayList<PaymentMilestoneDetail> items;

    public PaymentMilestoneAdapter2(ArrayList<PaymentMilestoneDetail> items2, ItemActionListener clickListener2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        Intrinsics.checkNotNullParameter(clickListener2, "clickListener");
        this.items = items2;
        this.clickListener = clickListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(PaymentMilestoneViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((PaymentMilestoneDetail) obj);
        // The position is captured when the row is bound, so a tap reports the index the row had
        // at its last bind.
        holder.getBinding().imageView.setOnClickListener(view -> onImageClick(this, position, view));
    }

    private static final void onImageClick(PaymentMilestoneAdapter2 adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemActionListener itemActionListener = adapter.clickListener;
        if (itemActionListener != null) {
            itemActionListener.onItemAction(position, 101);
        }
    }

    @Override
    public PaymentMilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates row_payment_milestone_details_item and casts its binding to ImageItemBinding.
        // If that layout generated another binding class, the cast throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_milestone_details_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new PaymentMilestoneViewHolder((ImageItemBinding) binding);
    }

    public static final class PaymentMilestoneViewHolder extends RecyclerView.ViewHolder {
        private final ImageItemBinding binding;

        public PaymentMilestoneViewHolder(ImageItemBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind(PaymentMilestoneDetail data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setDetail(data);
            // Applies the new detail to the views immediately rather than on the next frame, so a
            // recycled row does not show its previous milestone when drawn.
            this.binding.executePendingBindings();
        }

        public final ImageItemBinding getBinding() {
            return this.binding;
        }
    }
}

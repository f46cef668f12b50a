/*
 * Binds payment milestone entries from PaymentMilestoneResponse into row_payment_milestone_item
 * rows, whose generated binding is PhotoPairBinding, and reports taps through a MediaCallback.
 * Each row has two click targets: the view named first reports action code 101 and the row root
 * reports 102, both with false as the flag. The callback field may be null, and both handlers
 * check it before calling.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.PhotoPairBinding;

import listener.MediaCallback;

import app.model3.PaymentMilestoneResponse;

public final class PaymentMilestoneAdapter extends RecyclerView.Adapter<PaymentMilestoneAdapter.PaymentMilestoneViewHolder> {

    /**
     * Not final, but assigned only in the constructor; the count and each bind read it directly.
     */
    private ArrayList<PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData> items;
    private final MediaCallback clickListener;

    public PaymentMilestoneAdapter(ArrayList<PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData> items, MediaCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(PaymentMilestoneViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().first.setOnClickListener(view -> {
            // Copies the field to a local before the null check so the check and the call use the
            // same reference.
            MediaCallback callback = clickListener;
            if (callback != null) {
                callback.onMediaAction(position, 101, false);
            }
        });

        // The view named first handles its own clicks, so code 102 comes only from taps elsewhere
        // in the row.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            MediaCallback callback = clickListener;
            if (callback != null) {
                callback.onMediaAction(position, 102, false);
            }
        });
    }

    @Override
    public PaymentMilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_milestone_item, parent, false);
        // The cast holds only while row_payment_milestone_item generates PhotoPairBinding.
        return new PaymentMilestoneViewHolder((PhotoPairBinding) viewDataBinding);
    }

    public static final class PaymentMilestoneViewHolder extends RecyclerView.ViewHolder {

        private final PhotoPairBinding binding;

        public PaymentMilestoneViewHolder(PhotoPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData data) {
            binding.setPair(data);
            binding.executePendingBindings();
        }

        public final PhotoPairBinding getBinding() {
            return binding;
        }
    }
}

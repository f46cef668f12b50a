/*
 * Displays an enquiry's photo attachments as rows and passes taps on each row's image to a
 * FileActionListener. Each row binds one PhotoItem; the tap handler looks the item up again by
 * position and reports that position with the item's id and a false flag.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoItemBinding;
import app.listener.FileActionListener;
import app.model.Enquiry;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryAdapter2 extends RecyclerView.Adapter<PaymentHistoryAdapter2.PaymentHistoryViewHolder> {
    private final FileActionListener click;
    private ArrayList<Enquiry.Attachments.PhotoItem> items;

    public PaymentHistoryAdapter2(ArrayList<Enquiry.Attachments.PhotoItem> items, FileActionListener click) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_e_market_place_enquiry_history_payment, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");
        return new PaymentHistoryViewHolder((PhotoItemBinding) inflate);
    }

    /**
     * The id is read from the list at tap time, not from the bound item, so it comes from whatever
     * entry sits at that index when the tap happens.
     */
    private static final void onImageClick(PaymentHistoryAdapter2 adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.click.onFileAction(position, adapter.items.get(position).getId(), false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Enquiry.Attachments.PhotoItem item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // Only the image view is wired, so a tap on row 0's image calls onFileAction(0,
        // items.get(0).getId(), false) and taps elsewhere on the row report nothing.
        holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaymentHistoryAdapter2.onImageClick(PaymentHistoryAdapter2.this, position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public static final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        private final PhotoItemBinding binding;

        public PaymentHistoryViewHolder(PhotoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PhotoItemBinding getBinding() {
            return this.binding;
        }

        /**
         * setPhoto passes the attachment to the layout's bindings, and executePendingBindings
         * applies them before the recycled row is shown.
         */
        public final void bind(Enquiry.Attachments.PhotoItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setPhoto(data);
            this.binding.executePendingBindings();
        }
    }
}

/*
 * Shows ComplainStatus.OrderLine entries as read-only remark rows in a RecyclerView. Each row
 * inflates row_remark_item into a PlainBinding, and its holder sets the entry as the binding's
 * view model and applies it at once. No taps are handled. The listener is used only to report when
 * the row at the last index is bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.PlainBinding;
import app.model.ComplainStatus;

import listener.ItemActionListener;

public final class RemarkAdapter extends RecyclerView.Adapter<RemarkAdapter.RemarkViewHolder> {
    private final ItemActionListener clickListener;
    /**
     * Not final, though nothing here reassigns it; the count and bound rows come from this list.
     */
    private ArrayList<ComplainStatus.OrderLine> items;

    public RemarkAdapter(ArrayList<ComplainStatus.OrderLine> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RemarkAdapter.RemarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_remark_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026mark_item, parent, false)");
        // The cast assumes row_remark_item generates PlainBinding; any other type would throw
        // ClassCastException.
        PlainBinding itemBinding = (PlainBinding) binding;
        return new RemarkAdapter.RemarkViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(RemarkAdapter.RemarkViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ComplainStatus.OrderLine item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // Example: with 5 remarks, binding position 4 calls onLastItemBound(4). It fires on each
        // bind of that row, including when it is recycled back into view, and never for an empty
        // list.
        if (position == getItemCount() - 1) {
            ItemActionListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    public static final class RemarkViewHolder extends RecyclerView.ViewHolder {
        private final PlainBinding binding;

        public RemarkViewHolder(PlainBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ComplainStatus.OrderLine data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setViewModel(data);
            // Applying the binding now keeps a recycled row from briefly showing the previous
            // remark.
            binding.executePendingBindings();
        }
    }
}

/*
 * Shows PagedResult.ContactModel entries as enquiry rows in a RecyclerView and reports two kinds
 * of taps. Each row inflates row_product_enquiry_item into a ContactCardBinding, and its holder
 * sets the model as the binding's contact. A tap on the row sends action code 1 to the
 * ItemActionListener, and a tap on frontImage sends code 2; both carry the position captured at
 * bind time. Binding the row at the last index also calls onLastItemBound with that position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.ContactCardBinding;

import listener.ItemActionListener;

import app.model.PagedResult;

public final class ProductEnquiryAdapter extends RecyclerView.Adapter<ProductEnquiryAdapter.ProductEnquiryViewHolder> {
    private final ItemActionListener clickListener;
    /**
     * Not final, though nothing here reassigns it; the adapter reads the list the constructor
     * received.
     */
    private ArrayList<PagedResult.ContactModel> items;

    public ProductEnquiryAdapter(ArrayList<PagedResult.ContactModel> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ProductEnquiryAdapter.ProductEnquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),     // LayoutInflater
                R.layout.row_product_enquiry_item,         // layout
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…uiry_item, parent, false)");
        // The cast assumes the layout generates ContactCardBinding; any other type would throw
        // ClassCastException.
        ContactCardBinding itemBinding = (ContactCardBinding) binding;
        return new ProductEnquiryAdapter.ProductEnquiryViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(ProductEnquiryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PagedResult.ContactModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        holder.getBinding().getRoot().setOnClickListener((view) -> onEnquiryClick(ProductEnquiryAdapter.this, position, view));
        // frontImage has its own listener, so it takes the tap and reports code 2 instead of the
        // row's code 1.
        holder.getBinding().frontImage.setOnClickListener((view) -> onAttachClick(ProductEnquiryAdapter.this, position, view));

        // Example: with 20 items, binding position 19 calls onLastItemBound(19). This fires on
        // every bind of that row, so scrolling it out of view and back calls it again.
        if (position == getItemCount() - 1) {
            ItemActionListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    private static final void onAttachClick(ProductEnquiryAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemActionListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            // Code 2 marks a tap on frontImage.
            clickListener.onItemAction(position, 2);
        }

    }

    private static final void onEnquiryClick(ProductEnquiryAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemActionListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            // Code 1 marks a tap anywhere else on the row.
            clickListener.onItemAction(position, 1);
        }

    }

    public static final class ProductEnquiryViewHolder extends RecyclerView.ViewHolder {
        private final ContactCardBinding binding;

        public ProductEnquiryViewHolder(ContactCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PagedResult.ContactModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setContact(data);
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // contact.
            this.binding.executePendingBindings();
        }

        public final ContactCardBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Displays payment history entries as read-only RecyclerView rows. Each row binds one
 * PaymentHistoryItem into the layout's viewModel variable, and no click listeners are attached.
 * The adapter holds the caller's list by reference, and its size sets the number of rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBaseBinding;
import app.model3.PaymentData;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class PaymentHistoryAdapter
 extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {
   /**
    * This field is assigned only in the constructor, so the row count follows whatever the caller
    * does to that same list.
    */
   private ArrayList<PaymentData.PaymentHistoryItem> items;

   public PaymentHistoryAdapter(ArrayList<PaymentData.PaymentHistoryItem> items) {
     super();
     this.items = items;
   }

   @Override
   public void onBindViewHolder(PaymentHistoryViewHolder holder, int position) {
     Object current = items.get(position);
     // Each payment item is rebound on every bind, because recycled holders carry the previous
     // row's data.
     holder.bind((PaymentData.PaymentHistoryItem) current);
   }

   @Override
   public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     ViewDataBinding binding = DataBindingUtil.inflate(
       LayoutInflater.from(parent.getContext()),
       R.layout.row_payment_history_item,
       parent,
       false
     );
     // The row_payment_history_item layout must generate ListItemBaseBinding or this cast throws
     // ClassCastException.
     ListItemBaseBinding listItemBaseBinding = (ListItemBaseBinding) binding;
     return new PaymentHistoryViewHolder(listItemBaseBinding);
   }

   @Override
   public int getItemCount() {
     return items.size();
   }

   public static final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
     private final ListItemBaseBinding binding;

     public PaymentHistoryViewHolder(ListItemBaseBinding binding) {
       super(binding.getRoot());
       this.binding = binding;
     }

     public final void bind(PaymentData.PaymentHistoryItem paymentHistoryItem) {
       binding.setViewModel(paymentHistoryItem);
       // The binding is flushed now so that a recycled row shows the new payment on this frame.
       binding.executePendingBindings();
     }
   }
}

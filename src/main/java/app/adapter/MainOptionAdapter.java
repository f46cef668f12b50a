/*
 * Shows a single-choice list of options in a RecyclerView, and each row is bound to a CartItem2
 * whose selected flag drives how the row looks. Tapping a row marks that item selected and every
 * other item unselected, redraws the whole list, then passes the tapped position to the listener
 * with action code 1. The selection lives in the shared item list, so it survives scrolling and
 * rebinding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CartItem2;

import com.suryatechsolar.app.R;

import java.util.List;

import app.databinding.MainOptionRowBinding;

import listener.ItemActionListener;

public final class MainOptionAdapter
 extends RecyclerView.Adapter<MainOptionAdapter.MainOptionViewHolder> {
   private final List<CartItem2> items;
   private final ItemActionListener click;

   public MainOptionAdapter(List<CartItem2> items, ItemActionListener click) {
     super();
     this.items = items;
     this.click = click;
   }

   @Override
   public void onBindViewHolder(MainOptionViewHolder holder, int position) {
     Object current = items.get(position);
     holder.bind((CartItem2) current);
     holder.getBinding().containerLayout.setOnClickListener(v -> {
       int size = getItemCount();
       // Example: with three items and a tap at position 1, the loop sets false, true, false, so
       // exactly one item ends up selected.
       for (int index = 0; index < size; index++) {
         Object item = items.get(index);
         ((CartItem2) item).setSelected(index == position);
       }
       // Every row is rebound because the previously selected row, wherever it is, must lose its
       // highlight too.
       notifyDataSetChanged();
       // The listener is called after the flags change, so it already sees the new selection in
       // the list.
       click.onItemAction(position, 1);
     });
   }

   @Override
   public MainOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     ViewDataBinding binding = DataBindingUtil.inflate(
       LayoutInflater.from(parent.getContext()),
       R.layout.row_common_main_option,
       parent,
       false
     );
     MainOptionRowBinding mainOptionRowBinding = (MainOptionRowBinding) binding;
     return new MainOptionViewHolder(mainOptionRowBinding);
   }

   @Override
   public int getItemCount() {
     return items.size();
   }

   public static final class MainOptionViewHolder extends RecyclerView.ViewHolder {
     private final MainOptionRowBinding binding;

     public MainOptionViewHolder(MainOptionRowBinding binding) {
       super(binding.getRoot());
       this.binding = binding;
     }

     public final void bind(CartItem2 filterItem) {
       binding.setItem(filterItem);
       binding.executePendingBindings();
     }

     public final MainOptionRowBinding getBinding() {
       return binding;
     }
   }
}

/*
 * Displays marketplace CartItem rows through data binding and forwards row taps to an optional
 * ItemActionListener as action code 1003 with the row position. When the final row is bound, the
 * listener's onLastItemBound is called too. Both listener calls are skipped when the listener is
 * null, so the adapter can also be used for display alone.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ItemDataBinding;

import listener.ItemActionListener;

import app.model2.CartItem;

public final class MarketProductAdapter extends RecyclerView.Adapter<MarketProductAdapter.MarketProductHolder> {
   /**
    * The caller's list is used directly, so adding to it and notifying the adapter extends what is
    * shown.
    */
   private ArrayList<CartItem> items;
   private final ItemActionListener clickListener;


   public MarketProductAdapter(ArrayList<CartItem> items, ItemActionListener clickListener) {
      this.items = items;
      this.clickListener = clickListener;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   @SuppressLint({"RestrictedApi"})
   public void onBindViewHolder( MarketProductHolder holder, int position) {

      CartItem item = items.get(position);
      CartItem data =  (item);

      holder.bind(data);
      holder.getBinding().getRoot().setOnClickListener(V -> onItemClicked(this, position, V));
      // The last row has been reached.
      if (position == this.getItemCount() - 1) {
         ItemActionListener listener = this.clickListener;
         if (listener != null) {
            listener.onLastItemBound(position);
         }
      }

   }

   private static final void onItemClicked(MarketProductAdapter adapter, int position, View it) {
      ItemActionListener listener = adapter.clickListener;

      // With a null listener, taps are ignored instead of throwing.
      if (listener != null) {
         listener.onItemAction(position, 1003);
      }
   }

   @Override
   public MarketProductHolder onCreateViewHolder( ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemDataBinding binding = (ItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.row_e_market_place_product_item, parent, false);
      return new MarketProductHolder(binding);
   }

   public static final class MarketProductHolder extends RecyclerView.ViewHolder {
      private final ItemDataBinding binding;


      public MarketProductHolder(ItemDataBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(CartItem data) {
         // Immediate execution keeps a recycled row from briefly showing the previous product.
         this.binding.setDataModel(data);
         this.binding.executePendingBindings();
      }

      public final ItemDataBinding getBinding() {
         return binding;
      }
   }
}

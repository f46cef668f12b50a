/*
 * Shows the serial entries of a barcode item in a RecyclerView, with one inflated data-binding row
 * per entry and each row labelled by its one-based place in the list. onCreateViewHolder inflates
 * the row layout and wraps its binding in a holder. onBindViewHolder passes the entry and its
 * label to the holder and wires the row's icon. A tap on that icon sends the listener the row
 * position and the adapter's fixed type value.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;

import listener.ItemActionListener;

import app.model.BarcodeItem.Serial;

public final class BarcodeSerialAdapter extends RecyclerView.Adapter<BarcodeSerialAdapter.BarcodeSerialViewHolder> {
   /**
    * The adapter stores the caller's list reference, so count and bind always read the caller's
    * current contents.
    */
   private final ArrayList<Serial> items;
   /**
    * Passed unchanged as the second argument of every icon-tap callback, so a listener shared by
    * several adapters can tell which one fired.
    */
   private final int type;
   private final ItemActionListener clickListener;

   public BarcodeSerialAdapter(@NotNull ArrayList<Serial> items, int type, @NotNull ItemActionListener click) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(click, "click");
      this.items = items;
      this.type = type;
      this.clickListener = click;
   }

   /**
    * Forwards a tap to the listener as (position, type), where position is the value captured when
    * the row was last bound.
    */
   private static final void handleItemClick(BarcodeSerialAdapter barcodeSerialAdapter, int position, View view) {
      Intrinsics.checkNotNullParameter(barcodeSerialAdapter, "this$0");

      if (barcodeSerialAdapter.clickListener != null) {
         barcodeSerialAdapter.clickListener.onItemAction(position, barcodeSerialAdapter.type);
      }

   }

   @Override
   public int getItemCount() {
      // An empty list gives 0, and RecyclerView then binds no rows.
      return ((List) this.items).size();
   }

   @Override
   public void onBindViewHolder(@NotNull BarcodeSerialViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object obj = ((List) this.items).get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
      // The label is one-based: the entry at position 0 shows "1" and the entry at position 4
      // shows "5".
      holder.bind((Serial) obj, position + 1);

      // Only the icon is clickable, not the whole row. The listener is set again on every bind, so
      // a recycled holder reports its new position.
      holder.getBinding().icon.setOnClickListener((V) -> {
         handleItemClick(this, position, V);
      });
   }

   @Override
   public BarcodeSerialViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      ViewDataBinding binding = DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()), R.layout.row_barcode_serial_number_list_item2,
              parent,
              false
      );
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf…          false\n        )");
      // The cast requires the layout's generated binding to be ItemBinding; any other layout fails
      // here with a ClassCastException.
      return new BarcodeSerialViewHolder((ItemBinding) binding);
   }

   /**
    * Keeps the row's binding so that bind and the adapter's click wiring can reach its views.
    */
   public static final class BarcodeSerialViewHolder extends RecyclerView.ViewHolder {
      private final ItemBinding binding;

      public BarcodeSerialViewHolder(@NotNull ItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final void bind(@NotNull Serial data, int position) {
         Intrinsics.checkNotNullParameter(data, "data");
         this.binding.setItem(data);
         this.binding.setLabel(String.valueOf(position));
         // Applies the bound values to the views now rather than on the next frame, so a recycled
         // row never shows the previous entry's data.
         this.binding.executePendingBindings();
      }

      public final ItemBinding getBinding() {
         return this.binding;
      }
   }
}

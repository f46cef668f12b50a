/*
 * Shows a list of FilterOption rows in a RecyclerView, each filled through a data-binding layout,
 * and reports a tap on any row to the ItemActionListener with the row's position and the fixed
 * action code 8000. onCreateViewHolder inflates the row layout, and onBindViewHolder pushes the
 * item into the holder's binding and attaches the click handler. The list passed to the
 * constructor is read directly, so changes to it show once the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ModelBinding;

import listener.ItemActionListener;

import app.model2.FilterOption;

public final class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.FilterOptionHolder> {
   /**
    * Caller's list, read live by getItemCount and onBindViewHolder rather than copied.
    */
   private final ArrayList<FilterOption> items;
   private final ItemActionListener clickListener;


   public FilterOptionAdapter(ArrayList<FilterOption> items, ItemActionListener click) {
      this.items = items;
      this.clickListener = click;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder( FilterOptionHolder holder, int position) {
      FilterOption item = items.get(position);
      FilterOption data = item;
      holder.bind(data);
      // The click listener is replaced on every bind, so a recycled row always reports the
      // position it was most recently bound to.
      holder.getBinding().getRoot().setOnClickListener(V -> onItemClicked(this, position, V));
   }

   private static final void onItemClicked(FilterOptionAdapter adapter, int position, View it) {
      ItemActionListener listener = adapter.clickListener;

      listener.onItemAction(position, 8000);
   }

   @Override
   public FilterOptionHolder onCreateViewHolder( ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ModelBinding binding = (ModelBinding) DataBindingUtil.inflate(inflater, R.layout.row_filter_option_item, parent, false);
      return new FilterOptionHolder(binding);
   }

   public static final class FilterOptionHolder extends RecyclerView.ViewHolder {
      private final ModelBinding binding;

      public FilterOptionHolder(ModelBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(FilterOption data) {
         // executePendingBindings applies the new content at once rather than on the next frame,
         // so a recycled row does not briefly show the previous item's values.
         this.binding.setContent(data);
         this.binding.executePendingBindings();
      }


      public final ModelBinding getBinding() {
         return binding;
      }
   }
}

/*
 * Lists DetailModel rows with a checkbox and two icon buttons, and keeps the selection on the
 * models themselves. Tapping a row either toggles its selected flag (multiSelect) or makes it the
 * only selected row, then redraws the whole list. Icon taps are forwarded to the
 * ItemActionListener with action codes 2 and 3, and binding the last row also calls
 * onLastItemBound. getSelectedItem and getSelectedNames read the selection back from the same
 * shared list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.Iterator;
import java.util.List;

import app.databinding.ThreeIconBinding;

import listener.ItemActionListener;

import app.model2.DetailModel;

public final class InstallerUserAdapter extends RecyclerView.Adapter<InstallerUserAdapter.InstallerUserHolder> {
   private final List<DetailModel> items;
   private final ItemActionListener clickListener;
   /**
    * Only controls whether the checkbox is shown; selection behaves the same either way.
    */
   private final boolean showCheckbox;
   /**
    * True lets rows toggle independently; false makes selecting one row clear all the others.
    */
   private final boolean multiSelect;

   public InstallerUserAdapter(List<DetailModel> items, ItemActionListener clickListener, boolean showCheckbox, boolean multiSelect) {
      this.items = items;
      this.clickListener = clickListener;
      this.showCheckbox = showCheckbox;
      this.multiSelect = multiSelect;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   /**
    * Returns the first selected item in list order, or a new empty DetailModel when nothing is
    * selected, so callers never receive null.
    */
   public final DetailModel getSelectedItem() {
      for (DetailModel item : items) {
         if (item.isSelected()) {
            return item;
         }
      }

      return new DetailModel();
   }

   // Joins the names of all selected items with "#".
   public final String getSelectedNames() {
      Iterator<DetailModel> iterator = items.iterator();
      String result = "";
      while (iterator.hasNext()) {
         DetailModel item = iterator.next();
         if (item.isSelected()) {


            // The first name is taken as-is so no leading separator appears; e.g. selected "A" and
            // "B" give "A#B", and no selection gives an empty string.
            if (result.length() == 0) {
               result = (item.getName());
            } else {


               result = (result + "#" + item.getName());
            }
         }
      }

      return result;
   }

   @Override
   public void onBindViewHolder( InstallerUserHolder holder, int position) {

      holder.bind(items.get(position));


      holder.getBinding().getRoot().setOnClickListener(V -> onFirstClicked(this, position, V));

      // Set on every bind because a recycled holder keeps the visibility from the row it showed
      // before.
      holder.getBinding().checkbox.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);


      holder.getBinding().secondIcon.setOnClickListener(V -> onSecondClicked(this, position, V));

      holder.getBinding().thirdIcon.setOnClickListener(V -> onThirdClicked(this, position, V));

      // Replaces the root listener set above.
      holder.getBinding().getRoot().setOnClickListener(V -> onSelectClicked(this, position, V));

      // Fires each time the final row is bound, including the rebinds caused by
      // notifyDataSetChanged in onSelectClicked, so the listener can get repeated calls for the
      // same position.
      if (position == this.getItemCount() - 1) {



         clickListener.onLastItemBound(position);
      }

   }

   private static final void onFirstClicked(InstallerUserAdapter adapter, int position, View it) {



      adapter.clickListener.onItemAction(position, 1);
   }

   private static final void onSecondClicked(InstallerUserAdapter adapter, int position, View it) {

      // Codes 2 and 3 tell the listener which icon was tapped; the position identifies the row.
      adapter.clickListener.onItemAction(position, 2);
   }

   private static final void onThirdClicked(InstallerUserAdapter adapter, int position, View it) {


      adapter.clickListener.onItemAction(position, 3);
   }

   private static final void onSelectClicked(InstallerUserAdapter adapter, int position, View it) {
      if (adapter.multiSelect) {


         // Flips only the tapped row; e.g. with rows 0 and 2 selected, tapping row 2 leaves only
         // row 0 selected.
         adapter.items.get(position).setSelected(!adapter.items.get(position).isSelected());
      } else {
         // Single selection: only the clicked row stays selected.
         int size = adapter.items.size();
         for (int index = 0; index < size; index++) {
            adapter.items.get(index).setSelected(index == position);
         }
      }

      // Full refresh because in single-select mode any row's selected flag may have changed.
      adapter.notifyDataSetChanged();
   }

   @Override
   public InstallerUserHolder onCreateViewHolder( ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ThreeIconBinding binding = (ThreeIconBinding) DataBindingUtil.inflate(inflater, R.layout.row_installer_item_basic_user, parent, false);
      return new InstallerUserHolder(binding);
   }

   public static final class InstallerUserHolder extends RecyclerView.ViewHolder {
      private final ThreeIconBinding binding;


      public InstallerUserHolder(ThreeIconBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(DetailModel data) {
         this.binding.setModel(data);


         this.binding.executePendingBindings();
      }

      public final ThreeIconBinding getBinding() {
         return binding;
      }
   }
}

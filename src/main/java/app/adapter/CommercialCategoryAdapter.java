/*
 * Shows commercial product categories in a RecyclerView, one data-bound row per category.
 * onCreateViewHolder inflates the row layout and wraps its binding in a holder. onBindViewHolder
 * pushes the category into that binding and wires the row's container so that a tap sends the row
 * position, with action code 1, to the listener. The adapter keeps the caller's list by reference,
 * so changes to that list appear only after the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;
import app.model3.CommercialProductCategory;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import listener.ItemActionListener;

public final class CommercialCategoryAdapter
 extends RecyclerView.Adapter<CommercialCategoryAdapter.CommercialCategoryViewHolder> {
   private final ArrayList<CommercialProductCategory> items;
   private final ItemActionListener click;

   /**
    * The context argument is accepted but not stored; only the list and the listener are kept.
    */
   public CommercialCategoryAdapter(Context context, ArrayList<CommercialProductCategory> items, ItemActionListener click)
   {
     super();
     this.items = items;
     this.click = click;
   }

   @Override
   public void onBindViewHolder(CommercialCategoryViewHolder holder, int position)
   {
     Object current = items.get(position);
     holder.bind((CommercialProductCategory) current);
     // The lambda captures the position at bind time, so a tap reports the index the row had when
     // it was last bound.
     holder.getBinding().container.setOnClickListener(v -> click.onItemAction(position, 1));
   }

   @Override
   public CommercialCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
     // The result is cast to CardItemBinding2, so this layout must generate that binding class or
     // the cast throws ClassCastException.
     ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_commercial_product_category, parent, false);
     return new CommercialCategoryViewHolder((CardItemBinding2) binding);
   }

   @Override
   public int getItemCount()
   {
     return items.size();
   }

   public static final class CommercialCategoryViewHolder extends RecyclerView.ViewHolder {
     private final CardItemBinding2 binding;

     public CommercialCategoryViewHolder(CardItemBinding2 binding)
     {
       super(binding.getRoot());
       this.binding = binding;
     }

     public final void bind(CommercialProductCategory productCategory)
     {
       binding.setCard(productCategory);
       // Applying the binding now rather than on the next frame keeps a recycled row from briefly
       // showing the previous category.
       binding.executePendingBindings();
     }

     public final CardItemBinding2 getBinding()
     {
       return binding;
     }
   }
}

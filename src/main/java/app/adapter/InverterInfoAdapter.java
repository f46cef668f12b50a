/*
 * Displays the inverter details of an execution documentation response as RecyclerView rows, one
 * InverterDetail per row. A tap on a row's root view reports that item's milestone id, not its
 * position, with action code 201. The listener may be null, and then taps do nothing. The item
 * list must be non-null, because getItemCount reads its size.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InverterInfoRowBinding;
import app.model3.ExecutionDocumentationResponse;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import listener.ItemActionListener;

public final class InverterInfoAdapter
 extends RecyclerView.Adapter<InverterInfoAdapter.InverterInfoViewHolder> {
   private final ArrayList<ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail> items;
   private final ItemActionListener click;

   public InverterInfoAdapter(ArrayList<ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail> items, ItemActionListener click)
   {
     super();
     this.items = items;
     this.click = click;
   }

   @Override
   public void onBindViewHolder(InverterInfoViewHolder holder, int position)
   {
     Object current = items.get(position);
     holder.bind((ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail) current);
     // The click target is the whole row root, not a child view.
     holder.getBinding().getRoot().setOnClickListener(v -> {
       if (click != null) {
         // The item is looked up at tap time using the position captured at bind time, so the list
         // must still hold that index when the user taps.
         click.onItemAction(items.get(position).getMilestoneId(), 201);
       }
     });
   }

   @Override
   public InverterInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
     ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_execution_documentation_inverter_info, parent, false);
     // The cast requires the inverter row layout to generate InverterInfoRowBinding.
     return new InverterInfoViewHolder((InverterInfoRowBinding) binding);
   }

   @Override
   public int getItemCount()
   {
     return items.size();
   }

   public static final class InverterInfoViewHolder extends RecyclerView.ViewHolder {
     private final InverterInfoRowBinding binding;

     public InverterInfoViewHolder(InverterInfoRowBinding binding)
     {
       super(binding.getRoot());
       this.binding = binding;
     }

     public final void bind(ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail inverterDetail)
     {
       binding.setInverterDetail(inverterDetail);
       // Binding synchronously keeps a recycled row from briefly showing another inverter's data.
       binding.executePendingBindings();
     }

     public final InverterInfoRowBinding getBinding()
     {
       return binding;
     }
   }
}

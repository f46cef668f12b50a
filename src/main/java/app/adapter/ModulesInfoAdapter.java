/*
 * Displays the module details of an execution documentation response as RecyclerView rows, each
 * binding one ModuleDetail into the layout's pageModel variable. A tap on a row sends the item's
 * milestone id with action code 200 to the listener, if one was given. The inverter list uses code
 * 201 instead, so the codes tell the two kinds of tap apart. With a null listener, rows only
 * display data.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PageItemBinding;
import app.model3.ExecutionDocumentationResponse;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import listener.ItemActionListener;

public final class ModulesInfoAdapter
 extends RecyclerView.Adapter<ModulesInfoAdapter.ModulesInfoViewHolder> {
   private final ArrayList<ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail> items;
   private final ItemActionListener click;

   public ModulesInfoAdapter(ArrayList<ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail> items, ItemActionListener click) {
     super();
     this.items = items;
     this.click = click;
   }

   @Override
   public int getItemCount() {
     return items.size();
   }

   @Override
   public void onBindViewHolder(ModulesInfoViewHolder holder, int position) {
     Object current = items.get(position);
     holder.bind((ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail) current);
     holder.getBinding().getRoot().setOnClickListener(v -> {
       // A null listener is allowed; taps are then ignored rather than throwing.
       if (click != null) {
         // The milestone id, not the row index, identifies the tapped module; the position
         // captured at bind time must still be valid in the list when the tap happens.
         click.onItemAction(items.get(position).getMilestoneId(), 200);
       }
     });
   }

   @Override
   public ModulesInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     ViewDataBinding binding = DataBindingUtil.inflate(
       LayoutInflater.from(parent.getContext()),
       R.layout.row_execution_documentation_modules_info,
       parent,
       false
     );
     // The modules row layout must generate PageItemBinding for this cast to succeed.
     return new ModulesInfoViewHolder((PageItemBinding) binding);
   }

   public static final class ModulesInfoViewHolder extends RecyclerView.ViewHolder {
     private final PageItemBinding binding;

     public ModulesInfoViewHolder(PageItemBinding binding) {
       super(binding.getRoot());
       this.binding = binding;
     }

     public final void bind(ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail moduleDetail) {
       binding.setPageModel(moduleDetail);
       // Binding immediately prevents a recycled row from briefly showing the previous module.
       binding.executePendingBindings();
     }

     public final PageItemBinding getBinding() {
       return binding;
     }
   }
}

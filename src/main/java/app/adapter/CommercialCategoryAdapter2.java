/*
 * Shows commercial categories as expandable rows, each with a nested RecyclerView of its
 * equipment. On bind, the category is set on an ImageListBinding and a new EquipmentAdapter is
 * built for its equipment list. That adapter also receives the context, the category's position,
 * the shared unit-of-measurement options, the depth and the AreaSelectionListener. The category's
 * isVisible flag decides two things: whether the arrow points up or down, and whether the nested
 * list is shown or hidden. Tapping the row flips that flag in the model and rebinds only that
 * position. Because the expanded state lives in the data, it survives view recycling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.ImageListBinding;

import app.listener.AreaSelectionListener;

import app.model2.FilterOption;

import app.model3.CommercialStep1Data;

import app.util.ViewUtils;

/**
 * Adapter for commercial categories in step 1, each expanding to its equipment list
 */

public  final class CommercialCategoryAdapter2 extends RecyclerView.Adapter<CommercialCategoryAdapter2.CommercialCategoryViewHolder> {
    private final Context context;
    private final ArrayList<CommercialStep1Data.CommercialCategoryList> items;
    /**
     * Shared by every EquipmentAdapter this class creates; this class passes it on and never reads
     * it.
     */
    private final ArrayList<FilterOption> arrUnitOfMeasurement;
    /**
     * Passed unchanged to each EquipmentAdapter; this class does not use it in any other way.
     */
    private final int depth;
    private final AreaSelectionListener clickListener;
    public CommercialCategoryAdapter2(Context context, ArrayList<CommercialStep1Data.CommercialCategoryList> items, ArrayList<FilterOption> arrUnitOfMeasurement, int depth, AreaSelectionListener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(arrUnitOfMeasurement, "arrUnitOfMeasurement");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.items = items;
        this.arrUnitOfMeasurement = arrUnitOfMeasurement;
        this.depth = depth;
        this.clickListener = clickListener;
    }

    @Override
    public CommercialCategoryAdapter2.CommercialCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), // LayoutInflater
                R.layout.row_commercial_category,         // yahi se layout aayega
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…_category, parent, false)");
        // The cast assumes row_commercial_category generates ImageListBinding; a different binding
        // type would throw ClassCastException.
        ImageListBinding rowBinding = (ImageListBinding) binding;
        return new CommercialCategoryAdapter2.CommercialCategoryViewHolder(rowBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CommercialCategoryAdapter2.CommercialCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommercialStep1Data.CommercialCategoryList item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // A new nested adapter is built on every bind, including each bind caused by a toggle, so
        // the inner list always matches the category's current equipment; the category's position
        // is handed over with it.
        EquipmentAdapter quipmentAdpter = new EquipmentAdapter(context,position,this.items.get(position).getEquipment(),arrUnitOfMeasurement,depth, clickListener);
        holder.getBinding().recyclerView.setAdapter(quipmentAdpter);
        // The state is read from the model and not the view, so a recycled holder takes the
        // expanded or collapsed state of the category now bound to it.
        if(this.items.get(position).isVisible()){
            holder.getBinding().image.setImageResource(R.drawable.ic_arrow_up);
            ViewUtils.show(holder.getBinding().recyclerView);
        }else{
            holder.getBinding().image.setImageResource(R.drawable.ic_arrow_down);
            ViewUtils.hide(holder.getBinding().recyclerView);
        }
        // The position captured here is the one toggleExpanded changes and rebinds.
        holder.getBinding().getRoot().setOnClickListener((view) -> toggleExpanded(this, position, view));
    }

    private static final void toggleExpanded(CommercialCategoryAdapter2 adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Example: the category at position 3 is collapsed; a tap sets isVisible to true, and
        // notifyItemChanged(3) runs onBindViewHolder again, which shows the up arrow and the
        // nested list.
        adapter.items.get(position).setVisible(!adapter.items.get(position).isVisible());
        adapter.notifyItemChanged(position);

    }

    public static final class CommercialCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageListBinding binding;

        public final ImageListBinding getBinding() {
            return this.binding;
        }

        public CommercialCategoryViewHolder(ImageListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CommercialStep1Data.CommercialCategoryList data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }
    }
}

/*
 * Renders commercial equipment rows. Each row shows a formatted quantity, then either the unit
 * price or the description depending on mode, and a unit-of-measure name looked up by id in the
 * supplied option list. Tapping a row passes projectId, the row position and mode to the
 * AreaSelectionListener. The adapter only reads items and unitOfMeasures and changes neither of
 * them.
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

import app.databinding.ListItemBinding4;

import app.listener.AreaSelectionListener;

import app.model2.FilterOption;

import app.model3.CommercialStep1Data.CommercialEquipmentList;

import app.util.ViewUtils;

public final class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentViewHolder> {
    private final AreaSelectionListener clickListener;
    private final Context context;
    private final ArrayList<CommercialEquipmentList> items;
    /**
     * Mode 21 puts the unit price in the title. Any other value puts the description there. The
     * same value goes back to the listener on click.
     */
    private final int mode;
    private final int projectId;
    /**
     * Options whose ids are matched against each item's unit measurement, to find the name shown
     * in the date field.
     */
    private final ArrayList<FilterOption> unitOfMeasures;

    public EquipmentAdapter(Context context, int projectId, ArrayList<CommercialEquipmentList> arrayList, ArrayList<FilterOption> arrayList2, int mode, AreaSelectionListener areaSelectionListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(arrayList2, "arrUnitOfMeasurement");
        Intrinsics.checkNotNullParameter(areaSelectionListener, "clickListener");
        this.context = context;
        this.projectId = projectId;
        this.items = arrayList;
        this.unitOfMeasures = arrayList2;
        this.mode = mode;
        this.clickListener = areaSelectionListener;
    }

    private static void onItemClick(EquipmentAdapter equipmentAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(equipmentAdapter, "this$0");
        equipmentAdapter.clickListener.onItemAction(equipmentAdapter.projectId, position, equipmentAdapter.mode);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(EquipmentAdapter.EquipmentViewHolder equipmentViewHolder, int position) {
        Intrinsics.checkNotNullParameter(equipmentViewHolder, "holder");
        equipmentViewHolder.bind(this.items.get(position));
        CharSequence quantity = this.items.get(position).getEqpUnits();
        // Status text is only set when a quantity exists. With an empty quantity the status text
        // is cleared so a recycled row does not show the previous row's value.
        if (!(quantity == null || quantity.length() == 0)) {
            // The quantity string goes through ViewUtils.parseDouble and then
            // ViewUtils.formatValue before it is shown.
            equipmentViewHolder.getBinding().status.setText(String.valueOf(ViewUtils.formatValue(ViewUtils.parseDouble(this.items.get(position).getEqpUnits()))));
        } else {
            equipmentViewHolder.getBinding().status.setText("");
        }
        // The subtitle label and the title value are switched together, so the label always names
        // the value shown under it.
        if (this.mode == 21) {
            equipmentViewHolder.getBinding().subtitle.setText(this.context.getString(R.string.str_unit_price));
            equipmentViewHolder.getBinding().title.setText(this.items.get(position).getPrice());
        } else {
            equipmentViewHolder.getBinding().subtitle.setText(this.context.getString(R.string.hint_description));
            equipmentViewHolder.getBinding().title.setText(this.items.get(position).getDescription());
        }
        // Starts as "-" so a row with no matching unit, or an empty option list, still shows
        // something and does not keep text from a recycled row.
        equipmentViewHolder.getBinding().date.setText("-");
        ArrayList<FilterOption> arrayList2 = this.unitOfMeasures;
        if (!(arrayList2 == null || arrayList2.isEmpty())) {
            // Every option is checked, and the loop does not stop at the first match. If ids
            // repeat, the name of the last matching option is shown.
            for (FilterOption filterOption : this.unitOfMeasures) {
                if (filterOption.getId() == this.items.get(position).getUnitMeasurement()) {
                    equipmentViewHolder.getBinding().date.setText(filterOption.getName());
                }
            }
        }
        // The listener captures the position passed to this bind, which onItemClick sends on with
        // projectId and mode.
        equipmentViewHolder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    @Override
    public EquipmentAdapter.EquipmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated binding is cast to ListItemBinding4, which supplies the status, title,
        // subtitle and date fields set above.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_commercial_equipment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026equipment, parent, false)");
        return new EquipmentViewHolder((ListItemBinding4) binding);
    }

    public static final class EquipmentViewHolder extends RecyclerView.ViewHolder {
        private final ListItemBinding4 binding;

        public EquipmentViewHolder(ListItemBinding4 listItemBinding4) {
            super(listItemBinding4.getRoot());
            Intrinsics.checkNotNullParameter(listItemBinding4, "binding");
            this.binding = listItemBinding4;
        }

        public final void bind(CommercialEquipmentList commercialEquipmentList) {
            Intrinsics.checkNotNullParameter(commercialEquipmentList, "data");
            this.binding.setItemModel(commercialEquipmentList);
            this.binding.executePendingBindings();
        }

        public final ListItemBinding4 getBinding() {
            return this.binding;
        }
    }
}

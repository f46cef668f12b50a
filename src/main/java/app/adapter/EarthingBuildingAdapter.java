/*
 * Lists buildings for an earthing inspection, where each row holds yes/no button pairs for two
 * body earthing pits and two lightning earthing pits, and gathers the answers into JSON. A button
 * that becomes checked writes "1" or "0" straight into the EarthingReading at the row's position,
 * so the items list is where the answers are kept. The lightningEnabled flag is true after
 * construction and changed through setLightningEnabled. It is passed to every row's binding and
 * also decides whether buildRowsJson requires lightning answers. buildRowsJson checks rows in
 * order and stops at the first missing required answer with a toast and an empty string. Otherwise
 * it returns one flat JSON object whose keys are numbered from 1.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.OptionsBinding;
import app.model2.EarthingReading;

import app.util.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for earthing buildings
 */
public final class EarthingBuildingAdapter extends RecyclerView.Adapter<EarthingBuildingAdapter.EarthingViewHolder> {
    private final Context context;
    /**
     * The answers are stored in these objects, so the same list must be given to buildRowsJson's
     * caller through this adapter and must not be replaced behind it.
     */
    private final ArrayList<EarthingReading> items;
    /**
     * Both the row binding and the validation in buildRowsJson read this flag, so the rows and the
     * check agree on whether lightning pits apply.
     */
    private boolean lightningEnabled;

    public EarthingBuildingAdapter(Context context, ArrayList<EarthingReading> items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
        this.lightningEnabled = true;
    }

    @Override
    public EarthingBuildingAdapter.EarthingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_inspection_earthing_buildings,
                parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n               \u2026      false\n            )");
        OptionsBinding itemBinding = (OptionsBinding) binding;
        return new EarthingBuildingAdapter.EarthingViewHolder(itemBinding);
    }

    public final void setLightningEnabled(boolean isEnable) {
        this.lightningEnabled = isEnable;
        // Every visible row must be bound again so that each binding gets the new flag; no single
        // changed row exists to notify.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Build JSON from current items' values.
     * Validates earthing values and shows toasts using this adapter's context.
     *
     * @return JSON string (empty string "" if validation fails)
     * @throws JSONException if JSON building fails
     */
    public final String buildRowsJson() throws JSONException {
        JSONObject mainObj = new JSONObject();
        // Rows are numbered from 1 in the keys, not from the list index 0.
        int rowLen = 1;

        // Validation and building run in one pass, so an error in a later row discards the keys
        // already put for earlier rows.
        for (EarthingReading item : items) {
            // Body Pit 1 validation
            if (item.getBodyPit1().length() == 0) {
                ViewUtils.showToast(getContext(), "Please Select Body Earthing Pit-1 (R < 0.5Ohm)", 0, 2, null);
                return "";
            }

            // Body Pit 2 validation
            if (item.getBodyPit2().length() == 0) {
                ViewUtils.showToast(getContext(), "Please Select Body Earthing Pit-2 (R < 0.5Ohm)", 0, 2, null);
                return "";
            }

            // Lightning validation (only when lightningEnabled == true)
            if (isLightningEnabled()) {
                if (item.getLightningPit1().length() == 0) {
                    ViewUtils.showToast(getContext(), "Please Select Lightning Earthing Pit-1(R < 0.5Ohm)", 0, 2, null);
                    return "";
                }

                if (item.getLightningPit2().length() == 0) {
                    ViewUtils.showToast(getContext(), "Please Select Lightning Earthing Pit-2(R < 0.5Ohm)", 0, 2, null);
                    return "";
                }
            }

            // Example: two answered rows give builing_b_pit1_1, builing_b_pit2_1, builing_l_pit1_1
            // and builing_l_pit21_1, then the same four names ending in _2. That is eight keys in
            // one object, not an array of rows.
            mainObj.put("builing_b_pit1_" + rowLen, item.getBodyPit1());
            mainObj.put("builing_b_pit2_" + rowLen, item.getBodyPit2());
            mainObj.put("builing_l_pit1_" + rowLen, item.getLightningPit1());
            mainObj.put("builing_l_pit21_" + rowLen, item.getLightningPit2());

            rowLen++;
        }

        // An empty items list gives "{}", which differs from the empty string returned when
        // validation fails, so a caller can tell the two apart.
        String array = mainObj.toString();
        Intrinsics.checkNotNullExpressionValue(array, "rowJson.toString()");
        return array;
    }
    public final Context getContext() {
         return context; 
      }
    public final boolean isLightningEnabled() {
        return lightningEnabled;
    }

    @Override
    public void onBindViewHolder(EarthingViewHolder holder,final  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        EarthingReading item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // All listeners are cleared before binding. Setting the checked state through the binding
        // would otherwise fire the handlers left from this holder's previous bind and write the
        // new row's values into the old row's item.
        holder.getBinding().optionFive.setOnCheckedChangeListener(null);
        holder.getBinding().optionOne.setOnCheckedChangeListener(null);
        holder.getBinding().optionSix.setOnCheckedChangeListener(null);
        holder.getBinding().optionTwo.setOnCheckedChangeListener(null);
        holder.getBinding().optionSeven.setOnCheckedChangeListener(null);
        holder.getBinding().optionThree.setOnCheckedChangeListener(null);
        holder.getBinding().optionEight.setOnCheckedChangeListener(null);
        holder.getBinding().optionFour.setOnCheckedChangeListener(null);
        // Binding comes after the clearing and before the new listeners, so the checked states
        // restored from the model do not write anything back.
        holder.bind(item,lightningEnabled);

        // Each pit has a button pair: optionOne to optionFour store "1" and optionFive to
        // optionEight store "0", the values the binding checks them for. These handlers act only
        // when a button becomes checked, so a button that becomes unchecked writes nothing.
        holder.getBinding().optionOne.setOnCheckedChangeListener((btn, swt) ->
                applyBodyPit1Yes(EarthingBuildingAdapter.this, position, btn, swt));

        // Each handler indexes items with the position captured here; the lambdas only forward to
        // the static handlers below.
        holder.getBinding().optionFive.setOnCheckedChangeListener((btn, swt) ->
                applyBodyPit1No(EarthingBuildingAdapter.this, position, btn, swt));

        holder.getBinding().optionTwo.setOnCheckedChangeListener((btn, swt) ->
                applyBodyPit2Yes(EarthingBuildingAdapter.this, position, btn, swt));

        holder.getBinding().optionSix.setOnCheckedChangeListener((btn, swt) ->
                applyBodyPit2No(EarthingBuildingAdapter.this, position, btn, swt));

        holder.getBinding().optionThree.setOnCheckedChangeListener((btn, swt) ->
                applyLightningPit1Yes(EarthingBuildingAdapter.this, position, btn, swt));

        holder.getBinding().optionSeven.setOnCheckedChangeListener((btn, swt) ->
                applyLightningPit1No(EarthingBuildingAdapter.this, position, btn, swt));

        holder.getBinding().optionFour.setOnCheckedChangeListener((btn, swt) ->
                applyLightningPit2Yes(EarthingBuildingAdapter.this, position, btn, swt));

        holder.getBinding().optionEight.setOnCheckedChangeListener((btn, swt) ->
                applyLightningPit2No(EarthingBuildingAdapter.this, position, btn, swt));
    }
    /**
     * Stores "1" for body pit 1 in the row at the captured position, when the button becomes checked.
     */
    private static final void applyBodyPit1Yes(EarthingBuildingAdapter adapter, int position,
                                               CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setBodyPit1("1");
    }

    /**
     * Stores "0" for body pit 1; acts only when checked, like the other handlers.
     */
    private static final void applyBodyPit1No(EarthingBuildingAdapter adapter, int position,
                                              CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setBodyPit1("0");
    }

    /**
     * Same pattern as the body pit 1 handlers, for body pit 2.
     */
    private static final void applyBodyPit2Yes(EarthingBuildingAdapter adapter, int position,
                                               CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setBodyPit2("1");
    }

    private static final void applyBodyPit2No(EarthingBuildingAdapter adapter, int position,
                                              CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setBodyPit2("0");
    }

    /**
     * The lightning handlers write whether or not lightningEnabled is set; only buildRowsJson
     * consults the flag.
     */
    private static final void applyLightningPit1Yes(EarthingBuildingAdapter adapter, int position,
                                                    CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setLightningPit1("1");
    }

    private static final void applyLightningPit1No(EarthingBuildingAdapter adapter, int position,
                                                   CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setLightningPit1("0");
    }

    private static final void applyLightningPit2Yes(EarthingBuildingAdapter adapter, int position,
                                                    CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setLightningPit2("1");
    }

    private static final void applyLightningPit2No(EarthingBuildingAdapter adapter, int position,
                                                   CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (!isChecked) return;
        adapter.items.get(position).setLightningPit2("0");
    }
    public static final class EarthingViewHolder extends RecyclerView.ViewHolder {
        private final OptionsBinding binding;

        public EarthingViewHolder(OptionsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(EarthingReading data,boolean isLightningEnabled) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setSettings(data);
            // The flag goes to the binding separately from the row data, so a change through
            // setLightningEnabled reaches every row without any EarthingReading changing.
            binding.setEnabled(isLightningEnabled);
            binding.executePendingBindings();
        }

        public final OptionsBinding getBinding() {
            return binding;
        }
    }
}

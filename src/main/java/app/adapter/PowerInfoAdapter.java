/*
 * Edits a list of module power readings, one form row per reading, and serializes them to JSON.
 * Each bound row attaches text watchers that copy volt, amps, power and remarks into the item at
 * that position, and radio listeners that set its strings flag. Editing volt or amps recomputes
 * power through computePower and writes it into the power field. Tapping a row's card removes it
 * only when it is the last row. toJson checks every item in order and returns numbered keys; on
 * the first missing field it shows a toast and returns "" instead.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormBinding6;
import app.model2.InspectionModulePowerInfoModel;

import com.suryatechsolar.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.util.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PowerInfoAdapter
 extends RecyclerView.Adapter<PowerInfoAdapter.PowerInfoViewHolder> {
   private final Context context;
   private final ArrayList<InspectionModulePowerInfoModel> items;

   public PowerInfoAdapter(Context context, ArrayList<InspectionModulePowerInfoModel> items)
   {
     super();
     this.context = context;
     this.items = items;
   }

   /**
    * Stores and returns volt times amps with two decimals, for example 35.5 × 8 gives "284.00". It
    * returns "" unless both values are above zero, and the stored power is then left unchanged.
    * Input that is not a number counts as zero.
    */
   private final String computePower(int position)
   {
     // Holds the volt reading; it is multiplied by amps below.
     double capacity = 0d;
     if (items.get(position).getVolt().length() > 0) {
       capacity = ViewUtils.parseDoubleOrZero(items.get(position).getVolt());
     }

     double amps = 0d;
     if (items.get(position).getAmps().length() > 0) {
       amps = ViewUtils.parseDoubleOrZero(items.get(position).getAmps());
     }

     if (capacity > 0 && amps > 0) {
       // The pattern always prints two decimals with no required integer digit and uses the
       // default locale's separator, so 0.5 × 1 gives ".50".
       DecimalFormat df_one = new DecimalFormat("##.00");
       double power = (capacity * amps);
       items.get(position).setPowerWatt(df_one.format(power).toString());
       return items.get(position).getPowerWatt();
     }
     return "";
   }

   @Override
   public void onBindViewHolder(PowerInfoViewHolder holder, int position)
   {
     Object current = items.get(position);
     // Only the exact watcher instances stored on the holder can be removed, and this must happen
     // before bind so that field text set during bind does not reach the item this holder showed
     // before.
     holder.getBinding().fieldFour.removeTextChangedListener(holder.voltWatcher);
     holder.getBinding().fieldOne.removeTextChangedListener(holder.ampsWatcher);
     holder.getBinding().fieldTwo.removeTextChangedListener(holder.powerWatcher);
     holder.getBinding().fieldThree.removeTextChangedListener(holder.remarksWatcher);
     // Clearing the radio listeners first stops a checked state applied by bind from being written
     // into the item.
     holder.getBinding().radioTwo.setOnCheckedChangeListener(null);
     holder.getBinding().radioOne.setOnCheckedChangeListener(null);
     holder.bind((InspectionModulePowerInfoModel) current);

     // Listeners from the previous bind are removed above, so a recycled holder keeps only
     // this position's watchers.
     holder.getBinding().fieldFour.addTextChangedListener(holder.voltWatcher = new TextWatcher() {
       @Override
       public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
       {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int start, int before, int count)
       {
         // The raw text is stored unparsed, so the model keeps exactly what was typed; parsing
         // happens only in computePower.
         items.get(position).setVolt(charSequence.length() == 0 ? "" : charSequence.toString());
       }

       @Override
       public void afterTextChanged(Editable editable)
       {
         // Setting fieldTwo fires the power watcher, which stores the same text again. If volt or
         // amps is not above zero, the field is set to "" and the power watcher then clears the
         // stored power. Example: volt 35.5 and amps 8 show 284.00.
         holder.getBinding().fieldTwo.setText(computePower(position));
       }
     });
     holder.getBinding().fieldOne.addTextChangedListener(holder.ampsWatcher = new TextWatcher() {
       @Override
       public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
       {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int start, int before, int count)
       {
         items.get(position).setAmps(charSequence.length() == 0 ? "" : charSequence.toString());
       }

       @Override
       public void afterTextChanged(Editable editable)
       {
         // This recomputes power in the same way when amps changes, using the volt value stored by
         // the other watcher.
         holder.getBinding().fieldTwo.setText(computePower(position));
       }
     });
     holder.getBinding().fieldTwo.addTextChangedListener(holder.powerWatcher = new TextWatcher() {
       @Override
       public void afterTextChanged(Editable editable)
       {

       }

       @Override
       public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
       {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int start, int before, int count)
       {
         // Typing into the power field directly replaces the computed value, until volt or amps
         // changes again and overwrites it.
         items.get(position).setPowerWatt(charSequence.length() == 0 ? "" : charSequence.toString());
       }
     });
     holder.getBinding().fieldThree.addTextChangedListener(holder.remarksWatcher = new TextWatcher() {
       @Override
       public void afterTextChanged(Editable editable)
       {

       }

       @Override
       public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
       {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int start, int before, int count)
       {
         items.get(position).setRemarks(charSequence.length() == 0 ? "" : charSequence.toString());
       }
     });
     // With radioTwo checked, strings becomes "1", and with radioOne checked it becomes "0".
     // Unchecking either button writes the opposite value, so both listeners agree when one button
     // replaces the other.
     holder.getBinding().radioTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
       items.get(position).setStringOkay(isChecked);
       items.get(position).setStrings(isChecked ? "1" : "0");
     });
     holder.getBinding().radioOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
       items.get(position).setStringOkay(isChecked);
       items.get(position).setStrings(isChecked ? "0" : "1");
     });

     holder.getBinding().formCard.setOnClickListener(v -> {
       // only the last row may be removed
       if (position == getItemCount() - 1) {
         // Removing only from the end leaves every other row's captured position valid, so the
         // remaining rows' listeners still point at the right items.
         items.remove(position);
         notifyItemRemoved(position);
       } else {
         ViewUtils.showToast(context, "Please remove last item first.", 0, 2, null);
       }
     });
   }

   @Override
   public PowerInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
     ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_inspection_module_power_info, parent, false);
     return new PowerInfoViewHolder((FormBinding6) binding);
   }

   @Override
   public int getItemCount()
   {
     return items.size();
   }

   public final Context getContext()
   {
     return context;
   }

   /**
    * Keys are numbered from 1 in list order; two rows give strings1 through remarks1, then
    * strings2 through remarks2. Remarks may be empty, and an empty list returns "{}".
    */
   public final String toJson() throws JSONException
   {
     JSONObject object = new JSONObject();
     int index = 1;
     for (InspectionModulePowerInfoModel item : items) {
       // Checks run in the order volt, amps, power, and the first failing item stops
       // serialization, so only one toast shows.
       if (item.getVolt().length() == 0) {
         ViewUtils.showToast(getContext(), "Please enter at least one capacity", 0, 2, null);
         return "";
       } else if (item.getAmps().length() == 0) {
         ViewUtils.showToast(getContext(), "I(Amps) field is required", 0, 2, null);
         return "";
       } else if (item.getPowerWatt().length() == 0) {
         ViewUtils.showToast(getContext(), "Power (Watt) field is required", 0, 2, null);
         return "";
       } else {
         // This is the value set by the radio listeners, or whatever the model held before either
         // button was touched.
         object.put("strings" + index, item.getStrings());
         object.put("volts" + index, item.getVolt());
         object.put("amp" + index, item.getAmps());
         object.put("power" + index, item.getPowerWatt());
         object.put("remarks" + index, item.getRemarks());
         index += 1;
       }
     }
     return object.toString();
   }

   public static final class PowerInfoViewHolder
    extends RecyclerView.ViewHolder {
      private final FormBinding6 binding;
      /**
       * These fields keep the watchers added by the last bind, so the next bind can remove exactly
       * those instances before adding new ones.
       */
      private TextWatcher voltWatcher;
      private TextWatcher ampsWatcher;
      private TextWatcher powerWatcher;
      private TextWatcher remarksWatcher;

      public PowerInfoViewHolder(FormBinding6 binding)
      {
        super(binding.getRoot());
        this.binding = binding;
      }

      public final void bind(InspectionModulePowerInfoModel item)
      {
        binding.setFormModel(item);
        binding.executePendingBindings();
      }

      public final FormBinding6 getBinding()
      {
        return binding;
      }
   }
}

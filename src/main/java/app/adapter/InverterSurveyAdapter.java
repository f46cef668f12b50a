/*
 * Lets the user edit the kva and hours values of each InverterDetailModel in a site-survey list.
 * Each holder owns one KvaWatcher and one HourWatcher created with it. Every bind first tells both
 * watchers the row's position, then binds the model and attaches them to the two text fields. As
 * the user types, the watchers look up the model by that stored position and write the text into
 * it, so the items list holds the latest input. A tap on the image reports code 104 with the
 * position.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.EditTextBinding;

import listener.ItemActionListener;

import app.model3.InverterDetailModel;

public final class InverterSurveyAdapter extends RecyclerView.Adapter<InverterSurveyAdapter.InverterSurveyHolder> {

    /**
     * Edited in place by the watchers, so callers read the entered values from this same list.
     */
    private final ArrayList<InverterDetailModel> items;
    private final ItemActionListener clickListener;


    public InverterSurveyAdapter(ArrayList<InverterDetailModel> items, ItemActionListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
 
        return this.items.size();
    }

    /**
     * Used by the watchers to turn their stored position into a model at the moment of typing.
     */
    public final InverterDetailModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(InverterSurveyAdapter.InverterSurveyHolder holder, final int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Object data = items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "items[position]");
        InverterDetailModel model = (InverterDetailModel) data;
        // Positions are updated before bind, because bind puts the model's values into the fields.
        // Any text change this causes must be written to this row rather than the holder's
        // previous one.
        holder.getKvaWatcher().update(position, "kva", model);
        holder.getHourWatcher().update(position, "hour", model);
        holder.bind(model);
        holder.getBinding().image.setOnClickListener(v -> {
            this.clickListener.onItemAction(position, 104);
        });

 
    }

    @Override
    public InverterSurveyAdapter.InverterSurveyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_site_survey_inverter, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…_inverter, parent, false)");
        // Each new holder gets its own pair of watchers, so no two holders share a stored
        // position.
        return new InverterSurveyAdapter.InverterSurveyHolder((EditTextBinding) viewDataBinding, new InverterSurveyAdapter.KvaWatcher(), new InverterSurveyAdapter.HourWatcher());
    }

    public static final class InverterSurveyHolder extends RecyclerView.ViewHolder {

        private final EditTextBinding binding;
        private final KvaWatcher kvaWatcher;
        private final HourWatcher hourWatcher;

        public InverterSurveyHolder(EditTextBinding binding, KvaWatcher kvaWatcher, HourWatcher hourWatcher) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(kvaWatcher, "myCustomEditTextListener");
            Intrinsics.checkNotNullParameter(hourWatcher, "myCustomEditTextListener1");
            this.binding = binding;
            this.kvaWatcher = kvaWatcher;
            this.hourWatcher = hourWatcher;
        }

        public final void bind(InverterDetailModel data) {

            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
            // editSecond feeds the kva value and editFirst feeds the hours value.
            this.binding.editSecond.addTextChangedListener(kvaWatcher);
            this.binding.editFirst.addTextChangedListener(hourWatcher);
        }

        public final EditTextBinding getBinding() {
            return this.binding;
        }

        public final KvaWatcher getKvaWatcher() {
            return this.kvaWatcher;
        }

        public final HourWatcher getHourWatcher() {
            return this.hourWatcher;
        }
    }

    /**
     * Not static, so it can reach the adapter's items through getItem.
     */
    public final class KvaWatcher implements TextWatcher {

        /**
         * The row index written by update on each bind; it is 0 until the first update.
         */
        private int position;

        /**
         * Records which row later text changes belong to; the flag and model arguments are only
         * null-checked.
         */
        public final void update(int position, String flag, InverterDetailModel model) {

            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {

            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        
            // A lone "." counts as empty input. Example: "2.5" is stored as typed, while "." or an
            // empty field stores "".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {

                InverterDetailModel model = InverterSurveyAdapter.this.getItem(position);
                // Throws if the list holds null at this index.
                Intrinsics.checkNotNull(model);
                model.setKva(charSequence.toString());
                
            } else {

                InverterDetailModel model = InverterSurveyAdapter.this.getItem(position);
                Intrinsics.checkNotNull(model);
                model.setKva("");
            }
        }

    }


    /**
     * Follows the same rules as KvaWatcher, but writes the hours value of the model at its stored
     * position.
     */
    public final class HourWatcher implements TextWatcher {

        private int position;

        public final void update(int position, String flag, InverterDetailModel model) {

            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {

            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
     
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
     
            // Same rule as for kva: an empty field or a lone "." stores "", and anything else is
            // stored as typed.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {

                InverterDetailModel model = InverterSurveyAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(model);
                model.setHours(charSequence.toString());
            } else {
                InverterDetailModel model = InverterSurveyAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(model);
                model.setHours("");
            }
        }       
    }

   
}

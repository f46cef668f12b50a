/*
 * Shows an editable list of BillDetail rows, each with two numeric fields. Typed text is written
 * straight back into the matching BillDetail through two TextWatcher objects owned by each view
 * holder. A watcher only knows which item to write to through the position given in
 * onBindViewHolder. For that reason, setPosition must be called on every bind so edits reach the
 * right item when rows are recycled. Taps on the container layout and on the third field both
 * report action 201 to the ItemActionListener.
 */
package app.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.FormCardBaseBinding;

import listener.ItemActionListener;

import app.util.DecimalInputFilter;

import app.model3.BillDetail;

public final class MonthlyBillAdapter extends RecyclerView.Adapter<MonthlyBillAdapter.MonthlyBillViewHolder> {
    private final ArrayList<BillDetail> items;
    /**
     * Receives the row tap actions. The watchers do not use it; edits go straight into the items.
     */
    private final ItemActionListener clickListener;

    public MonthlyBillAdapter(ArrayList<BillDetail> arrayList, ItemActionListener itemActionListener) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemActionListener, "clickListener");
        this.items = arrayList;
        this.clickListener = itemActionListener;
    }

    /**
     * Sends action 201 with the position captured at bind time. onSecondButtonClick sends the same
     * code.
     */
    private static void onFirstButtonClick(MonthlyBillAdapter monthlyBillAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(monthlyBillAdapter, "this$0");
        monthlyBillAdapter.clickListener.onItemAction(position, 201);
    }

    private static void onSecondButtonClick(MonthlyBillAdapter monthlyBillAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(monthlyBillAdapter, "this$0");
        monthlyBillAdapter.clickListener.onItemAction(position, 201);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Used by the watchers to reach the item they edit. It throws IndexOutOfBoundsException for a
     * position outside the list.
     */
    public final BillDetail getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void onBindViewHolder(MonthlyBillAdapter.MonthlyBillViewHolder monthlyBillViewHolder, int position) {
        Intrinsics.checkNotNullParameter(monthlyBillViewHolder, "holder");
        BillDetail billDetail = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(billDetail, "items[position]");
        // The watchers write edits back to the item at this position
        monthlyBillViewHolder.getPowerConsumeWatcher().setPosition(position, "powerConsume", billDetail);
        monthlyBillViewHolder.getBillWatcher().setPosition(position, "bill", billDetail);
        BillDetail billDetail2 = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(billDetail2, "items[position]");
        // bind runs after setPosition, so any text change fired while the model is applied to the
        // fields is written to this row's item and not to the one the holder showed before.
        monthlyBillViewHolder.bind(billDetail2);
        monthlyBillViewHolder.getBinding().containerLayout.setOnClickListener(view -> onFirstButtonClick(this, position, view));
        monthlyBillViewHolder.getBinding().thirdField.setOnClickListener(view -> onSecondButtonClick(this, position, view));
    }

    @Override
    public MonthlyBillAdapter.MonthlyBillViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_monthly_bill, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026thly_bill, parent, false)");
        // Each holder gets its own pair of watchers. They are created once here and reused on
        // every later bind of that holder.
        return new MonthlyBillViewHolder((FormCardBaseBinding) binding, new PowerConsumeWatcher(), new BillWatcher());
    }

    public static final class MonthlyBillViewHolder extends RecyclerView.ViewHolder {
        private final FormCardBaseBinding binding;
        private final BillWatcher billWatcher;
        private final PowerConsumeWatcher powerConsumeWatcher;

        public MonthlyBillViewHolder(FormCardBaseBinding formCardBaseBinding, PowerConsumeWatcher powerConsumeWatcher, BillWatcher billWatcher) {
            super(formCardBaseBinding.getRoot());
            Intrinsics.checkNotNullParameter(formCardBaseBinding, "binding");
            Intrinsics.checkNotNullParameter(powerConsumeWatcher, "myCustomEditTextListenerPowerConsume");
            Intrinsics.checkNotNullParameter(billWatcher, "myCustomEditTextListenerBill");
            this.binding = formCardBaseBinding;
            this.powerConsumeWatcher = powerConsumeWatcher;
            this.billWatcher = billWatcher;
        }

        public final void bind(BillDetail billDetail) {
            Intrinsics.checkNotNullParameter(billDetail, "data");
            this.binding.setViewModel(billDetail);
            this.binding.executePendingBindings();
            // Both fields get a DecimalInputFilter with the argument 10. setFilters replaces the
            // field's filter array rather than adding to it.
            this.binding.secondField.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            this.binding.firstField.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            // secondField writes powerConsume and firstField writes bill, through the watchers
            // whose position was just set.
            this.binding.secondField.addTextChangedListener(this.powerConsumeWatcher);
            this.binding.firstField.addTextChangedListener(this.billWatcher);
        }

        public final FormCardBaseBinding getBinding() {
            return this.binding;
        }

        public final BillWatcher getBillWatcher() {
            return this.billWatcher;
        }

        public final PowerConsumeWatcher getPowerConsumeWatcher() {
            return this.powerConsumeWatcher;
        }
    }

    /**
     * An inner, non-static class so it can call getItem on the enclosing adapter. There is one
     * instance per view holder.
     */
    public final class PowerConsumeWatcher implements TextWatcher {
        /**
         * Index into items of the row this watcher writes to. It is set by setPosition and is 0
         * until then.
         */
        private int position;

        public PowerConsumeWatcher() {
            Intrinsics.checkNotNullParameter(MonthlyBillAdapter.this, "this$0");
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text, or a lone ".", is stored as the empty string. Anything else is stored
            // exactly as typed. For example, "12.5" is saved as "12.5", while "." is saved as "".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                BillDetail item = MonthlyBillAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setPowerConsume(charSequence.toString());
            } else {
                BillDetail item2 = MonthlyBillAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item2);
                item2.setPowerConsume("");
            }
        }

        /**
         * Only the position is kept. The flag and model arguments are checked for null but not
         * stored.
         */
        public final void setPosition(int position, String str, BillDetail billDetail) {
            Intrinsics.checkNotNullParameter(str, "flag");
            Intrinsics.checkNotNullParameter(billDetail, "model");
            this.position = position;
        }
    }

    /**
     * Works like PowerConsumeWatcher, but writes to the bill field of the item at its position.
     */
    public final class BillWatcher implements TextWatcher {
        private int position;

        public BillWatcher() {
            Intrinsics.checkNotNullParameter(MonthlyBillAdapter.this, "this$0");
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // The same rule as for power consumption: "" or "." stores "", and any other text is
            // stored unchanged.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                BillDetail item = MonthlyBillAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setBill(charSequence.toString());
            } else {
                BillDetail item2 = MonthlyBillAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item2);
                item2.setBill("");
            }
        }

        /**
         * As with the other watcher, only the position is kept for later onTextChanged calls.
         */
        public final void setPosition(int position, String str, BillDetail billDetail) {
            Intrinsics.checkNotNullParameter(str, "flag");
            Intrinsics.checkNotNullParameter(billDetail, "model");
            this.position = position;
        }
    }
}

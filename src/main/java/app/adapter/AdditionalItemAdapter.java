/*
 * Shows a list of additional items as editable rows and writes every edit straight back into the
 * AdditionalItem at that row's position. onCreateViewHolder gives each holder its own name, rate
 * and discount watchers plus a discount range filter. onBindViewHolder binds the item and then
 * points all four at the row's position. Rate and discount edits update the item and then report
 * action 3 at position 0 to the listener; row and avatar taps report actions 9000 and 1. The
 * discount filter reads the item's stored rate, so its limit follows whatever the rate watcher
 * last wrote, and toJson serialises the list as these edits leave it.
 */
package app.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormInputBinding;
import app.util.DecimalInputFilter;
import listener.ItemActionListener;
import app.model3.LeadProposalResponse.AdditionalItem;
import app.util.ViewUtils;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdditionalItemAdapter extends RecyclerView.Adapter<AdditionalItemAdapter.AdditionalItemViewHolder> {
    private final ItemActionListener clickListener;
    /**
     * Stored by reference, not copied, so the watchers' setName, setRate and setDiscount calls
     * change the same objects the caller holds, and toJson sees those changes.
     */
    private ArrayList<AdditionalItem> items;

    public AdditionalItemAdapter(ArrayList<AdditionalItem> items2, ItemActionListener clickListener2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        Intrinsics.checkNotNullParameter(clickListener2, "clickListener");
        this.items = items2;
        this.clickListener = clickListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // One view type per position, so a holder is never reused for another row
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Builds one JSON object per item in list order from its name, rate and discount. For example,
     * an item named "Inverter stand" with rate "1200" and discount "100" gives
     * [{"description":"Inverter stand","rate":"1200","discount":"100"}], and an empty list gives
     * "[]". Any exception, including the checked JSONException that JSONObject.put declares,
     * leaves through sneakyThrow unchanged and unwrapped.
     */
    public final String toJson() {
        try {
            JSONArray resultArray = new JSONArray();
            for (AdditionalItem next : this.items) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("description", next.getName());
                jsonObj.put("rate", next.getRate());
                jsonObj.put("discount", next.getDiscount());
                resultArray.put(jsonObj);
            }
            String result = resultArray.toString();
            Intrinsics.checkNotNullExpressionValue(result, "resultArray.toString()");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object itself. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(...); the
        // method never returns normally.
        throw (T) thrown;
    }

    public final ItemActionListener getClickListener() {
        return this.clickListener;
    }

    public final AdditionalItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void onBindViewHolder(AdditionalItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((AdditionalItem) obj);
        // Each listener captures the position this bind received, and because every position has
        // its own view type, the holder stays tied to that position. A row tap reports action
        // 9000.
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
        // Avatar taps report action 1 for the same position.
        holder.getBinding().avatarImage.setOnClickListener(view -> onAvatarClick(this, position, view));
        // setFilters replaces the rate input's whole filter list, so the decimal filter is the
        // only one applied there.
        holder.getBinding().thirdInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // The watchers and the filter act on whatever position they last received. This must run
        // on every bind; otherwise edits would land on the item at position 0, which is the int
        // default before the first call.
        holder.getNameWatcher().setPosition(position);
        holder.getPriceWatcher().setPosition(position);
        holder.getDiscountWatcher().setPosition(position);
        holder.getDiscountFilter().setPosition(position);
    }

    private static final void onRowClick(AdditionalItemAdapter additionalItemAdapter, int position, View v) {
        Intrinsics.checkNotNullParameter(additionalItemAdapter, "this$0");
        additionalItemAdapter.clickListener.onItemAction(position, 9000);
    }

    private static final void onAvatarClick(AdditionalItemAdapter additionalItemAdapter, int position, View v) {
        Intrinsics.checkNotNullParameter(additionalItemAdapter, "this$0");
        ItemActionListener itemActionListener = additionalItemAdapter.clickListener;
        if (itemActionListener != null) {
            itemActionListener.onItemAction(position, 1);
        }
    }

    @Override
    public AdditionalItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The result is cast to FormInputBinding, so row_additional_item must generate that
        // binding class or the cast throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_additional_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…onal_item, parent, false)");
        // Fresh watcher and filter instances per holder keep each row's position separate. Sharing
        // one instance would send every row's edits to the last bound position.
        return new AdditionalItemViewHolder((FormInputBinding) binding, new NameTextWatcher(), new PriceTextWatcher(), new DiscountTextWatcher(), new RangeInputFilter());
    }

    /**
     * Holds a row's binding together with the four edit helpers created for it. bind attaches the
     * helpers to the inputs, and the adapter sets their position.
     */
    public static final class AdditionalItemViewHolder extends RecyclerView.ViewHolder {
        private final FormInputBinding binding;
        private final DiscountTextWatcher discountWatcher;
        private final RangeInputFilter myInputFilter;
        private final NameTextWatcher nameWatcher;
        private final PriceTextWatcher priceWatcher;

        public AdditionalItemViewHolder(FormInputBinding binding2, NameTextWatcher myCustomEditTextListenerItemName, PriceTextWatcher myCustomEditTextListenerItemPrice, DiscountTextWatcher myCustomEditTextListenerItemDiscount, RangeInputFilter myInputFilter2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerItemName, "myCustomEditTextListenerItemName");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerItemPrice, "myCustomEditTextListenerItemPrice");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerItemDiscount, "myCustomEditTextListenerItemDiscount");
            Intrinsics.checkNotNullParameter(myInputFilter2, "myInputFilter");
            this.binding = binding2;
            this.nameWatcher = myCustomEditTextListenerItemName;
            this.priceWatcher = myCustomEditTextListenerItemPrice;
            this.discountWatcher = myCustomEditTextListenerItemDiscount;
            this.myInputFilter = myInputFilter2;
        }

        public final void bind(AdditionalItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            // executePendingBindings applies the item's values to the views right away, before the
            // watchers below are attached.
            this.binding.executePendingBindings();
            // firstInput feeds the name, thirdInput the rate and secondInput the discount, so each
            // watcher must go on its matching input.
            this.binding.firstInput.addTextChangedListener(this.nameWatcher);
            this.binding.thirdInput.addTextChangedListener(this.priceWatcher);
            this.binding.secondInput.addTextChangedListener(this.discountWatcher);
            // This replaces all of the discount input's filters with just the range filter.
            this.binding.secondInput.setFilters(new RangeInputFilter[]{this.myInputFilter});
        }

        public final FormInputBinding getBinding() {
            return this.binding;
        }

        public final DiscountTextWatcher getDiscountWatcher() {
            return this.discountWatcher;
        }

        public final NameTextWatcher getNameWatcher() {
            return this.nameWatcher;
        }

        public final PriceTextWatcher getPriceWatcher() {
            return this.priceWatcher;
        }

        public final RangeInputFilter getDiscountFilter() {
            return this.myInputFilter;
        }
    }

    // Accepts an edit only if the resulting discount lies between 0 and the item's rate minus 0.01
    public final class RangeInputFilter implements InputFilter {
        /**
         * Index of the item whose rate bounds the discount; it is 0 until setPosition is called.
         */
        private int position;

        public RangeInputFilter() {
            Intrinsics.checkNotNullParameter(AdditionalItemAdapter.this, "this$0");
        }

        public final void setPosition(int position2) {
            this.position = position2;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            double max;
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The candidate value is the text that would result from the edit: the existing text
            // with the range dstart to dend replaced by the new characters.
            StringBuilder input = new StringBuilder();
            input.append(dest, 0, dstart);
            input.append(source, start, end);
            input.append(dest, dend, dest.length());
            try {
                AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                if (item.getRate().length() > 0) {
                    AdditionalItem item2 = AdditionalItemAdapter.this.getItem(this.position);
                    Intrinsics.checkNotNull(item2);
                    // The upper limit stays one hundredth below the rate. With rate "500" the
                    // limit is 499.99, so a discount of 499.99 is kept and 500 is dropped. An
                    // empty rate gives a limit of 0, so only 0 passes.
                    max = Double.parseDouble(item2.getRate()) - 0.01d;
                } else {
                    max = 0.0d;
                }
                if (isInRange(0.0d, max, ViewUtils.toDouble(input.toString()))) {
                    return null;
                }
                return "";
            } catch (NumberFormatException e) {
                return "";
            }
        }

        /**
         * Bounds are inclusive and may come in either order. With rate "0" the limit is -0.01, so
         * the second branch accepts values from -0.01 to 0.
         */
        private final boolean isInRange(double first, double second, double value) {
            return second > first ? first <= value && value <= second : second <= value && value <= first;
        }
    }

    /**
     * Copies the discount input's text into the item at position on every change.
     */
    public final class DiscountTextWatcher implements TextWatcher {
        private int position;

        public DiscountTextWatcher() {
            Intrinsics.checkNotNullParameter(AdditionalItemAdapter.this, "this$0");
        }

        public final void setPosition(int position2) {
            this.position = position2;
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
            // Empty text, or text starting with ".", stores an empty discount: ".5" stores ""
            // while "12.5" is stored as typed.
            if (charSequence.length() <= 0 || (charSequence.length() == 0 ? 1 : 0) != 0 || kotlin.text.StringsKt.startsWith(charSequence.toString(), ".", false)) {
                AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setDiscount("");
            } else {
                AdditionalItem item2 = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item2);
                item2.setDiscount(charSequence.toString());
            }
            // Runs after the item is updated, so the listener sees the new discount. The position
            // passed is always 0, whichever row changed.
            AdditionalItemAdapter.this.getClickListener().onItemAction(0, 3);
        }
    }

    /**
     * Same handling as DiscountTextWatcher, applied to the item's rate.
     */
    public final class PriceTextWatcher implements TextWatcher {
        private int position;

        public PriceTextWatcher() {
            Intrinsics.checkNotNullParameter(AdditionalItemAdapter.this, "this$0");
        }

        public final void setPosition(int position2) {
            this.position = position2;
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
            // Empty text or a leading "." stores an empty rate, which also drops
            // RangeInputFilter's discount limit to 0 for this row.
            if (charSequence.length() <= 0 || (charSequence.length() == 0 ? 1 : 0) != 0 || kotlin.text.StringsKt.startsWith(charSequence.toString(), ".", false)) {
                AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setRate("");
            } else {
                AdditionalItem item2 = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item2);
                item2.setRate(charSequence.toString());
            }
            AdditionalItemAdapter.this.getClickListener().onItemAction(0, 3);
        }
    }

    /**
     * Keeps the item's name in step with the name input. Unlike the other two watchers, it never
     * calls the listener.
     */
    public final class NameTextWatcher implements TextWatcher {
        private int position;

        public NameTextWatcher() {
            Intrinsics.checkNotNullParameter(AdditionalItemAdapter.this, "this$0");
        }

        public final void setPosition(int position2) {
            this.position = position2;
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
            // Only text exactly equal to "." is cleared; ".x" is stored as typed.
            if (charSequence.length() <= 0 || Intrinsics.areEqual(charSequence.toString(), ".")) {
                AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setName("");
                return;
            }
            AdditionalItem item2 = AdditionalItemAdapter.this.getItem(this.position);
            Intrinsics.checkNotNull(item2);
            item2.setName(charSequence.toString());
        }
    }
}

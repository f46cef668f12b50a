/*
 * Lets the user edit a list of filters passed in by the caller, then hands the edited list back
 * with RESULT_OK. onCreate reads the list from the intent, builds the layout and both adapters,
 * then selects the filter at selectedPosition, which starts at 0. selectedPosition is the shared
 * cursor. Picking a filter row (action type 1) moves it, and the text watcher, the date picker and
 * option taps (action type 2) all write to the filter it points at. Clearing and applying both end
 * the activity under the same extra key; clearing first wipes every filter's value, applied flag
 * and option selections.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.CommonOptionAdapter;
import app.adapter.MainOptionAdapter;
import activity.BaseActivity;
import app.databinding.DualListBinding;
import app.model2.CartItem2;
import app.model2.FilterOption;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FilterEMarketPlaceProductListOnResultActivity extends BaseActivity implements ItemActionListener {


    /**
     * Maps view ids to views already found, so findCachedView searches the hierarchy once per id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public MainOptionAdapter mainOptionAdapter;

    public CommonOptionAdapter optionAdapter;

    public DualListBinding mBinder;


    /**
     * The right-hand options list, handed to the option adapter at setup. updateOptions clears and
     * refills it rather than assigning a new list.
     */
    private ArrayList<FilterOption> options = new ArrayList<>();
    /**
     * Replaced by the incoming extra before setupViews runs, so both adapters and all later edits
     * work on the caller's list, and that same list is returned.
     */
    private ArrayList<CartItem2> filters = new ArrayList<>();
    /**
     * Index into filters of the filter being edited; changed only by onItemAction with type 1.
     */
    private int selectedPosition;

    /**
     * Attached to titleA, titleB and inputB in setupViews. It dispatches on view id, and any id
     * not matched by a case is ignored.
     */
    private final View.OnClickListener clickListener = (View.OnClickListener) view -> {
        Intrinsics.checkNotNullParameter(FilterEMarketPlaceProductListOnResultActivity.this, "this$0");
        switch (view.getId()) {
            case com.suryatechsolar.app.R.id.edtSelectDateField:
                showDatePicker();
                return;
            case com.suryatechsolar.app.R.id.btnClearFilter:
                // Resets every filter, not just the selected one, so the caller gets back a list
                // with nothing applied.
                int size = filters.size();
                for (int i = 0; i < size; i++) {
                    filters.get(i).setApplied(false);
                    filters.get(i).setValue("");
                    int optionCount = filters.get(i).getOptions().size();
                    for (int j = 0; j < optionCount; j++) {
                        filters.get(i).getOptions().get(j).setSelected(false);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("filterListResponse", filters);
                // The caller reads the list back from the "filterListResponse" extra.
                setResult(RESULT_OK, intent);
                finish();
                return;
            case com.suryatechsolar.app.R.id.btnApplyFilter:
                // The filters were edited in place, so applying just returns the current list
                // without further changes.
                Intent intent2 = new Intent();
                intent2.putExtra("filterListResponse", filters);
                setResult(RESULT_OK, intent2);
                finish();
                return;
            default:
                return;
        }
    };

    @Override
    public void onLastItemBound(int position) {
    }

    /**
     * If the intent has no "filterListResponse" extra, checkNotNull throws, so callers must always
     * pass the list. With a null intent the empty list is kept, and resetSelection then does
     * nothing.
     */
    private void readIntentFilters() {
        if (getIntent() != null) {
            ArrayList<CartItem2> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("filterListResponse");
            Intrinsics.checkNotNull(parcelableArrayListExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableArrayListExtra, "intent.getParcelableArra\u2026a(\"filterListResponse\")!!");
            this.filters = parcelableArrayListExtra;
        }
        // Must run after filters is assigned so the adapters are built on the incoming list.
        setupViews();
    }

    /**
     * Opens on the current day. On confirmation it stores the date in the selected filter as
     * day-month-year, marks that filter applied and refreshes both panes.
     */
    private void showDatePicker() {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");


        int day = instance.get(Calendar.DAY_OF_MONTH);
        int month = instance.get(Calendar.MONTH);
        int year = instance.get(Calendar.YEAR);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (DatePickerDialog.OnDateSetListener) (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            Intrinsics.checkNotNullParameter(FilterEMarketPlaceProductListOnResultActivity.this, "this$0");


            String str = "";
            // Calendar months are zero-based, hence the +1. Tracing selectedMonth 2 and
            // selectedDay 5 gives "3" and "5", padded to "03" and "05", so the value becomes
            // "05-03-" followed by the year.
            String monthText = Intrinsics.stringPlus(str, selectedMonth + 1);
            String dayText = Intrinsics.stringPlus(str, selectedDay);
            if (monthText.length() == 1) {
                monthText = Intrinsics.stringPlus("0", monthText);
            }
            if (dayText.length() == 1) {
                dayText = Intrinsics.stringPlus("0", dayText);
            }
            String date = dayText + "-" + monthText + "-" + selectedYear;
            // Writes to whichever filter is selected when the date is confirmed.
            filters.get(selectedPosition).setValue(date);
            filters.get(selectedPosition).setApplied(true);
            getMainOptionAdapter().notifyItemChanged(selectedPosition);
            // Rebinds the model so the date field shows the new value.
            updateOptions(selectedPosition);
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Binds the filter at position into the layout and loads the right-hand pane for its type. Any type other
     * than 0 or 1 leaves the options list and the input type unchanged.
     */
    private void updateOptions(int position) {
        getBinder().setModel(filters.get(position));
        // Type 0 is a free-text field, type 1 a list of options.
        int type = filters.get(position).getType();
        if (type != 0) {
            if (type == 1) {
                options.clear();
                options.addAll(filters.get(position).getOptions());
                getOptionAdapter().notifyDataSetChanged();
                return;
            }
            return;
        }
        String inputType = filters.get(position).getInputType();
        // Other inputType values keep whatever type the field already had, which may be left over
        // from the previous filter.
        if (Intrinsics.areEqual(inputType, "number")) {
            getBinder().inputA.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (Intrinsics.areEqual(inputType, "textarea")) {
            getBinder().inputA.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void setupViews() {
        // Creates the binding that getBinder returns; any getBinder call before this throws.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_filter_e_market_place_product_list_on_result);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(\n        \u2026_list_on_result\n        )");
        setBinder((DualListBinding) viewDataBinding);


        Toolbar toolbar = (Toolbar) findCachedView(ids.ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Filter By", true);

        // Both adapters are created before resetSelection, because updateOptions and
        // resetSelection call their getters, which throw while unset.
        setOptionAdapter(new CommonOptionAdapter(options, this));
        getBinder().listB.setAdapter(getOptionAdapter());
        setMainOptionAdapter(new MainOptionAdapter(filters, this));
        getBinder().listA.setAdapter(getMainOptionAdapter());

        // onTextChanged stores the text into the selected filter. afterTextChanged runs after it
        // and sets applied from whether that stored value is non-empty, then redraws the filter's
        // row.
        getBinder().inputA.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                FilterEMarketPlaceProductListOnResultActivity.this.getFilters().get(FilterEMarketPlaceProductListOnResultActivity.this.getSelectedPosition()).setApplied(FilterEMarketPlaceProductListOnResultActivity.this.getFilters().get(FilterEMarketPlaceProductListOnResultActivity.this.getSelectedPosition()).getValue().length() > 0);
                FilterEMarketPlaceProductListOnResultActivity.this.getMainOptionAdapter().notifyItemChanged(FilterEMarketPlaceProductListOnResultActivity.this.getSelectedPosition());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Empty text is stored as ""; otherwise the text is stored as a String.
                FilterEMarketPlaceProductListOnResultActivity.this.getFilters().get(FilterEMarketPlaceProductListOnResultActivity.this.getSelectedPosition()).setValue((charSequence.length() == 0 ? 1 : null) != null ? "" : charSequence.toString());
            }
        });
        getBinder().titleA.setOnClickListener(clickListener);
        getBinder().titleB.setOnClickListener(clickListener);
        getBinder().inputB.setOnClickListener(clickListener);
        // Marks and loads the filter at selectedPosition, which is 0 here.
        resetSelection();
    }

    /**
     * Clears the selected flag on every filter, sets it on selectedPosition, loads that filter's
     * pane and redraws the whole list. On an empty list it does nothing, so nothing is indexed.
     */
    private final void resetSelection() {
        if (!filters.isEmpty()) {
            Iterator<CartItem2> it = filters.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            filters.get(selectedPosition).setSelected(true);
            updateOptions(selectedPosition);
            getMainOptionAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Returns the cached view or looks it up. A null result is not cached, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Throws if called before setMainOptionAdapter, which happens in setupViews.
     */
    public MainOptionAdapter getMainOptionAdapter() {
        MainOptionAdapter adapter = this.mainOptionAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonMainOptionAdapter");
        return null;
    }

    public CommonOptionAdapter getOptionAdapter() {
        CommonOptionAdapter commonOptionAdapter = this.optionAdapter;
        if (commonOptionAdapter != null) {
            return commonOptionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonOptionAdapter");
        return null;
    }

    public DualListBinding getBinder() {
        DualListBinding dualListBinding = this.mBinder;
        if (dualListBinding != null) {
            return dualListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * Returns the live list, which the text watcher reads and writes through.
     */
    public ArrayList<CartItem2> getFilters() {
        return this.filters;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setMainOptionAdapter(MainOptionAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.mainOptionAdapter = adapter;
    }

    public void setOptionAdapter(CommonOptionAdapter commonOptionAdapter) {
        Intrinsics.checkNotNullParameter(commonOptionAdapter, "<set-?>");
        this.optionAdapter = commonOptionAdapter;
    }

    public void setBinder(DualListBinding dualListBinding) {
        Intrinsics.checkNotNullParameter(dualListBinding, "<set-?>");
        this.mBinder = dualListBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Reads the intent and builds the screen before any listener can fire.
        readIntentFilters();
    }


    /**
     * Type 1 selects a filter row and type 2 toggles an option in the right-hand list; all other
     * types are ignored.
     */
    @Override
    public void onItemAction(int position, int type) {
        if (type != 1) {
            if (type == 2) {

                // Single choice: the tapped option flips and every other option is cleared. With B
                // selected among A, B and C, tapping B leaves none selected, and tapping C leaves
                // only C selected.
                int size = options.size();
                for (int i = 0; i < size; i++) {
                    if (position == i) {
                        options.get(i).setSelected(!options.get(i).isSelected());
                    } else {
                        options.get(i).setSelected(false);
                    }
                }
                // The filter's applied flag follows the tapped option, so deselecting it unapplies
                // the filter.
                filters.get(selectedPosition).setApplied(options.get(position).isSelected());

                // Choosing a state clears the discom filter and ties it to that state.
                int optionCount = options.size();
                // Acts only when the selected filter's key is "state_id" and an option is
                // selected. After the loop above at most one option is selected, so each
                // "discom_id" filter gets that option's id as its parent. Deselecting the state
                // leaves the discom filter untouched.
                for (int i = 0; i < optionCount; i++) {
                    if (options.get(i).isSelected() && Intrinsics.areEqual(filters.get(selectedPosition).getKey(), "state_id")) {
                        int filterCount = filters.size();
                        for (int j = 0; j < filterCount; j++) {
                            if (Intrinsics.areEqual(filters.get(j).getKey(), "discom_id")) {
                                filters.get(j).setApplied(false);
                                filters.get(j).setParentId(options.get(i).getId());
                            }
                        }
                    }
                }
                getMainOptionAdapter().notifyItemChanged(selectedPosition);
                getOptionAdapter().notifyDataSetChanged();
            } else {
                return;
            }
        } else {
            // Moves the cursor and loads the pane for the picked filter. Later text, date and
            // option edits then go to it.
            selectedPosition = position;
            updateOptions(position);
        }
    }
}

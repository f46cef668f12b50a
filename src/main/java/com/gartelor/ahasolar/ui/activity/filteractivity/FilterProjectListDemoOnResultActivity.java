/*
 * Shows a list of filter items (CartItem2 objects received as a list under filterListResponse)
 * together with an option panel for the item being edited. Type 1 items show their options as a
 * single-choice list, text is typed into an edit box, and dates come from a date picker. onCreate
 * reads the list, then setupViews builds two adapters over filterItems and commonOptions and
 * selects the first item. Every edit changes the CartItem2 objects in place and notifies the
 * adapters, and currentPosition decides which item text, dates and option taps write to. Applying
 * or clearing everything sends the whole list back under the same key with RESULT_OK and closes
 * the screen.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FormBinding4;

import listener.ItemActionListener;

import app.model2.FilterOption;
import app.model2.CartItem2;

import activity.BaseActivity;

import app.adapter.MainOptionAdapter;
import app.adapter.CommonOptionAdapter;

import kotlin.jvm.internal.Intrinsics;

import ids.ViewIds;

public final class FilterProjectListDemoOnResultActivity extends BaseActivity implements ItemActionListener {
    public FormBinding4 binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Index into filterItems of the item being edited. It starts at 0 and changes only when
     * onItemAction receives action type 1.
     */
    private int currentPosition;
    /**
     * Options shown in the secondary list. It is cleared and refilled in place for type 1 items,
     * is never reassigned after construction, and the option adapter is notified after each
     * change.
     */
    private ArrayList<FilterOption> commonOptions;
    /**
     * Items received from the caller and returned on apply or clear-all. The same objects are
     * edited in place throughout.
     */
    private ArrayList<CartItem2> filterItems;
    private final View.OnClickListener clickListener;
    public CommonOptionAdapter commonOptionAdapter;
    public MainOptionAdapter commonMainOptionAdapter;

    /**
     * The list extra is required: if it is absent, the not-null check throws. It must be read
     * before setupViews, because the main adapter is built from whatever list filterItems holds at
     * that moment.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            ArrayList items = this.getIntent().getParcelableArrayListExtra("filterListResponse");
            Intrinsics.checkNotNull(items);
            Intrinsics.checkNotNullExpressionValue(items, "intent.getParcelableArra…a(\"filterListResponse\")!!");
            this.filterItems = items;
        }

        this.setupViews();
    }

    private final void setupViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_project_list_demo_on_result);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(\n        …_demo_on_result\n        )");
        this.setBinding((FormBinding4) contentBinding);
        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        this.setupToolbar(toolbar, "Filter By", true);
        // Adapters are built after readIntentExtras has replaced filterItems. Built earlier, the
        // main adapter would get the constructor's empty list instead.
        this.setCommonOptionAdapter(new CommonOptionAdapter(this.commonOptions, this));
        this.getBinding().secondRecycler.setAdapter(this.getCommonOptionAdapter());
        this.setCommonMainOptionAdapter(new MainOptionAdapter(this.filterItems, this));
        this.getBinding().firstRecycler.setAdapter(this.getCommonMainOptionAdapter());
        // Typed text goes to the current item: each change stores the text as that item's value.
        // After each change the item counts as checked only while the value is non-empty, and its
        // row is refreshed.
        this.getBinding().firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "charSequence");
                CartItem2 item = FilterProjectListDemoOnResultActivity.this.getFilterItems()
                        .get(FilterProjectListDemoOnResultActivity.this.getCurrentPosition());
                String value;
                if (s.length() == 0) {
                    value = "";
                } else {
                    value = s.toString();
                }

                item.setValue(value);
            }

            @Override
            public void afterTextChanged(Editable s) {
                CartItem2 item = FilterProjectListDemoOnResultActivity.this.getFilterItems()
                        .get(FilterProjectListDemoOnResultActivity.this.getCurrentPosition());
                // Example: deleting the last character leaves the value as "", so the item becomes
                // unchecked.
                item.setChecked(item.getValue().length() > 0);
                FilterProjectListDemoOnResultActivity.this.getCommonMainOptionAdapter()
                        .notifyItemChanged(FilterProjectListDemoOnResultActivity.this.getCurrentPosition());
            }
        });
        // These views route through onViewClicked by id; a view whose id has no case there does
        // nothing.
        this.getBinding().submitButton.setOnClickListener(this.clickListener);
        this.getBinding().secondLabel.setOnClickListener(this.clickListener);
        this.getBinding().secondEdit.setOnClickListener(this.clickListener);
        this.getBinding().firstLabel.setOnClickListener(this.clickListener);
        // Flags the item at currentPosition, which is 0 on first open, so the panel shows the
        // first item.
        this.refreshSelection();
    }

    /**
     * The picker opens on today.
     */
    private final void showDatePicker() {
        // Calendar months are zero-based, which is the form DatePickerDialog expects, so the month
        // is passed unchanged.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        // The chosen date is handled by onDateSelected, which writes it to the item at
        // currentPosition when the date is set.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (picker, year, month, dayOfMonth) -> onDateSelected(this, picker, year, month, dayOfMonth),
                currentYear, currentMonth, currentDay);
        datePickerDialog.show();
    }

    // Stores the picked date as dd-MM-yyyy on the current filter item
    private static final void onDateSelected(FilterProjectListDemoOnResultActivity activity, DatePicker picker, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The picker reports months from 0, so one is added. Single digits are zero-padded, e.g.
        // day 7 and month index 8 give 07 and 09.
        String monthText = "" + (month + 1);
        String dayText = "" + dayOfMonth;
        if (monthText.length() == 1) {
            monthText = "0" + monthText;
        }

        if (dayText.length() == 1) {
            dayText = "0" + dayText;
        }

        String date = dayText + "-" + monthText + "-" + year;
        // Marks the current item as set, refreshes its row, and rebinds the panel so it shows the
        // new value.
        activity.filterItems.get(activity.currentPosition).setValue(date);
        activity.filterItems.get(activity.currentPosition).setChecked(true);
        activity.getCommonMainOptionAdapter().notifyItemChanged(activity.currentPosition);
        activity.showOptionsForItem(activity.currentPosition);
    }

    /**
     * Binds the item as the form model. Only for type 1 does it copy the item's options into
     * commonOptions; for other types the option list keeps its previous contents.
     */
    private final void showOptionsForItem(int position) {
        this.getBinding().setModel(this.filterItems.get(position));
        if (this.filterItems.get(position).getType() == 1) {
            // Clearing and refilling keeps commonOptions the same list object, and the option
            // adapter is then told the data changed.
            this.commonOptions.clear();
            this.commonOptions.addAll(this.filterItems.get(position).getOptions());
            this.getCommonOptionAdapter().notifyDataSetChanged();
        }
    }

    /**
     * With an empty list nothing runs, since get(currentPosition) would throw. Otherwise exactly
     * one item, the current one, is flagged as selected.
     */
    private final void refreshSelection() {
        if (!this.filterItems.isEmpty()) {
            Iterator<CartItem2> iterator = this.filterItems.iterator();

            while (iterator.hasNext()) {
                iterator.next().setSelected(false);
            }

            this.filterItems.get(this.currentPosition).setSelected(true);
            this.showOptionsForItem(this.currentPosition);
            this.getCommonMainOptionAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Looks a view up once and keeps it. A null result is not cached, so a missing id is searched
     * again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onItemAction(int position, int onOptionClickType) {
        if (onOptionClickType != 1) {
            if (onOptionClickType == 2) {
                int optionCount = this.commonOptions.size();
                // Single choice with deselection: the tapped option flips and all others are
                // cleared. Example with three options where index 0 is selected: tapping 1 gives
                // false, true, false; tapping 1 again gives all false.
                for (int index = 0; index < optionCount; ++index) {
                    if (position == index) {
                        this.commonOptions.get(index).setSelected(!this.commonOptions.get(index).isSelected());
                    } else {
                        this.commonOptions.get(index).setSelected(false);
                    }
                }

                // The current item is checked exactly when the tapped option ended up selected.
                this.filterItems.get(this.currentPosition).setChecked(this.commonOptions.get(position).isSelected());

                int optionTotal = this.commonOptions.size();
                for (int index = 0; index < optionTotal; ++index) {
                    Log.e("isSelected", "" + Boolean.valueOf(this.commonOptions.get(index).isSelected()));
                    // Choosing a state fills the discom filter with that state's options
                    if (this.commonOptions.get(index).isSelected() && Intrinsics.areEqual(this.filterItems.get(this.currentPosition).getKey(), "state_id")) {
                        // Each discom_id item is also unchecked, so a discom picked under the
                        // previous state no longer counts. Deselecting the state leaves the
                        // sub-items as they were, because no option is selected and this loop does
                        // not run.
                        int itemCount = this.filterItems.size();
                        for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
                            if (Intrinsics.areEqual(this.filterItems.get(itemIndex).getKey(), "discom_id")) {
                                this.filterItems.get(itemIndex).setChecked(false);
                                this.filterItems.get(itemIndex).setSubItems(this.commonOptions.get(index).getSubItems());
                            }
                        }
                    }
                }

                this.getCommonMainOptionAdapter().notifyItemChanged(this.currentPosition);
                this.getCommonOptionAdapter().notifyDataSetChanged();
            }
        } else {
            this.currentPosition = position;
            this.showOptionsForItem(position);
        }
    }

    @Override
    public void onLastItemBound(int newPosition) {
    }

    /**
     * Throws the Kotlin uninitialized-property exception if it is read before setupViews has set
     * the adapter.
     */
    public final CommonOptionAdapter getCommonOptionAdapter() {
        CommonOptionAdapter adapter = this.commonOptionAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonOptionAdapter");
        return null;
    }

    public final FormBinding4 getBinding() {
        FormBinding4 current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final ArrayList<CartItem2> getFilterItems() {
        return this.filterItems;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final MainOptionAdapter getCommonMainOptionAdapter() {
        MainOptionAdapter adapter = this.commonMainOptionAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonMainOptionAdapter");
        return null;
    }

    public final void setCommonMainOptionAdapter(MainOptionAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.commonMainOptionAdapter = adapter;
    }

    public final void setCommonOptionAdapter(CommonOptionAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.commonOptionAdapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readIntentExtras();
    }

    /**
     * Apply and clear-all leave the switch with an intent and send filterItems back before
     * finishing. Clear-date and the date field return early and keep the screen open.
     */
    private static final void onViewClicked(FilterProjectListDemoOnResultActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent;
        switch (view.getId()) {
            // Apply sends the list exactly as edited.
            case R.id.btnApplyFilter:
                intent = new Intent();
                break;
            // Clears the value and checked flag of every type 2 item and empties secondEdit,
            // without closing the screen.
            case R.id.btnClearDate: {
                int size = activity.filterItems.size();
                for (int index = 0; index < size; ++index) {
                    if (activity.filterItems.get(index).getType() == 2) {
                        activity.filterItems.get(index).setChecked(false);
                        activity.filterItems.get(index).setValue("");
                    }
                }

                activity.getBinding().secondEdit.setText("");
                activity.getCommonMainOptionAdapter().notifyDataSetChanged();
                return;
            }
            // Resets each item's value, checked flag and option selections, and empties the discom
            // sub-items, which only come from a chosen state. The reset list is then returned.
            case R.id.btnClearFilter: {
                int size = activity.filterItems.size();
                for (int index = 0; index < size; ++index) {
                    activity.filterItems.get(index).setChecked(false);
                    activity.filterItems.get(index).setValue("");
                    int optionCount = activity.filterItems.get(index).getOptions().size();

                    for (int optionIndex = 0; optionIndex < optionCount; ++optionIndex) {
                        activity.filterItems.get(index).getOptions().get(optionIndex).setSelected(false);
                    }

                    if (Intrinsics.areEqual(activity.filterItems.get(index).getKey(), "discom_id")) {
                        activity.filterItems.get(index).setSubItems(new ArrayList<>());
                    }
                }

                intent = new Intent();
                break;
            }
            case R.id.edtSelectDateField:
                activity.showDatePicker();
                return;
            default:
                return;
        }
        // The edited list goes back under the key it arrived with, with RESULT_OK.
        intent.putExtra("filterListResponse", activity.filterItems);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    public final void setBinding(FormBinding4 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public FilterProjectListDemoOnResultActivity() {
        // Both lists start empty and non-null. filterItems is replaced by the intent list, while
        // commonOptions stays the same object for the life of the screen.
        this.commonOptions = new ArrayList<>();
        this.filterItems = new ArrayList<>();
        this.clickListener = view -> onViewClicked(this, view);
    }
}

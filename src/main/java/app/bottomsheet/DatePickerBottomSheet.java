/*
 * Lets the user pick a month and a year from two side-by-side NumberPickers and reports the choice
 * once through a DialogCallback. create, which newInstance and setup also reach, stores the start
 * month, year and callback on this sheet. onCreateView reads those fields to build the pickers, so
 * one of the three must be called before the sheet is shown. The fields are protected so the
 * year-only subclass reuses the same setup.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import listener.DialogCallback;

/**
 * Month-and-year picker sheet. Opens at the given month (1-12) and year, or at the current ones
 * when they are 0; "Done" reports onSelected(month 1-12, year, "MMMM yyyy"). The year sheet
 * (YearPickerBottomSheet) opens at its year the same way.
 */
public class DatePickerBottomSheet extends BottomSheetDialogFragment {
    protected int month;
    protected int year;
    protected DialogCallback callback;

    public final DatePickerBottomSheet create(Context context, int month, int year, DialogCallback callback) {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 matches the picker's 1-12 range. Any value of
        // 0 or below falls back to the current month or year.
        this.month = month > 0 ? month : now.get(Calendar.MONTH) + 1;
        this.year = year > 0 ? year : now.get(Calendar.YEAR);
        this.callback = callback;
        return this;
    }

    public final DatePickerBottomSheet newInstance(Context context, int month, int year, DialogCallback callback) {
        return create(context, month, year, callback);
    }

    public final DatePickerBottomSheet setup(Context context, int month, int year, DialogCallback callback) {
        return create(context, month, year, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout pickers = new LinearLayout(context);
        // getMonths returns thirteen entries with the last one empty, so only the first twelve are
        // shown. The names follow the default locale.
        String[] months = new DateFormatSymbols().getMonths();
        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(java.util.Arrays.copyOf(months, 12));
        monthPicker.setValue(month);
        NumberPicker yearPicker = new NumberPicker(context);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The range always covers thisYear-30 up to thisYear and is widened to include the start
        // year. For example, a start year five ahead of now raises the maximum to that year.
        yearPicker.setMinValue(Math.min(year, thisYear - 30));
        yearPicker.setMaxValue(Math.max(year, thisYear));
        yearPicker.setValue(year);
        pickers.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(v -> {
            int m = monthPicker.getValue();
            int y = yearPicker.getValue();
            if (callback != null) {
                // Picker values run 1-12 while the names array starts at 0, so month 3 reads
                // months[2] for the label.
                callback.onSelected(m, y, months[m - 1] + " " + y);
            }
            dismiss();
        });
        root.addView(pickers);
        root.addView(done);
        return root;
    }
}

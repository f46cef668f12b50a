/*
 * Narrows the month-and-year sheet to a single year picker. create fixes the month at 1 and reuses
 * the parent's year default. onCreateView replaces the two pickers with the
 * bottomsheet_year_picker layout but keeps the parent's year range rule.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.suryatechsolar.app.R;

import java.util.Calendar;

import app.databinding.NumberPickerBinding;
import listener.DialogCallback;

/** Year picker sheet: opens at the given year (current when 0) and reports onSelected(0, year, "yyyy"). */
public final class YearPickerBottomSheet extends DatePickerBottomSheet {

    /**
     * Overloads the parent's final create rather than overriding it, so the parent's 4-argument
     * create, setup and newInstance stay callable.
     */
    public final YearPickerBottomSheet create(Context context, int year, DialogCallback callback) {
        create(context, 1, year, callback);
        return this;
    }

    public final YearPickerBottomSheet setup(Context context, int year, DialogCallback callback) {
        return create(context, year, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NumberPickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_year_picker, container, false);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        binding.valuePicker.setMinValue(Math.min(year, thisYear - 30));
        binding.valuePicker.setMaxValue(Math.max(year, thisYear));
        binding.valuePicker.setValue(year);
        binding.doneButton.setOnClickListener(v -> {
            int picked = binding.valuePicker.getValue();
            if (callback != null) {
                // The month slot is always 0 here, while the month sheet sends 1-12, so a callback
                // shared by both sheets can tell them apart.
                callback.onSelected(0, picked, String.valueOf(picked));
            }
            dismiss();
        });
        return binding.getRoot();
    }
}

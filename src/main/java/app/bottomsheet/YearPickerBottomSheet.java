package app.bottomsheet;

import android.content.Context;

import listener.DialogCallback;

/** Year picker sheet: opens at the given year (current when 0) and reports onSelected(0, year, "yyyy"). */
public final class YearPickerBottomSheet extends DatePickerBottomSheet {
    public YearPickerBottomSheet() {
        showMonth = false;
    }

    public final YearPickerBottomSheet create(Context context, int year, DialogCallback callback) {
        create(context, 1, year, callback);
        return this;
    }

    public final YearPickerBottomSheet setup(Context context, int year, DialogCallback callback) {
        return create(context, year, callback);
    }
}

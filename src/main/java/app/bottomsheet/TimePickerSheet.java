/*
 * Lets the user pick a time of day from fixed hour and quarter-hour lists and returns it through
 * DialogCallback.onSelected. newInstance stores the title, optional start time, preselected time
 * and callback. onCreateView sets up two NumberPickers whose 1-based values index the hours and
 * minutes arrays, restores a preselected "HH:mm", and wires the submit button. On submit the
 * choice becomes minutes since midnight; it is rejected with a toast if it falls before a valid
 * start time, and otherwise it is sent as both minutes and "HH:mm" text before the sheet closes.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.BottomsheetTimePickerBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public final class TimePickerSheet extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    public DialogCallback dialogCallBacks;
    @NotNull
    public BottomsheetTimePickerBinding mBinder;
    /**
     * Set only by newInstance and used only for the toast; it is null on a sheet the framework
     * re-creates.
     */
    @Nullable
    private Context mContext;
    private String title;
    /**
     * Lower bound for the chosen time; when ViewUtils.timeToMinutes returns a negative value for
     * it, no lower bound applies.
     */
    private String startTime;
    /**
     * Optional "HH:mm" value used to preselect the pickers; "" leaves them on "08" and "00".
     */
    private String selectedTime;
    /**
     * Picker values 1 to 10 map to indexes 0 to 9, that is 08 to 17.
     */
    private String[] hours;
    /**
     * Quarter hours; the minute picker's maximum is cut to 1 on the last hour, leaving only "00".
     */
    private String[] minutes;
    private final View.OnClickListener clickListener;

    public TimePickerSheet() {
        title = "";
        startTime = "";
        selectedTime = "";
        hours = new String[]{"08", "09", "10", "11", "12", "13", "14", "15", "16", "17"};
        minutes = new String[]{"00", "15", "30", "45"};
        clickListener = view -> {
            if (view.getId() == R.id.buttonSubmit) {
                // Picker value minus 1 gives the array index. Hour value 3 and minute value 3 give
                // "10" and "30", which is 10 * 60 + 30 = 630.
                int minuteSelected = Integer.parseInt(hours[getBinder().hourPicker.getValue() - 1]) * 60 + Integer.parseInt(minutes[getBinder().minutePicker.getValue() - 1]);
                int startTimeMinutes = ViewUtils.timeToMinutes(startTime);
                // The comparison is strict, so a time equal to the start time is accepted.
                if (startTimeMinutes > -1 && minuteSelected < startTimeMinutes) {
                    // the 0 is a placeholder for an argument left at its default value
                    ViewUtils.showToast(mContext, "Please select end time grater than start time.", 0, 2, null);
                    // The sheet stays open so the user can pick a later time.
                    return;
                }
                // dialogCallBacks is only set through newInstance; a recreated sheet has none.
                if (dialogCallBacks != null) {
                    // Sends 0, the minute count and the text form, for example 630 and "10:30".
                    getDialogCallBacks().onSelected(0, minuteSelected, hours[getBinder().hourPicker.getValue() - 1] + ":" + minutes[getBinder().minutePicker.getValue() - 1]);
                }
                dismiss();
            }
        };
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @NotNull
    public final DialogCallback getDialogCallBacks() {
        DialogCallback callback = this.dialogCallBacks;
        if (callback != null) {
            return callback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogCallBacks");
            return null;
        }
    }

    @NotNull
    public final BottomsheetTimePickerBinding getBinder() {
        BottomsheetTimePickerBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    @NotNull
    public final TimePickerSheet newInstance(@NotNull Context mContext, @NotNull String title, @NotNull String startTime, @NotNull String selectedTime, @NotNull DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(selectedTime, "selectedTime");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        TimePickerSheet sheetInstance = new TimePickerSheet();
        sheetInstance.mContext = mContext;
        sheetInstance.title = title;
        sheetInstance.startTime = startTime;
        sheetInstance.selectedTime = selectedTime;
        sheetInstance.setDialogCallBacks(dialogCallBack);
        return sheetInstance;
    }

    public final void setDialogCallBacks(@NotNull DialogCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.dialogCallBacks = callback;
    }

    public final void setBinder(@NotNull BottomsheetTimePickerBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_time_picker, container, false);
        Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(\n            inf…          false\n        )");
        mBinder = (BottomsheetTimePickerBinding) mBinding;

        getBinder().titleText.setText(title);
        getBinder().hourPicker.setDisplayedValues(hours);
        // Values run from 1 to hours.length with wrapping off, and the picker starts on "08".
        getBinder().hourPicker.setMinValue(1);
        getBinder().hourPicker.setMaxValue(hours.length);
        getBinder().hourPicker.setWrapSelectorWheel(false);
        getBinder().hourPicker.setValue(1);
        // the last hour only allows the first minute entry
        getBinder().hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> getBinder().minutePicker.setMaxValue(newVal == hours.length ? 1 : 4));
        getBinder().minutePicker.setDisplayedValues(minutes);
        getBinder().minutePicker.setMinValue(1);
        // The full four minutes are allowed until an hour change or the preselection below narrows
        // the range.
        getBinder().minutePicker.setMaxValue(minutes.length);
        getBinder().minutePicker.setValue(1);
        getBinder().minutePicker.setWrapSelectorWheel(false);

        // Restores a preselection only for non-empty text containing ":".
        boolean checkSelectedTime = selectedTime.length() > 0 && StringsKt.contains(selectedTime, ":", false);
        if (checkSelectedTime) {
            // Splits on every ":", so "10:30" gives two parts while "10:30:00" gives three and is
            // ignored.
            List<String> time = StringsKt.split(selectedTime, new String[]{":"}, false, 0);
            if (time.size() == 2) {
                // indexOf returns -1 for text not in the list, such as "07", giving 0; with
                // wrapping off, the picker clamps that to its minimum of 1.
                getBinder().hourPicker.setValue(ArraysKt.indexOf(hours, time.get(0)) + 1);
                getBinder().minutePicker.setValue(ArraysKt.indexOf(minutes, time.get(1)) + 1);
                // Runs after the minute is set, so "17:30" first selects "30" and then drops to
                // "00" when the maximum becomes 1.
                getBinder().minutePicker.setMaxValue(getBinder().hourPicker.getValue() != hours.length ? 4 : 1);
            }
        }
        getBinder().submitButton.setOnClickListener(clickListener);
        getBinder().submitButton.setOnClickListener(clickListener);

        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}

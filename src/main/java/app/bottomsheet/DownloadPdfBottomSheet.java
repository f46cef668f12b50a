/*
 * A bottom sheet that asks for one of two document variants and a date, then reports them to the
 * caller. The tag sets the radio labels: "DRP" shows draft and final, and "Payment Invoice" shows
 * government and customer. Submit turns the checked button into a number and passes it with the
 * date text through DialogCallback.onSelected, then closes. Tapping the date field opens a
 * DatePickerDialog, and onDateSet writes the picked day back into the field.
 */
package app.bottomsheet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.CoordinatorBinding;

public final class DownloadPdfBottomSheet extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public CoordinatorBinding mBinder;

    public Context mContext;
    private DialogCallback callBack;
    private String title = "";
    /**
     * Chooses both the radio labels and how the second button maps to a number.
     */
    private String tag = "";
    /**
     * Shown in the date field when the sheet opens, and sent unchanged if the user never picks a
     * date.
     */
    private String selectedDate = "";

    private final View.OnClickListener clickListener = this::onViewClicked;

    private void onViewClicked(View v) {
        int id = v.getId();
        // radioBtn1 gives 1, and no checked button gives 0. radioBtn2 gives 2, except when tag is
        // "DRP", where it also gives 0.
        if (id == R.id.buttonSubmit) {
            int k;
            int checkedId = getMBinder().radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.radioBtn1) {
                k = 1;
            } else if (checkedId == R.id.radioBtn2) {
                k = "DRP".equals(tag) ? 0 : 2;
            } else {
                k = 0;
            }
            // Sends whatever text the field holds, which may be the initial selectedDate or an
            // empty string.
            String tempSelectedDate = getMBinder().edtDate.getText().toString();
            // The sheet closes even when no callback was given.
            if (callBack != null) callBack.onSelected(0, k, tempSelectedDate);
            dismiss();
        } else if (id == R.id.edtDate) {
            // The picker always starts at the current day, not at the date already shown in the
            // field.
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getMContext(),
                    (picker, pickedYear, monthOfYear, dayOfMonth) -> onDateSet(picker, pickedYear, monthOfYear, dayOfMonth),
                    year, month,
                    day
            );
            datePickerDialog.show();
        }
    }

    // Writes the picked date as dd-MM-yyyy
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Single digits are padded, so monthOfYear 0 and
        // dayOfMonth 5 produce "05-01-" followed by the year.
        String month = "" + (monthOfYear + 1);
        String day = "" + dayOfMonth;
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        getMBinder().edtDate.setText(day + "-" + month + "-" + year);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final CoordinatorBinding getMBinder() {
        return mBinder;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final DownloadPdfBottomSheet newInstance(
            Context mContext,
            String title,
            String tag,
            String selectedDate,
            DialogCallback dialogCallBack
    ) {
        // Returns a fresh fragment and sets its context, texts and callback directly in its
        // fields.
        DownloadPdfBottomSheet fragment = new DownloadPdfBottomSheet();
        fragment.setMContext(mContext);
        fragment.title = title;
        fragment.tag = tag;
        fragment.selectedDate = selectedDate;
        fragment.callBack = dialogCallBack;
        return fragment;
    }

    public final void setMBinder(CoordinatorBinding binding) {
        mBinder = binding;
    }

    public final void setMContext(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using data binding
        CoordinatorBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_download_pdf, container, false
        );
        setMBinder(binding);

        // Set the text for the title
        getMBinder().txtTitle.setText(title);

        // Set the text for specific tags
        if ("DRP".equals(tag)) {
            getMBinder().radioBtn1.setText(getString(R.string.draft_txt));
            getMBinder().radioBtn2.setText(getString(R.string.final_txt));
        } else if ("Payment Invoice".equals(tag)) {
            getMBinder().radioBtn1.setText(getString(R.string.government_txt));
            getMBinder().radioBtn2.setText(getString(R.string.customer_txt));
        }

        // Set the selected date
        getMBinder().edtDate.setText(selectedDate);

        // Set click listeners for interactive elements
        getMBinder().buttonSubmit.setOnClickListener(clickListener);
        // The date field opens the picker when tapped; onDateSet then overwrites its text.
        getMBinder().edtDate.setOnClickListener(clickListener);

        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}

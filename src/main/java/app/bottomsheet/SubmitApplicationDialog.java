/*
 * Bottom sheet for recording that an application was submitted: the user picks a date, and the
 * sheet reports it together with the amount given at creation. newInstance stores the context,
 * amount and callback. onCreateView shows the amount through the binding's title and wires the
 * date field, cancel and save. Tapping the date field opens a DatePickerDialog with this class as
 * its listener, and onDateSet writes the chosen date into that field as year-month-day. Save runs
 * validateInput and sends a Bundle to onResult, cancel sends onSelected(0, 0, ""), and both then
 * dismiss.
 */
package app.bottomsheet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.ButtonFormBinding;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitApplicationDialog extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private DialogCallback callback;

    /**
     * Needed for the date picker and for toasts; it stays null unless set by newInstance.
     */
    private Context context;

    public ButtonFormBinding binder;

    /**
     * Shown as the title and sent back unchanged in the result bundle under "amount".
     */
    private String amount = "";

    private final View.OnClickListener clickListener = view ->
            onButtonClick(this, view);

    public final ButtonFormBinding getBinder() {
        ButtonFormBinding buttonFormBinding = this.binder;
        if (buttonFormBinding != null) {
            return buttonFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a new dialog on each call and leaves the receiver unchanged.
     */
    public final SubmitApplicationDialog newInstance(Context mContext, String amount,
                                                     DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        SubmitApplicationDialog dialog = new SubmitApplicationDialog();
        dialog.context = mContext;
        dialog.amount = amount;
        dialog.callback = dialogCallBack;
        return dialog;
    }

    public final void setBinder(ButtonFormBinding buttonFormBinding) {
        Intrinsics.checkNotNullParameter(buttonFormBinding, "<set-?>");
        this.binder = buttonFormBinding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding e = DataBindingUtil.inflate(inflater,
                R.layout.bottomsheet_submit_application,
                container, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(\n            inf\u2026          false\n        )");
        setBinder((ButtonFormBinding) e);
        // Set before any click can happen, so the shown title and the amount in the result are the
        // same string.
        getBinder().setTitle(this.amount);
        getBinder().noteEdit.setOnClickListener(this.clickListener);
        getBinder().cancelButton.setOnClickListener(this.clickListener);
        getBinder().saveButton.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so 1 is added: index 0 becomes "1", and then "01" after
        // padding.
        String month2 = Intrinsics.stringPlus("", Integer.valueOf(
                month + 1));
        String day = Intrinsics.stringPlus("", Integer.valueOf(dayOfMonth));
        // Single digits are padded to two, so day 5 becomes "05"; the year is written as given.
        if (month2.length() == 1) {
            month2 = Intrinsics.stringPlus("0", month2);
        }
        if (day.length() == 1) {
            day = Intrinsics.stringPlus("0", day);
        }
        // Written as year-month-day with hyphens; validateInput only checks that this text is not
        // empty.
        getBinder().noteEdit.setText(year + "-" + month2 + "-" + day);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private static final void onButtonClick(SubmitApplicationDialog submitApplicationDialog,
                                            View view) {
        Intrinsics.checkNotNullParameter(submitApplicationDialog, "this$0");
        int id = view.getId();
        // Cancel goes to the final else, while the save and date-field branches sit inside this
        // test.
        if (id != R.id.buttonCancel) {
            if (id == R.id.buttonSubmit) {
                if (submitApplicationDialog.validateInput()) {
                    Bundle bundle = new Bundle();
                    EditText appCompatEditText = submitApplicationDialog.getBinder().noteEdit;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.edtApplicationSubmittedDate");
                    bundle.putString("submittedDate", ViewUtils.getTrimmedText(appCompatEditText));
                    // The amount sent is the one passed to newInstance, not the text in nameEdit.
                    bundle.putString("amount", submitApplicationDialog.amount);
                    DialogCallback dialogCallback = submitApplicationDialog.callback;
                    Intrinsics.checkNotNull(dialogCallback);
                    dialogCallback.onResult(bundle);
                } else {
                    // A failed check keeps the sheet open, and validateInput has already shown a
                    // toast.
                    return;
                }
            } else if (id != R.id.edtApplicationSubmittedDate) {
                return;
            } else {
                // The picker opens on today.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                Context context = submitApplicationDialog.context;
                Intrinsics.checkNotNull(context);
                // Returns without dismissing, so the sheet stays up behind the picker and receives
                // onDateSet.
                new DatePickerDialog(context, submitApplicationDialog, year, month, day).show();
                return;
            }
        } else {
            DialogCallback dialogCallback2 = submitApplicationDialog.callback;
            Intrinsics.checkNotNull(dialogCallback2);
            // Cancel is reported with empty text before the shared dismiss below.
            dialogCallback2.onSelected(0, 0, "");
        }
        submitApplicationDialog.dismiss();
    }

    /**
     * The date is checked first, and only a non-empty date reaches the amount check. That check
     * fails when nameEdit's trimmed text is empty or is exactly the string "0.0". For example, a
     * date with amount "1500" returns true, while amount "" or "0.0" shows the "Amount should not
     * be 0" toast and returns false.
     */
    private final boolean validateInput() {
        String toastText = "";
        Context context;
        EditText appCompatEditText = getBinder().noteEdit;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.edtApplicationSubmittedDate");
        if (ViewUtils.getTrimmedText(appCompatEditText).length() == 0) {
            context = this.context;
            Intrinsics.checkNotNull(context);
            toastText = "Please select date.";
        } else {
            EditText appCompatEditText2 = getBinder().nameEdit;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "mBinder.edtAmount");
            if (!(ViewUtils.getTrimmedText(appCompatEditText2).length() == 0)) {
                EditText appCompatEditText3 = getBinder().nameEdit;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "mBinder.edtAmount");
                if (!Intrinsics.areEqual(ViewUtils.getTrimmedText(appCompatEditText3), "0.0")) {
                    return true;
                }
            }
            context = this.context;
            Intrinsics.checkNotNull(context);
            toastText = "Amount should not be 0";
        }
        // Default-argument form of the toast helper
        ViewUtils.showToast(context, toastText, 0, 2, null);
        return false;
    }
}

/*
 * Shows a bottom sheet with two date fields and a submit button, and returns the chosen range as a
 * Bundle. onCreateView routes all three clicks to handleClick. Tapping a field opens a
 * DatePickerDialog, and onFromDateSet or onToDateSet writes the picked day back as dd-MM-yyyy
 * text. The to-date picker is bounded below by the parsed from-date text, so the from date must be
 * chosen first. On submit, validateDates checks both fields before the callback receives the two
 * texts and the sheet dismisses itself.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.SimpleFormBinding;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DateRangeBottomSheet extends BottomSheetDialogFragment {
  /**
   * Receives the chosen range when submit succeeds. It is set only by newInstance, so a sheet
   * built any other way reports nothing.
   */
  private DialogCallback callBack;

  /**
   * Emptied in onDestroyView; nothing in this class adds entries to it.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  /**
   * Set only by newInstance. Every toast and picker in handleClick passes it through checkNotNull,
   * so it must be set before the user taps anything.
   */
  private Context context;

  public SimpleFormBinding binder;

  /**
   * One listener shared by all three views; handleClick tells them apart by view id.
   */
  private final View.OnClickListener clickListener;

  public DateRangeBottomSheet() {
    this.clickListener = (view) -> handleClick(this, view);
  }

  /**
   * Routes by view id. Submit validates and returns both texts, the from field opens a picker
   * capped at now, and the to field opens a picker floored at the from date. Any other id does
   * nothing. Any throwable, including a date parse failure, is rethrown unchecked.
   */
  private static final void handleClick(DateRangeBottomSheet sheet, View view) {
    try {
      Intrinsics.checkNotNullParameter(sheet, "this$0");
      int id = view.getId();
      if (id != R.id.buttonSubmit) {
        DatePickerDialog dialog;
        if (id != R.id.edtFromDate) {
          if (id != R.id.edtToDate) {
            return;
          }

          EditText fromDate = sheet.getBinder().nameInput;
          Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
          // The to-date picker needs the from date as its lower bound, so it refuses to open while
          // the from field is empty.
          if (ViewUtils.getText(fromDate).length() == 0) {
            Context context = sheet.context;
            Intrinsics.checkNotNull(context);
            ViewUtils.showToast(context, "Please select from date first.", 0, 2, null);
            return;
          }

          Calendar cal = Calendar.getInstance();
          Intrinsics.checkNotNullExpressionValue(cal, "getInstance()");
          // MONTH is zero-based. The picker opens on today.
          int day = cal.get(Calendar.DAY_OF_MONTH);
          int month = cal.get(Calendar.MONTH);
          int year = cal.get(Calendar.YEAR);
          Context context = sheet.context;
          Intrinsics.checkNotNull(context);
          dialog = new DatePickerDialog(context,
              (picker, pickedYear, pickedMonth, pickedDay) -> onToDateSet(sheet, picker, pickedYear, pickedMonth, pickedDay),
              year, month, day);
          DatePicker datePicker = dialog.getDatePicker();
          // Uses the same dd-MM-yyyy layout that onFromDateSet writes, so the from text parses
          // back. For example, "05-01-" plus the year gives midnight of that day in the default
          // time zone as the minimum.
          SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
          EditText fromDateField = sheet.getBinder().nameInput;
          Intrinsics.checkNotNullExpressionValue(fromDateField, "mBinder.edtFromDate");
          datePicker.setMinDate(sdf.parse(ViewUtils.getText(fromDateField)).getTime());
        } else {
          Calendar cal = Calendar.getInstance();
          Intrinsics.checkNotNullExpressionValue(cal, "getInstance()");
          int day = cal.get(Calendar.DAY_OF_MONTH);
          int month = cal.get(Calendar.MONTH);
          int year = cal.get(Calendar.YEAR);
          Context context = sheet.context;
          Intrinsics.checkNotNull(context);
          dialog = new DatePickerDialog(context,
              (picker, pickedYear, pickedMonth, pickedDay) -> onFromDateSet(sheet, picker, pickedYear, pickedMonth, pickedDay),
              year, month, day);
          // From dates cannot be later than the present moment.
          dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        dialog.show();
      } else if (sheet.validateDates()) {
        // Reached only when both fields have text. The callback gets both strings under fixed
        // keys, and then the sheet closes.
        Bundle bundle = new Bundle();
        EditText dateField = sheet.getBinder().nameInput;
        Intrinsics.checkNotNullExpressionValue(dateField, "mBinder.edtFromDate");
        bundle.putString("selectedFromDate", ViewUtils.getText(dateField));
        dateField = sheet.getBinder().codeInput;
        Intrinsics.checkNotNullExpressionValue(dateField, "mBinder.edtToDate");
        bundle.putString("selectedToDate", ViewUtils.getText(dateField));
        DialogCallback callBack = sheet.callBack;
        if (callBack != null) callBack.onResult(bundle);
        sheet.dismiss();
      }

    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Picker callback. It shifts the zero-based month to 1–12 and zero-pads month and day to two
   * digits. For example, month 0 and day 5 become "05-01-" followed by the year, which is then
   * written into the from field.
   */
  private static final void onFromDateSet(DateRangeBottomSheet sheet, DatePicker picker, int year, int month, int day) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    String monthText = Intrinsics.stringPlus("", month + 1);
    String dayText = Intrinsics.stringPlus("", day);
    if (monthText.length() == 1) {
      monthText = Intrinsics.stringPlus("0", monthText);
    }

    if (dayText.length() == 1) {
      dayText = Intrinsics.stringPlus("0", dayText);
    }

    sheet.getBinder().nameInput.setText(dayText + '-' + monthText + '-' + year);
  }

  /**
   * Same formatting as onFromDateSet, written to the to field instead; the picker's minimum date
   * keeps the choice at or after the from date.
   */
  private static final void onToDateSet(DateRangeBottomSheet sheet, DatePicker picker, int year, int month, int day) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    String monthText = Intrinsics.stringPlus("", month + 1);
    String dayText = Intrinsics.stringPlus("", day);
    if (monthText.length() == 1) {
      monthText = Intrinsics.stringPlus("0", monthText);
    }

    if (dayText.length() == 1) {
      dayText = Intrinsics.stringPlus("0", dayText);
    }

    sheet.getBinder().codeInput.setText(dayText + '-' + monthText + '-' + year);
  }

  /**
   * Checks from first, then to, and toasts only the first empty field; returns true only when both
   * have text. It does not compare the two dates, because the to picker's minimum already enforces
   * the order.
   */
  private final boolean validateDates() {
    EditText dateField = this.getBinder().nameInput;
    Intrinsics.checkNotNullExpressionValue(dateField, "mBinder.edtFromDate");
    Context context;
    if (ViewUtils.getText(dateField).length() == 0) {
      context = this.context;
      Intrinsics.checkNotNull(context);
      ViewUtils.showToast(context, "Please select from date.", 0, 2, null);
    } else {
      dateField = this.getBinder().codeInput;
      Intrinsics.checkNotNullExpressionValue(dateField, "mBinder.edtToDate");
      if (ViewUtils.getText(dateField).length() != 0) {
        return true;
      }

      context = this.context;
      Intrinsics.checkNotNull(context);
      ViewUtils.showToast(context, "Please select to date.", 0, 2, null);
    }

    return false;
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  /**
   * Throws the uninitialized-property exception if called before onCreateView stores the binding.
   */
  public final SimpleFormBinding getBinder() {
    SimpleFormBinding binder = this.binder;
    if (binder != null) {
      return binder;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
      return null;
    }
  }

  /**
   * Builds and returns a fresh sheet rather than configuring this one. Only the returned instance
   * holds the context and callback that the click handling needs.
   */
  public final DateRangeBottomSheet newInstance(Context mContext, DialogCallback dialogCallBack) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
    DateRangeBottomSheet fragment = new DateRangeBottomSheet();
    fragment.context = mContext;
    fragment.callBack = dialogCallBack;
    return fragment;
  }

  public final void setBinder(SimpleFormBinding binder) {
    Intrinsics.checkNotNullParameter(binder, "<set-?>");
    this.binder = binder;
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The inflated binding is cast to SimpleFormBinding. Listeners are attached only after
    // setBinder, because getBinder throws until then.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_select_date_range, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
    this.setBinder((SimpleFormBinding) binding);
    this.getBinder().nameInput.setOnClickListener(this.clickListener);
    this.getBinder().codeInput.setOnClickListener(this.clickListener);
    this.getBinder().actionButton.setOnClickListener(this.clickListener);
    return this.getBinder().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  // Rethrows a checked exception (such as the one from SimpleDateFormat.parse) without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

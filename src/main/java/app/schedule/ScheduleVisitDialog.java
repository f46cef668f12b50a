/*
 * Bottom-sheet dialog for editing a scheduled visit: the user picks a visit type from a selection
 * dialog, a date and a time from platform pickers, then saves, acknowledges or completes. All
 * edits go into one ScheduleItem, which is also bound to the layout as its data-binding model.
 * Each of the three action buttons runs validateInput over the three text fields; on success the
 * dialog dismisses and the item is sent to the callback in a Bundle under "model". newInstance
 * must supply context, item, types, title and callback before the dialog is shown, because
 * onCreateView and the click handlers read those fields.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.suryatechsolar.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.UserEditBinding;

import app.bottomsheet.BaseBottomSheetDialogFragment;

import app.model.ScheduleItem;

import app.model2.FilterOption;

import dialog.SelectionDialog;
import listener.DialogCallback;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleVisitDialog extends BaseBottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Set in onCreateView; getBinder throws if read before then.
     */
    public UserEditBinding binding;
    private DialogCallback callback;
    private Context context;
    private ScheduleItem scheduleItem;
    /**
     * -1 means nothing chosen yet; it is passed to the selection dialog as the current choice and
     * later holds the id from onSelected, not the list position.
     */
    private int selectedTypeIndex = -1;
    private ArrayList<FilterOption> visitTypes;
    /**
     * Display strings written by the pickers; they only feed the field text.
     */
    private String selectedDate = "";
    private String selectedTime = "";
    private String title = "";
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Gives a placeholder item and an empty type list, which is all a dialog recreated by the
     * framework has.
     */
    public ScheduleVisitDialog() {
        this.scheduleItem = new ScheduleItem(0, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, null, false, false, null, 131071, null);
        this.visitTypes = new ArrayList<>();
    }

    /**
     * On failed validation a toast shows and the dialog stays open. On success the flags are set
     * on the same item object that was passed to newInstance, so the caller's instance changes
     * too; a null callback makes checkNotNull throw.
     */
    private static final void onAcknowledgeClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        if (scheduleVisitDialog.validateInput()) {
            scheduleVisitDialog.dismiss();
            Bundle bundle = new Bundle();
            scheduleVisitDialog.scheduleItem.setAcknowledged(true);
            scheduleVisitDialog.scheduleItem.setStatus("acknowledge");
            bundle.putParcelable("model", scheduleVisitDialog.scheduleItem);
            DialogCallback dialogCallback = scheduleVisitDialog.callback;
            Intrinsics.checkNotNull(dialogCallback);
            dialogCallback.onResult(bundle);
        }
    }

    private static final void onCancelClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        scheduleVisitDialog.dismiss();
    }

    /**
     * Same flow as acknowledge, but marks the item completed with status "completion".
     */
    private static final void onCompletionClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        if (scheduleVisitDialog.validateInput()) {
            scheduleVisitDialog.dismiss();
            Bundle bundle = new Bundle();
            scheduleVisitDialog.scheduleItem.setCompleted(true);
            scheduleVisitDialog.scheduleItem.setStatus("completion");
            bundle.putParcelable("model", scheduleVisitDialog.scheduleItem);
            DialogCallback dialogCallback = scheduleVisitDialog.callback;
            Intrinsics.checkNotNull(dialogCallback);
            dialogCallback.onResult(bundle);
        }
    }

    /**
     * The picker opens on today, not on the item's stored date, and the minimum date of now
     * disables earlier days. If context is null no dialog is built and checkNotNull throws.
     */
    private static final void onDateFieldClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        // MONTH is 0-based.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        Context context = scheduleVisitDialog.context;
        DatePickerDialog datePickerDialog = context != null ? new DatePickerDialog(context, scheduleVisitDialog, year, month, day) : null;
        Intrinsics.checkNotNull(datePickerDialog);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Sends the item without touching its flags or status, so only the picked type, date and time
     * differ.
     */
    private static final void onSaveClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        if (scheduleVisitDialog.validateInput()) {
            scheduleVisitDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("model", scheduleVisitDialog.scheduleItem);
            DialogCallback dialogCallback = scheduleVisitDialog.callback;
            Intrinsics.checkNotNull(dialogCallback);
            dialogCallback.onResult(bundle);
        }
    }

    /**
     * The picker's display mode follows the device's 24-hour setting.
     */
    private static final void onTimeFieldClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        // Opens on the current time rather than the stored one.
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        Context context = scheduleVisitDialog.context;
        new TimePickerDialog(context, scheduleVisitDialog, hour, minute, DateFormat.is24HourFormat(context)).show();
    }

    /**
     * Shown as a child fragment with tag "dialog". Only onSelected has an effect: the id becomes
     * both the remembered choice and the item's visit type, and the text goes into the field.
     */
    private static final void onVisitTypeClick(ScheduleVisitDialog scheduleVisitDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleVisitDialog, "this$0");
        Context context = scheduleVisitDialog.context;
        DialogFragment selectionDialog = context != null ? new SelectionDialog().createDialog(context, scheduleVisitDialog.visitTypes, scheduleVisitDialog.getString(R.string.hint_select_visit_type), scheduleVisitDialog.selectedTypeIndex, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int position, int id, String value) {
                scheduleVisitDialog.selectedTypeIndex = id;
                scheduleVisitDialog.scheduleItem.setVisitType(id);
                scheduleVisitDialog.getBinder().edtVisitType.setText(value);
            }
        }) : null;
        Intrinsics.checkNotNull(selectionDialog);
        selectionDialog.show(scheduleVisitDialog.getChildFragmentManager(), "dialog");
    }

    /**
     * Checks the field texts, not the item, in order type, date, time; the first empty one picks
     * the message. For example, a type with an empty date gives "Please select schedule date.".
     */
    private final boolean validateInput() {
        Context toastContext;
        String message;
        EditText visitTypeField = getBinder().edtVisitType;
        Intrinsics.checkNotNullExpressionValue(visitTypeField, "mBinder.edtVisitType");
        if (ViewUtils.getText(visitTypeField).length() == 0) {
            toastContext = this.context;
            Intrinsics.checkNotNull(toastContext);
            message = "Please select schedule visit purpose type.";
        } else {
            EditText dateField = getBinder().edtSelectDate;
            Intrinsics.checkNotNullExpressionValue(dateField, "mBinder.edtSelectDate");
            if (ViewUtils.getText(dateField).length() == 0) {
                toastContext = this.context;
                Intrinsics.checkNotNull(toastContext);
                message = "Please select schedule date.";
            } else {
                EditText timeField = getBinder().edtSelectTime;
                Intrinsics.checkNotNullExpressionValue(timeField, "mBinder.edtSelectTime");
                if (ViewUtils.getText(timeField).length() == 0) {
                    toastContext = this.context;
                    Intrinsics.checkNotNull(toastContext);
                    message = "Please select schedule time.";
                } else {
                    return true;
                }
            }
        }
        // The three failure cases share this single toast.
        ViewUtils.showToast(toastContext, message, 0, 2, null);
        return false;
    }

    /**
     * Throws when the binding is unset, so the null return is never reached.
     */
    public final UserEditBinding getBinder() {
        UserEditBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * Builds a new dialog instead of configuring this one. All values are held in plain fields,
     * not in fragment arguments, so a dialog recreated through the no-arg constructor closes itself
     * in onCreate.
     */
    public final ScheduleVisitDialog newInstance(Context context, ScheduleItem scheduleItem, ArrayList<FilterOption> visitTypes, String title, DialogCallback dialogCallback) {
        // Throws if any of the five arguments is null.
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(scheduleItem, "scheduledVisitModel");
        Intrinsics.checkNotNullParameter(visitTypes, "scheduleVisitTypeList");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dialogCallback, "dialogCallBack");
        // Fills a separate instance; the dialog this is called on is left unchanged.
        ScheduleVisitDialog scheduleVisitDialog = new ScheduleVisitDialog();
        scheduleVisitDialog.context = context;
        scheduleVisitDialog.title = title;
        scheduleVisitDialog.scheduleItem = scheduleItem;
        scheduleVisitDialog.visitTypes = visitTypes;
        scheduleVisitDialog.callback = dialogCallback;
        return scheduleVisitDialog;
    }

    public final void setBinder(UserEditBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A dialog the framework re-creates has no context or callback and only the placeholder
        // item, so it closes.
        if (bundle != null && this.callback == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        UserEditBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_schedule_visit, viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…e_visit, container, true)");
        setBinder(inflated);
        getBinder().btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onCancelClick(ScheduleVisitDialog.this, view);
            }
        });
        getBinder().tvTitle.setText(this.title);
        // Setting the model lets the layout's bindings read the item's values.
        getBinder().setModel(this.scheduleItem);
        EditText editText = getBinder().edtSelectDate;
        // The item's date must be yyyy-MM-dd; it is re-shown as dd-MM-yyyy, for example day 7 of
        // month 3 becomes "07-03-" then the year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(this.scheduleItem.getDate());
        } catch (ParseException e) {
            // Any parse failure leaves onCreateView as the original ParseException; rethrow's
            // return type only lets this be written as a throw.
            throw rethrow(e);
        }
        editText.setText(simpleDateFormat.format(date));
        getBinder().edtSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onDateFieldClick(ScheduleVisitDialog.this, view);
            }
        });
        getBinder().edtSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onTimeFieldClick(ScheduleVisitDialog.this, view);
            }
        });
        getBinder().btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onSaveClick(ScheduleVisitDialog.this, view);
            }
        });
        getBinder().btnAcknowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onAcknowledgeClick(ScheduleVisitDialog.this, view);
            }
        });
        getBinder().btnCompletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onCompletionClick(ScheduleVisitDialog.this, view);
            }
        });
        getBinder().edtVisitType.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScheduleVisitDialog.onVisitTypeClick(ScheduleVisitDialog.this, view);
            }
        });
        return getBinder().getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is 0-based, hence +1; one-digit parts are padded, so month index 2
        // and day 5 become "03" and "05", showing "05-03-" plus year and storing year plus
        // "-03-05".
        String monthText = month + 1 + "";
        String dayText = dayOfMonth + "";
        if (monthText.length() == 1) {
            monthText = "0".concat(monthText);
        }
        if (dayText.length() == 1) {
            dayText = "0".concat(dayText);
        }
        // The field shows the date as dd-MM-yyyy; the item stores it as yyyy-MM-dd.
        String displayDate = dayText + "-" + monthText + "-" + year;
        this.selectedDate = displayDate;
        getBinder().edtSelectDate.setText(this.selectedDate);
        this.scheduleItem.setDate(year + "-" + monthText + "-" + dayText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache is emptied once the view is gone.
        clearViews();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay is 0 to 23 whatever the display mode, so the stored time is always 24-hour; 9
        // and 5 become "09:05".
        String hourText = hourOfDay + "";
        String minuteText = minute + "";
        if (hourText.length() == 1) {
            hourText = "0".concat(hourText);
        }
        if (minuteText.length() == 1) {
            minuteText = "0".concat(minuteText);
        }
        String time = hourText + ":" + minuteText;
        this.selectedTime = time;
        getBinder().edtSelectTime.setText(this.selectedTime);
        this.scheduleItem.setTime(time);
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is, and checked
        // exceptions pass without being declared.
        throw (T) thrown;
    }
}

/*
 * Shows a bottom sheet where the user picks a follow-up date, a time slot and a remark, then
 * returns them through a callback. newInstance fills in the context, the follow-up settings and
 * the callback, and onCreateView wires one click listener to the date field, the slot field and
 * the submit button. Choosing a date in DatePickerDialog runs onDateSet, which formats the date,
 * clears the earlier slot choice and rebuilds timeSlots from today's slot list or the general
 * list. The slot field opens a SelectionDialog over timeSlots, and submit validates the fields and
 * reads the slot value from the list that isToday selects.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ThreeFieldBinding;

import listener.DialogCallback;
import app.model2.CategoryItem;
import app.model2.FilterOption;
import app.model3.FollowUpSettingResponse;
import dialog.SelectionDialog;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleFollowUpSheet extends BottomSheetDialogFragment
        implements DatePickerDialog.OnDateSetListener {
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private Context context;
    private DialogCallback dialogCallBack;
    public ThreeFieldBinding mBinder;
    /**
     * Replaced by newInstance; supplies both slot lists, one for today and one for later days.
     */
    private FollowUpSettingResponse followUpSetting = new FollowUpSettingResponse();
    /**
     * Set by onDateSet; submit reads it to pick the same slot list that timeSlots was built from.
     */
    private boolean isToday;
    private String selectedDate = "";
    /**
     * -1 means no slot is chosen; it is reset on every date change and used as a list index at
     * submit.
     */
    private int selectedSlotIndex = -1;
    /**
     * Rebuilt on each date change, with ids 0, 1, 2… matching positions in the source slot list.
     */
    private ArrayList<FilterOption> timeSlots = new ArrayList<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Throws until onCreateView has set mBinder.
     */
    public final ThreeFieldBinding getBinding() {
        ThreeFieldBinding binding = mBinder;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }
        return binding;
    }

    public final void setBinding(ThreeFieldBinding binding) {
        mBinder = binding;
    }

    public final void setSelectedSlotIndex(int index) {
        selectedSlotIndex = index;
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
        // The binding must be set here, before the getBinding calls below.
        setBinding(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_reschedule_follow_up, container, false));

        getBinding().edtTimeSlot.setOnClickListener(clickListener);
        getBinding().edtDate.setOnClickListener(clickListener);
        getBinding().buttonSubmit.setOnClickListener(clickListener);

        return getBinding().getRoot();
    }

    /**
     * Example: day 5 with zero-based month 2 gives "05-03-" followed by the year.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // Compares the picked date with the current calendar day; the result decides which slot
        // list is used.
        isToday = day == today.get(Calendar.DAY_OF_MONTH)
                && month == today.get(Calendar.MONTH)
                && year == today.get(Calendar.YEAR);

        // DatePicker months are zero-based, so 1 is added.
        String mMonth = "" + (month + 1);
        String mDay = "" + day;
        String paddedMonth = mMonth.length() == 1 ? "0" + mMonth : mMonth;
        selectedDate = (mDay.length() == 1 ? "0" + mDay : mDay) + "-" + paddedMonth + "-" + year;
        getBinding().edtDate.setText(selectedDate);
        timeSlots.clear();
        selectedSlotIndex = -1;
        // the slot list changes with the date, so the earlier choice no longer applies
        getBinding().edtTimeSlot.setText("");
        // The running index becomes each FilterOption's id, so ids match positions in the source
        // list.
        int index = 0;
        if (isToday) {
            for (CategoryItem item : followUpSetting.getTodayTimeSlot()) {
                timeSlots.add(new FilterOption(index, item.getValue(), item.getLabel()));
                index++;
            }
        } else {
            for (CategoryItem item : followUpSetting.getTimeSlots()) {
                timeSlots.add(new FilterOption(index, item.getValue(), item.getLabel()));
                index++;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * One listener serves all three views and dispatches on the view id.
     */
    private final View.OnClickListener clickListener = v -> {
        int id = v.getId();
        if (id == R.id.edtDate) {
            Calendar currentDate = Calendar.getInstance();
            int day = currentDate.get(Calendar.DAY_OF_MONTH);
            int month = currentDate.get(Calendar.MONTH);
            int year = currentDate.get(Calendar.YEAR);
            // Uses the context stored by newInstance and passes this sheet as listener, so the
            // chosen date arrives in onDateSet.
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context,
                    this,
                    year,
                    month,
                    day
            );
            // Blocks past days, so today is the earliest date that can be picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        } else if (id == R.id.edtTimeSlot) {
            // timeSlots is only filled once a date is chosen, so the picker needs a date first.
            if (ViewUtils.getTextValue(getBinding().edtDate).length() > 0) {
                new SelectionDialog().newInstance(
                        context,
                        timeSlots,
                        getString(R.string.hint_select_time_slot), selectedSlotIndex, new DialogCallback() {
                            @Override
                            public void onResult(Bundle bundle) {
                                // nothing to submit from the slot picker
                            }

                            @Override
                            public void onSelected(int position, int slotIndex, String selectedLabel) {
                                // Stores the index that submit later uses to read the slot value.
                                setSelectedSlotIndex(slotIndex);
                                getBinding().edtTimeSlot.setText(selectedLabel);
                            }
                        }).show(getChildFragmentManager(), "dialog");
            } else {
                ViewUtils.showToast(context, "Please select date.");
            }
        } else if (id == R.id.buttonSubmit) {
            // The slot field is filled only by onSelected and cleared on each date change, so
            // non-empty slot text follows a choice made after the latest date.
            if (validateInput()) {
                Bundle bundle = new Bundle();
                // Reads from the same list, today's or general, that onDateSet used to build
                // timeSlots, so the index lines up.
                if (isToday) {
                    bundle.putString("selectedTimeSlot",
                            followUpSetting.getTodayTimeSlot().get(selectedSlotIndex).getValue());
                } else {
                    bundle.putString("selectedTimeSlot",
                            followUpSetting.getTimeSlots().get(selectedSlotIndex).getValue());
                }
                bundle.putString("selectedDate", ViewUtils.getTextValue(getBinding().edtDate));
                bundle.putString("remark", ViewUtils.getTextValue(getBinding().edtRemarks));
                // dialogCallBack is set only by newInstance.
                dialogCallBack.onResult(bundle);
                dismiss();
            }
        }
    };

    /**
     * The date is checked first, so each tap shows at most one toast.
     */
    private boolean validateInput() {
        if (ViewUtils.getTextValue(getBinding().edtDate).length() == 0) {
            ViewUtils.showToast(context, "Please select date.");
            return false;
        } else if (ViewUtils.getTextValue(getBinding().edtTimeSlot).length() == 0) {
            ViewUtils.showToast(context, "Please select time slot.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Values are kept in plain fields, not in an arguments Bundle.
     */
    public final RescheduleFollowUpSheet newInstance(Context mContext, FollowUpSettingResponse followUpSetting,
            DialogCallback dialogCallBack) {
        RescheduleFollowUpSheet bottomSheetFragment = new RescheduleFollowUpSheet();
        bottomSheetFragment.context = mContext;
        bottomSheetFragment.followUpSetting = followUpSetting;
        bottomSheetFragment.dialogCallBack = dialogCallBack;
        return bottomSheetFragment;
    }
}

/*
 * Reads project_id, followUpId and isFrom from the intent; an empty followUpId means a new
 * follow-up. The loaded settings fill the category options and the settings field that
 * fillTimeSlots reads. For an existing follow-up, showDetail also fills the form from them. The
 * category and slot pickers keep the chosen value in categoryId and timeSlot and show its label in
 * the edit, while chooseDate clears the slot and rebuilds the slot list. save checks category,
 * date and slot in that order before sending, and each successful server call finishes the screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import activity.BaseActivity;
import app.adapter.FollowUpHistoryAdapter;
import app.bottomsheet.RescheduleFollowUpSheet;
import app.databinding.LargeCardBinding;
import app.model.FollowUpDetail;
import app.model.FollowUpHistoryItem;
import app.model2.CategoryItem;
import app.model2.FilterOption;
import app.model3.FollowUpSettingResponse;
import app.util.ViewUtils;
import app.viewmodel.FollowUpViewModel;
import dialog.SelectionDialog;
import listener.DialogCallback;

/**
 * Adds a follow-up to a lead (isFrom "L"), enquiry ("E") or project ("P"), or edits one (followUpId):
 * category, date, time slot, contact and remarks, saved through Followup/addfollowup. The categories and
 * time slots are the follow-up settings' (Followup/followupSettings). An existing one also shows its history
 * (Followup/followupHistory) and is closed with the remarks, or rescheduled through RescheduleFollowUpSheet
 * (Followup/closeandreschedule).
 */
public final class AddFollowUpActivity extends BaseActivity {
    private FollowUpViewModel viewModel;
    private LargeCardBinding binding;
    /**
     * categoryId and timeSlot hold the picked option's value, not its label; empty means nothing
     * is picked, and save rejects that.
     */
    private String connectId = "", followUpId = "", isFrom = "", categoryId = "", timeSlot = "";
    /**
     * Built from the settings' categories with each option's id equal to its position, so a picked
     * id indexes this list directly.
     */
    private final ArrayList<FilterOption> categories = new ArrayList<>();
    /** The slots of the picked date (today's list when it is today); an option's id is its position. */
    private final ArrayList<FilterOption> timeSlots = new ArrayList<>();
    private final ArrayList<FollowUpHistoryItem> history = new ArrayList<>();
    /**
     * Replaced by the loaded response; fillTimeSlots and the reschedule sheet read whatever it
     * holds when they run.
     */
    private FollowUpSettingResponse settings = new FollowUpSettingResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_follow_up);
        // project_id is read as any object and turned into text, so both a number and a string
        // extra work.
        Object project = getIntent().getExtras() != null ? getIntent().getExtras().get("project_id") : null;
        connectId = project == null ? "" : String.valueOf(project);
        followUpId = getIntent().getStringExtra("followUpId") == null ? "" : getIntent().getStringExtra("followUpId");
        isFrom = getIntent().getStringExtra("isFrom") == null ? "" : getIntent().getStringExtra("isFrom");
        setupToolbar(binding.toolbar.toolbar, followUpId.isEmpty() ? "Add Follow Up" : "Edit Follow Up", true);

        viewModel = new ViewModelProvider(this).get(FollowUpViewModel.class);
        viewModel.initRepository(this);
        FollowUpHistoryAdapter historyAdapter = new FollowUpHistoryAdapter(history);
        binding.recycler.setAdapter(historyAdapter);
        // One response carries the settings and, when editing, the follow-up's details.
        viewModel.fetchFollowUpDetail(connectId, isFrom, isFrom, followUpId).observe(this, settings -> {
            if (settings == null) return;
            // The field is set before showDetail runs, because showDetail's call to fillTimeSlots
            // reads the slot lists from it.
            this.settings = settings;
            categories.clear();
            // Ids follow the insertion order: the first category gets id 0, the third gets id 2.
            for (CategoryItem item : settings.getCategory()) categories.add(new FilterOption(categories.size(), item.getValue(), item.getLabel()));
            if (!followUpId.isEmpty()) showDetail(settings.getFollowUpDetail());
        });
        // Only an existing follow-up gets its history, the close and reschedule buttons, and the
        // history card.
        if (!followUpId.isEmpty()) {
            viewModel.fetchFollowUpHistory(followUpId, connectId, isFrom).observe(this, items -> {
                if (items != null) {
                    history.clear();
                    history.addAll(items);
                    historyAdapter.notifyDataSetChanged();
                }
            });
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.VISIBLE);
            // Closing sends the remarks typed in the form, with an empty date and time slot.
            binding.firstButton.setOnClickListener(v -> closeOrReschedule("close", ViewUtils.getText(binding.fifthEdit), "", ""));
            // The sheet receives the settings held when the button is tapped. Its bundle's remark,
            // selectedDate and selectedTimeSlot become the reschedule request, and a missing key
            // is sent as an empty string.
            binding.secondButton.setOnClickListener(v -> new RescheduleFollowUpSheet().newInstance(this, settings, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                    closeOrReschedule("reschedule", bundle.getString("remark", ""), bundle.getString("selectedDate", ""),
                            bundle.getString("selectedTimeSlot", ""));
                }

                @Override
                public void onSelected(int position, int id, String value) {
                }
            }).show(getSupportFragmentManager(), "reschedule"));
        }
        binding.firstEdit.setOnClickListener(v -> chooseCategory());
        binding.fourthEdit.setOnClickListener(v -> chooseDate());
        binding.sixthEdit.setOnClickListener(v -> chooseTimeSlot());
        binding.thirdButton.setOnClickListener(v -> save());
    }

    public LargeCardBinding getBinding() {
        return binding;
    }

    private void closeOrReschedule(String action, String remarks, String date, String timeSlot) {
        // Only a TRUE result finishes the screen; false or null keeps it open.
        viewModel.updateFollowUp(followUpId, action, remarks, date, timeSlot).observe(this, done -> {
            if (Boolean.TRUE.equals(done)) finish();
        });
    }

    private void showDetail(FollowUpDetail detail) {
        if (detail == null) return;
        // Stored so the pickers preselect the saved category and slot, and so the saved slot is
        // still sent unless a new date is chosen.
        categoryId = detail.getCategory() == null ? "" : detail.getCategory();
        timeSlot = detail.getTimeSlot() == null ? "" : detail.getTimeSlot();
        // Builds the slot list for the saved date, so the slot picker works without choosing the
        // date again.
        fillTimeSlots(detail.getScheduleDate());
        binding.setModel(detail);
    }

    private void chooseCategory() {
        int selected = -1;
        // Takes the id of the option whose value matches; when nothing matches, -1 opens the
        // dialog with nothing preselected.
        for (FilterOption option : categories) if (categoryId.equals(option.getValue())) selected = option.getId();
        new SelectionDialog().newInstance(this, categories, getString(R.string.hint_select_category), selected, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String text) {
                // A negative id clears the choice; any other id is a position in categories.
                categoryId = id < 0 ? "" : categories.get(id).getValue();
                binding.firstEdit.setText(id < 0 ? "" : text);
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    private void chooseDate() {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            // Calendar months start at 0, hence month + 1: day 5 of month index 2 formats as
            // "05-03-" plus the four-digit year. This is the same dd-MM-yyyy form that
            // fillTimeSlots compares against.
            String date = String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year);
            binding.fourthEdit.setText(date);
            // the slot list changes with the date, so the earlier choice no longer applies
            timeSlot = "";
            binding.sixthEdit.setText("");
            fillTimeSlots(date);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The settings' slots for the date (dd-MM-yyyy): today's list when it is today. */
    private void fillTimeSlots(String date) {
        Calendar now = Calendar.getInstance();
        // Today is detected by formatting the current date the same way and comparing the strings,
        // so a date in any other format never counts as today.
        boolean isToday = String.format(Locale.US, "%02d-%02d-%04d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.YEAR)).equals(date);
        List<CategoryItem> slots = isToday ? settings.getTodayTimeSlot() : settings.getTimeSlots();
        // Rebuilt on every call with ids again equal to positions, so a picked id indexes
        // timeSlots.
        timeSlots.clear();
        for (CategoryItem item : slots) timeSlots.add(new FilterOption(timeSlots.size(), item.getValue(), item.getLabel()));
    }

    private void chooseTimeSlot() {
        // the slots depend on the date, so a date comes first
        if (ViewUtils.getText(binding.fourthEdit).length() == 0) {
            ViewUtils.showToast(this, "Please select date.");
            return;
        }
        int selected = -1;
        // Preselects the option whose value matches the stored slot, or none (-1).
        for (FilterOption option : timeSlots) if (timeSlot.equals(option.getValue())) selected = option.getId();
        new SelectionDialog().newInstance(this, timeSlots, getString(R.string.hint_select_time_slot), selected, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String label) {
                // A negative id clears the slot; any other id is a position in timeSlots.
                timeSlot = id < 0 ? "" : timeSlots.get(id).getValue();
                binding.sixthEdit.setText(id < 0 ? "" : label);
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    private void save() {
        // Checks run in the order category, date, time slot, and only the first missing item is
        // reported.
        String message = categoryId.isEmpty() ? "Please select category." : ViewUtils.getText(binding.fourthEdit).length() == 0
                ? "Please select date." : timeSlot.isEmpty() ? "Please select time slot." : null;
        if (message != null) {
            ViewUtils.showToast(this, message);
            return;
        }
        // followUpId is empty for a new follow-up; the toggle is sent as "1" or "0", and the
        // second, third and fifth edits are sent as typed.
        viewModel.addFollowUp(followUpId, connectId, categoryId, ViewUtils.getText(binding.fourthEdit), timeSlot,
                isFrom, ViewUtils.getText(binding.secondEdit), ViewUtils.getText(binding.thirdEdit),
                ViewUtils.getText(binding.fifthEdit), binding.toggle.isChecked() ? "1" : "0").observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) finish();
        });
    }
}

package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import activity.BaseActivity;
import app.adapter.FollowUpHistoryAdapter;
import app.bottomsheet.RescheduleFollowUpSheet;
import app.model.FollowUpDetail;
import app.model.FollowUpHistoryItem;
import app.model2.FilterOption;
import app.model3.FollowUpSettingResponse;
import app.util.ViewUtils;
import app.viewmodel.FollowUpViewModel;
import listener.DialogCallback;

/**
 * Adds a follow-up to a lead (isFrom "L"), enquiry ("E") or project ("P"), or edits one (followUpId):
 * category, date, time slot, contact and remarks, saved through Followup/addfollowup. An existing one
 * also shows its history (Followup/followupHistory) and is closed with the remarks, or rescheduled
 * through RescheduleFollowUpSheet (Followup/closeandreschedule).
 */
public final class AddFollowUpActivity extends BaseActivity {
    private FollowUpViewModel viewModel;
    private String connectId = "", followUpId = "", isFrom = "", categoryId = "";
    private final ArrayList<FilterOption> categories = new ArrayList<>();
    private EditText edtCategory, edtDate, edtTimeSlot, edtContactName, edtContactNumber, edtRemarks;
    private CheckBox cbNotify;
    private final ArrayList<FollowUpHistoryItem> history = new ArrayList<>();
    private FollowUpSettingResponse settings = new FollowUpSettingResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follow_up);
        Object project = getIntent().getExtras() != null ? getIntent().getExtras().get("project_id") : null;
        connectId = project == null ? "" : String.valueOf(project);
        followUpId = getIntent().getStringExtra("followUpId") == null ? "" : getIntent().getStringExtra("followUpId");
        isFrom = getIntent().getStringExtra("isFrom") == null ? "" : getIntent().getStringExtra("isFrom");
        setupToolbar((Toolbar) findViewById(R.id.toolbar), followUpId.isEmpty() ? "Add Follow Up" : "Edit Follow Up", true);
        edtCategory = findViewById(R.id.edtCategory);
        edtDate = findViewById(R.id.edtDate);
        edtTimeSlot = findViewById(R.id.edtTimeSlot);
        edtContactName = findViewById(R.id.edtContactName);
        edtContactNumber = findViewById(R.id.edtContactNumber);
        edtRemarks = findViewById(R.id.edtRemarks);
        cbNotify = findViewById(R.id.cbNotify);

        viewModel = new ViewModelProvider(this).get(FollowUpViewModel.class);
        viewModel.initRepository(this);
        viewModel.fetchFollowUpMeta().observe(this, meta -> {
            if (meta != null) {
                categories.clear();
                categories.addAll("P".equals(isFrom) ? meta.getFollowUpCategory() : meta.getLeadEnquiryCategoryList());
            }
        });
        RecyclerView rvHistory = findViewById(R.id.rvHistory);
        FollowUpHistoryAdapter historyAdapter = new FollowUpHistoryAdapter(history);
        rvHistory.setAdapter(historyAdapter);
        if (!followUpId.isEmpty()) {
            viewModel.fetchFollowUpDetail(connectId, isFrom, isFrom, followUpId).observe(this, settings -> {
                if (settings != null) {
                    this.settings = settings;
                    showDetail(settings.getFollowUpDetail());
                }
            });
            viewModel.fetchFollowUpHistory(followUpId, connectId, isFrom).observe(this, items -> {
                if (items != null) {
                    history.clear();
                    history.addAll(items);
                    historyAdapter.notifyDataSetChanged();
                }
            });
            findViewById(R.id.llCloseReschedule).setVisibility(View.VISIBLE);
            findViewById(R.id.btnClose).setOnClickListener(v -> closeOrReschedule("close", ViewUtils.getText(edtRemarks), "", ""));
            findViewById(R.id.btnReschedule).setOnClickListener(v -> new RescheduleFollowUpSheet().newInstance(this, settings, new DialogCallback() {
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
        edtCategory.setOnClickListener(v -> chooseCategory());
        edtDate.setOnClickListener(v -> chooseDate());
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    private void closeOrReschedule(String action, String remarks, String date, String timeSlot) {
        viewModel.updateFollowUp(followUpId, action, remarks, date, timeSlot).observe(this, done -> {
            if (Boolean.TRUE.equals(done)) finish();
        });
    }

    private void showDetail(FollowUpDetail detail) {
        if (detail == null) return;
        categoryId = detail.getCategory() == null ? "" : detail.getCategory();
        edtCategory.setText(detail.getCategoryName());
        edtDate.setText(detail.getScheduleDate());
        edtTimeSlot.setText(detail.getTimeSlot());
        edtContactName.setText(detail.getContactName());
        edtContactNumber.setText(detail.getContactNumber());
        edtRemarks.setText(detail.getRemarks());
        cbNotify.setChecked(detail.getIsNotify() == 1);
    }

    private void chooseCategory() {
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) names[i] = categories.get(i).getText();
        new AlertDialog.Builder(this).setTitle("Category").setItems(names, (dialog, which) -> {
            FilterOption option = categories.get(which);
            categoryId = option.getDynamicValue() != null && !option.getDynamicValue().isEmpty() ? option.getDynamicValue() : String.valueOf(option.getId());
            edtCategory.setText(option.getText());
        }).show();
    }

    private void chooseDate() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                edtDate.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        String message = categoryId.isEmpty() ? "Please select category." : ViewUtils.getText(edtDate).length() == 0 ? "Please select date."
                : ViewUtils.getText(edtTimeSlot).length() == 0 ? "Please select time slot." : null;
        if (message != null) {
            ViewUtils.showToast(this, message);
            return;
        }
        viewModel.addFollowUp(followUpId, connectId, categoryId, ViewUtils.getText(edtDate), ViewUtils.getText(edtTimeSlot),
                isFrom, ViewUtils.getText(edtContactName), ViewUtils.getText(edtContactNumber),
                ViewUtils.getText(edtRemarks), cbNotify.isChecked() ? "1" : "0").observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) finish();
        });
    }
}

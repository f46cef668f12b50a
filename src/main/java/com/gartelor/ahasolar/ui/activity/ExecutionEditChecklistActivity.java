/*
 * Loads all of the project's assigned checklists and keeps the activities of the one whose id
 * matches the checklist extra, in a list shared with the adapter. Row actions either edit that
 * list in place (the dates) or call the server (photo upload and removal), and each successful
 * server change runs load again so the rows match the server. save turns the in-memory list into
 * one JSON array and closes the screen only on a true answer. photoPosition links the picker's
 * callback back to the row that asked for a photo.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.EditCheckListAdapter;
import app.model.CheckListItem;
import app.model2.ModulePermission;
import app.util.AppHelper;
import app.viewmodel.ExecutionViewModel;
import listener.ImagePickerListener;
import listener.ItemActionListener;

/**
 * Edits the activities of one assigned checklist (extras "checklist", "projectId", "checklistName",
 * "permission"): done mark and remark per activity, start/end dates by picker, a photo per activity
 * (Execution/assignTaskUploadImages, deleted by projects/deleteexecutionimage), and saves the dates and
 * status (Execution/assigndatesandstatus).
 */
public final class ExecutionEditChecklistActivity extends BaseActivity implements ItemActionListener, ImagePickerListener {
    /**
     * Holds only this checklist's activities, edited in place by the adapter and the date pickers,
     * and rebuilt on each load.
     */
    private final ArrayList<CheckListItem.CheckboxFormModel> activities = new ArrayList<>();
    private EditCheckListAdapter adapter;
    private ExecutionViewModel viewModel;
    private String projectId = "";
    private String checklistId = "";
    /**
     * The row that asked for a photo; -1 until action 3 sets it.
     */
    private int photoPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execution_edit_checklist);
        // For a missing extra, String.valueOf gives the text "null", which is then used as the id.
        projectId = String.valueOf(getIntent().getStringExtra("projectId"));
        checklistId = String.valueOf(getIntent().getStringExtra("checklist"));
        ModulePermission permission = getIntent().getParcelableExtra("permission");
        String title = getIntent().getStringExtra("checklistName");
        setupToolbar((Toolbar) findViewById(R.id.toolbar), title == null ? "" : title, true);
        adapter = new EditCheckListAdapter(activities, this);
        ((RecyclerView) findViewById(R.id.rvEditChecklist)).setAdapter(adapter);
        View save = findViewById(R.id.btnSave);
        // The save button shows when no permission was passed or the permission allows editing.
        save.setVisibility(permission == null || permission.canEdit() ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> save());
        // Registers this screen to receive the picker's onImagesSelected callback.
        setImagePickerListener(this);
        viewModel = new ViewModelProvider(this).get(ExecutionViewModel.class);
        viewModel.initRepository(this);
        load();
    }

    /** Reloads the project's assigned checklists and shows the activities of this one. */
    private void load() {
        // A null answer leaves the current rows. Otherwise the list is cleared before refilling,
        // so a reload replaces the rows rather than adding to them.
        viewModel.fetchExecutions(projectId).observe(this, checklists -> {
            if (checklists == null) return;
            activities.clear();
            for (CheckListItem checklist : checklists) {
                // Every checklist whose id matches adds its sub-items.
                if (checklistId.equals(checklist.getChecklistId())) activities.addAll(checklist.getSubItems());
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void save() {
        // Each activity becomes one object, in list order, holding its id, done status, remark and
        // both dates.
        JSONArray data = new JSONArray();
        try {
            for (CheckListItem.CheckboxFormModel activity : activities) {
                data.put(new JSONObject().put("id", activity.getId()).put("status", activity.getChecked())
                        .put("remark", activity.getInputText()).put("start_date", activity.getStartDate())
                        .put("end_date", activity.getEndDate()));
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so nothing is sent.
            throw new RuntimeException(e);
        }
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", projectId);
        request.put("checklist_id", checklistId);
        request.put("data", data.toString());
        // A true answer closes the screen; false or null keeps it open with the edits.
        viewModel.removeExecution(request).observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) finish();
        });
    }

    /** 1 end date, 2 start date (pickers); the activity's photo: 3 take, 4 view, 5 delete (projects/deleteexecutionimage). */
    @Override
    public void onItemAction(int position, int action) {
        CheckListItem.CheckboxFormModel activity = activities.get(position);
        // The picker writes into a throwaway EditText in dd-MM-yyyy form. Its watcher copies the
        // chosen text to the activity, into the end date for action 1 and the start date for
        // action 2, and redraws the row.
        if (action == 1 || action == 2) {
            EditText field = new EditText(this);
            field.addTextChangedListener(new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(android.text.Editable s) {
                    if (action == 1) activity.setEndDate(s.toString()); else activity.setStartDate(s.toString());
                    adapter.notifyItemChanged(position);
                }
            });
            AppHelper.INSTANCE.showDatePicker(this, field, 0, 0, "dd-MM-yyyy");
        } else if (action == 3) {
            // Remembered so the upload in onImagesSelected goes to this row's activity.
            photoPosition = position;
            showMediaSourceDialog(1, "", false);
        } else if (action == 4 && !activity.getImageUrl().isEmpty()) {
            ArrayList<String> photo = new ArrayList<>();
            photo.add(activity.getImageUrl());
            showImagePreview(0, photo);
        } else if (action == 5 && !activity.getImageUrl().isEmpty()) {
            viewModel.fetchProjectCheckList(projectId, activity.getId()).observe(this, deleted -> {
                if (Boolean.TRUE.equals(deleted)) load();
            });
        }
    }

    @Override
    public void onImagesSelected(ArrayList<String> images) {
        // Ignores a callback with no pending row or no image; only the first image is uploaded.
        if (photoPosition < 0 || images.isEmpty()) return;
        viewModel.uploadExecutionFile(projectId, activities.get(photoPosition).getId(), images.get(0)).observe(this, uploaded -> {
            // A successful upload reloads the list so the row shows the server's photo.
            if (Boolean.TRUE.equals(uploaded)) load();
        });
    }

    /**
     * Documents are not used here.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> documents) {
    }
}

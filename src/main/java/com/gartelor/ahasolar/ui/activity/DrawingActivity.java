/*
 * Shows the drawings and documents already uploaded for one project and lets the user add local
 * files up to the server's slot count, delete entries and upload the local ones. Each server load
 * replaces items with the entries that have both an id and a url, sets permissions and the slot
 * count, and resets uploadPosition. Picked files are appended with an empty id and their local
 * path; throughout, a url not starting with "http" counts as local. Submit walks items from
 * uploadPosition through uploadNext and onFileUploaded, uploading one local file at a time, and
 * reloads from the server after the last item.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.DrawingAdapter;
import activity.BaseActivity;
import app.databinding.FabFormBinding;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model.DrawingModel;
import app.model.DrawingPhotoModel;
import app.model2.ModulePermission;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

public final class DrawingActivity extends BaseActivity implements MediaCallback, ImagePickerListener {
    public FabFormBinding binder;
    public ProjectsViewModel projectsViewModel;
    public DrawingAdapter adapter;
    /**
     * Index into items for the sequential upload; it is reset when the list is reloaded, so a run
     * after a failed upload resumes at the failed item.
     */
    private int uploadPosition;
    /**
     * Count of all entries in the last server response, empty ones included, used as the add limit
     * and in the title; it is 0 until the first load, so the add button refuses files before then.
     */
    private int maxDocuments;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private String projectId = "";
    private ArrayList<DrawingModel> items = new ArrayList<>();
    /**
     * Replaced by the server's permissions on each load.
     */
    private ModulePermission permissions = new ModulePermission();
    private final View.OnClickListener clickListener;

    public DrawingActivity() {
        // One listener serves both the submit button and the add button; onViewClicked tells them
        // apart by view id.
        clickListener = view -> onViewClicked(this, view);
    }

    private static void onViewClicked(DrawingActivity activity, View view) {
        int id = view.getId();
        String message;
        if (id == R.id.btnSubmit) {
            if (activity.hasPendingUploads()) {
                activity.uploadNext();
                return;
            }
            message = "Please select Drawing or Document to upload.";
        } else if (id == R.id.fabAddDocument) {
            // Adding needs either edit or add permission.
            if (!activity.permissions.canEdit() && !activity.permissions.canAdd()) {
                ViewUtils.showNoPermission(activity);
                return;
            }
            // Example: with 5 slots and 2 items the picker opens; at 5 items the limit toast is
            // shown instead.
            if (activity.items.size() < activity.maxDocuments) {
                activity.showMediaSourceDialog(1, "", true);
                return;
            }
            message = "You can upload " + activity.maxDocuments + " maximum document";
        } else {
            return;
        }
        ViewUtils.showToast(activity, message);
    }

    private void loadDrawings() {
        // Enabled before the request; refreshUi later sets the final state from whether items is
        // empty.
        getBinder().setIsEnabled(Boolean.TRUE);
        getProjectsViewModel().getProjectSummary(projectId).observe(this, photoModel -> onDrawingsLoaded(this, photoModel));
    }

    private static void onDrawingsLoaded(DrawingActivity activity, DrawingPhotoModel photoModel) {
        if (photoModel != null) {
            activity.permissions = photoModel.getPermission();
            // Counted before filtering, so if the server returns 5 entries of which 2 have an id
            // and url, the title reads 2/5.
            activity.maxDocuments = photoModel.getItems().size();
            activity.items.clear();
            activity.uploadPosition = 0;
            // Only entries that have both an id and a url are shown.
            for (DrawingModel item : photoModel.getItems()) {
                if (item.getId().length() > 0 && item.getUrl().length() > 0) {
                    activity.getItems().add(item);
                }
            }
            activity.getBinder().setIsVisible(activity.items.size() > 0);
            activity.getBinder().setTitle("Drawings/Documents Uploaded: " + activity.items.size() + "/" + activity.maxDocuments);
            activity.refreshUi();
        }
    }

    private void refreshUi() {
        getAdapter().notifyDataSetChanged();
        getBinder().setIsEnabled(!items.isEmpty());
        Button button = getBinder().button;
        // The submit button is shown while any item is still a local file.
        boolean hasLocalFile = false;
        for (DrawingModel item : items) {
            if (!item.getUrl().startsWith("http")) {
                hasLocalFile = true;
                break;
            }
        }
        button.setVisibility(hasLocalFile ? View.VISIBLE : View.GONE);
    }

    /**
     * position is the row index captured when the delete was requested; the row is removed only
     * after the server reports success, and nothing changes otherwise.
     */
    private static void onDrawingDeleted(DrawingActivity activity, int position, Boolean isSuccess) {
        if (isSuccess) {
            activity.items.remove(position);
            activity.getBinder().setIsVisible(activity.items.size() > 0);
            activity.getBinder().setTitle("Drawings/Documents Uploaded: " + activity.items.size() + "/" + activity.maxDocuments);
            activity.refreshUi();
        }
    }

    private void setupViews() {
        setBinder(DataBindingUtil.setContentView(this, R.layout.activity_drawing));
        String stringExtra = getIntent().getStringExtra("project_id");
        projectId = stringExtra == null ? "" : stringExtra;
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Upload Drawings/Documents", true);
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);
        setAdapter(new DrawingAdapter(items, this, 0));
        getBinder().list.setAdapter(getAdapter());
        getBinder().button.setOnClickListener(clickListener);
        getBinder().fab.setOnClickListener(clickListener);
        loadDrawings();
    }

    private void uploadNext() {
        // Expects uploadPosition to be a valid index: it starts at 0 after each load, and submit
        // calls this only when hasPendingUploads finds a local file, so items is not empty.
        DrawingModel selected = items.get(uploadPosition);
        // Trace for items [remote a, local b, remote c]: index 0 is skipped, index 1 uploads b,
        // the success callback moves to index 2, which is skipped, and index 3 reaches the end and
        // reloads from the server.
        if (!selected.getUrl().startsWith("http") && selected.getUrl().length() > 0) {
            getProjectsViewModel().uploadProjectFile(projectId, selected.getUrl())
                    .observe(this, isSuccess -> onFileUploaded(this, isSuccess));
        } else if (++uploadPosition < items.size()) {
            uploadNext();
        } else {
            // Reloading replaces the local paths with the server's entries and resets
            // uploadPosition.
            loadDrawings();
        }
    }

    private static void onFileUploaded(DrawingActivity activity, Boolean isSuccess) {
        // Only a true result advances, so each file starts only after the previous one succeeded.
        if (isSuccess) {
            if (++activity.uploadPosition < activity.items.size()) {
                activity.uploadNext();
            } else {
                activity.loadDrawings();
            }
        }
    }

    // Local files are those whose path is not an http url.
    private boolean hasPendingUploads() {
        ArrayList<DrawingModel> pending = new ArrayList<>();
        for (DrawingModel item : items) {
            if (!item.getUrl().startsWith("http") && item.getUrl().length() > 0) {
                pending.add(item);
            }
        }
        return !pending.isEmpty();
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final DrawingAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<DrawingModel> getItems() {
        return items;
    }

    public final FabFormBinding getBinder() {
        return binder;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setAdapter(DrawingAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setBinder(FabFormBinding binder) {
        this.binder = binder;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    @Override
    public void onMediaAction(int mediaAction, int mediaIndex, boolean isPdf, int position) {
        MediaCallback.super.onMediaAction(mediaAction, mediaIndex, isPdf, position);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imagePathsList) {
        // The new entry has an empty id and the local path as url, which makes it pending for
        // submit and removable without a server call.
        items.add(new DrawingModel("", imagePathsList.get(0), ""));
        refreshUi();
    }

    @Override
    public void onMediaAction(int mediaAction, int documentId, boolean isPdf) {
        // mediaAction is the row index; documentId 2 deletes the row and 3 previews it.
        DrawingModel selected = items.get(mediaAction);
        if (documentId == 2) {
            if (permissions.canEdit()) {
                int docId = ViewUtils.parseIntSafe(selected.getId());
                // Only a remote entry with a non-negative parsed id is deleted on the server; a
                // local file is just dropped from the list.
                if (selected.getUrl().startsWith("http") && selected.getUrl().length() > 0 && docId > -1) {
                    // mediaAction is captured for onDrawingDeleted, which removes that index once
                    // the server confirms.
                    getProjectsViewModel().deletePhoto(projectId, String.valueOf(docId))
                            .observe(this, isSuccess -> onDrawingDeleted(this, mediaAction, isSuccess));
                } else {
                    items.remove(mediaAction);
                    refreshUi();
                    refreshUi();
                }
            } else {
                ViewUtils.showNoPermission(this);
            }
        } else if (documentId == 3) {
            String documentUrl = selected.getUrl();
            // The file type is judged only by a ".pdf" suffix; any other url opens in the image
            // preview as a one-item list.
            if (documentUrl.endsWith(".pdf")) {
                openPdf(documentUrl);
            } else {
                ArrayList<String> imagesList = new ArrayList<>();
                imagesList.add(documentUrl);
                showImagePreview(0, imagesList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setupViews so picked files come back to onImagesSelected and
        // onDocumentsSelected, which append them to items.
        setImagePickerListener(this);
        setupViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentsNames) {
        // Same as onImagesSelected but for a picked document; the slot limit is checked only by
        // the add button, before the picker opens.
        items.add(new DrawingModel("", documentsNames.get(0), ""));
        refreshUi();
    }
}

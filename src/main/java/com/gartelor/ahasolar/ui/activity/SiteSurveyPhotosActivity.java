/*
 * Lets the user gather up to five site survey photos for one project, list them, upload the new
 * ones and delete any of them. On creation it reads the project id from the intent and asks the
 * projects view model for the project's documents. The image entries seed mediaList with their
 * URLs and documentList with their records. Picked images arrive as local paths appended to
 * mediaList, and submit sends only the entries that do not start with "http". mediaList backs the
 * adapter, so each change is followed by notifyDataSetChanged and a refresh of the header's empty
 * state.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import activity.BaseActivity;
import app.databinding.ActionListBinding;
import ids.ViewIds;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model.SiteSurveyDocumentsModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ToastHelper;
import app.viewmodel.ProjectsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SiteSurveyPhotosActivity extends BaseActivity implements MediaCallback, ImagePickerListener {
    public ActionListBinding mBinder;
    public ProjectsViewModel projectsViewModel;
    public MediaAdapter adapter;
    /**
     * Filled by findViewCached so that repeated lookups of the same id skip findViewById.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    /**
     * Stays empty when the intent has no "project_id" extra.
     */
    private String projectId = "";
    /**
     * Holds remote URLs of stored photos and local paths of newly picked ones; the "http" prefix
     * tells them apart throughout this class.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    /**
     * Holds only image documents from the server, so a URL in mediaList can be mapped back to its
     * document id for deletion.
     */
    private ArrayList<SiteSurveyDocumentsModel> documentList = new ArrayList<>();
    /**
     * Shared by the add icon and the submit button; handleClick dispatches on the clicked view's
     * id.
     */
    private final View.OnClickListener clickListener;

    public SiteSurveyPhotosActivity() {
        SiteSurveyPhotosActivity activity = this;
        clickListener = view -> handleClick(activity, view);
    }

    /**
     * For submit, it uploads the local photos or shows a toast when there are none. For add, it
     * opens the media source dialog with the number of free slots, or shows a toast once five
     * entries are listed.
     */
    private static void handleClick(SiteSurveyPhotosActivity activity, View view) {
        int id = view.getId();
        String message;
        if (id != com.suryatechsolar.app.R.id.btnSubmit) {
            if (id != com.suryatechsolar.app.R.id.imgAddDocument) {
                return;
            }
            if (activity.mediaList.size() < 5) {
                // The free slot count is passed on, e.g. with 3 photos listed the dialog gets 5 -
                // 3 = 2.
                activity.showMediaSourceDialog(5 - activity.mediaList.size(), "", false);
                return;
            }
            message = "You can upload maximum five site survey photos.";
        } else {
            if (activity.hasNewMedia()) {
                Collection<String> collection = activity.mediaList;
                if (!(collection == null || collection.isEmpty())) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("project_id", activity.projectId);
                    LinkedHashMap<String, String> images = new LinkedHashMap<>();
                    // Keys are numbered by the entry's position in the whole list, not among local
                    // files, so for [url, pathA, pathB] the keys are image_2 and image_3.
                    int size = activity.mediaList.size();
                    for (int index = 0; index < size; index++) {
                        String path = activity.mediaList.get(index);
                        // remote photos are already uploaded, only local files are sent
                        if (!StringsKt.startsWith(path, "http", false)) {
                            images.put("image_" + (index + 1), path);
                        }
                    }
                    if (images.size() > 0) {
                        // With this activity as lifecycle owner, a false result leaves the screen
                        // open and the list unchanged.
                        activity.getProjectsViewModel().uploadImages(params, images)
                                .observe(activity, isSuccess -> onUploadResult(activity, isSuccess));
                        return;
                    }
                }
                return;
            }
            message = "You have not selected media to upload.";
        }
        ToastHelper.showToast(activity, message);
    }

    private static void onUploadResult(SiteSurveyPhotosActivity activity, Boolean isSuccess) {
        if (isSuccess) {
            activity.finish();
        }
    }

    /**
     * Receives the server's documents for the project and keeps only those typed "image".
     */
    private static void onDocumentsLoaded(SiteSurveyPhotosActivity activity, ArrayList<SiteSurveyDocumentsModel> documentList) {
        // The delete paths look up documentList by the URL of the mediaList entry.
        activity.documentList = new ArrayList<>();
        if (!documentList.isEmpty()) {
            for (SiteSurveyDocumentsModel document : documentList) {
                if ("image".equals(document.getType())) {
                    activity.getMediaList().add(document.getUrl());
                    activity.documentList.add(document);
                }
            }
            activity.getAdapter().notifyDataSetChanged();
        }
        // The header's empty state is refreshed even when the response has no documents.
        ActionListBinding binding = activity.getMBinder();
        Collection<String> collection = activity.mediaList;
        binding.headerView.setIsEmpty(collection == null || collection.isEmpty());
    }

    private static void onDocumentDeleted(SiteSurveyPhotosActivity activity, int pos, Boolean isDeleted) {
        if (isDeleted && pos >= 0) {
            // The entry is removed only after the server confirms. pos is the entry's current
            // position, or -1 when it is already gone.
            String path = activity.mediaList.remove(pos);
            activity.getAdapter().notifyDataSetChanged();
            // Dropping the record as well keeps documentList matching the URLs still in mediaList.
            activity.documentList.remove(activity.findDocument(path));
            ActionListBinding binding = activity.getMBinder();
            Collection<String> collection = activity.mediaList;
            binding.headerView.setIsEmpty(collection == null || collection.isEmpty());
        }
    }

    /**
     * The binding is set before any getMBinder call, and the repository is initialized before
     * getProjectMaterials. LiveData delivers only to started observers, so onDocumentsLoaded runs
     * no earlier than onStart, after the adapter below exists. The adapter wraps the same
     * mediaList instance the callbacks change.
     */
    private void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this,
                com.suryatechsolar.app.R.layout.activity_site_survey_photos);
        setMBinder((ActionListBinding) contentView);
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra != null) {
            setProjectId(stringExtra);
        }
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        setupToolbar(toolbar, "Site Survey Photos", true);
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);
        SiteSurveyPhotosActivity activity = this;
        getProjectsViewModel().getProjectMaterials(projectId).observe(this, list -> onDocumentsLoaded(activity, list));
        setAdapter(new MediaAdapter(mediaList, this, 1001));
        getMBinder().actionList.setAdapter(getAdapter());
        getMBinder().actionIcon.setOnClickListener(clickListener);
        getMBinder().actionButton.setOnClickListener(clickListener);
    }

    // true when at least one picked photo is a local file that still has to be uploaded
    private boolean hasNewMedia() {
        // For example, [url, url] yields an empty list and false, and [url, path] yields true.
        Collection<String> localFiles = new ArrayList<>();
        for (String path : mediaList) {
            if (!StringsKt.startsWith(path, "http", false)) {
                localFiles.add(path);
            }
        }
        return !localFiles.isEmpty();
    }

    /**
     * Matches the exact URL and returns null when no image record has it, e.g. for a local path.
     */
    private SiteSurveyDocumentsModel findDocument(String url) {
        for (SiteSurveyDocumentsModel document : documentList) {
            if (url.equals(document.getUrl())) {
                return document;
            }
        }
        return null;
    }

    /**
     * Only non-null results are cached, so an id missing from the layout is looked up again on
     * every call.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * Throws through Intrinsics if called before setupViews assigns the adapter; the other lazy
     * getters behave the same way.
     */
    public final MediaAdapter getAdapter() {
        MediaAdapter mediaAdapter = adapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ActionListBinding getMBinder() {
        ActionListBinding binding = mBinder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final ArrayList<String> getMediaList() {
        return mediaList;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        ProjectsViewModel viewModel = projectsViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        return null;
    }

    public final void setAdapter(MediaAdapter mediaAdapter) {
        adapter = mediaAdapter;
    }

    public final void setMBinder(ActionListBinding actionListBinding) {
        mBinder = actionListBinding;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectViewModel) {
        projectsViewModel = projectViewModel;
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove, int extra) {
        // Passes the four-argument variant to the interface default; the three-argument overload
        // below handles taps on items.
        MediaCallback.super.onMediaAction(position, type, isRemove, extra);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        mediaList.addAll(imageList);
        getAdapter().notifyDataSetChanged();
        ActionListBinding binding = getMBinder();
        Collection<String> collection = mediaList;
        binding.headerView.setIsEmpty(collection == null || collection.isEmpty());
    }

    @Override
    public void onMediaAction(int pos, int type, boolean isDeleteAction) {
        Collection<String> collection = mediaList;
        if (!(collection == null || collection.isEmpty())) {
            String path = mediaList.get(pos);
            if (isDeleteAction) {
                if (StringsKt.startsWith(path, "http", false)) {
                    // uploaded photo: delete it on the server first
                    SiteSurveyPhotosActivity activity = this;
                    getProjectsViewModel().deleteDocument(String.valueOf(findDocument(path).getDocumentId()))
                            .observe(this, isDeleted -> onDocumentDeleted(activity, activity.mediaList.indexOf(path), isDeleted));
                } else {
                    mediaList.remove(pos);
                    getAdapter().notifyDataSetChanged();
                    ActionListBinding binding = getMBinder();
                    Collection<String> remaining = mediaList;
                    binding.headerView.setIsEmpty(remaining == null || remaining.isEmpty());
                }
            } else if (StringsKt.endsWith(path, ".pdf", false)) {
                openPdf(path);
            } else {
                showImagePreview(pos, mediaList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers this activity to receive picked images through onImagesSelected.
        setImagePickerListener(this);
        setupViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
    }
}

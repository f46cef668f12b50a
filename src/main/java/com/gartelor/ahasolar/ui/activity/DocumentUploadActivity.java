/*
 * Shows a fixed list of ten application documents for one project and fills it with the URLs the
 * server already holds. The user can replace, clear or preview each entry, then submit them all.
 * setupViews builds the list and registers a loader whose callback writes into that list by
 * position, so the order set by addDefaultDocuments is relied on throughout. Row actions arrive
 * through onMediaAction, which remembers the tapped entry in selectedDocument; the picker
 * callbacks then find that entry again by id and store the chosen path in it. Submit sends
 * projectId and the whole list to the view model and closes the screen on success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.adapter.DocumentUploadAdapter;
import activity.BaseActivity;
import app.databinding.ButtonRecyclerBinding;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model.DocumentUploadModel;
import ids.ViewIds;
import app.model3.DocumentUploadResponse;
import app.viewmodel.ProjectsViewModel;

public final class DocumentUploadActivity extends BaseActivity implements MediaCallback, ImagePickerListener {
    public ButtonRecyclerBinding binder;
    public ProjectsViewModel projectsViewModel;
    public DocumentUploadAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private String projectId = "";
    /**
     * Entry last tapped in onMediaAction; the picker callbacks use its document id to find the row
     * to update.
     */
    private DocumentUploadModel selectedDocument = new DocumentUploadModel();
    /**
     * Holds the ten entries built by addDefaultDocuments; nothing here adds or removes entries
     * afterwards, so every index keeps its meaning.
     */
    private ArrayList<DocumentUploadModel> documentsList = new ArrayList<>();
    private final View.OnClickListener clickListener;

    public DocumentUploadActivity() {
        // Built once in the constructor; setupViews attaches it to the submit button.
        clickListener = view -> onViewClicked(this, view);
    }

    /**
     * Only the view with id btnSubmit triggers work; any other view passed here is ignored.
     */
    private static void onViewClicked(DocumentUploadActivity activity, View view) {
        if (view.getId() == R.id.btnSubmit) {
            activity.getProjectsViewModel().uploadDocuments(activity.projectId, activity.documentsList)
                    .observe(activity, isSuccessfull -> onUploadResult(activity, isSuccessfull));
        }
    }

    /**
     * Finishes the activity only on a true result; on false the screen stays open with the list as
     * it was.
     */
    private static void onUploadResult(DocumentUploadActivity activity, Boolean isSuccessfull) {
        if (isSuccessfull) {
            activity.finish();
        }
    }

    /**
     * Copies server URLs into the list by fixed position: 0 gets the profile photo, 1 and 2 the
     * front and back of the Aadhaar card, then PAN, electricity bill, ownership and authorization
     * letter at 3 to 6. Up to three extra documents fill 7 to 9 with both URL and title; for
     * example two extras set rows 7 and 8 and leave row 9 untouched, and a fourth extra is not
     * shown.
     */
    private static void onProjectDocumentsLoaded(DocumentUploadActivity activity, DocumentUploadResponse data) {
        activity.documentsList.get(0).setDocumentUrl(data.getProfile());
        activity.documentsList.get(1).setDocumentUrl(data.getAadhar());
        activity.documentsList.get(2).setDocumentUrl(data.getAadharBack());
        activity.documentsList.get(3).setDocumentUrl(data.getPan());
        activity.documentsList.get(4).setDocumentUrl(data.getEbill());
        activity.documentsList.get(5).setDocumentUrl(data.getOwnership());
        activity.documentsList.get(6).setDocumentUrl(data.getAuthletter());
        if (data.getOtherDocs().size() > 0) {
            activity.documentsList.get(7).setDocumentUrl(data.getOtherDocs().get(0).getDoc());
            activity.documentsList.get(7).setDocumentName(data.getOtherDocs().get(0).getTitle());
        }
        if (data.getOtherDocs().size() > 1) {
            activity.documentsList.get(8).setDocumentUrl(data.getOtherDocs().get(1).getDoc());
            activity.documentsList.get(8).setDocumentName(data.getOtherDocs().get(1).getTitle());
        }
        if (data.getOtherDocs().size() > 2) {
            activity.documentsList.get(9).setDocumentUrl(data.getOtherDocs().get(2).getDoc());
            activity.documentsList.get(9).setDocumentName(data.getOtherDocs().get(2).getTitle());
        }
        activity.getAdapter().notifyDataSetChanged();
    }

    /**
     * Ids run 1 to 10 in list order, so the entry at index i has id i + 1; only the three Other
     * Document entries pass true as the first boolean argument.
     */
    private void addDefaultDocuments() {
        documentsList.add(new DocumentUploadModel(1, "Passport Size Photo", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(2, "Aadhaar Card Front", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(3, "Aadhaar Card Back", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(4, "PAN Card", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(5, "Electricity Bill", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(6, "House Ownership Document", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(7, "Authorization Letter (in case of company)", "", "", false, true, ""));
        documentsList.add(new DocumentUploadModel(8, "Other Document 1", "", "", true, true, ""));
        documentsList.add(new DocumentUploadModel(9, "Other Document 2", "", "", true, true, ""));
        documentsList.add(new DocumentUploadModel(10, "Other Document 3", "", "", true, true, ""));
    }

    private void setupViews() {
        setBinder(DataBindingUtil.setContentView(this, R.layout.activity_document_upload));
        // A missing extra keeps the empty default projectId.
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra != null) {
            setProjectId(stringExtra);
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Application Documents", true);
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);
        // The list must be filled before the status observer fires, because its callback reads
        // indices 0 to 9 with get, which throws on a shorter list.
        addDefaultDocuments();
        getProjectsViewModel().getProjectStatusInfo(projectId)
                .observe(this, data -> onProjectDocumentsLoaded(this, data));
        // The adapter receives the same list object that the callbacks change, and is notified
        // after each change.
        setAdapter(new DocumentUploadAdapter(documentsList, this, 0));
        getBinder().recyclerView.setAdapter(getAdapter());
        getBinder().button.setOnClickListener(clickListener);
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

    public final DocumentUploadAdapter getAdapter() {
        return adapter;
    }

    public final ButtonRecyclerBinding getBinder() {
        return binder;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setAdapter(DocumentUploadAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setBinder(ButtonRecyclerBinding binder) {
        this.binder = binder;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    /**
     * Forwards to the interface's default implementation; row actions are handled by the
     * three-argument overload below.
     */
    @Override
    public void onMediaAction(int mediaAction, int mediaIndex, boolean isPdf, int position) {
        MediaCallback.super.onMediaAction(mediaAction, mediaIndex, isPdf, position);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imagePathsList) {
        // Finds the row whose id matches the remembered entry; that entry becomes selectedDocument
        // and its index is kept for the refresh.
        int clickedPosition = 0;
        for (int i = 0; i < documentsList.size(); i++) {
            if (documentsList.get(i).getDocumentId() == selectedDocument.getDocumentId()) {
                selectedDocument = documentsList.get(i);
                clickedPosition = i;
            }
        }
        if (selectedDocument != null) {
            // Only the first selected path is stored.
            selectedDocument.setDocumentUrl(imagePathsList.get(0));
            documentsList.set(clickedPosition, selectedDocument);
            getAdapter().notifyItemChanged(clickedPosition);
        }
    }

    /**
     * Here mediaAction is the row index and documentId picks the action: 1 opens the picker, 2
     * clears the row, 3 previews it; any other code only remembers the row.
     */
    @Override
    public void onMediaAction(int mediaAction, int documentId, boolean isPdf) {
        DocumentUploadModel document = documentsList.get(mediaAction);
        selectedDocument = document;
        if (documentId == 1) {
            // The profile photo row passes the "apply_online_profile" tag and false as the last
            // argument; every other row passes an empty tag and true.
            String forProfile = Objects.equals(document.getTitle(), "Passport Size Photo") ? "apply_online_profile" : "";
            showMediaSourceDialog(1, forProfile, !Objects.equals(selectedDocument.getTitle(), "Passport Size Photo"));
        } else if (documentId == 2) {
            if (document != null) {
                // Clearing only empties the local URL; nothing reaches the server until submit.
                document.setDocumentUrl("");
                documentsList.set(mediaAction, selectedDocument);
                getAdapter().notifyItemChanged(mediaAction);
            }
        } else if (documentId == 3 && document != null) {
            String documentUrl = document.getDocumentUrl();
            // The file type is judged only by a ".pdf" suffix: "bill.pdf" opens in the PDF viewer,
            // while "bill.jpg" or a path without extension goes to the image preview as a one-item
            // list.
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
        // Registered before setupViews so picker results for this screen come back to
        // onImagesSelected and onDocumentsSelected.
        setImagePickerListener(this);
        setupViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentsNames) {
        // Same lookup as onImagesSelected, but the value stored is the first picked document path.
        int clickedPosition = 0;
        for (int i = 0; i < documentsList.size(); i++) {
            if (documentsList.get(i).getDocumentId() == selectedDocument.getDocumentId()) {
                selectedDocument = documentsList.get(i);
                clickedPosition = i;
            }
        }
        if (selectedDocument != null) {
            selectedDocument.setDocumentUrl(documentsNames.get(0));
            documentsList.set(clickedPosition, selectedDocument);
            getAdapter().notifyItemChanged(clickedPosition);
        }
    }
}

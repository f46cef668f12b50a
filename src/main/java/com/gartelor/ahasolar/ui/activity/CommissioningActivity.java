/*
 * Shows and submits the commissioning record of one solar project, whose id comes from the
 * launching Intent. On start it inflates the layout, fetches the record through the view model and
 * fills a fixed list of fourteen document slots plus a free list of attached media. Picked files
 * flow back through the image-picker callbacks into either the media list or the current document
 * slot. A save sends the form fields and every locally picked file in one multipart request, then
 * uploads each new media file separately and closes the screen. Every click handler first checks
 * the edit, submit or download rights passed in with the Intent.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DocumentUploadAdapter;
import app.adapter.MediaAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.SearchFormBinding2;
import app.model.CommissioningRequest;
import app.model.DocumentUploadModel;
import app.model2.ModulePermission;
import app.util.AppHelper;
import app.viewmodel.CommissioningViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ImagePickerListener;
import listener.MediaCallback;

import app.util.ViewUtils;

import kotlin.text.StringsKt;

/**
 * Implements the media, picker and date callbacks itself, so the adapters, picker dialogs and date
 * picker all call back into this screen.
 */
public final class CommissioningActivity extends BaseActivity implements MediaCallback, ImagePickerListener, DatePickerDialog.OnDateSetListener {

    /**
     * Set in setupViews; every request method reads it through a local copy and throws if it is
     * still unset.
     */
    private CommissioningViewModel viewModel;

    public DocumentUploadAdapter adapter;

    public MediaAdapter mediaAdapter;

    public SearchFormBinding2 binding;
    /**
     * Holds addMode or replaceMode so that handleSelectedImages knows whether picked files are
     * appended to the media list or replace the current document's file.
     */
    private int pendingAction;

    /**
     * The three type strings are sent as the "type" request value and are compared with
     * selectedType to choose which stored request date guards a resubmission.
     */
    private String distributionCompanyType = "distribution_company";

    private final String chiefInspectorType = "chief_electrical_inspector";

    private final String stateAgencyType = "state_energy_nodal_agency";
    /**
     * completionDateTarget and warrantyDateTarget are the two values dateTarget can hold;
     * onDateSet compares against them to decide which field receives the picked date.
     */
    private int completionDateTarget = 1;
    private int warrantyDateTarget = 2;
    private int dateTarget;

    /**
     * Read from the "project_id" Intent extra, with an empty string when it is missing, and sent
     * as "project_id" in every request.
     */
    private String projectId = "";

    /**
     * Replaced by bindProject with the fetched record; until then the save button reads the
     * project status of this empty instance.
     */
    private CommissioningRequest project = new CommissioningRequest();

    /**
     * The document slot the last adapter action was made on; replace mode writes the picked file
     * into it.
     */
    private DocumentUploadModel currentDocument = new DocumentUploadModel(0, null, null, null, false, false, null, 127, null);

    /**
     * Fixed-position slots: refreshDocuments and submitCommissioning address them by index 0 to
     * 13, so the order set by populateDocuments must stay as it is.
     */
    private ArrayList<DocumentUploadModel> documents = new ArrayList<>();

    /**
     * Paths or URLs of attached media, shared with MediaAdapter, which is notified after each
     * change; capped at six entries by pickImages.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    private int addMode = 1;
    private int replaceMode = 2;

    /**
     * Request dates of the three agency requests; a non-empty date makes onRequestClick ask for
     * confirmation before sending again.
     */
    private String distributionCompanyDate = "";

    private String chiefInspectorDate = "";

    private String stateAgencyDate = "";

    /**
     * The type chosen by the last request-card click; the confirm dialog reads it later, so it
     * must be set before onRequestClick runs.
     */
    private String selectedType = "";

    /**
     * Rights from the "permission" Intent extra; canEdit or canSubmit allows changes, and
     * canDownload additionally allows viewing and downloading.
     */
    private ModulePermission permission = new ModulePermission();

    /**
     * One listener is shared by all clickable views; onActionClick dispatches on the view id.
     */
    private final View.OnClickListener clickListener = view -> onActionClick(CommissioningActivity.this, view);

    /**
     * Cache used by findCachedView; it keeps insertion order and holds only views that were found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Loads the project record with the given "submit" value and binds it once the LiveData emits
     * a non-null result; setupViews calls it with an empty string.
     */
    private final void fetchCommissioning(String submit) {
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        urlMap.put("project_id", projectId);
        urlMap.put("submit", submit);

        CommissioningViewModel commissioningViewModel = viewModel;
        if (commissioningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningViewModel");
            commissioningViewModel = null;
        }
        commissioningViewModel.fetchCommissioningRequest(urlMap).observe(this, commissioningRequest -> {
            if (commissioningRequest != null)
                bindProject(commissioningRequest);
        });
    }

    /**
     * Requests the warranty card for this project and hands any non-null result to savePdfData
     * under the name "WarrantyCard_" followed by the project id.
     */
    private final void downloadWarrantyCard() {
        CommissioningViewModel commissioningViewModel = viewModel;
        if (commissioningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningViewModel");
            commissioningViewModel = null;
        }
        commissioningViewModel
                .fetchCommissioningStatus(projectId)
                .observe(this, status -> {
                    if (status != null) {
                        savePdfData(status, "WarrantyCard_" + projectId);
                    }
                });
    }

    /**
     * Runs only after the completion date check passes, and then submits with project_complete set
     * to 1, which marks the project done on the server.
     */
    private final void submitCompletion() {
        if (validateCompletionDate()) {
            submitCommissioning(1);
        }
    }

    /**
     * Returns false and shows a toast when the completion date field is empty, so submitCompletion
     * never sends a completion without a date.
     */
    private final boolean validateCompletionDate() {
        boolean isDateMissing;
        EditText edtProjectCompletionDate = getBinding().editTwo;
        Intrinsics.checkNotNullExpressionValue(edtProjectCompletionDate, "mBinder.editTwo");
        if ((ViewUtils.getTextValue(edtProjectCompletionDate).length() == 0)) {
            isDateMissing = true;
        } else {
            isDateMissing = false;
        }
        if (isDateMissing) {
            String message = getString(R.string.please_select_project_complete_date);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas…ct_project_complete_date)");
            ViewUtils.showToast(this, message, 0, 2, null);
            return false;
        }
        return true;
    }

    /**
     * Builds two maps for one multipart save: urlParts holds the text fields and filePaths maps
     * each post parameter name to a local file path. The projectCompletion argument is sent as
     * "project_complete"; the save button passes the current project status and the completion
     * button passes 1.
     */
    private final void submitCommissioning(int projectCompletion) {
        LinkedHashMap<String, String> filePaths = new LinkedHashMap<>();
        LinkedHashMap<String, String> urlParts = new LinkedHashMap<>();
        urlParts.put("project_id", projectId);
        urlParts.put("submit", "1");
        EditText edtCommissioningCertificateNo = getBinding().editOne;
        Intrinsics.checkNotNullExpressionValue(edtCommissioningCertificateNo, "mBinder.editOne");
        urlParts.put("certificate_no", ViewUtils.getTextValue(edtCommissioningCertificateNo));
        // Latitude and longitude come from the Paper store under "lat" and "lon" and default to
        // "0.0" when nothing is stored.
        String readLatitude = Paper.book().read("lat", "0.0");
        Intrinsics.checkNotNullExpressionValue(readLatitude, "book().read(AppConstant.LAT, \"0.0\")");
        urlParts.put("latitude", readLatitude);
        String readLongitude = Paper.book().read("lon", "0.0");
        Intrinsics.checkNotNullExpressionValue(readLongitude, "book().read(AppConstant.LON, \"0.0\")");
        urlParts.put("longitude", readLongitude);
        EditText edtProjectCompletionDate = getBinding().editTwo;
        Intrinsics.checkNotNullExpressionValue(edtProjectCompletionDate, "mBinder.editTwo");
        urlParts.put("project_complete_date", ViewUtils.getTextValue(edtProjectCompletionDate));
        EditText edtWarrantyValidUptoDate = getBinding().editThree;
        Intrinsics.checkNotNullExpressionValue(edtWarrantyValidUptoDate, "mBinder.editThree");
        urlParts.put("warrantycard_date", ViewUtils.getTextValue(edtWarrantyValidUptoDate));
        // Slots 11 to 13 are the three "Other Document" entries, whose titles are sent as title1
        // to title3; the list must already hold at least fourteen entries or get throws.
        urlParts.put("title1", documents.get(11).getTitle());
        urlParts.put("title2", documents.get(12).getTitle());
        urlParts.put("title3", documents.get(13).getTitle());
        urlParts.put("project_complete", String.valueOf(projectCompletion));
        int size = documents.size();
        int i = 0;
        // Only non-empty URLs that do not start with "http" go into filePaths, so files already on
        // the server are not sent again and only files picked on the device are uploaded. The
        // check is case-sensitive, and an "https" value also starts with "http".
        while (i < size) {
            int next = i + 1;
            if (documents.get(i).getDocumentUrl().length() > 0 && !StringsKt.startsWith(documents.get(i).getDocumentUrl(), "http", false)) {
                filePaths.put(documents.get(i).getPostParameterName(), documents.get(i).getDocumentUrl());
            }
            i = next;
        }
        CommissioningViewModel commissioningViewModel = viewModel;
        if (commissioningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningViewModel");
            commissioningViewModel = null;
        }
        commissioningViewModel
                .saveCommissioningData(filePaths, urlParts)
                .observe(this, isSuccessful -> {
                    Intrinsics.checkNotNullExpressionValue(isSuccessful, "isSuccessful");
                    // Media uploads start only after the main save reports success, and the screen
                    // closes right after they are started; on failure nothing is uploaded and the
                    // screen stays open.
                    if (isSuccessful) {
                        uploadMediaFiles();
                        finish();
                    }
                });
    }

    /**
     * Sends one request per media entry, skipping empty entries and entries starting with "http";
     * for example, a list of two server URLs and one local path leads to one upload.
     */
    private final void uploadMediaFiles() {
        int i = 0;
        int size = mediaList.size();
        while (i < size) {
            int item = i;
            i++;
            if (mediaList.get(item).length() > 0 && !StringsKt.startsWith(mediaList.get(item), "http", false)) {
                uploadFile(mediaList.get(item));
            }
        }
    }

    /**
     * Each media file is posted on its own under the "file_attach_commision" parameter with the
     * project id and submit flag; the result is observed but not used.
     */
    private final void uploadFile(String path) {
        LinkedHashMap<String, String> filePaths = new LinkedHashMap<>();
        LinkedHashMap<String, String> urlParts = new LinkedHashMap<>();
        urlParts.put("project_id", projectId);
        urlParts.put("submit", "1");
        filePaths.put("file_attach_commision", path);
        CommissioningViewModel commissioningViewModel = viewModel;
        if (commissioningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningViewModel");
            commissioningViewModel = null;
        }
        commissioningViewModel.submitCommissioningData(filePaths, urlParts).observe(this, success -> {
            // no-op
        });
    }

    /**
     * Sends a request for the given agency type and, when the response is non-null, stores the
     * three returned request dates so the next click on any card sees the new dates.
     */
    private final void submitRequestType(String type) {
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        urlMap.put("project_id", projectId);
        urlMap.put("submit", "1");
        urlMap.put("type", type);

        CommissioningViewModel commissioningViewModel = viewModel;
        if (commissioningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningViewModel");
            commissioningViewModel = null;
        }
        commissioningViewModel.fetchCommissioningDetail(urlMap).observe(this, requestDetails -> {
            if (requestDetails != null) {
                distributionCompanyDate = requestDetails.getDistributionCompany().getRequestDate();
                chiefInspectorDate = requestDetails.getChiefElectricalIns().getRequestDate();
                stateAgencyDate = requestDetails.getStateEnergyNodal().getRequestDate();
            }
        });
    }

    /**
     * Binds the fetched record to the layout and copies its dates into the two date fields. A
     * project status of 1 disables buttonOne with the "Project Completed" label and shows
     * imageOne; any other status hides imageOne. The stored request dates are then refreshed and
     * the document slots are rebuilt from the record.
     */
    private final void bindProject(CommissioningRequest commissioningRequest) {
        getBinding().setSearchModel(commissioningRequest);
        project = commissioningRequest;
        getBinding().editTwo.setText(commissioningRequest.getCompletionDate());
        getBinding().editThree.setText(commissioningRequest.getWarrantyDate());
        if (commissioningRequest.getProjectStatus() == 1) {
            getBinding().buttonOne.setText("Project Completed");
            getBinding().buttonOne.setEnabled(false);
            getBinding().imageOne.setVisibility(View.VISIBLE);
        } else {
            getBinding().imageOne.setVisibility(View.GONE);
        }
        distributionCompanyDate = commissioningRequest.getDistributionCompanyDate().getRequestDate();
        chiefInspectorDate = commissioningRequest.getChiefInspectorDate().getRequestDate();
        stateAgencyDate = commissioningRequest.getStateAgencyDate().getRequestDate();
        refreshDocuments();
    }

    /**
     * Copies each document URL from the record into its fixed slot and assigns the post parameter
     * name that submitCommissioning later uses as the upload key; it needs the fourteen slots from
     * populateDocuments to exist.
     */
    private final void refreshDocuments() {
        CommissioningRequest commissioningRequest = project;
        documents.get(0).setDocumentUrl(commissioningRequest.getCertificatePhoto());
        documents.get(0).setPostParameterName("certificate_photo");
        documents.get(1).setDocumentUrl(commissioningRequest.getSitePhoto());
        documents.get(1).setPostParameterName("site_photo");
        documents.get(2).setDocumentUrl(commissioningRequest.getJointInspectionReport());
        documents.get(2).setPostParameterName("joint_inspection_report");
        documents.get(3).setDocumentUrl(commissioningRequest.getSelfCertificate());
        documents.get(3).setPostParameterName("self_certificate");
        documents.get(4).setDocumentUrl(commissioningRequest.getStructureReport());
        documents.get(4).setPostParameterName("structure_report");
        documents.get(5).setDocumentUrl(commissioningRequest.getShadowReport());
        documents.get(5).setPostParameterName("shadow_report");
        // The shadow report slot is shown only when the record's shadow status is 1.
        documents.get(5).setVisible(commissioningRequest.getShadowStatus() == 1);
        documents.get(6).setDocumentUrl(commissioningRequest.getModuleDataSheet());
        documents.get(6).setPostParameterName("module_data_sheet");
        documents.get(7).setDocumentUrl(commissioningRequest.getInverterDataSheet());
        documents.get(7).setPostParameterName("inverter_data_sheet");
        documents.get(8).setDocumentUrl(commissioningRequest.getMeterSealingReport());
        documents.get(8).setPostParameterName("meter_sealing_report");
        documents.get(9).setDocumentUrl(commissioningRequest.getDcrCertificate());
        documents.get(9).setPostParameterName("dcr_certificate");
        documents.get(10).setDocumentUrl(commissioningRequest.getCopyOfInvoice());
        documents.get(10).setPostParameterName("copy_of_invoice");
        // Only the three "Other" slots also take a document name from the record, because their
        // titles are user-entered.
        documents.get(11).setDocumentUrl(commissioningRequest.getOther1Url());
        documents.get(11).setDocumentName(commissioningRequest.getOther1Name());
        documents.get(11).setPostParameterName("other1");
        documents.get(12).setDocumentUrl(commissioningRequest.getOther2Url());
        documents.get(12).setDocumentName(commissioningRequest.getOther2Name());
        documents.get(12).setPostParameterName("other2");
        documents.get(13).setDocumentUrl(commissioningRequest.getOther3Url());
        documents.get(13).setDocumentName(commissioningRequest.getOther3Name());
        documents.get(13).setPostParameterName("other3");
        // The media list is rebuilt from scratch from the record's attachment URLs, so local picks
        // that were not yet saved are dropped on every rebind.
        mediaList.clear();
        Iterator<CommissioningRequest.Attachment> it = commissioningRequest.getAttachments().iterator();
        while (it.hasNext()) {
            mediaList.add(it.next().getUrl());
        }
        // The search flag on the binding is true only when no media is attached; the same check is
        // repeated wherever the media list changes.
        SearchFormBinding2 binding = getBinding();
        boolean isEmpty = mediaList.isEmpty();
        boolean noMedia = false;
        if (isEmpty) {
            noMedia = true;
        }
        binding.setSearchEnabled(noMedia);
        getMediaAdapter().notifyDataSetChanged();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Opens the media source dialog in add mode with the number of remaining slots, for example 4
     * attached items leave 2; with six attached a toast is shown and no dialog opens.
     */
    private final void pickImages() {
        pendingAction = addMode;
        int size = mediaList.size();
        if (size == 6) {
            String message = getString(R.string.maximum_six_documents_are_allowed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.maxim…ix_documents_are_allowed)");
            ViewUtils.showToast(this, message, 0, 2, null);
            return;
        }

        showMediaSourceDialog(6 - size, "", true);
    }

    /**
     * Handles a tap on a media entry: when isDisplay is false it opens the file, as a PDF when the
     * path ends in ".pdf" and otherwise as an image preview at that position; when isDisplay is
     * true it removes the entry. Viewing needs any of the three rights and removal needs edit or
     * submit; otherwise the restricted message is shown, and an empty list does nothing.
     */
    private final void onMediaItemAction(int position, int actionKey, boolean isDisplay) {
        if (mediaList.size() > 0) {
            boolean allowEdit = permission.canEdit();
            if (!isDisplay) {
                if (allowEdit || permission.canSubmit() || permission.canDownload()) {
                    if (StringsKt.endsWith(mediaList.get(position), ".pdf", false)) {
                        openPdf(mediaList.get(position));
                        return;
                    }
                    showImagePreview(position, mediaList);
                    return;
                }
            } else if (allowEdit || permission.canSubmit()) {
                mediaList.remove(position);
                getMediaAdapter().notifyDataSetChanged();
                return;
            }

            ViewUtils.showRestrictedMessage(this);
        }
    }

    /**
     * In add mode, picked paths are appended to the media list and an empty or null list changes
     * nothing. In replace mode, the slot whose document id matches currentDocument receives the
     * first picked path and only that row is redrawn, so the list is expected to hold at least one
     * path.
     */
    private final void handleSelectedImages(ArrayList<String> list) {
        if (Integer.valueOf(pendingAction).equals(addMode)) {
            if (list != null && list.size() > 0) {
                mediaList.addAll(list);
                getMediaAdapter().notifyDataSetChanged();
                SearchFormBinding2 binding = getBinding();
                boolean isEmpty = mediaList.isEmpty();
                boolean noMedia = false;
                if (isEmpty) {
                    noMedia = true;
                }
                binding.setSearchEnabled(noMedia);
            }
        } else {
            int index = 0;
            int i = 0;
            int size = documents.size();
            while (i < size) {
                int next = i + 1;
                if (documents.get(i).getDocumentId() == currentDocument.getDocumentId()) {
                    currentDocument = documents.get(i);
                    index = i;
                }
                i = next;
            }
            DocumentUploadModel documentUploadModel = currentDocument;
            if (documentUploadModel != null) {
                documentUploadModel.setDocumentUrl(list.get(0));
                documents.set(index, currentDocument);
                getAdapter().notifyItemChanged(index);
            }
        }

    }

    /**
     * Creates the fourteen document slots in the fixed order that refreshDocuments and
     * submitCommissioning index into; ids run 1 and then 3 to 15, so an id is not the slot index.
     * The last three slots pass empty strings and true where the others pass nulls and false.
     */
    private final void populateDocuments() {
        documents.add(new DocumentUploadModel(1, "Commissioning Certificate Image", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(3, "Site Photo", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(4, "Joint Inspection Report", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(5, "Self Certificate", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(6, "Structure Engineer Certificate ", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(7, "Shadow Report", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(8, "Module Data Sheet", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(9, "Inverter Data Sheet", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(10, "Meter Sealing Report", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(11, "DCR Certificate", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(12, "Copy of Invoice", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(13, "Other Document 1", "", "", true, false, null, 96, null));
        documents.add(new DocumentUploadModel(14, "Other Document 2", "", "", true, false, null, 96, null));
        documents.add(new DocumentUploadModel(15, "Other Document 3", "", "", true, false, null, 96, null));
    }

    /**
     * Sets up the screen in a set order: binding first, since every getter below needs it, then
     * the Intent extras, toolbar, view model and the two adapters that share the documents and
     * mediaList instances. The "permission" extra is required: checkNotNull throws when it is
     * missing.
     */
    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_commissioning);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…t.activity_commissioning)");
        setBinding((SearchFormBinding2) contentView);
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        projectId = stringExtra;
        // The project name extra is read but its value is not stored.
        getIntent().getStringExtra("project_name");
        Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtra(\"permission\")!!");
        permission = (ModulePermission) parcelableExtra;
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String title = getString(R.string.str_commissioning);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_commissioning)");
        setupToolbar(toolbar, title, true);
        CommissioningViewModel commissioningViewModel = new ViewModelProvider(this).get(CommissioningViewModel.class);
        viewModel = commissioningViewModel;
        if (commissioningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningViewModel");
            commissioningViewModel = null;
        }
        // The view model is given this activity before any request method is called.
        commissioningViewModel.initRepository(this);

        setAdapter(new DocumentUploadAdapter(documents, this, 0));
        getBinding().recyclerOne.setAdapter(getAdapter());
        setMediaAdapter(new MediaAdapter(mediaList, this, 0));
        getBinding().recyclerTwo.setAdapter(getMediaAdapter());
        SearchFormBinding2 binding = getBinding();

        boolean isEmpty = mediaList.isEmpty();
        boolean noMedia = false;

        if (isEmpty) {
            noMedia = true;
        }
        binding.setSearchEnabled(noMedia);
        // The fetch is started before the slots exist, so the slots must be filled by
        // populateDocuments before its result is bound.
        fetchCommissioning("");
        populateDocuments();
        getBinding().buttonTwo.setOnClickListener(clickListener);
        getBinding().buttonOne.setOnClickListener(clickListener);
        getBinding().editTwo.setOnClickListener(clickListener);
        getBinding().editThree.setOnClickListener(clickListener);
        getBinding().imageOne.setOnClickListener(clickListener);
        getBinding().imageTwo.setOnClickListener(clickListener);
        getBinding().cardOne.setOnClickListener(clickListener);
        getBinding().cardTwo.setOnClickListener(clickListener);
        getBinding().cardThree.setOnClickListener(clickListener);
        getBinding().container.setOnClickListener(clickListener);
    }

    /**
     * Picks the stored request date for the clicked type and, when it is non-empty, asks for
     * confirmation that shows that date; otherwise the request is sent directly. Example: a
     * distribution company click with an empty date matches neither later type and reaches the
     * final else branch, which calls submitRequestType.
     */
    private final void onRequestClick(String type) {
        if (Intrinsics.areEqual(type, distributionCompanyType)) {
            CharSequence date = distributionCompanyDate;
            boolean dateEmpty = false;
            if (date == null || date.length() == 0) {
                dateEmpty = true;
            }
            if (!dateEmpty) {
                showConfirmDialog(distributionCompanyDate);
                return;
            }
        }

        if (Intrinsics.areEqual(type, chiefInspectorType)) {
            CharSequence date = chiefInspectorDate;
            boolean dateEmpty = false;
            if (date == null || date.length() == 0) {
                dateEmpty = true;
            }
            if (!dateEmpty) {
                showConfirmDialog(chiefInspectorDate);
                return;
            }
        }

        if (Intrinsics.areEqual(type, stateAgencyType)) {
            CharSequence date = stateAgencyDate;
            if (!(date == null || date.length() == 0)) {
                showConfirmDialog(stateAgencyDate);
                return;
            }

            submitRequestType(selectedType);
        } else {
            submitRequestType(selectedType);
        }
    }

    /**
     * Formats the confirmation text with the earlier request date; answering yes sends the request
     * for the currently selected type.
     */
    private final void showConfirmDialog(String date) {
        String message = getString(R.string.alert_msg_commissioning, date);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.alert…ateEnergyNodalAgencyDate)");
        showYesNoDialog(message, (dialog, which) -> submitRequestType(selectedType));
    }

    /**
     * The picker listener is registered before setupViews so that picker results are delivered to
     * this activity.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setImagePickerListener(this);
        setupViews();
    }

    /**
     * The four-argument variant is not handled here and falls back to the default of the
     * MediaCallback interface.
     */
    @Override
    public void onMediaAction(int position, int actionKey, boolean isDisplay, int type) {
        MediaCallback.super.onMediaAction(position, actionKey, isDisplay, type);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        handleSelectedImages(imageList);
    }

    /**
     * Dispatches adapter actions by actionKey: 0 goes to the media entry handler, 1 picks a
     * replacement file, 2 clears the slot's URL and 3 opens the file; other keys are ignored.
     * currentDocument is taken from documents at position before dispatching, so position must be
     * a valid document index even for key 0.
     */
    @Override
    public void onMediaAction(int position, int actionKey, boolean isDisplay) {
        currentDocument = documents.get(position);
        if (actionKey != 0) {
            if (actionKey != 1) {
                if (actionKey != 2) {
                    if (actionKey != 3) {
                        return;
                    }
                    if (permission.canEdit() || permission.canSubmit() || permission.canDownload()) {
                        DocumentUploadModel documentUploadModel = currentDocument;
                        if (documentUploadModel != null) {
                            String documentUrl = documentUploadModel.getDocumentUrl();
                            if (StringsKt.endsWith(documentUrl, ".pdf", false)) {
                                openPdf(documentUrl);
                                return;
                            }
                            ArrayList<String> images = new ArrayList<>();
                            images.add(documentUrl);
                            showImagePreview(0, images);
                        }
                        return;
                    }

                } else if (permission.canEdit() || permission.canSubmit()) {
                    DocumentUploadModel documentUploadModel = currentDocument;
                    if (documentUploadModel != null) {
                        documentUploadModel.setDocumentUrl("");
                        documents.set(position, currentDocument);
                        getAdapter().notifyItemChanged(position);
                    }
                    return;
                }

                ViewUtils.showRestrictedMessage(this);
                return;
            } else if (permission.canEdit() || permission.canSubmit()) {
                // Replace mode picks exactly one file; the last argument of the dialog is true for
                // every slot except document id 3, the Site Photo slot.
                pendingAction = replaceMode;
                boolean isVideo = false;
                if (currentDocument.getDocumentId() != 3) {
                    isVideo = true;
                }
                showMediaSourceDialog(1, "", isVideo);
                return;
            }

            ViewUtils.showRestrictedMessage(this);
        } else {
            onMediaItemAction(position, actionKey, isDisplay);
        }

    }

    /**
     * Static dispatcher used by clickListener; each case checks the rights for its action and
     * shows the restricted message when they are missing. Changes need edit or submit, while the
     * two downloads also accept download rights.
     */
    private static final void onActionClick(CommissioningActivity commissioningActivity, View view) {
        Intrinsics.checkNotNullParameter(commissioningActivity, "this$0");
        switch (view.getId()) {
            case R.id.btnSave:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    // A plain save keeps the current project status, so saving an open project
                    // does not mark it complete.
                    commissioningActivity.submitCommissioning(commissioningActivity.project.getProjectStatus());
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.btnProjectComplete:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    commissioningActivity.submitCompletion();
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            // Each request card stores its type in selectedType before onRequestClick, because the
            // confirm dialog reads selectedType later.
            case R.id.cvDistributionCompanyRequest:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    String type = commissioningActivity.distributionCompanyType;
                    commissioningActivity.selectedType = type;
                    commissioningActivity.onRequestClick(type);
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.cvChiefElectricalInspectorRequest:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    String type = commissioningActivity.chiefInspectorType;
                    commissioningActivity.selectedType = type;
                    commissioningActivity.onRequestClick(type);
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.cvStateEnergyNodalAgencyRequest:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    String type = commissioningActivity.stateAgencyType;
                    commissioningActivity.selectedType = type;
                    commissioningActivity.onRequestClick(type);
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.edtProjectCompletionDate:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    // dateTarget is set before the picker opens so that onDateSet writes the
                    // result into the matching field.
                    commissioningActivity.dateTarget = commissioningActivity.completionDateTarget;
                    AppHelper instance = AppHelper.instance;
                    EditText edtProjectCompletionDate = commissioningActivity.getBinding().editTwo;
                    Intrinsics.checkNotNullExpressionValue(edtProjectCompletionDate, "mBinder.editTwo");
                    // The completion picker passes the current time in the first time argument and
                    // 0 in the second; the warranty picker below swaps them.
                    instance.showDatePicker(commissioningActivity, edtProjectCompletionDate, System.currentTimeMillis(), 0L, "dd-MM-yyyy");
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.edtWarrantyValidUptoDate:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    commissioningActivity.dateTarget = commissioningActivity.warrantyDateTarget;
                    AppHelper instance2 = AppHelper.instance;
                    EditText edtWarrantyValidUptoDate = commissioningActivity.getBinding().editThree;
                    Intrinsics.checkNotNullExpressionValue(edtWarrantyValidUptoDate, "mBinder.editThree");
                    instance2.showDatePicker(commissioningActivity, edtWarrantyValidUptoDate, 0L, System.currentTimeMillis(), "dd-MM-yyyy");
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.ivProjectCompletionReportDownload:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit() || commissioningActivity.permission.canDownload()) {
                    commissioningActivity.downloadFile(commissioningActivity.project.getProjectReportUrl());
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.ivWarrantyCardDownload:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit() || commissioningActivity.permission.canDownload()) {
                    commissioningActivity.downloadWarrantyCard();
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            case R.id.llCommissioningImage:
                if (commissioningActivity.permission.canEdit() || commissioningActivity.permission.canSubmit()) {
                    commissioningActivity.pickImages();
                    return;
                }
                ViewUtils.showRestrictedMessage(commissioningActivity);
                return;
            default:
                return;
        }
    }

    /**
     * Returns a view by id, looking it up once and caching it; ids that are not found are not
     * cached and are looked up again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String monthText = "" + (month + 1);
        String dayText = "" + dayOfMonth;
        if (monthText.length() == 1) {
            monthText = Intrinsics.stringPlus("0", monthText);
        }
        if (dayText.length() == 1) {
            dayText = Intrinsics.stringPlus("0", dayText);
        }
        String date = dayText + '-' + monthText + '-' + year;
        // Any target other than the completion target writes into the warranty field.
        if (dateTarget == completionDateTarget) {
            getBinding().editTwo.setText(date);
        } else {
            getBinding().editThree.setText(date);
        }

    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        handleSelectedImages(documentList);
    }

    /**
     * The getters below throw an uninitialized property exception when called before setupViews
     * assigns the adapters and binding.
     */
    public final DocumentUploadAdapter getAdapter() {
        DocumentUploadAdapter documentUploadAdapter = adapter;

        if (documentUploadAdapter != null) {
            return documentUploadAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(DocumentUploadAdapter documentUploadAdapter) {
        Intrinsics.checkNotNullParameter(documentUploadAdapter, "<set-?>");
        adapter = documentUploadAdapter;
    }

    public final SearchFormBinding2 getBinding() {
        SearchFormBinding2 binder = binding;

        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinding(SearchFormBinding2 searchFormBinding2) {
        Intrinsics.checkNotNullParameter(searchFormBinding2, "<set-?>");
        binding = searchFormBinding2;
    }

    public final MediaAdapter getMediaAdapter() {
        MediaAdapter mediaAdapter = this.mediaAdapter;

        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
        return null;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.mediaAdapter = mediaAdapter;
    }
}

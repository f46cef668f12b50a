/*
 * Shows one project's site survey record and lets the user add, delete, submit and download it.
 * The record holds uploaded and local photos, videos, customer and surveyor signatures, extra
 * signatures and buildings. onCreate reads the intent extras before setupViews, because setupViews
 * uses projectId and isFromOfflineEdit to choose between reading buildings from SurveyRepository
 * and requesting documents through SurveyViewModel. LiveData results from the view model go to
 * static handlers, which refill the shared lists photoPaths, videoPaths, otherSignatures,
 * buildings and surveyItems. Every change ends in refreshUi. An "http" prefix marks a server copy;
 * any other path is a local file.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import app.databinding.ActivitySiteSurveyDetailsBinding;

import listener.DialogCallback;
import app.listener.FileActionListener;
import listener.ImagePickerListener;
import listener.MediaCallback;
import listener.VideoPickerListener;

import repository.SurveyRepository;

import app.util.AppHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.ViewUtils;

import app.model2.ModulePermission;
import app.model2.FilterOption;
import app.model2.SignatureItem;

import app.viewmodel.SurveyViewModel;

import kotlin.text.StringsKt;

import app.model3.BuildingListResponse;
import app.model3.BuildingMenuAction;
import app.model3.SiteSurveyDocument;
import app.model3.SiteSurveyDocumentList;
import app.model3.SiteSurveyBuilding;

import activity.BaseActivity;

import kotlin.collections.CollectionsKt;

import app.adapter.MediaAdapter;
import app.adapter.MediaVideoAdapter;
import app.adapter.MoreSignatureAdapter;
import app.adapter.SiteSurveyBuildingAdapter;

import okhttp3.ResponseBody;

import dialog.SelectionDialog;

/**
 * Serves as the callback for the media, video, signature and building adapters, for image and
 * video pickers, and for signature file actions. Every route edits the same lists and then redraws
 * through refreshUi.
 */
public final class SiteSurveyDetailActivity extends BaseActivity implements MediaCallback, ImagePickerListener,
        VideoPickerListener, FileActionListener {
    /**
     * Set only in setupViews and read through getMBinder, which throws while it is unset. Any
     * binding access before setupViews runs therefore fails.
     */
    public ActivitySiteSurveyDetailsBinding mBinder;
    public SurveyViewModel siteSurveyViewModel;
    public MediaAdapter adapterPhotos;
    public MoreSignatureAdapter adapterMoreSignature;
    public MediaVideoAdapter adapterVideos;
    public SiteSurveyBuildingAdapter adapterBuilding;
    private boolean isFromQuickLink;
    private boolean isFromOfflineEdit;
    /**
     * Read from the QUICK_LINK_TYPE extra (0 if missing) and passed on unchanged when a building
     * is added or edited through SiteSurveyStep1Activity.
     */
    private int quickLinkType;
    /**
     * Backing store for findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> cachedViews;
    private String projectId;
    private String projectName;
    /**
     * Caps that refreshUi turns into the canAddPhoto and canAddVideo binding flags. maxVideos is
     * also checked when the add-videos view is clicked.
     */
    private int maxPhotos;
    private int maxVideos;
    /**
     * Set when a delete is asked for and read back in onConfirmDelete to find the entry to drop.
     * The type is "image", "video" or "signature".
     */
    private String selectedMediaUrl;
    private String selectedMediaType;
    /**
     * Stay empty until an e-signature result arrives. A non-empty value keeps the submit button
     * visible, and only values without an "http" prefix are sent on submit.
     */
    private String customerSignaturePath;
    private String surveyorSignaturePath;
    /**
     * Server documents from the last non-empty load. A remote photo, video or signature is found
     * here by URL to get the document id for a delete, because positions in the display lists do
     * not line up with positions here.
     */
    private ArrayList<SiteSurveyDocument> surveyItems;
    private ArrayList<String> photoPaths;
    private ArrayList<String> videoPaths;
    private ArrayList<SignatureItem> otherSignatures;
    private ArrayList<SiteSurveyBuilding> buildings;
    /**
     * Filled in setupViews with ids 1 and 2. In both the add and edit dialogs, id 1 opens
     * SiteSurveyStep1Activity and id 2 opens GetAreaMapActivity.
     */
    private final ArrayList<FilterOption> buildingTypes;
    /**
     * Replaced by the "permission" extra in readIntentExtras. canAdd and canEdit gate adding,
     * submitting and signing, and canEdit alone gates remote deletes and building edits.
     */
    private ModulePermission permission;
    /**
     * One listener for every clickable view in the layout. It hands the view to onButtonClick,
     * which dispatches by view id.
     */
    private final View.OnClickListener onClickListener;
    private TextWatcher textWatcher;

    public SiteSurveyDetailActivity() {
        this.cachedViews = new LinkedHashMap<>();
        this.projectId = "";
        this.projectName = "";
        this.maxPhotos = 10;
        this.maxVideos = 3;
        this.selectedMediaUrl = "";
        this.selectedMediaType = "";
        this.customerSignaturePath = "";
        this.surveyorSignaturePath = "";
        this.surveyItems = new ArrayList<>();
        this.photoPaths = new ArrayList<>();
        this.videoPaths = new ArrayList<>();
        this.otherSignatures = new ArrayList<>();
        this.buildings = new ArrayList<>();
        this.buildingTypes = new ArrayList<>();
        this.permission = new ModulePermission();
        this.onClickListener = view -> onButtonClick(this, view);
        // Only onTextChanged acts, showing the submit button after any edit to the customer or
        // surveyor name or designation fields. setText in onSiteDataLoaded fires it too, but the
        // refreshUi call at the end of that handler sets the button's visibility again from the
        // local state.
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppCompatButton button = SiteSurveyDetailActivity.this.getMBinder().btnSubmitDocument;
                ViewUtils.show(button);
            }
        };
    }

    /**
     * An empty path is skipped, so clearing a view needs another call. The memory cache is
     * bypassed, so the image is taken from Glide's disk cache or from its source.
     */
    private final void loadImage(String path, ImageView imageView) {
        if (path.length() > 0) {
            Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * For a delete, the URL and type "video" are stored first so onConfirmDelete can find the
     * entry once the server answers. For a tap, the video at the position is played.
     */
    private final void onVideoItemClicked(boolean isDelete, int position, ArrayList<String> myArray) {
        if (isDelete) {
            String selectedUrl = myArray.get(position);
            this.selectedMediaUrl = selectedUrl;
            this.selectedMediaType = "video";
            // Server videos need edit permission and are removed only after the delete status
            // comes back. Local files need no server call.
            if (StringsKt.startsWith(selectedUrl, "http", false)) {
                if (this.permission.canEdit()) {
                    // The document is matched by its video URL rather than by position, because
                    // videoPaths holds only videos while surveyItems holds every document type.
                    // With no match, nothing is sent.
                    int index = indexOfUploadedVideo(this.selectedMediaUrl);
                    if (index != -1) {
                        getSiteSurveyViewModel().deleteDocument(this.surveyItems.get(index).getId());
                    }
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
            } else {
                // A local file leaves videoPaths at once, since it was never uploaded.
                myArray.remove(position);
            }
            // After a remote delete request this redraws the unchanged list, so the video stays
            // visible until onConfirmDelete removes it.
            refreshUi();
        } else {
            String videoPath = myArray.get(position);
            showVideoDialog(videoPath);
        }
    }

    /**
     * Appends in order and keeps duplicates. maxPhotos is not checked here, only through the
     * canAddPhoto flag.
     */
    private final void copyPaths(ArrayList<String> source, ArrayList<String> target) {
        target.addAll(source);
    }

    /**
     * Static, with the activity passed in. Cases that return finish here. Cases that break
     * (permission failures) fall through to the permission-denied message at the end.
     */
    private static final void onButtonClick(SiteSurveyDetailActivity activity, View view) {
        switch (view.getId()) {
            case R.id.btnSubmitDocument: {
                // Submitting needs add or edit permission.
                if (!activity.permission.canAdd() && !activity.permission.canEdit()) {
                    break;
                }
                if (activity.photoPaths.size() > 0 || activity.videoPaths.size() > 0) {
                    SurveyRepository repository = new SurveyRepository(activity);
                    // Only files that are not remote URLs yet are stored for upload.
                    if (activity.photoPaths.size() > 0) {
                        for (String strPhoto : activity.photoPaths) {
                            if (!StringsKt.startsWith(strPhoto, "http", false)) {
                                AppCompatButton button = activity.getMBinder().btnSubmitDocument;
                                ViewUtils.hide(button);
                                // Photos are stored with media type 1 and videos with type 2, both
                                // under projectId, so they can be uploaded later.
                                repository.saveOfflineMedia(activity.projectId, strPhoto, 1);
                            }
                        }
                    }
                    if (activity.videoPaths.size() > 0) {
                        for (String strVideo : activity.videoPaths) {
                            if (!StringsKt.startsWith(strVideo, "http", false)) {
                                AppCompatButton button = activity.getMBinder().btnSubmitDocument;
                                ViewUtils.hide(button);
                                repository.saveOfflineMedia(activity.projectId, strVideo, 2);
                            }
                        }
                    }
                }
                // The form goes out even when no media changed. Its keys are fixed strings and its
                // values are read from the four text fields.
                AppCompatButton button = activity.getMBinder().btnSubmitDocument;
                ViewUtils.hide(button);
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("project_id", activity.projectId);
                TextInputEditText customerNameField = activity.getMBinder().edtCustomerName;
                map.put("customer_name", ViewUtils.getTextValue(customerNameField));
                TextInputEditText customerDesignationField = activity.getMBinder().edtCustomerDesignation;
                map.put("customer_designation", ViewUtils.getTextValue(customerDesignationField));
                TextInputEditText surveyorNameField = activity.getMBinder().edtSurveyorName;
                map.put("surveyer_name", ViewUtils.getTextValue(surveyorNameField));
                TextInputEditText surveyorDesignationField = activity.getMBinder().edtSurveyorDesignation;
                map.put("designation", ViewUtils.getTextValue(surveyorDesignationField));
                LinkedHashMap<String, String> signatures = new LinkedHashMap<>();
                if ((activity.customerSignaturePath.length() > 0) && !StringsKt.startsWith(activity.customerSignaturePath, "http", false)) {
                    signatures.put("customer_signature", activity.customerSignaturePath);
                }
                if ((activity.surveyorSignaturePath.length() > 0) && !StringsKt.startsWith(activity.surveyorSignaturePath, "http", false)) {
                    signatures.put("surveyor_signature", activity.surveyorSignaturePath);
                }
                // The result of this call is not observed here. The button stays hidden until a
                // later refreshUi or text edit shows it again.
                activity.getSiteSurveyViewModel().submitSiteSurveyDocument(map, signatures);
                return;
            }
            case R.id.btnSummary: {
                Intent intent = new Intent();
                intent.putExtra("project_id", activity.projectId);
                // The summary screen is opened for projectId with the cleaning flag set to false.
                intent.putExtra("IS_CLEAN_SITE_SURVEY_STEP_1TO4", false);
                ViewUtils.launchActivity(activity, CustomizeSurveySummaryActivity.class, false, intent, 0);
                return;
            }
            case R.id.cardViewCustomerSignature:
                // The request id joins a role prefix and projectId, so projectId "42" gives
                // "customer42". onActivityResult matches the returned id against the same strings
                // to decide which signature slot to fill.
                activity.openESignature("customer" + activity.projectId);
                return;
            case R.id.cardViewSurveyorSignature:
                activity.openESignature("surveyor" + activity.projectId);
                return;
            case R.id.imgAddBuilding:
                if (activity.permission.canAdd()) {
                    // Adding a building needs add permission. The user picks the Detailed or Quick
                    // option from buildingTypes.
                    new SelectionDialog().setup(activity, activity.buildingTypes, "Add Building by", -1, new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int requestCode, int optionId, String optionType) {
                            if (optionId == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("isFrom", "edit");
                                intent.putExtra("projectId", activity.getProjectId());
                                // The new building id is the current count plus one, so 3
                                // buildings give 4. It is passed here as an int and in option 2 as
                                // a String.
                                intent.putExtra("building_id", activity.getBuildings().size() + 1);
                                intent.putExtra("project_name", activity.getProjectName());
                                intent.putExtra("isFromQuickLink", activity.isFromQuickLink());
                                intent.putExtra("QUICK_LINK_TYPE", activity.getQuickLinkType());
                                ViewUtils.launchActivity(activity, SiteSurveyStep1Activity.class, false, intent, 0);
                            } else if (optionId == 2) {
                                Intent intent = new Intent();
                                intent.putExtra("isFromEdit", false);
                                intent.putExtra("isFromAdd", true);
                                intent.putExtra("buildingId", String.valueOf(activity.getBuildings().size() + 1));
                                intent.putExtra("project_id", activity.getProjectId());
                                intent.putExtra("isFromAdd", true);
                                ViewUtils.launchActivity(activity, GetAreaMapActivity.class, false, intent, 0);
                            }
                        }
                    }).show(activity.getSupportFragmentManager(), "dialog");
                    return;
                }
                break;
            case R.id.imgAddPhotos:
                if (!activity.permission.canAdd() && !activity.permission.canEdit()) {
                    break;
                }
                // Photo picking goes through the shared source dialog. Picked images return
                // through onImagesSelected.
                activity.showMediaSourceDialog(1, "", false);
                return;
            case R.id.imgAddVideos:
                // The count is checked before permission, so at the cap even a user without
                // permission sees the limit toast. For example, 3 videos with maxVideos 3 shows
                // the toast.
                if (activity.videoPaths.size() < activity.maxVideos) {
                    if (!activity.permission.canAdd() && !activity.permission.canEdit()) {
                        break;
                    }
                    activity.showVideoSourceDialog();
                    return;
                }
                ViewUtils.showToast(activity, "You can upload maximum 3 video.", 0, 2, null);
                return;
            case R.id.llExcelReport:
                // Asks the view model for the project's "excel" file. The PDF row below sends
                // "pdf".
                activity.getSiteSurveyViewModel().requestProjectFile(activity.projectId, "excel");
                return;
            case R.id.llJAndKRecity:
                if (!TextUtils.isEmpty(activity.projectId)) {
                    // The response body is observed with this activity as owner and saved as a
                    // PDF. An empty projectId does nothing.
                    activity.getSiteSurveyViewModel().loadProjectResponse(activity.projectId)
                            .observe(activity, body -> onJkReportLoaded(activity, body));
                }
                return;
            case R.id.llPdfReport:
                activity.getSiteSurveyViewModel().requestProjectFile(activity.projectId, "pdf");
                return;
            case R.id.llQuickReport:
                if (!TextUtils.isEmpty(activity.projectId)) {
                    activity.getSiteSurveyViewModel().loadProjectResponse(activity.projectId)
                            .observe(activity, body -> onQuickReportLoaded(activity, body));
                }
                return;
            default:
                return;
        }
        // Reached only through a break, meaning a failed permission check for submit, add
        // building, add photos or add videos.
        ViewUtils.showPermissionDenied(activity);
    }

    /**
     * A null body is ignored. Otherwise the body is saved under the prefix plus projectId, so
     * projectId "42" gives "quick_site_survey_summary_report_42".
     */
    private static final void onQuickReportLoaded(SiteSurveyDetailActivity activity, ResponseBody body) {
        if (body != null) {
            activity.savePdfData(body, Intrinsics.stringPlus("quick_site_survey_summary_report_", activity.projectId));
        }
    }

    /**
     * Same as the quick report, with the name prefix "download_jk_report_".
     */
    private static final void onJkReportLoaded(SiteSurveyDetailActivity activity, ResponseBody body) {
        if (body != null) {
            activity.savePdfData(body, Intrinsics.stringPlus("download_jk_report_", activity.projectId));
        }
    }

    /**
     * The binding must be set first because every later step reads it through getMBinder. The
     * adapters wrap the activity's own list instances, so later changes to those lists appear once
     * the adapters are notified.
     */
    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_details);
        setMBinder((ActivitySiteSurveyDetailsBinding) binding);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        String string = getResources().getString(R.string.str_title_site_survey);
        setupToolbar(toolbar, string, true);
        setSiteSurveyViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        getSiteSurveyViewModel().initRepository(this);
        setAdapterPhotos(new MediaAdapter(this.photoPaths, this, 1001));
        getMBinder().rvPhotos.setAdapter(getAdapterPhotos());
        setAdapterVideos(new MediaVideoAdapter(this.videoPaths, this, 1002));
        getMBinder().rvVideos.setAdapter(getAdapterVideos());
        setAdapterMoreSignature(new MoreSignatureAdapter(this.otherSignatures, this, 0, true));
        getMBinder().rvMoreSignature.setAdapter(getAdapterMoreSignature());
        setAdapterBuilding(new SiteSurveyBuildingAdapter(this.buildings, this));
        getMBinder().rvBuilding.setAdapter(getAdapterBuilding());
        // Offline edit hides the document card, the summary button and add-building, and reads
        // buildings only from local storage. Online, documents are requested from the server, and
        // buildings arrive in onResume through loadProjectStatus.
        if (this.isFromOfflineEdit) {
            CardView cardView = getMBinder().cardViewSiteSurveyDocument;
            ViewUtils.hide(cardView);
            AppCompatButton button = getMBinder().btnSummary;
            ViewUtils.hide(button);
            ImageView imageView = getMBinder().imgAddBuilding;
            ViewUtils.hide(imageView);
            SurveyRepository repository = new SurveyRepository(this);
            this.buildings.addAll(repository.getOfflineBuildings(this.projectId));
            refreshUi();
        } else {
            getSiteSurveyViewModel().loadSiteSurveyDocuments(this.projectId);
        }
        refreshUi();
        // These options must be in place before either building dialog opens. Option ids 1 and 2
        // select the target screen.
        this.buildingTypes.add(new FilterOption(1, "", "Detailed Site Survey"));
        this.buildingTypes.add(new FilterOption(2, "", "Quick Site Survey"));
        // The document, project status and delete status LiveData each feed a static handler that
        // updates the shared lists and redraws.
        getSiteSurveyViewModel().getDocumentsData().observe(this, documentList -> onSiteDataLoaded(this, documentList));
        getSiteSurveyViewModel().getProjectStatus().observe(this, buildingList -> onReportLoaded(this, buildingList));
        getSiteSurveyViewModel().getDeleteStatus().observe(this, status -> onConfirmDelete(this, status));
        getMBinder().edtCustomerName.addTextChangedListener(this.textWatcher);
        getMBinder().edtCustomerDesignation.addTextChangedListener(this.textWatcher);
        getMBinder().edtSurveyorName.addTextChangedListener(this.textWatcher);
        getMBinder().edtSurveyorDesignation.addTextChangedListener(this.textWatcher);
        getMBinder().imgAddPhotos.setOnClickListener(this.onClickListener);
        getMBinder().imgAddVideos.setOnClickListener(this.onClickListener);
        getMBinder().imgAddBuilding.setOnClickListener(this.onClickListener);
        getMBinder().cardViewSurveyorSignature.setOnClickListener(this.onClickListener);
        getMBinder().cardViewCustomerSignature.setOnClickListener(this.onClickListener);
        getMBinder().btnSubmitDocument.setOnClickListener(this.onClickListener);
        getMBinder().btnSummary.setOnClickListener(this.onClickListener);
        getMBinder().llPdfReport.setOnClickListener(this.onClickListener);
        getMBinder().llExcelReport.setOnClickListener(this.onClickListener);
        getMBinder().llQuickReport.setOnClickListener(this.onClickListener);
        getMBinder().llJAndKRecity.setOnClickListener(this.onClickListener);
    }

    /**
     * A missing project_id or projectName becomes "". A missing "permission" extra throws at
     * checkNotNull, so every caller must pass one.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("project_id");
            this.projectId = stringExtra == null ? "" : stringExtra;
            String stringExtra2 = getIntent().getStringExtra("projectName");
            this.projectName = stringExtra2 != null ? stringExtra2 : "";
            this.isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            this.isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            this.quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
            Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
            Intrinsics.checkNotNull(parcelableExtra);
            this.permission = (ModulePermission) parcelableExtra;
        }
    }

    /**
     * Returns the duration text for a local file. If the key is absent, String.valueOf gives the
     * text "null", and the caller's parseLong fails on it.
     */
    private final String extractVideoDuration(File file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(this, Uri.fromFile(file));
            // 9 is the duration key; the value is in milliseconds.
            return String.valueOf(mediaMetadataRetriever.extractMetadata(9));
        } finally {
            // Runs in finally so the retriever is released on both success and failure. An error
            // during release is printed, not thrown.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists are refilled only when the response has at least one document. A null or empty
     * response leaves the current lists as they are but still redraws.
     */
    private static final void onSiteDataLoaded(SiteSurveyDetailActivity activity, SiteSurveyDocumentList siteSurveyDocumentList) {
        if (siteSurveyDocumentList != null && siteSurveyDocumentList.getUploadImages().size() > 0) {
            activity.surveyItems.clear();
            activity.surveyItems.addAll(siteSurveyDocumentList.getUploadImages());
            activity.photoPaths.clear();
            activity.videoPaths.clear();
            activity.otherSignatures.clear();
            for (SiteSurveyDocument itemDocument : siteSurveyDocumentList.getUploadImages()) {
                // Each document is routed by its type string. Photos take getUrl and videos take
                // getVideoUrl, the same fields that indexOfUploadedItem and indexOfUploadedVideo
                // later match on.
                switch (itemDocument.getType()) {
                    // A customer signature with a URL is shown in its image, hides the info text
                    // and fills the name and designation fields. customerSignaturePath stays
                    // unchanged, so a server signature is not sent again.
                    case "customer_signature":
                        if (itemDocument.getUrl().length() > 0) {
                            String url = itemDocument.getUrl();
                            ImageView imageView = activity.getMBinder().imageViewCustomerSignature;
                            activity.loadImage(url, imageView);
                            TextView textView = activity.getMBinder().txtCustomerSignatureInfo;
                            ViewUtils.hide(textView);
                            activity.getMBinder().edtCustomerName.setText(itemDocument.getName());
                            activity.getMBinder().edtCustomerDesignation.setText(itemDocument.getTitle());
                        }
                        break;
                    case "image":
                        activity.photoPaths.add(itemDocument.getUrl());
                        break;
                    case "video":
                        activity.videoPaths.add(itemDocument.getVideoUrl());
                        break;
                    case "surveyor_signature":
                        if (itemDocument.getUrl().length() > 0) {
                            String url = itemDocument.getUrl();
                            ImageView imageView = activity.getMBinder().imageViewSurveyorSignature;
                            activity.loadImage(url, imageView);
                            TextView textView = activity.getMBinder().txtSurveyorSignatureInfo;
                            ViewUtils.hide(textView);
                            activity.getMBinder().edtSurveyorName.setText(itemDocument.getName());
                            activity.getMBinder().edtSurveyorDesignation.setText(itemDocument.getTitle());
                        }
                        break;
                    case "other_signature":
                        // The label joins name and title with " | ", so name "A" and title
                        // "Manager" give "A | Manager". The URL is kept for delete lookups.
                        activity.otherSignatures.add(new SignatureItem(itemDocument.getName() + " | " + itemDocument.getTitle(), itemDocument.getUrl()));
                        break;
                    default:
                        break;
                }
            }
        }
        activity.refreshUi();
    }

    /**
     * Buildings are cleared before the null check, so a null or empty response leaves an empty
     * list. The quick and J&K report rows change visibility only when there is at least one
     * building.
     */
    private static final void onReportLoaded(SiteSurveyDetailActivity activity, BuildingListResponse buildingListResponse) {
        activity.buildings.clear();
        if (buildingListResponse != null && buildingListResponse.getBuildingList().size() > 0) {
            activity.buildings.clear();
            activity.buildings.addAll(buildingListResponse.getBuildingList());
            activity.getMBinder().llQuickReport.setVisibility(buildingListResponse.isShowSummary() ? View.VISIBLE : View.GONE);
            activity.getMBinder().llJAndKRecity.setVisibility(buildingListResponse.isShowJkReport() ? View.VISIBLE : View.GONE);
        }
        activity.refreshUi();
    }

    /**
     * The local entry is removed only after the server answers "ok". It is found by the URL saved
     * in selectedMediaUrl and the list chosen by selectedMediaType when the delete was asked for.
     * A status is reset once handled, so the same value is not handled twice (the reset itself is not).
     */
    private static final void onConfirmDelete(SiteSurveyDetailActivity activity, String status) {
        // Only the exact text "ok" removes anything. A null, empty or other status leaves the
        // lists unchanged.
        if (status != null && status.length() != 0 && Intrinsics.areEqual(status, "ok")) {
            int index;
            switch (activity.selectedMediaType) {
                case "image":
                    index = activity.indexOfPath(activity.selectedMediaUrl, activity.photoPaths);
                    if (index != -1) {
                        activity.photoPaths.remove(index);
                    }
                    break;
                case "video":
                    index = activity.indexOfPath(activity.selectedMediaUrl, activity.videoPaths);
                    if (index != -1) {
                        activity.videoPaths.remove(index);
                    }
                    break;
                case "signature": {
                    // Signatures are mapped to their URLs in the same order, so an index found
                    // here is also the right index in otherSignatures.
                    ArrayList<String> signatureUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activity.otherSignatures, 10));
                    for (SignatureItem signature : activity.otherSignatures) {
                        signatureUrls.add(signature.getUrl());
                    }
                    index = activity.indexOfPath(activity.selectedMediaUrl, signatureUrls);
                    if (index != -1) {
                        activity.otherSignatures.remove(index);
                    }
                    break;
                }
                default:
                    break;
            }
            activity.refreshUi();
        }
        if (status != null) {
            activity.getSiteSurveyViewModel().resetDeleteStatus();
        }
    }

    /**
     * Nothing happens unless checkCameraPermission passes. Without add or edit permission a denial
     * message is shown; otherwise the signature screen opens with request code 1001.
     */
    private final void openESignature(String id) {
        if (checkCameraPermission()) {
            if (!this.permission.canAdd() && !this.permission.canEdit()) {
                ViewUtils.showPermissionDenied(this);
            } else {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("isFrom", "onActivityResult");
                ViewUtils.launchActivityForResult(this, InspectionESignatureActivity.class, 1001, intent);
            }
        }
    }

    /**
     * Shared by photos (type "image", list photoPaths) and extra signatures (type "signature", a
     * URL list built in onFileAction). A remote image is deleted with deleteDocument and a remote
     * signature with deleteSignature, both by the id found in surveyItems.
     */
    private final void onPhotoItemClicked(boolean isDelete, int position, String type, ArrayList<String> myArray) {
        if (isDelete) {
            String selectedUrl = myArray.get(position);
            this.selectedMediaUrl = selectedUrl;
            this.selectedMediaType = type;
            if (StringsKt.startsWith(selectedUrl, "http", false)) {
                if (this.permission.canEdit()) {
                    int index = indexOfUploadedItem(this.selectedMediaUrl);
                    if (index != -1) {
                        if (Intrinsics.areEqual(type, "image")) {
                            getSiteSurveyViewModel().deleteDocument(this.surveyItems.get(index).getId());
                        } else if (Intrinsics.areEqual(type, "signature")) {
                            getSiteSurveyViewModel().deleteSignature(this.surveyItems.get(index).getId());
                        }
                    }
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
            } else {
                myArray.remove(position);
            }
            refreshUi();
            return;
        }
        String file = myArray.get(position);
        // The ".pdf" check is case-sensitive, so "report.PDF" goes to the image preview instead of
        // the PDF viewer.
        if (StringsKt.endsWith(file, ".pdf", false)) {
            String pdfPath = myArray.get(position);
            openPdf(pdfPath);
            return;
        }
        showImagePreview(position, myArray);
    }

    /**
     * Returns the first index whose entry equals the path, or -1. For duplicates only the first is
     * found, so only the first is removed.
     */
    private final int indexOfPath(String path, ArrayList<String> paths) {
        int size = paths.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(paths.get(i), path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches surveyItems by getUrl, which onSiteDataLoaded uses for photos and signatures. Videos
     * use getVideoUrl through indexOfUploadedVideo instead.
     */
    private final int indexOfUploadedItem(String path) {
        int size = this.surveyItems.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(this.surveyItems.get(i).getUrl(), path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index in surveyItems of the first document whose video URL equals the path, or -1.
     */
    private int indexOfUploadedVideo(String path) {
        int size = this.surveyItems.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(this.surveyItems.get(i).getVideoUrl(), path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds new photo, video and signature adapters over the same lists on each call, then sets
     * the binding flags. For example, 10 photos with maxPhotos 10 sets canAddPhoto to false, and 2
     * videos with maxVideos 3 keeps canAddVideo true.
     */
    private final void refreshUi() {
        setAdapterPhotos(new MediaAdapter(this.photoPaths, this, 1001));
        getMBinder().rvPhotos.setAdapter(getAdapterPhotos());
        setAdapterVideos(new MediaVideoAdapter(this.videoPaths, this, 1002));
        getMBinder().rvVideos.setAdapter(getAdapterVideos());
        setAdapterMoreSignature(new MoreSignatureAdapter(this.otherSignatures, this, 0, true));
        getMBinder().rvMoreSignature.setAdapter(getAdapterMoreSignature());
        getAdapterMoreSignature().notifyDataSetChanged();
        getMBinder().setHasSignature(this.otherSignatures.size() > 0);
        getAdapterPhotos().notifyDataSetChanged();
        getMBinder().setHasPhoto(this.photoPaths.size() > 0);
        getMBinder().setCanAddPhoto(this.photoPaths.size() < this.maxPhotos);
        getAdapterVideos().notifyDataSetChanged();
        getMBinder().setHasVideo(this.videoPaths.size() > 0);
        getMBinder().setCanAddVideo(this.videoPaths.size() < this.maxVideos);
        getAdapterBuilding().notifyDataSetChanged();
        getMBinder().setHasBuilding(this.buildings.size() > 0);
        // The submit button is shown only when something is not yet uploaded.
        boolean hasLocalPhoto = false;
        for (String photo : this.photoPaths) {
            if (!StringsKt.startsWith(photo, "http", false)) {
                hasLocalPhoto = true;
                break;
            }
        }
        boolean hasLocalVideo = false;
        for (String video : this.videoPaths) {
            if (!StringsKt.startsWith(video, "http", false)) {
                hasLocalVideo = true;
                break;
            }
        }
        // A signature path counts whatever its prefix. In practice these paths come only from
        // onActivityResult.
        boolean hasSignature = (this.customerSignaturePath.length() > 0) || (this.surveyorSignaturePath.length() > 0);
        int visibility = View.GONE;
        if (hasLocalPhoto || hasLocalVideo || hasSignature) {
            visibility = View.VISIBLE;
        }
        getMBinder().btnSubmitDocument.setVisibility(visibility);
    }

    public final void setSiteSurveyViewModel(SurveyViewModel surveyViewModel) {
        this.siteSurveyViewModel = surveyViewModel;
    }

    /**
     * A found view is cached. A missing one is not, so later calls search again.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cachedViews = this.cachedViews;
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    /**
     * Returns the adapter or throws UninitializedPropertyAccessException through Intrinsics. It is
     * set in setupViews and never replaced.
     */
    public final SiteSurveyBuildingAdapter getAdapterBuilding() {
        SiteSurveyBuildingAdapter buildingAdapter = this.adapterBuilding;
        if (buildingAdapter != null) {
            return buildingAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterBuilding");
        return null;
    }

    /**
     * Returns the adapter or throws if unset. refreshUi replaces it on each call, so a reference
     * kept elsewhere can be out of date.
     */
    public final MoreSignatureAdapter getAdapterMoreSignature() {
        MoreSignatureAdapter signatureAdapter = this.adapterMoreSignature;
        if (signatureAdapter != null) {
            return signatureAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreSignature");
        return null;
    }

    public final MediaAdapter getAdapterPhotos() {
        MediaAdapter photoAdapter = this.adapterPhotos;
        if (photoAdapter != null) {
            return photoAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterPhotos");
        return null;
    }

    public final MediaVideoAdapter getAdapterVideos() {
        MediaVideoAdapter videoAdapter = this.adapterVideos;
        if (videoAdapter != null) {
            return videoAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterVideos");
        return null;
    }

    public final ArrayList<SiteSurveyBuilding> getBuildings() {
        return this.buildings;
    }

    /**
     * Returns the binding or throws if setupViews has not set it yet.
     */
    public final ActivitySiteSurveyDetailsBinding getMBinder() {
        ActivitySiteSurveyDetailsBinding binding = this.mBinder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * Passes straight to the MediaCallback default.
     */
    @Override
    public void onMediaAction(int selectedCount, int selectedSize, boolean isPdf, int maxSelectionCount) {
        MediaCallback.super.onMediaAction(selectedCount, selectedSize, isPdf, maxSelectionCount);
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final int getQuickLinkType() {
        return this.quickLinkType;
    }

    /**
     * Returns the view model or throws if unset. onResume relies on onCreate having set it first.
     */
    public final SurveyViewModel getSiteSurveyViewModel() {
        SurveyViewModel viewModel = this.siteSurveyViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteSurveyViewModel");
        return null;
    }

    /**
     * Picked images are appended to photoPaths and shown at once. They are uploaded only on
     * submit.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        copyPaths(imageList, this.photoPaths);
        refreshUi();
    }

    @Override
    public void onMediaAction(int position, int actionId, boolean isDelete) {
        // 1001 and 1002 are the action ids given to the photo and video adapters. 1003 edits the
        // building at the position, 1004 dials its mobile number, and any other id is looked up
        // among that building's menu actions.
        switch (actionId) {
            case 1001:
                onPhotoItemClicked(isDelete, position, "image", this.photoPaths);
                break;
            case 1002:
                onVideoItemClicked(isDelete, position, this.videoPaths);
                break;
            case 1003:
                if (this.permission.canEdit()) {
                    // Editing a building needs edit permission. Option 2 passes the building id as
                    // a String to GetAreaMapActivity; option 1 passes it as returned, along with
                    // the offline and quick-link flags.
                    new SelectionDialog().setup(this, this.buildingTypes, "Edit Building by", -1, new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int requestCode, int optionId, String optionType) {
                            if (optionId != 1) {
                                if (optionId == 2) {
                                    Intent intent = new Intent();
                                    intent.putExtra("isFromEdit", true);
                                    intent.putExtra("project_id", SiteSurveyDetailActivity.this.getProjectId());
                                    intent.putExtra("buildingId",
                                            String.valueOf(SiteSurveyDetailActivity.this.getBuildings().get(position).getBuildingId()));
                                    ViewUtils.launchActivity(SiteSurveyDetailActivity.this, GetAreaMapActivity.class, false, intent, 0);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("isFrom", "edit");
                                intent.putExtra("projectId", SiteSurveyDetailActivity.this.getProjectId());
                                intent.putExtra("building_id", SiteSurveyDetailActivity.this.getBuildings().get(position).getBuildingId());
                                intent.putExtra("project_name", SiteSurveyDetailActivity.this.getProjectName());
                                intent.putExtra("isFromOfflineEdit", SiteSurveyDetailActivity.this.isFromOfflineEdit());
                                intent.putExtra("isFromQuickLink", SiteSurveyDetailActivity.this.isFromQuickLink());
                                intent.putExtra("QUICK_LINK_TYPE", SiteSurveyDetailActivity.this.getQuickLinkType());
                                ViewUtils.launchActivity(SiteSurveyDetailActivity.this, SiteSurveyStep1Activity.class, false, intent, 0);
                            }
                        }
                    }).show(getSupportFragmentManager(), "dialog");
                    return;
                }
                ViewUtils.showPermissionDenied(this);
                return;
            case 1004:
                dialPhone(this.buildings.get(position).getMobile());
                return;
            default: {
                BuildingMenuAction selectedAction = null;
                // Takes the first menu action with a matching id and opens its URL with
                // ACTION_VIEW. No match does nothing.
                for (BuildingMenuAction buildingMenuAction : this.buildings.get(position).getMenuActions()) {
                    if (buildingMenuAction.getId() == actionId) {
                        selectedAction = buildingMenuAction;
                        break;
                    }
                }
                if (selectedAction != null) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(selectedAction.getUrl())));
                        return;
                    } catch (Exception e) {
                        // The link is ignored when it cannot be opened.
                        return;
                    }
                }
                return;
            }
        }
        // Reached only after the photo and video cases, which break. The other cases return.
        refreshUi();
    }

    public final boolean isFromOfflineEdit() {
        return this.isFromOfflineEdit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This matches the result code 1001, not the request code, and requires an "ESignature"
        // bundle holding a non-empty path and id.
        if (resultCode == 1001 && data != null && data.getBundleExtra("ESignature") != null) {
            Bundle eSign = data.getBundleExtra("ESignature");
            Intrinsics.checkNotNull(eSign);
            String bundleValues = eSign.getString("path");
            String id = eSign.getString("id");
            if (bundleValues != null && bundleValues.length() != 0 && id != null && id.length() != 0) {
                // The id chooses the slot: "surveyor" plus projectId fills the surveyor signature,
                // and "customer" plus projectId fills the customer one. Any other id is ignored.
                if (Intrinsics.areEqual(id, "surveyor" + this.projectId)) {
                    this.surveyorSignaturePath = bundleValues;
                    TextView textView = getMBinder().txtSurveyorSignatureInfo;
                    ViewUtils.hide(textView);
                    ImageView imageView = getMBinder().imageViewSurveyorSignature;
                    loadImage(bundleValues, imageView);
                } else if (Intrinsics.areEqual(id, "customer" + this.projectId)) {
                    this.customerSignaturePath = bundleValues;
                    TextView textView = getMBinder().txtCustomerSignatureInfo;
                    ViewUtils.hide(textView);
                    ImageView imageView = getMBinder().imageViewCustomerSignature;
                    loadImage(bundleValues, imageView);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker listeners are set before the views exist. readIntentExtras must run before
        // setupViews, which uses projectId, the offline flag and permission.
        super.onCreate(savedInstanceState);
        AppHelper.instance.registerActivity("SiteSurveyDetailActivity", this);
        setImagePickerListener(this);
        setVideoPickerListener(this);
        readIntentExtras();
        setupViews();
    }

    @Override
    protected void onResume() {
        // Building status is fetched on every resume, but only while a network is available.
        // Offline, the buildings keep whatever setupViews or the last load put there.
        if (AppHelper.instance.isNetworkAvailable(this)) {
            getSiteSurveyViewModel().loadProjectStatus(this.projectId);
        }
        super.onResume();
    }

    /**
     * Documents from the picker are ignored on this screen.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
    }

    public final boolean isFromQuickLink() {
        return this.isFromQuickLink;
    }

    /**
     * Signature actions reuse the photo path logic with type "signature", working on a URL list
     * rebuilt from otherSignatures in the same order.
     */
    @Override
    public void onFileAction(int position, String data, boolean isDelete) {
        ArrayList<String> signatureUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.otherSignatures, 10));
        for (SignatureItem signature : this.otherSignatures) {
            signatureUrls.add(signature.getUrl());
        }
        onPhotoItemClicked(isDelete, position, "signature", signatureUrls);
        refreshUi();
    }

    /**
     * Only the first picked video is used. A duration of 30000 ms is accepted, while 45000 ms
     * shows the length error. The video count is not checked here, only when the add-videos view
     * is clicked.
     */
    @Override
    public void onVideosSelected(ArrayList<String> videoList) {
        File file = new File(videoList.get(0));
        try {
            String duration = extractVideoDuration(file);
            // Videos longer than 32 seconds are rejected.
            if ((duration != null && duration.length() != 0) && Long.parseLong(duration) <= 32000L) {
                // The returned Uri is not used. getUriForFile throws for a file outside the
                // provider's configured paths, and the catch below then skips the add.
                FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file.getAbsoluteFile());
                this.videoPaths.add(file.getAbsoluteFile().toString());
                refreshUi();
            } else {
                String string = getString(R.string.error_select_video_length);
                ViewUtils.showToast(this, string, 0, 2, null);
            }
        } catch (Throwable th) {
            // A failed duration read, a parse error or a provider error is printed, and the video
            // is not added.
            th.printStackTrace();
        }
    }

    public final void setAdapterBuilding(SiteSurveyBuildingAdapter siteSurveyBuildingAdapter) {
        this.adapterBuilding = siteSurveyBuildingAdapter;
    }

    public final void setAdapterMoreSignature(MoreSignatureAdapter moreSignatureAdapter) {
        this.adapterMoreSignature = moreSignatureAdapter;
    }

    public final void setAdapterPhotos(MediaAdapter mediaAdapter) {
        this.adapterPhotos = mediaAdapter;
    }

    public final void setAdapterVideos(MediaVideoAdapter mediaVideoAdapter) {
        this.adapterVideos = mediaVideoAdapter;
    }

    public final void setMBinder(ActivitySiteSurveyDetailsBinding binding) {
        this.mBinder = binding;
    }
}

/*
 * Drives the second step of an online solar application. It loads project data through
 * ApplyOnlineViewModel and prefills the form from it, and in edit mode it then overwrites the
 * fields with the application passed in the intent. It keeps each attachment as a list of paths
 * that a matching adapter shows, and routes file-picker results into those lists by the id of the
 * add button that was tapped. On submit it validates the form field by field and fetches the fee
 * for the entered PV capacity. It then builds an ApplicationFormModel from the form and the stored
 * choices and hands everything to ApplyOnlineStepThreeActivity. onCreate must read the intent
 * extras before setupViews, because setupViews fetches the project by projectId and creates the
 * adapters that refreshAdapters relies on.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.adapter.ImageWithNameAdapter;
import app.adapter.MediaAdapter;
import activity.BaseActivity;
import ids.ViewIds;
import app.databinding.FormLayoutBinding;
import dialog.DocumentPickerDialog;
import dialog.SelectionDialog;
import app.util.ViewUtils;
import app.model2.FilterOption;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model.ApplicationFormModel;
import app.model.DocumentUploadModel;
import app.model3.ConsumerDetailModel;
import app.model3.ConsumerDetailResponse;
import app.model3.InstallerList;
import app.model3.InstallerList2;
import app.model3.InstallerResponse;
import app.model3.LoginResponse;
import app.model3.MyApplicationDetailsResponse;
import app.model3.PaymentFeeByCapacity;
import app.model3.ProjectDetailsResponse;
import app.util.AppConfig;
import app.util.AppHelper;
import app.util.DecimalInputFilter;
import app.viewmodel.ApplyOnlineViewModel;

/**
 * Acts as the MediaCallback for every attachment adapter and as the ImagePickerListener for picker
 * results. Both callbacks mutate the same path lists and then call refreshAdapters.
 */
public final class ApplyOnlineStepTwoActivity extends BaseActivity implements MediaCallback, ImagePickerListener {
    /**
     * Set once in setupViews; read it through getBinding, which throws if it is used before then.
     */
    public FormLayoutBinding binding;
    public ApplyOnlineViewModel applyOnlineViewModel;
    /**
     * Comes from the project's form type and may be replaced by the consumer lookup's category. It
     * picks the consumer category shown in edtSource and, in onProjectDetails, whether the Aadhaar
     * card or the PAN card section is shown.
     */
    private int formType;
    public MediaAdapter adapterProfilePic;
    public MediaAdapter adapterCastCertificate;
    public MediaAdapter adapterElectricityBill;
    public MediaAdapter adapterAadharCard;
    public MediaAdapter adapterPanCard;
    public MediaAdapter adapterOwnershipDoc;
    public ImageWithNameAdapter adapter;
    /**
     * Backs _$_findCachedViewById: maps a view id to the view found for it, so repeated lookups
     * skip findViewById.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Both are read from the intent in readIntentExtras; isFrom equal to "edit" switches on
     * prefilling from applicationDetails and reuse of its form id on submit.
     */
    private String projectId = "";
    private String isFrom = "";
    /**
     * -1 means no discom chosen yet; validateApplication and validateSearch both reject it. A
     * choice in the discom dialog or a loaded application replaces it.
     */
    private int discomId = -1;
    /**
     * Starts at -1 and is passed to the district dialog as the preselected id; it is set only by
     * that dialog and is not copied into the request.
     */
    private int districtId = -1;
    /**
     * These hold the label text of the checked radio button in each group, not an id. setupViews
     * seeds them from the default buttons and the group listeners update them. onPaymentFee sends
     * salutation and casteCategory as text and compares the other three against fixed labels to
     * derive codes.
     */
    private String salutation = "";
    private String casteCategory = "";
    private String ownership = "";
    private String phase = "";
    private String supplierType = "";
    /**
     * Copied from the project data in onProjectDetails and sent unchanged in the request.
     */
    private String localityCode = "";
    private String subLocalityCode = "";
    /**
     * Installer id kept as a string: the first installer in the project data, or the one picked in
     * the installer dialog. onPaymentFee uses it only when the logged-in user has no positive
     * installer id.
     */
    private String installerCode = "";
    /**
     * String form of the project's display-apply-online value, sent as the request's status code.
     */
    private String status_code = "";
    /**
     * Records which add button opened the picker, so onDocumentsSelected and onImagesSelected know
     * which list gets the result. -1 marks a re-upload of an entry in arrOtherDocs.
     */
    private int pendingImageId = -1;
    /**
     * Replaced by a fresh model on every successful fee response, so fields from an earlier submit
     * never carry over.
     */
    private ApplicationFormModel applicationRequest = new ApplicationFormModel();
    /**
     * Each list is handed to its MediaAdapter in setupViews. replaceList and onAttachmentAction
     * therefore mutate these instances in place, and a new list assigned here would no longer be
     * the one the adapter shows.
     */
    private ArrayList<String> arrProfilePic = new ArrayList<>();
    private ArrayList<String> arrCastCertificate = new ArrayList<>();
    private ArrayList<String> arrElectricityBill = new ArrayList<>();
    private ArrayList<String> arrAadharCard = new ArrayList<>();
    private ArrayList<String> arrPanCard = new ArrayList<>();
    private ArrayList<String> arrOwnershipDoc = new ArrayList<>();
    /**
     * Extra named documents, capped at three by the add check in onViewClicked and by
     * canAddOtherDoc in refreshAdapters.
     */
    private ArrayList<DocumentUploadModel> arrOtherDocs = new ArrayList<>();
    private ArrayList<FilterOption> arrInstaller = new ArrayList<>();
    /**
     * The other document chosen for preview or re-upload in onMediaAction; onDocumentsSelected
     * writes the new file path into it.
     */
    private DocumentUploadModel selectedOtherDoc = new DocumentUploadModel(0, null, null, null, false, false, null, 127, null);
    /**
     * Left as an empty response for new applications; in edit mode it is replaced by the
     * parcelable "model" extra and is also forwarded to the next step.
     */
    private MyApplicationDetailsResponse applicationDetails = new MyApplicationDetailsResponse(null, null, null, null, 15, null);
    /**
     * Option lists for edtSource, the discom dialog and the district dialog. onProjectDetails
     * clears and refills them on every project emission.
     */
    private ArrayList<FilterOption> arrCategory = new ArrayList<>();
    private ArrayList<FilterOption> arrDiscom = new ArrayList<>();
    private ArrayList<FilterOption> arrDistrict = new ArrayList<>();
    private final View.OnClickListener clickListener;

    public ApplyOnlineStepTwoActivity() {
        ApplyOnlineStepTwoActivity activity = this;
        // One listener shared by all clickable views; onViewClicked tells them apart by view id.
        clickListener = view -> onViewClicked(activity, view);
    }

    /**
     * Throws through checkNotNull if project_id or isFrom is missing. In edit mode
     * application_form_id and model must also be present; only model is kept, cast to
     * MyApplicationDetailsResponse.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            String projectIdExtra = getIntent().getStringExtra("project_id");
            Intrinsics.checkNotNull(projectIdExtra);
            projectId = projectIdExtra;
            String isFromExtra = getIntent().getStringExtra("isFrom");
            Intrinsics.checkNotNull(isFromExtra);
            isFrom = isFromExtra;
            if (Intrinsics.areEqual(isFromExtra, "edit")) {
                String formId = getIntent().getStringExtra("application_form_id");
                Intrinsics.checkNotNull(formId);
                Parcelable model = getIntent().getParcelableExtra("model");
                Intrinsics.checkNotNull(model);
                applicationDetails = (MyApplicationDetailsResponse) model;
            }
        }
    }

    /**
     * Observer for the project fetch. When customer data is present it sets formType and the
     * installer defaults, fills the option lists, prefills contact and address fields and, in edit
     * mode, overlays the stored application. The status code is stored whether or not customer
     * data is present.
     */
    private static final void onProjectDetails(ApplyOnlineStepTwoActivity activity, ProjectDetailsResponse details) {
        if (details != null) {
            if (details.getCustomerData() != null) {
                // Details are shown at once only in edit mode; otherwise they appear after a caste
                // is picked or a consumer lookup succeeds.
                activity.getBinding().setShowDetails(Intrinsics.areEqual(activity.isFrom, "edit"));
                activity.formType = details.getProjectData().getFormType();
                ArrayList<InstallerList2> installerData = details.getInstallerData();
                // The first installer in the project data becomes the default installer id; an
                // empty or null list leaves the previous value.
                if (installerData != null && details.getInstallerData().size() > 0) {
                    activity.installerCode = details.getInstallerData().get(0).getId();
                }
                int installerFlag = details.getInstallerDropdown();
                // The installer picker is shown only when the dropdown flag is 1, and only then is
                // the installer list fetched, so arrInstaller stays empty otherwise.
                activity.getBinding().setShowInstaller(installerFlag == 1);
                if (details.getInstallerDropdown() == 1) {
                    activity.getApplyOnlineViewModel().fetchInstallers().observe(activity, response -> onInstallerList(activity, response));
                }
                // Form type 3001 asks for the Aadhaar card instead of the PAN card
                if (activity.formType == 3001) {
                    ViewUtils.hide(activity.getBinding().cardPanCard);
                    ViewUtils.show(activity.getBinding().cardAadhaarCard);
                } else {
                    ViewUtils.show(activity.getBinding().cardPanCard);
                    ViewUtils.hide(activity.getBinding().cardAadhaarCard);
                }
                // Clearing first keeps repeated LiveData emissions from appending duplicate
                // options.
                activity.arrCategory.clear();
                activity.arrDiscom.clear();
                activity.arrDistrict.clear();
                ViewUtils.fillList(activity.arrCategory, details.getBillCategory());
                ViewUtils.fillList(activity.arrDiscom, details.getDiscoms());
                ViewUtils.fillList(activity.arrDistrict, details.getDistrict());
                // Shows the category whose option id equals formType; with no match edtSource
                // keeps its text and validation later asks for a consumer type.
                activity.selectCategory(activity.formType, activity.arrCategory);
                // If a getter here throws, the catch skips the remaining prefills in this block,
                // and processing carries on below.
                try {
                    ViewUtils.setTextValue(activity.getBinding().edtConsumerMobileNo, details.getCustomerData().getMobile());
                    ViewUtils.setTextValue(activity.getBinding().edtState, details.getProjectData().getState());
                    ViewUtils.setTextValue(activity.getBinding().edtPincode, String.valueOf(details.getProjectData().getPincode()));
                    ViewUtils.setTextValue(activity.getBinding().edtAddressLine1, details.getProjectData().getAddress());
                    activity.localityCode = details.getProjectData().getLocalityCode();
                    activity.subLocalityCode = details.getProjectData().getSubLocalityCode();
                } catch (Exception e) {
                }
                // Runs after the defaults above so that stored application values overwrite the
                // project prefill, for example the mobile number, state, pincode and address.
                if (Intrinsics.areEqual(activity.isFrom, "edit")) {
                    activity.populateForm(activity.applicationDetails);
                }
            }
            details.getDisplayApplyOnline();
            activity.status_code = String.valueOf(details.getDisplayApplyOnline());
        }
    }

    /**
     * Observer for the installer fetch. It rebuilds arrInstaller from the result, using the
     * installer name for both text fields of each FilterOption. A null or empty result leaves the
     * list empty, so tapping the installer field shows the no-installer toast.
     */
    private static final void onInstallerList(ApplyOnlineStepTwoActivity activity, InstallerResponse response) {
        activity.arrInstaller.clear();
        if (response != null) {
            Collection collection = response.getResult();
            if (collection != null && !collection.isEmpty()) {
                for (InstallerList item : response.getResult()) {
                    activity.arrInstaller.add(new FilterOption(item.getInstallerId(), item.getInstallerName(), item.getInstallerName(), false, 0));
                }
            }
        }
    }

    /**
     * Stores the label of the checked caste button and reveals the details section. General hides
     * the caste certificate card and drops any picked certificate, so none is sent; every other
     * caste shows the card again.
     */
    private static final void onCasteChanged(ApplyOnlineStepTwoActivity activity, RadioGroup radioGroup, int checkedId) {
        View view = activity.findViewById(checkedId);
        activity.casteCategory = ((RadioButton) view).getText().toString();
        activity.getBinding().setShowDetails(Boolean.TRUE);
        if (checkedId == R.id.radioGeneral) {
            ViewUtils.hide(activity.getBinding().cardCastCertificate);
            activity.arrCastCertificate.clear();
            activity.refreshAdapters();
        } else {
            ViewUtils.show(activity.getBinding().cardCastCertificate);
        }
    }

    /**
     * Keeps salutation equal to the label of the newly checked title button.
     */
    private static final void onTitleChanged(ApplyOnlineStepTwoActivity activity, RadioGroup radioGroup, int checkedId) {
        View view = activity.findViewById(checkedId);
        activity.salutation = ((RadioButton) view).getText().toString();
    }

    /**
     * Keeps ownership equal to the checked label; onPaymentFee maps "Owned" to "0" and anything
     * else to "1".
     */
    private static final void onOwnershipChanged(ApplyOnlineStepTwoActivity activity, RadioGroup radioGroup, int checkedId) {
        View view = activity.findViewById(checkedId);
        activity.ownership = ((RadioButton) view).getText().toString();
    }

    /**
     * Keeps phase equal to the checked label; onPaymentFee maps "1 Phase" to "1" and anything else
     * to "3".
     */
    private static final void onPhaseChanged(ApplyOnlineStepTwoActivity activity, RadioGroup radioGroup, int checkedId) {
        View view = activity.findViewById(checkedId);
        activity.phase = ((RadioButton) view).getText().toString();
    }

    /**
     * Keeps supplierType equal to the checked label; onPaymentFee maps "Discom" to "1" and
     * anything else to "2".
     */
    private static final void onSupplierTypeChanged(ApplyOnlineStepTwoActivity activity, RadioGroup radioGroup, int checkedId) {
        View view = activity.findViewById(checkedId);
        activity.supplierType = ((RadioButton) view).getText().toString();
    }

    /**
     * A checked same-address box hides the communication address field, and validateApplication
     * then skips that field.
     */
    private static final void onSameAddressChanged(ApplyOnlineStepTwoActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.getBinding().setShowCommunicationAddress(!isChecked);
    }

    /**
     * Shows a fixed info text from the PV capacity end icon; closing the dialog does nothing.
     */
    private static final void onPvCapacityInfoClick(ApplyOnlineStepTwoActivity activity, View view) {
        activity.showInfoDialog("PV capacity available slots", (dialogInterface, which) -> onPvCapacityInfoClosed(dialogInterface, which));
    }

    private static final void onPvCapacityInfoClosed(DialogInterface dialogInterface, int which) {
    }

    /**
     * Handles a tap on one attachment of a single-document list. Delete removes the path at
     * position; otherwise a path ending in ".pdf" (case-sensitive, so ".PDF" is previewed as an
     * image) opens in the PDF viewer and anything else opens the image preview at that position.
     * The caller refreshes adapters afterwards.
     */
    private final void onAttachmentAction(boolean isDelete, int position, ArrayList<String> attachments) {
        if (isDelete) {
            attachments.remove(position);
        } else {
            String path = attachments.get(position);
            if (StringsKt.endsWith(path, ".pdf", false)) {
                openPdf(attachments.get(position));
            } else {
                showImagePreview(position, attachments);
            }
        }
    }

    /**
     * Pushes list state to the UI: for each list it sets the binding's has-flag from the size and
     * notifies its adapter. Call it after every list change. It needs all adapters set, so it must
     * not run before setupViews creates them.
     */
    private final void refreshAdapters() {
        FormLayoutBinding binding = getBinding();
        binding.setHasProfilePic(arrProfilePic.size() > 0);
        getAdapterProfilePic().notifyDataSetChanged();
        getBinding().setHasElectricityBill(arrElectricityBill.size() > 0);
        getAdapterElectricityBill().notifyDataSetChanged();
        getBinding().setHasAadharCard(arrAadharCard.size() > 0);
        getAdapterAadharCard().notifyDataSetChanged();
        getBinding().setHasPanCard(arrPanCard.size() > 0);
        getAdapterPanCard().notifyDataSetChanged();
        getBinding().setHasOwnershipDoc(arrOwnershipDoc.size() > 0);
        getAdapterOwnershipDoc().notifyDataSetChanged();
        getBinding().setHasCastCertificate(arrCastCertificate.size() > 0);
        getAdapterCastCertificate().notifyDataSetChanged();
        getBinding().setHasOtherDocs(arrOtherDocs.size() > 0);
        getAdapter().notifyDataSetChanged();
        // At most three other documents can be attached
        getBinding().setCanAddOtherDoc(arrOtherDocs.size() < 3);
    }

    /**
     * Sets edtSource to the name of the option whose id equals selectedId; if several match, the
     * last one wins. For example, formType 3001 with an option of id 3001 shows that option's
     * name, and no match leaves the field untouched.
     */
    private final void selectCategory(int selectedId, ArrayList<FilterOption> arrFilter) {
        for (FilterOption item : arrFilter) {
            if (item.getId() == selectedId) {
                getBinding().edtSource.setText(item.getName());
            }
        }
    }

    /**
     * Shows the error on the field and moves focus there so the user lands on the first failing
     * input.
     */
    private final void showFieldError(EditText view, String errorMessage) {
        view.setError(errorMessage);
        view.requestFocus();
    }

    /**
     * Copies a stored application into the form in edit mode and does nothing when it has no
     * application. Checking radio buttons fires the group listeners from setupViews, so
     * salutation, caste, phase, supplier type and ownership follow the loaded values. Each file
     * field replaces its list only when the stored path is non-empty.
     */
    private final void populateForm(MyApplicationDetailsResponse applicationDetails) {
        if (applicationDetails.getApplication() != null) {
            CharSequence discomIdText = applicationDetails.getApplication().getDiscomId();
            if (discomIdText != null && discomIdText.length() != 0) {
                // A non-empty discom id is parsed and shown with its name, and the T-No row is
                // toggled the same way as in the discom dialog.
                discomId = ViewUtils.toInt(applicationDetails.getApplication().getDiscomId());
                getBinding().edtDiscom.setText(applicationDetails.getApplication().getDiscomName());
                // Only discoms 15 and 16 use the T-No field
                if (discomId != 15 && discomId != 16) {
                    ViewUtils.hide(getBinding().llTno);
                } else {
                    ViewUtils.show(getBinding().llTno);
                }
            }
            ViewUtils.show(getBinding().cardVendorDetail);
            ViewUtils.setTextValue(getBinding().edtConsumerNo, applicationDetails.getApplication().getConsumerNo());
            ViewUtils.setTextValue(getBinding().edtTNo, applicationDetails.getApplication().getTNo());
            ViewUtils.setTextValue(getBinding().edtSanction, applicationDetails.getApplication().getSanctionLoad());
            ViewUtils.setTextValue(getBinding().edtPVCapacity, applicationDetails.getApplication().getPvCapacity());
            (applicationDetails.getApplication().getPhase() == 1 ? getBinding().radioOnePhase : getBinding().radioThreePhase).setChecked(true);
            (applicationDetails.getApplication().getMeterSupplier() == 1 ? getBinding().radioDiscom : getBinding().radioVendor).setChecked(true);
            ViewUtils.setTextValue(getBinding().edtConsumerEmail, applicationDetails.getApplication().getConsumerEmail());
            ViewUtils.setTextValue(getBinding().edtConsumerMobileNo, applicationDetails.getApplication().getConsumerMobile());
            ViewUtils.setTextValue(getBinding().edtInstallerEmail, applicationDetails.getApplication().getInstallerEmail());
            ViewUtils.setTextValue(getBinding().edtInstallerMobileNo, applicationDetails.getApplication().getInstallerMobile());
            ViewUtils.setTextValue(getBinding().edtFirstName, applicationDetails.getApplication().getFirstName());
            ViewUtils.setTextValue(getBinding().edtMiddleName, applicationDetails.getApplication().getMiddleName());
            ViewUtils.setTextValue(getBinding().edtLastName, applicationDetails.getApplication().getLastName());
            ViewUtils.setTextValue(getBinding().edtAddressLine1, applicationDetails.getApplication().getAddressLine1());
            ViewUtils.setTextValue(getBinding().edtCity, applicationDetails.getApplication().getCity());
            ViewUtils.setTextValue(getBinding().edtTaluka, applicationDetails.getApplication().getAddressLine2());
            ViewUtils.setTextValue(getBinding().edtState, applicationDetails.getApplication().getState());
            ViewUtils.setTextValue(getBinding().edtPincode, String.valueOf(applicationDetails.getApplication().getPincode()));
            ViewUtils.setTextValue(getBinding().edtCommunicationAddress, applicationDetails.getApplication().getCommunicationAddress());
            ViewUtils.setTextValue(getBinding().edtDistrict, applicationDetails.getApplication().getDistrict());
            // Compared case-insensitively against the string resources; a value matching none of
            // the three leaves the default title checked.
            String salutationText = applicationDetails.getApplication().getSalutation().toLowerCase();
            if (Intrinsics.areEqual(salutationText, getString(R.string.str_mr).toLowerCase())) {
                getBinding().radioMR.setChecked(true);
            } else if (Intrinsics.areEqual(salutationText, getString(R.string.str_mrs).toLowerCase())) {
                getBinding().radioMRS.setChecked(true);
            } else if (Intrinsics.areEqual(salutationText, getString(R.string.str_ms).toLowerCase())) {
                getBinding().radioMS.setChecked(true);
            }
            // "1" means same as the site address, so the box is checked and the separate
            // communication address field is hidden.
            getBinding().checkbxSame.setChecked(Intrinsics.areEqual(applicationDetails.getApplication().getSameAsAddress(), "1"));
            getBinding().setShowCommunicationAddress(!Intrinsics.areEqual(applicationDetails.getApplication().getSameAsAddress(), "1"));
            getBinding().checkbxAccessPremies.setChecked(applicationDetails.getApplication().getPremisesAccess() == 1);
            getBinding().checkbxTerms.setChecked(applicationDetails.getApplication().getDeclarationAccepted() == 1);
            // The certificate card is shown first and hidden again only for General, so every
            // other or unknown caste value keeps it visible.
            ViewUtils.show(getBinding().cardCastCertificate);
            String casteText = applicationDetails.getApplication().getCasteCategory().toLowerCase();
            if (Intrinsics.areEqual(casteText, getString(R.string.str_general).toLowerCase())) {
                ViewUtils.hide(getBinding().cardCastCertificate);
                arrCastCertificate.clear();
                refreshAdapters();
                getBinding().radioGeneral.setChecked(true);
            } else if (Intrinsics.areEqual(casteText, getString(R.string.str_sc).toLowerCase())) {
                getBinding().radioSC.setChecked(true);
            } else if (Intrinsics.areEqual(casteText, getString(R.string.str_st).toLowerCase())) {
                getBinding().radioST.setChecked(true);
            } else if (Intrinsics.areEqual(casteText, getString(R.string.str_obc).toLowerCase())) {
                getBinding().radioOBC.setChecked(true);
            }
            (applicationDetails.getApplication().getOwnership() == 0 ? getBinding().radioOwned : getBinding().radioRented).setChecked(true);
            // Each document slot holds at most one path from the server; clear then add replaces
            // the current entry instead of appending.
            CharSequence profilePhoto = applicationDetails.getApplication().getProfilePhoto();
            if (profilePhoto != null && profilePhoto.length() != 0) {
                arrProfilePic.clear();
                arrProfilePic.add(applicationDetails.getApplication().getProfilePhoto());
            }
            ViewUtils.setTextValue(getBinding().edtDocAadhaarNo, applicationDetails.getApplication().getAadhaarNo());
            CharSequence aadhaarCard = applicationDetails.getApplication().getAadhaarCard();
            if (aadhaarCard != null && aadhaarCard.length() != 0) {
                arrAadharCard.clear();
                arrAadharCard.add(applicationDetails.getApplication().getAadhaarCard());
            }
            ViewUtils.setTextValue(getBinding().edtPanCardNo, applicationDetails.getApplication().getPanCardNo());
            CharSequence panCard = applicationDetails.getApplication().getPanCard();
            if (panCard != null && panCard.length() != 0) {
                arrPanCard.clear();
                arrPanCard.add(applicationDetails.getApplication().getPanCard());
            }
            ViewUtils.setTextValue(getBinding().edtPremisesDocNo, applicationDetails.getApplication().getPremisesDocNo());
            CharSequence premisesDocument = applicationDetails.getApplication().getPremisesDocument();
            if (premisesDocument != null && premisesDocument.length() != 0) {
                arrOwnershipDoc.clear();
                arrOwnershipDoc.add(applicationDetails.getApplication().getPremisesDocument());
            }
            CharSequence electricityBill = applicationDetails.getApplication().getElectricityBill();
            if (electricityBill != null && electricityBill.length() != 0) {
                arrElectricityBill.clear();
                arrElectricityBill.add(applicationDetails.getApplication().getElectricityBill());
            }
            CharSequence casteCertificate = applicationDetails.getApplication().getCasteCertificate();
            if (casteCertificate != null && casteCertificate.length() != 0) {
                arrCastCertificate.clear();
                arrCastCertificate.add(applicationDetails.getApplication().getCasteCertificate());
            }
            // Rebuilt from the server list only when it has entries; each entry keeps its id, name
            // and path.
            if (applicationDetails.getOtherDocuments() != null && applicationDetails.getOtherDocuments().size() > 0) {
                arrOtherDocs.clear();
                for (MyApplicationDetailsResponse.OtherDocument document : applicationDetails.getOtherDocuments()) {
                    arrOtherDocs.add(new DocumentUploadModel(document.getId(), document.getName(), document.getPath(), "", false, false, null, 96, null));
                }
            }
            // One refresh at the end updates every has-flag and adapter for the loaded
            // attachments.
            refreshAdapters();
        }
    }

    /**
     * Maps up to three other documents onto the request's numbered name and path fields. With one
     * document, slot 1 is filled and slots 2 and 3 are blanked; with two, slots 1 and 2 are filled
     * and only slot 3 is blanked, since both cases break to the blanking code after the switch.
     * Three fill all slots and return before it. Any other count sets nothing.
     */
    private final void fillOtherDocFields(ArrayList<DocumentUploadModel> arrOtherDocs) {
        switch (arrOtherDocs.size()) {
            case 1:
                applicationRequest.setOtherDoc1Name(arrOtherDocs.get(0).getTitle());
                applicationRequest.setOtherDoc1Path(arrOtherDocs.get(0).getDocumentUrl());
                applicationRequest.setOtherDoc2Name("");
                applicationRequest.setOtherDoc2Path("");
                break;
            case 2:
                applicationRequest.setOtherDoc1Name(arrOtherDocs.get(0).getTitle());
                applicationRequest.setOtherDoc1Path(arrOtherDocs.get(0).getDocumentUrl());
                applicationRequest.setOtherDoc2Name(arrOtherDocs.get(1).getTitle());
                applicationRequest.setOtherDoc2Path(arrOtherDocs.get(1).getDocumentUrl());
                break;
            case 3:
                applicationRequest.setOtherDoc1Name(arrOtherDocs.get(0).getTitle());
                applicationRequest.setOtherDoc1Path(arrOtherDocs.get(0).getDocumentUrl());
                applicationRequest.setOtherDoc2Name(arrOtherDocs.get(1).getTitle());
                applicationRequest.setOtherDoc2Path(arrOtherDocs.get(1).getDocumentUrl());
                applicationRequest.setOtherDoc3Name(arrOtherDocs.get(2).getTitle());
                applicationRequest.setOtherDoc3Path(arrOtherDocs.get(2).getDocumentUrl());
                return;
            default:
                return;
        }
        applicationRequest.setOtherDoc3Name("");
        applicationRequest.setOtherDoc3Path("");
    }

    /**
     * Builds the screen in a fixed order: binding, toolbar, input filters, view model, adapters,
     * initial refresh, project fetch, radio defaults and listeners, then click handlers. The
     * adapters must exist before refreshAdapters, and projectId must already be read from the
     * intent.
     */
    private final void setupViews() {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_online_step2);
        setBinding((FormLayoutBinding) viewBinding);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        String title = getString(R.string.str_title_apply_online_step_1);
        setupToolbar(toolbar, title, true);
        // Sanction load and PV capacity accept input only through DecimalInputFilter.
        getBinding().edtSanction.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtPVCapacity.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // The view model is scoped to this activity, and initRepository must run before any fetch
        // through it.
        setApplyOnlineViewModel(new ViewModelProvider(this).get(ApplyOnlineViewModel.class));
        getApplyOnlineViewModel().initRepository(this);
        // The numbers are request codes reported back through onItemAction
        setAdapterCastCertificate(new MediaAdapter(arrCastCertificate, this, 56));
        getBinding().rvCastCertificate.setAdapter(getAdapterCastCertificate());
        setAdapterProfilePic(new MediaAdapter(arrProfilePic, this, 51));
        getBinding().rvProfilePic.setAdapter(getAdapterProfilePic());
        setAdapterElectricityBill(new MediaAdapter(arrElectricityBill, this, 52));
        getBinding().rvElectricityBill.setAdapter(getAdapterElectricityBill());
        setAdapterAadharCard(new MediaAdapter(arrAadharCard, this, 53));
        getBinding().rvAdharCard.setAdapter(getAdapterAadharCard());
        setAdapterPanCard(new MediaAdapter(arrPanCard, this, 54));
        getBinding().rvPanCard.setAdapter(getAdapterPanCard());
        setAdapterOwnershipDoc(new MediaAdapter(arrOwnershipDoc, this, 55));
        getBinding().rvOwnershipDoc.setAdapter(getAdapterOwnershipDoc());
        // Shows arrOtherDocs; onMediaAction types 1 to 3 index into this same list.
        setAdapter(new ImageWithNameAdapter(arrOtherDocs, this, 0));
        getBinding().rvOtherDocs.setAdapter(getAdapter());
        // With every list still empty this hides all attachment sections except the
        // add-other-document option.
        refreshAdapters();
        ApplyOnlineStepTwoActivity activity = this;
        // The observer runs when the project arrives; by then the listeners set below are
        // registered, so radio changes made by populateForm update the stored labels.
        getApplyOnlineViewModel().fetchProject(projectId).observe(this, details -> onProjectDetails(activity, details));
        getBinding().radioGrpCaste.setOnCheckedChangeListener((group, checkedId) -> onCasteChanged(activity, group, checkedId));
        // Group listeners fire only on change, so the stored labels are seeded from the default
        // buttons; without this an untouched group would leave its value empty in the request.
        salutation = ViewUtils.getRadioText(getBinding().radioMR);
        getBinding().radioGrpTitle.setOnCheckedChangeListener((group, checkedId) -> onTitleChanged(activity, group, checkedId));
        ownership = ViewUtils.getRadioText(getBinding().radioOwned);
        getBinding().radioGrpOwnership.setOnCheckedChangeListener((group, checkedId) -> onOwnershipChanged(activity, group, checkedId));
        phase = ViewUtils.getRadioText(getBinding().radioOnePhase);
        getBinding().radioGrpPhase.setOnCheckedChangeListener((group, checkedId) -> onPhaseChanged(activity, group, checkedId));
        supplierType = ViewUtils.getRadioText(getBinding().radioDiscom);
        getBinding().radioGrpSupplierType.setOnCheckedChangeListener((group, checkedId) -> onSupplierTypeChanged(activity, group, checkedId));
        getBinding().checkbxSame.setOnCheckedChangeListener((buttonView, isChecked) -> onSameAddressChanged(activity, buttonView, isChecked));
        // Exposes the logged-in user's data to the layout bindings.
        getBinding().setLoginData(getLoginData());
        getBinding().imgAddCastCertificate.setOnClickListener(clickListener);
        getBinding().imgAddProfilePhoto.setOnClickListener(clickListener);
        getBinding().imgAddElectricityBill.setOnClickListener(clickListener);
        getBinding().imgAddAdharCard.setOnClickListener(clickListener);
        getBinding().imgAddPanCard.setOnClickListener(clickListener);
        getBinding().imgAddPremisesOwnership.setOnClickListener(clickListener);
        getBinding().imgAddOtherDoc.setOnClickListener(clickListener);
        getBinding().imageViewBiDirectionalInfo.setOnClickListener(clickListener);
        getBinding().imageViewPremisesInfo.setOnClickListener(clickListener);
        getBinding().btnSearch.setOnClickListener(clickListener);
        getBinding().edtDiscom.setOnClickListener(clickListener);
        getBinding().edtDistrict.setOnClickListener(clickListener);
        getBinding().btnSubmit.setOnClickListener(clickListener);
        getBinding().edtInstaller.setOnClickListener(clickListener);
        // The PV capacity end icon opens the slot info dialog rather than going through
        // clickListener.
        getBinding().tilPVCapacity.setEndIconOnClickListener(view -> onPvCapacityInfoClick(activity, view));
    }

    /**
     * These static accessors let the anonymous dialog callbacks in onViewClicked read and write
     * this activity's private fields.
     */
    public static final int getDiscomId(ApplyOnlineStepTwoActivity activity) {
        return activity.discomId;
    }

    public static final void refreshAttachments(ApplyOnlineStepTwoActivity activity) {
        activity.refreshAdapters();
    }

    public static final void setDiscomId(ApplyOnlineStepTwoActivity activity, int id) {
        activity.discomId = id;
    }

    public static final void setDistrictId(ApplyOnlineStepTwoActivity activity, int id) {
        activity.districtId = id;
    }

    public static final void setInstallerCode(ApplyOnlineStepTwoActivity activity, String code) {
        activity.installerCode = code;
    }

    /**
     * Refills target in place, so the adapter holding that same list sees the new paths after a
     * notify.
     */
    private final void replaceList(ArrayList<String> newList, ArrayList<String> target) {
        target.clear();
        target.addAll(newList);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, so the user sees one error
     * at a time. Text field failures set field and message and reach showFieldError, either by
     * falling out of the if chain or by breaking out of the labelled block. District and file
     * failures show a toast and return false. Only a checked terms box at the end returns true.
     */
    private final boolean validateApplication() {
        EditText field;
        String message;
        fieldError:
        {
            if (discomId == -1) {
                field = getBinding().edtDiscom;
                message = getString(R.string.error_select_discom);
            } else if (ViewUtils.getTextValue(getBinding().edtConsumerNo).length() == 0) {
                field = getBinding().edtConsumerNo;
                message = getString(R.string.error_consumer_no);
            } else if ((discomId == 15 || discomId == 16) && ViewUtils.getTextValue(getBinding().edtTNo).length() == 0) {
                field = getBinding().edtTNo;
                message = getString(R.string.error_t_no);
            } else if (ViewUtils.getTextValue(getBinding().edtSanction).length() == 0) {
                field = getBinding().edtSanction;
                message = getString(R.string.error_enter_sanction);
            } else if (ViewUtils.getTextValue(getBinding().edtPVCapacity).length() == 0) {
                field = getBinding().edtPVCapacity;
                message = getString(R.string.error_enter_pv_capacity);
            } else if (ViewUtils.getTextValue(getBinding().edtSource).length() == 0) {
                field = getBinding().edtSource;
                message = getString(R.string.error_consumer_type);
            } else if (ViewUtils.getTextValue(getBinding().edtConsumerEmail).length() > 0
                    && !Patterns.EMAIL_ADDRESS.matcher(ViewUtils.getTextValue(getBinding().edtConsumerEmail)).matches()) {
                field = getBinding().edtConsumerEmail;
                message = getString(R.string.error_valid_consumer_email);
            } else if (ViewUtils.getTextValue(getBinding().edtConsumerMobileNo).length() == 0) {
                field = getBinding().edtConsumerMobileNo;
                message = getString(R.string.error_consumer_mobile);
            } else if (ViewUtils.getTextValue(getBinding().edtConsumerMobileNo).length() < 10) {
                field = getBinding().edtConsumerMobileNo;
                message = getString(R.string.error_valid_consumer_mobile);
            } else if (ViewUtils.getTextValue(getBinding().edtInstallerEmail).length() == 0) {
                field = getBinding().edtInstallerEmail;
                message = getString(R.string.error_installer_email);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(ViewUtils.getTextValue(getBinding().edtInstallerEmail)).matches()) {
                field = getBinding().edtInstallerEmail;
                message = getString(R.string.error_valid_installer_email);
            } else if (ViewUtils.getTextValue(getBinding().edtInstallerMobileNo).length() == 0) {
                field = getBinding().edtInstallerMobileNo;
                message = getString(R.string.error_installer_mobile);
            } else if (ViewUtils.getTextValue(getBinding().edtInstallerMobileNo).length() < 10) {
                field = getBinding().edtInstallerMobileNo;
                message = getString(R.string.error_valid_installer_mobile);
            } else if (ViewUtils.getTextValue(getBinding().edtFirstName).length() == 0) {
                field = getBinding().edtFirstName;
                message = getString(R.string.error_first_name);
            } else if (ViewUtils.getTextValue(getBinding().edtLastName).length() == 0) {
                field = getBinding().edtLastName;
                message = getString(R.string.error_last_name);
            } else if (ViewUtils.getTextValue(getBinding().edtAddressLine1).length() == 0) {
                field = getBinding().edtAddressLine1;
                message = getString(R.string.error_enter_address);
            } else if (ViewUtils.getTextValue(getBinding().edtCity).length() == 0) {
                field = getBinding().edtCity;
                message = getString(R.string.error_please_enter_city);
            } else if (ViewUtils.getTextValue(getBinding().edtTaluka).length() == 0) {
                field = getBinding().edtTaluka;
                message = getString(R.string.error_taluka);
            } else if (ViewUtils.getTextValue(getBinding().edtDistrict).length() == 0) {
                // The district field is filled only from a dialog, so its error is a toast instead
                // of a field error.
                ViewUtils.showToast(this, getString(R.string.error_select_district), 0, 2, null);
                return false;
            } else if (ViewUtils.getTextValue(getBinding().edtState).length() == 0) {
                field = getBinding().edtState;
                message = getString(R.string.error_enter_state);
            } else {
                // A failed pincode check returns false here without adding any message of its own.
                if (!ViewUtils.validatePincode(getBinding().edtPincode)) {
                    return false;
                }
                // Only required when the same-address box is unchecked, which is also when the
                // field is visible.
                if (!getBinding().checkbxSame.isChecked()
                        && ViewUtils.getTextValue(getBinding().edtCommunicationAddress).length() == 0) {
                    field = getBinding().edtCommunicationAddress;
                    message = getString(R.string.enter_communication_address);
                    break fieldError;
                }
                if (arrProfilePic.size() == 0) {
                    ViewUtils.showToast(this, getString(R.string.error_upload_profile_image), 0, 2, null);
                    return false;
                }
                if (arrElectricityBill.size() == 0) {
                    ViewUtils.showToast(this, getString(R.string.error_upload_electricity_bill), 0, 2, null);
                    return false;
                }
                // The Aadhaar checks apply only when formType showed the Aadhaar card, and the PAN
                // checks only when the PAN card is visible.
                if (getBinding().cardAadhaarCard.getVisibility() == View.VISIBLE
                        && ViewUtils.getTextValue(getBinding().edtDocAadhaarNo).length() == 0) {
                    field = getBinding().edtDocAadhaarNo;
                    message = getString(R.string.error_enter_aadhaar_card_no);
                    break fieldError;
                }
                if (getBinding().cardAadhaarCard.getVisibility() == View.VISIBLE
                        && !ViewUtils.isValidAadhaar(getBinding().edtDocAadhaarNo)) {
                    field = getBinding().edtDocAadhaarNo;
                    message = getString(R.string.error_valid_aadhaar_card_no);
                    break fieldError;
                }
                if (getBinding().cardAadhaarCard.getVisibility() == View.VISIBLE && arrAadharCard.size() == 0) {
                    ViewUtils.showToast(this, getString(R.string.error_upload_aadhaar_card), 0, 2, null);
                    return false;
                }
                if (getBinding().cardPanCard.getVisibility() == View.VISIBLE
                        && ViewUtils.getTextValue(getBinding().edtPanCardNo).length() == 0) {
                    field = getBinding().edtPanCardNo;
                    message = getString(R.string.error_enter_pan_card);
                    break fieldError;
                }
                if (getBinding().cardPanCard.getVisibility() == View.VISIBLE) {
                    // Expects five uppercase letters, four digits and one uppercase letter, for
                    // example "ABCDE1234F"; lowercase input such as "abcde1234f" fails.
                    Pattern panPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
                    if (!panPattern.matcher(ViewUtils.getTextValue(getBinding().edtPanCardNo)).matches()) {
                        field = getBinding().edtPanCardNo;
                        message = getString(R.string.error_valid_pan_no);
                        break fieldError;
                    }
                }
                if (getBinding().cardPanCard.getVisibility() == View.VISIBLE && arrPanCard.size() == 0) {
                    ViewUtils.showToast(this, getString(R.string.error_upload_pan_card), 0, 2, null);
                    return false;
                }
                // Premises document number, premises file and the terms box are checked in that
                // order; only the last of these can return true.
                if (ViewUtils.getTextValue(getBinding().edtPremisesDocNo).length() == 0) {
                    field = getBinding().edtPremisesDocNo;
                    message = getString(R.string.error_enter_premises_doc_no);
                } else {
                    String error;
                    if (arrOwnershipDoc.size() == 0) {
                        error = getString(R.string.error_permises_document);
                    } else {
                        if (getBinding().checkbxTerms.isChecked()) {
                            return true;
                        }
                        error = getString(R.string.error_check_apply_online_2);
                    }
                    ViewUtils.showToast(this, error, 0, 2, null);
                    return false;
                }
            }
        }
        // Reached by any labelled break and by the earlier branches that set a field and message.
        showFieldError(field, message);
        return false;
    }

    /**
     * Checks only what the consumer lookup needs: a chosen discom, a consumer number, and a T-No
     * for discoms 15 and 16. A missing discom gives a toast; missing text fields get an error via
     * setFieldError.
     */
    private final boolean validateSearch() {
        if (discomId == -1) {
            ViewUtils.showToast(this, getString(R.string.error_select_discom), 0, 2, null);
        } else {
            EditText field;
            String message;
            if (ViewUtils.getTextValue(getBinding().edtConsumerNo).length() != 0) {
                if (discomId != 15 && discomId != 16) {
                    return true;
                }
                if (ViewUtils.getTextValue(getBinding().edtTNo).length() != 0) {
                    return true;
                }
                field = getBinding().edtTNo;
                message = getString(R.string.error_t_no);
            } else {
                field = getBinding().edtConsumerNo;
                message = getString(R.string.error_consumer_no);
            }
            ViewUtils.setFieldError(field, message);
        }
        return false;
    }

    /**
     * Dispatches every shared click by view id. Search and submit pick a LiveData and an observer,
     * then break to the shared observe call at the end. All other cases open a dialog or picker,
     * or show a toast, and return.
     */
    private static final void onViewClicked(ApplyOnlineStepTwoActivity activity, View view) {
        int selectedId = 0;
        DialogFragment dialog;
        SelectionDialog selectionDialog;
        ArrayList<FilterOption> options;
        String title;
        DialogCallback callback;
        LiveData data;
        Observer observer;
        switch (view.getId()) {
            case R.id.btnSearch:
                if (activity.validateSearch()) {
                    // Looks up the consumer by discom id, consumer number and T-No; the result is
                    // handled by onConsumerDetails.
                    data = activity.getApplyOnlineViewModel().fetchConsumerData(
                            String.valueOf(activity.discomId),
                            ViewUtils.getTextValue(activity.getBinding().edtConsumerNo),
                            ViewUtils.getTextValue(activity.getBinding().edtTNo));
                    observer = (Observer<ConsumerDetailResponse>) response -> onConsumerDetails(activity, response);
                    break;
                }
                return;
            case R.id.btnSubmit:
                if (activity.validateApplication()) {
                    // The fee is fetched for the entered PV capacity; onPaymentFee builds and
                    // forwards the request only once the fee arrives.
                    data = activity.getApplyOnlineViewModel().fetchCapacity(ViewUtils.getTextValue(activity.getBinding().edtPVCapacity));
                    observer = (Observer<PaymentFeeByCapacity>) fee -> onPaymentFee(activity, fee);
                    break;
                }
                return;
            case R.id.edtDiscom:
                if (activity.arrDiscom.size() > 0) {
                    selectionDialog = new SelectionDialog();
                    options = activity.arrDiscom;
                    title = activity.getString(R.string.hint_select_discom);
                    // Passing the current id lets the dialog mark the current choice; -1 marks
                    // none.
                    selectedId = activity.discomId;
                    callback = new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int position, int id, String name) {
                            ApplyOnlineStepTwoActivity.setDiscomId(activity, id);
                            activity.getBinding().edtDiscom.setText(name);
                            // Re-evaluates the T-No row for the new discom, the same rule as in
                            // populateForm.
                            if (ApplyOnlineStepTwoActivity.getDiscomId(activity) != 15 && ApplyOnlineStepTwoActivity.getDiscomId(activity) != 16) {
                                ViewUtils.hide(activity.getBinding().llTno);
                            } else {
                                ViewUtils.show(activity.getBinding().llTno);
                            }
                            // The T-No is cleared on every discom pick so that a number entered
                            // for another discom is not kept.
                            activity.getBinding().edtTNo.setText("");
                        }
                    };
                    dialog = selectionDialog.newInstance(activity, options, title, selectedId, callback);
                    dialog.show(activity.getSupportFragmentManager(), "dialog");
                    return;
                }
                ViewUtils.showToast(activity, activity.getString(R.string.error_no_discom), 0, 2, null);
                return;
            case R.id.edtDistrict:
                if (activity.arrDistrict.size() > 0) {
                    selectionDialog = new SelectionDialog();
                    options = activity.arrDistrict;
                    title = activity.getString(R.string.hint_select_district1);
                    selectedId = activity.districtId;
                    callback = new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int position, int id, String name) {
                            ApplyOnlineStepTwoActivity.setDistrictId(activity, id);
                            activity.getBinding().edtDistrict.setText(name);
                        }
                    };
                    dialog = selectionDialog.newInstance(activity, options, title, selectedId, callback);
                    dialog.show(activity.getSupportFragmentManager(), "dialog");
                    return;
                }
                ViewUtils.showToast(activity, activity.getString(R.string.error_no_district), 0, 2, null);
                return;
            case R.id.edtInstaller:
                if (activity.arrInstaller.size() > 0) {
                    selectionDialog = new SelectionDialog();
                    options = activity.arrInstaller;
                    title = activity.getString(R.string.hint_select_installer);
                    // An empty installer code leaves the preselected id at 0.
                    if (activity.installerCode.length() != 0) {
                        selectedId = ViewUtils.toInt(activity.installerCode);
                    }
                    callback = new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int position, int id, String name) {
                            ApplyOnlineStepTwoActivity.setInstallerCode(activity, String.valueOf(id));
                            activity.getBinding().edtInstaller.setText(name);
                        }
                    };
                    dialog = selectionDialog.newInstance(activity, options, title, selectedId, callback);
                    dialog.show(activity.getSupportFragmentManager(), "dialog");
                    return;
                }
                ViewUtils.showToast(activity, activity.getString(R.string.error_no_installer), 0, 2, null);
                return;
            case R.id.imageViewBiDirectionalInfo:
                activity.showInfoDialog("In case of UGVCL, Installer can opt to provide the Net-Meter but for all other DisComs, Discom will provide it.",
                        (dialogInterface, which) -> onBiDirectionalInfoClosed(dialogInterface, which));
                return;
            case R.id.imageViewPremisesInfo:
                activity.showInfoDialog("Any one of Municipal Tax Receipt / Sales and Purchase Deed / Land Ownership Document / Society Letter",
                        (dialogInterface, which) -> onPremisesInfoClosed(dialogInterface, which));
                return;
            case R.id.imgAddAdharCard:
                // Each document button records its own id before opening the PDF picker so that
                // onDocumentsSelected fills the matching list.
                activity.pendingImageId = R.id.imgAddAdharCard;
                activity.openPdfPicker(1, "apply_online_pdf");
                return;
            case R.id.imgAddCastCertificate:
                activity.pendingImageId = R.id.imgAddCastCertificate;
                activity.openPdfPicker(1, "apply_online_pdf");
                return;
            case R.id.imgAddElectricityBill:
                activity.pendingImageId = R.id.imgAddElectricityBill;
                activity.openPdfPicker(1, "apply_online_pdf");
                return;
            case R.id.imgAddOtherDoc:
                // At three documents the tap does nothing, matching canAddOtherDoc turning off in
                // refreshAdapters.
                if (activity.arrOtherDocs.size() < 3) {
                    dialog = new DocumentPickerDialog().create(activity, new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                            // The picker dialog must return a DocumentUploadModel under "model";
                            // checkNotNull throws otherwise.
                            Parcelable parcelable = bundle.getParcelable("model");
                            Intrinsics.checkNotNull(parcelable);
                            DocumentUploadModel model = (DocumentUploadModel) parcelable;
                            activity.getArrOtherDocs().add(model);
                            ApplyOnlineStepTwoActivity.refreshAttachments(activity);
                            // Sets this activity as the image picker listener again after the
                            // dialog returns.
                            activity.setImagePickerListener(activity);
                        }

                        @Override
                        public void onSelected(int position, int id, String name) {
                        }
                    });
                    dialog.show(activity.getSupportFragmentManager(), "dialog");
                    return;
                }
                return;
            case R.id.imgAddPanCard:
                activity.pendingImageId = R.id.imgAddPanCard;
                activity.openPdfPicker(1, "apply_online_pdf");
                return;
            case R.id.imgAddPremisesOwnership:
                activity.pendingImageId = R.id.imgAddPremisesOwnership;
                activity.openPdfPicker(1, "apply_online_pdf");
                return;
            case R.id.imgAddProfilePhoto:
                // The profile photo goes through the media source dialog, and its result arrives
                // in onImagesSelected rather than onDocumentsSelected.
                activity.pendingImageId = R.id.imgAddProfilePhoto;
                activity.showMediaSourceDialog(1, "apply_online_profile", false);
                return;
            default:
                return;
        }
        // Reached only from search and submit, each of which sets both data and observer before
        // breaking.
        data.observe(activity, observer);
    }

    private static final void onBiDirectionalInfoClosed(DialogInterface dialogInterface, int which) {
    }

    private static final void onPremisesInfoClosed(DialogInterface dialogInterface, int which) {
    }

    /**
     * Observer for the consumer lookup. An empty first name counts as a failed lookup: the server
     * message is toasted and the vendor card and details are hidden. On success the result is
     * bound to the layout and its category replaces formType and reselects the consumer type.
     */
    private static final void onConsumerDetails(ApplyOnlineStepTwoActivity activity, ConsumerDetailResponse response) {
        if (response != null) {
            CharSequence firstName = response.getResult().getFirstName();
            if (firstName == null || firstName.length() == 0) {
                ViewUtils.showToast(activity, response.getResult().getResponseMsg(), 0, 2, null);
                ViewUtils.hide(activity.getBinding().cardVendorDetail);
                activity.getBinding().setShowDetails(Boolean.FALSE);
            } else {
                ConsumerDetailModel result = response.getResult();
                activity.getBinding().setData(result);
                ViewUtils.show(activity.getBinding().cardVendorDetail);
                try {
                    // A category that cannot be parsed is caught here, so formType and edtSource
                    // keep their earlier values.
                    activity.formType = ViewUtils.toInt(response.getResult().getCategory());
                    if (activity.arrCategory.size() > 0) {
                        activity.selectCategory(activity.formType, activity.arrCategory);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Observer for the fee fetch. When the fee is non-empty it builds a new request from the form
     * fields, the stored radio labels, the first path of each attachment list and the login data.
     * It then starts the third step with the request, the fee and the application details. A null
     * or empty fee does nothing.
     */
    private static final void onPaymentFee(ApplyOnlineStepTwoActivity activity, PaymentFeeByCapacity paymentFee) {
        if (paymentFee != null) {
            CharSequence fee = paymentFee.getFee();
            if (fee != null && fee.length() != 0) {
                activity.applicationRequest = new ApplicationFormModel();
                activity.applicationRequest.setSalutation(activity.salutation);
                activity.applicationRequest.setPanCardNo(ViewUtils.getTextValue(activity.getBinding().edtPanCardNo));
                activity.applicationRequest.setPremisesDocNo(ViewUtils.getTextValue(activity.getBinding().edtPremisesDocNo));
                activity.applicationRequest.setFirstName(ViewUtils.getTextValue(activity.getBinding().edtFirstName));
                LoginResponse loginData = AppConfig.INSTANCE.getLoginData();
                activity.applicationRequest.setUserId(loginData.getUserId());
                activity.applicationRequest.setCompanyId(loginData.getCompanyId());
                // A logged-in installer (id above 0) submits under their own id; otherwise the
                // project default or the installer picked in the dialog is used.
                if (loginData.getInstallerId() > 0) {
                    activity.applicationRequest.setInstallerId(String.valueOf(loginData.getInstallerId()));
                } else {
                    activity.applicationRequest.setInstallerId(activity.installerCode);
                }
                activity.applicationRequest.setLandmark("");
                activity.applicationRequest.setAddressLine1(ViewUtils.getTextValue(activity.getBinding().edtAddressLine1));
                activity.applicationRequest.setAddressLine2(ViewUtils.getTextValue(activity.getBinding().edtTaluka));
                activity.applicationRequest.setCity(ViewUtils.getTextValue(activity.getBinding().edtCity));
                activity.applicationRequest.setPincode(ViewUtils.getTextValue(activity.getBinding().edtPincode));
                activity.applicationRequest.setCommunicationAddress(ViewUtils.getTextValue(activity.getBinding().edtCommunicationAddress));
                activity.applicationRequest.setAadhaarNo(ViewUtils.getTextValue(activity.getBinding().edtDocAadhaarNo));
                activity.applicationRequest.setDiscomName(ViewUtils.getTextValue(activity.getBinding().edtDiscom));
                activity.applicationRequest.setConsumerNo(ViewUtils.getTextValue(activity.getBinding().edtConsumerNo));
                activity.applicationRequest.setSanctionLoad(ViewUtils.getTextValue(activity.getBinding().edtSanction));
                activity.applicationRequest.setMeterNo("");
                activity.applicationRequest.setExistingCapacity("");
                activity.applicationRequest.setConsumerType(ViewUtils.getTextValue(activity.getBinding().edtSource));
                activity.applicationRequest.setPvCapacity(ViewUtils.getTextValue(activity.getBinding().edtPVCapacity));
                activity.applicationRequest.setRemark("");
                activity.applicationRequest.setState(ViewUtils.getTextValue(activity.getBinding().edtState));
                activity.applicationRequest.setFormType(String.valueOf(activity.formType));
                activity.applicationRequest.setSameAsAddress(activity.getBinding().checkbxSame.isChecked() ? "1" : "0");
                activity.applicationRequest.setExistingSystem("0");
                activity.applicationRequest.setNetMetering("0");
                activity.applicationRequest.setDeclarationAccepted(activity.getBinding().checkbxTerms.isChecked() ? "1" : "0");
                activity.applicationRequest.setCasteCategory(activity.casteCategory);
                activity.applicationRequest.setCasteCertificateNo("");
                activity.applicationRequest.setLocalityCode(activity.localityCode);
                activity.applicationRequest.setSubLocalityCode(activity.subLocalityCode);
                activity.applicationRequest.setMiddleName(ViewUtils.getTextValue(activity.getBinding().edtMiddleName));
                activity.applicationRequest.setLastName(ViewUtils.getTextValue(activity.getBinding().edtLastName));
                activity.applicationRequest.setFatherName("");
                activity.applicationRequest.setSubsidyFlag("0");
                activity.applicationRequest.setStatusCode(activity.status_code);
                // Only the first path of each list is sent; an empty list leaves that request
                // field unset.
                if (activity.arrProfilePic.size() > 0) {
                    activity.applicationRequest.setProfilePhoto(activity.arrProfilePic.get(0));
                }
                if (activity.arrCastCertificate.size() > 0) {
                    activity.applicationRequest.setCasteCertificate(activity.arrCastCertificate.get(0));
                }
                if (activity.arrElectricityBill.size() > 0) {
                    activity.applicationRequest.setElectricityBill(activity.arrElectricityBill.get(0));
                    activity.applicationRequest.setLatestElectricityBill(activity.arrElectricityBill.get(0));
                }
                if (activity.arrAadharCard.size() > 0) {
                    activity.applicationRequest.setAadhaarCard(activity.arrAadharCard.get(0));
                }
                if (activity.arrPanCard.size() > 0) {
                    activity.applicationRequest.setPanCard(activity.arrPanCard.get(0));
                }
                if (activity.arrOwnershipDoc.size() > 0) {
                    activity.applicationRequest.setPremisesDocument(activity.arrOwnershipDoc.get(0));
                }
                if (activity.arrOtherDocs.size() > 0) {
                    activity.fillOtherDocFields(activity.arrOtherDocs);
                }
                activity.applicationRequest.setConsumerEmail(ViewUtils.getTextValue(activity.getBinding().edtConsumerEmail));
                activity.applicationRequest.setConsumerMobile(ViewUtils.getTextValue(activity.getBinding().edtConsumerMobileNo));
                activity.applicationRequest.setInstallerEmail(ViewUtils.getTextValue(activity.getBinding().edtInstallerEmail));
                activity.applicationRequest.setInstallerMobile(ViewUtils.getTextValue(activity.getBinding().edtInstallerMobileNo));
                activity.applicationRequest.setTNo(ViewUtils.getTextValue(activity.getBinding().edtTNo));
                activity.applicationRequest.setTaluka(ViewUtils.getTextValue(activity.getBinding().edtTaluka));
                activity.applicationRequest.setDistrict(ViewUtils.getTextValue(activity.getBinding().edtDistrict));
                activity.applicationRequest.setPremisesAccess(activity.getBinding().checkbxAccessPremies.isChecked() ? "1" : "0");
                activity.applicationRequest.setApplicationFeePaid("0");
                activity.applicationRequest.setProcessingFeePaid("0");
                // Radio labels become codes here. Examples: "Discom" gives "1" and any other label
                // "2"; "Owned" gives "0", otherwise "1"; "1 Phase" gives "1", otherwise "3".
                activity.applicationRequest.setMeterSupplier(Intrinsics.areEqual(activity.supplierType, "Discom") ? "1" : "2");
                activity.applicationRequest.setOwnership(Intrinsics.areEqual(activity.ownership, "Owned") ? "0" : "1");
                activity.applicationRequest.setPhase(Intrinsics.areEqual(activity.phase, "1 Phase") ? "1" : "3");
                activity.applicationRequest.setPaymentStatus("0");
                activity.applicationRequest.setProjectId(activity.projectId);
                // An edit resubmits under the loaded application's form id; a new application
                // sends "0".
                if (Intrinsics.areEqual(activity.isFrom, "edit")) {
                    activity.applicationRequest.setApplicationFormId(String.valueOf(activity.applicationDetails.getApplication().getApplicationFormId()));
                } else {
                    activity.applicationRequest.setApplicationFormId("0");
                }
                activity.applicationRequest.setIsFrom(activity.isFrom);
                activity.applicationRequest.setDiscomId(String.valueOf(activity.discomId));
                activity.applicationRequest.setDiscomLabel(ViewUtils.getTextValue(activity.getBinding().edtDiscom));
                // The next step receives the built request, the fee response and the application
                // details under these three keys.
                Intent intent = new Intent();
                intent.putExtra("model", activity.applicationRequest);
                intent.putExtra("paymentFeeByCapacity", paymentFee);
                intent.putExtra("myApplicationDetailsResponse", activity.applicationDetails);
                ViewUtils.launchActivity(activity, ApplyOnlineStepThreeActivity.class, false, intent, 0);
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setupViews sets the binding;
     * the null return is never reached.
     */
    public final FormLayoutBinding getBinding() {
        FormLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setAdapter(ImageWithNameAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setAdapterAadharCard(MediaAdapter adapterAadharCard) {
        this.adapterAadharCard = adapterAadharCard;
    }

    public final void setAdapterCastCertificate(MediaAdapter adapterCastCertificate) {
        this.adapterCastCertificate = adapterCastCertificate;
    }

    public final void setAdapterElectricityBill(MediaAdapter adapterElectricityBill) {
        this.adapterElectricityBill = adapterElectricityBill;
    }

    public final void setAdapterOwnershipDoc(MediaAdapter adapterOwnershipDoc) {
        this.adapterOwnershipDoc = adapterOwnershipDoc;
    }

    public final void setAdapterPanCard(MediaAdapter adapterPanCard) {
        this.adapterPanCard = adapterPanCard;
    }

    public final void setAdapterProfilePic(MediaAdapter adapterProfilePic) {
        this.adapterProfilePic = adapterProfilePic;
    }

    public final void setApplyOnlineViewModel(ApplyOnlineViewModel applyOnlineViewModel) {
        this.applyOnlineViewModel = applyOnlineViewModel;
    }

    public final void setBinding(FormLayoutBinding binding) {
        this.binding = binding;
    }

    /**
     * Returns the cached view for id, or looks it up and caches it; a missing view returns null
     * and is not cached, so the next call looks again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Forwards the four-argument callback to the MediaCallback default; attachment taps on this
     * screen are handled by the three-argument overload.
     */
    @Override
    public void onMediaAction(int position, int type, boolean isRemove, int extra) {
        MediaCallback.super.onMediaAction(position, type, isRemove, extra);
    }

    /**
     * Only a pending profile photo pick stores the result; any other pending id leaves the lists
     * unchanged before the refresh.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        if (pendingImageId == R.id.imgAddProfilePhoto) {
            replaceList(imageList, arrProfilePic);
        }
        refreshAdapters();
    }

    /**
     * Types 1 to 3 act on arrOtherDocs: 1 re-uploads the entry at position, 2 removes it, 3
     * previews it. Codes 51 to 56 are the request codes given to the single-document adapters and
     * route to onAttachmentAction. Every path ends with a refresh.
     */
    @Override
    public void onMediaAction(int position, int type, boolean isDelete) {
        switch (type) {
            case 1:
                selectedOtherDoc = arrOtherDocs.get(position);
                // Clearing pendingImageId sends the next PDF result to the re-upload branch of
                // onDocumentsSelected.
                pendingImageId = -1;
                openPdfPicker(1, "apply_online_pdf");
                break;
            case 2:
                arrOtherDocs.remove(position);
                getAdapter().notifyDataSetChanged();
                break;
            case 3:
                DocumentUploadModel document = arrOtherDocs.get(position);
                selectedOtherDoc = document;
                if (document != null) {
                    String path = document.getDocumentUrl();
                    if (StringsKt.endsWith(path, ".pdf", false)) {
                        openPdf(path);
                    } else {
                        // A single image is previewed from a one-item list starting at index 0.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(path);
                        showImagePreview(0, list);
                    }
                }
                break;
            // Request codes given to the MediaAdapters in setupViews
            case 51:
                onAttachmentAction(isDelete, position, arrProfilePic);
                break;
            case 52:
                onAttachmentAction(isDelete, position, arrElectricityBill);
                break;
            case 53:
                onAttachmentAction(isDelete, position, arrAadharCard);
                break;
            case 54:
                onAttachmentAction(isDelete, position, arrPanCard);
                break;
            case 55:
                onAttachmentAction(isDelete, position, arrOwnershipDoc);
                break;
            case 56:
                onAttachmentAction(isDelete, position, arrCastCertificate);
                break;
            default:
                break;
        }
        refreshAdapters();
    }

    /**
     * Removes this screen from AppHelper's activity registry, the counterpart of addActivity in
     * onCreate.
     */
    @Override
    public void onBackPressed() {
        AppHelper.INSTANCE.removeActivity("ApplyOnlineStepTwoActivity");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The listener is registered and the screen added to AppHelper before the intent is read
        // and the views are built.
        setImagePickerListener(this);
        AppHelper.INSTANCE.addActivity("ApplyOnlineStepTwoActivity", this);
        readIntentExtras();
        setupViews();
    }

    /**
     * Routes picked documents to the list of the add button recorded in pendingImageId, replacing
     * any earlier file. Any other value, including -1 from a re-upload, updates the selected other
     * document instead.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> imageList) {
        switch (pendingImageId) {
            case R.id.imgAddAdharCard:
                replaceList(imageList, arrAadharCard);
                break;
            case R.id.imgAddCastCertificate:
                replaceList(imageList, arrCastCertificate);
                break;
            case R.id.imgAddElectricityBill:
                replaceList(imageList, arrElectricityBill);
                break;
            case R.id.imgAddPanCard:
                replaceList(imageList, arrPanCard);
                break;
            case R.id.imgAddPremisesOwnership:
                replaceList(imageList, arrOwnershipDoc);
                break;
            default: {
                // Replace the file of the other document chosen for re-upload
                int size = arrOtherDocs.size();
                // The selected document is found again by title; with duplicate titles the last
                // match wins. For example, with titles A, B and C and B selected, index becomes 1
                // and B's path becomes the first picked path.
                int index = 0;
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(arrOtherDocs.get(i).getTitle(), selectedOtherDoc.getTitle())) {
                        selectedOtherDoc = arrOtherDocs.get(i);
                        index = i;
                    }
                }
                DocumentUploadModel document = selectedOtherDoc;
                if (document != null) {
                    document.setDocumentUrl(imageList.get(0));
                    arrOtherDocs.set(index, selectedOtherDoc);
                    // Only the changed row is redrawn here; the refresh below still notifies every
                    // adapter.
                    getAdapter().notifyItemChanged(index);
                }
                break;
            }
        }
        refreshAdapters();
    }

    /**
     * These getters throw UninitializedPropertyAccessException when called before setupViews
     * assigns the adapter or view model.
     */
    public final ImageWithNameAdapter getAdapter() {
        ImageWithNameAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final MediaAdapter getAdapterAadharCard() {
        MediaAdapter adapter = this.adapterAadharCard;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterAadharCard");
        return null;
    }

    public final MediaAdapter getAdapterCastCertificate() {
        MediaAdapter adapter = this.adapterCastCertificate;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterCastCertificate");
        return null;
    }

    public final MediaAdapter getAdapterElectricityBill() {
        MediaAdapter adapter = this.adapterElectricityBill;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterElectiricyBill");
        return null;
    }

    public final MediaAdapter getAdapterOwnershipDoc() {
        MediaAdapter adapter = this.adapterOwnershipDoc;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterOwnershipDoc");
        return null;
    }

    public final MediaAdapter getAdapterPanCard() {
        MediaAdapter adapter = this.adapterPanCard;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterPanCard");
        return null;
    }

    public final MediaAdapter getAdapterProfilePic() {
        MediaAdapter adapter = this.adapterProfilePic;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterProfilePic");
        return null;
    }

    public final ApplyOnlineViewModel getApplyOnlineViewModel() {
        ApplyOnlineViewModel viewModel = this.applyOnlineViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applyOnlineViewModel");
        return null;
    }

    /**
     * Returns the live list, so the document picker callback's add lands directly in what the
     * adapter shows.
     */
    public final ArrayList<DocumentUploadModel> getArrOtherDocs() {
        return arrOtherDocs;
    }
}

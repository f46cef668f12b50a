/*
 * Collects and edits one project's liaisoning record: registration, estimate payment, purchase,
 * PPA, CEIG approval, PCR and subsidy details, plus nine groups of attached files. setupViews
 * builds the screen and creates nine MediaAdapter instances over nine in-memory path lists. When a
 * project id arrives in the intent, it also fills the fields and lists from LiaisoningViewModel.
 * Each add-button stores a group number in pickerTarget before opening the image or PDF picker,
 * and the picker callbacks use that number to choose which list to replace. Submitting sends the
 * text fields and the first locally picked file of each group through the view model, and closes
 * the screen when the result is true. The permission object gates submitting, picking, deleting
 * and date selection, and it is replaced once the server record arrives.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import activity.BaseActivity;
import app.databinding.LiasoningBinding;
import ids.ViewIds;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model2.ModulePermission;
import app.util.ViewUtils;
import app.viewmodel.LiaisoningViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers itself in onCreate as the receiver of picker results, and receives taps on list items
 * from each MediaAdapter through MediaCallback.
 */
public final class LiasoningActivity extends BaseActivity implements ImagePickerListener, MediaCallback {
    /**
     * Set in setupViews and read through getBinding, which throws until it is set, so no view
     * access may happen before setupViews runs.
     */
    public LiasoningBinding binding;
    /**
     * Supplies the load and submit calls; it is created in setupViews and given this activity
     * through initRepository before either call is made.
     */
    private LiaisoningViewModel viewModel;
    /**
     * One adapter per file group, each built in setupViews over the matching list and tagged with
     * that group's number from 1 to 9; the getters below throw while a field is still unset.
     */
    public MediaAdapter registrationDocAdapter;
    public MediaAdapter paymentReceiptAdapter;
    public MediaAdapter purchaseReceiptAdapter;
    public MediaAdapter ppaSignedDocAdapter;
    public MediaAdapter ppaReceiptAdapter;
    public MediaAdapter ppaSubmissionAdapter;
    public MediaAdapter image1Adapter;
    public MediaAdapter image2Adapter;
    public MediaAdapter subsidyInwardDocAdapter;

    /**
     * Holds views found by findCachedViewById so that repeated lookups of the same id skip
     * findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Taken from the "project_id" intent extra and left empty when the extra is absent, which
     * skips the initial load; it is sent back as project_id on submit.
     */
    private String projectId = "";
    /**
     * The numbering continues with 6 PPA submission, 7 CEIG image 1, 8 CEIG image 2 and 9 subsidy
     * inward, matching the type tag given to each MediaAdapter. It starts at 0, for which the
     * picker callbacks change no list.
     */
    private int pickerTarget; // 1 registration,2 payment,3 purchase,4
    // PPASigned,5 PPAReceipt

    private ArrayList<String> registrationDocs = new ArrayList<>();
    /**
     * Together with registrationDocs above, these are nine lists of file paths, one per group,
     * each holding server URLs added by the initial load or local paths from a picker. Each list
     * is handed to its adapter in setupViews and afterwards only changed in place (clear, addAll,
     * add, remove), followed by refreshAdapters.
     */
    private ArrayList<String> paymentReceipts = new ArrayList<>();
    private ArrayList<String> purchaseReceipts = new ArrayList<>();
    private ArrayList<String> ppaSignedDocs = new ArrayList<>();
    private ArrayList<String> ppaReceipts = new ArrayList<>();
    private ArrayList<String> ppaSubmissionDocs = new ArrayList<>();
    private ArrayList<String> image1s = new ArrayList<>();
    private ArrayList<String> image2s = new ArrayList<>();
    private ArrayList<String> subsidyInwardDocs = new ArrayList<>();

    /**
     * Starts as a fresh ModulePermission and is replaced by the loaded record's permission. Until
     * the load finishes, or when no project id was given, the defaults of ModulePermission decide
     * every check.
     */
    private ModulePermission permission = new ModulePermission();

    /**
     * One listener serves the submit button, the nine add-file buttons and the ten date fields,
     * and dispatches on view id. Submitting needs both add and edit rights, while the add buttons
     * and date pickers need only one of them.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // When either right is missing, control falls through to the permission-denied
                // message and nothing is sent.
                if (permission.canAdd() && permission.canEdit()) {
                    hideKeyboard();
                    if (isFormValid()) {
                        // These are the text parts of the submission, keyed by request name and
                        // kept in insertion order. Values are the raw text of each field, so dates
                        // go out in the dd-MM-yyyy form that showDatePicker writes.
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                        params.put("project_id", projectId);
                        params.put("registration_fees", ViewUtils.getText(getBinding().edtRegistrationFees));
                        params.put("registration_date", ViewUtils.getText(getBinding().edtRegistrationDate));
                        params.put("registration_receipt_number",
                                ViewUtils.getText(getBinding().edtRegistrationNumber));

                        // Only the Approved radio button decides the value: "1" when it is checked
                        // and "0" in every other case, including when neither button is checked.
                        params.put("ceig_approve",
                                getBinding().rbCeigApproved.isChecked() ? "1" : "0");
                        params.put("est_amount", ViewUtils.getText(getBinding().edtEstimateFees));
                        params.put("est_receipt_number",
                                ViewUtils.getText(getBinding().edtPaymentReceiptNumber));
                        params.put("purchase_date",
                                ViewUtils.getText(getBinding().edtPurchaseAndSubmissionDate));
                        params.put("purchase_remark",
                                ViewUtils.getText(getBinding().edtPurchaseRemarks));
                        params.put("purchase_receipt_number",
                                ViewUtils.getText(getBinding().edtPurchaseReceiptNumber));

                        params.put("est_duedate",
                                ViewUtils.getText(getBinding().edtPaymentDueDate));
                        params.put("est_paiddate",
                                ViewUtils.getText(getBinding().edtPaymentDate));
                        params.put("ppa_date", ViewUtils.getText(getBinding().edtPPADate));
                        params.put("document_submission_date",
                                ViewUtils.getText(getBinding().edtDocumentSubmissionDate));
                        params.put("document_received_date",
                                ViewUtils.getText(getBinding().edtDocumentReceivedDate));
                        params.put("pcr_no",
                                ViewUtils.getText(getBinding().edtPCRNumber));
                        params.put("pcr_date",
                                ViewUtils.getText(getBinding().edtPCRDate));
                        params.put("subsidy_inward_date", ViewUtils.getText(getBinding().edtSubsidyInwardDate));
                        params.put("subsidy_received_date", ViewUtils.getText(getBinding().edtSubsidyReceivedDate));
                        params.put("subsidy_claim_no", ViewUtils.getText(getBinding().edtSubsidyClaimNumber));
                        params.put("subsidy_inward_amount", ViewUtils.getText(getBinding().edtSubsidyInwardAmount));
                        params.put("subsidy_received_amount", ViewUtils.getText(getBinding().edtSubsidyReceivedAmount));
                        // Only local files are uploaded; entries already on the server start with https
                        LinkedHashMap<String, String> filePaths = new LinkedHashMap<>();
                        // Only index 0 of each list is looked at, so any further entries are never
                        // sent. A list holding only a loaded https URL adds no key, and the
                        // request then carries no file for that group. Picking a replacement
                        // clears the list first, so the new local path becomes index 0 and is sent
                        // here as registration_receipt.
                        if (!registrationDocs.isEmpty()) {
                            if (!registrationDocs.get(0).startsWith("https")) {
                                String path = registrationDocs.get(0);
                                filePaths.put("registration_receipt", path);
                            }
                        }
                        if (!paymentReceipts.isEmpty()) {
                            if (!paymentReceipts.get(0).startsWith("https")) {
                                String path = paymentReceipts.get(0);
                                filePaths.put("est_receipt", path);
                            }
                        }
                        if (!purchaseReceipts.isEmpty()) {
                            if (!purchaseReceipts.get(0).startsWith("https")) {
                                String path = purchaseReceipts.get(0);
                                filePaths.put("purchase_receipt", path);
                            }
                        }

                        if (!ppaSubmissionDocs.isEmpty()) {
                            if (!ppaSubmissionDocs.get(0).startsWith("https")) {
                                String path = ppaSubmissionDocs.get(0);
                                filePaths.put("ppa_doc", path);
                            }
                        }
                        if (!ppaReceipts.isEmpty()) {
                            if (!ppaReceipts.get(0).startsWith("https")) {
                                String path = ppaReceipts.get(0);
                                filePaths.put("ppa_receipt", path);
                            }
                        }
                        if (!ppaSignedDocs.isEmpty()) {
                            if (!ppaSignedDocs.get(0).startsWith("https")) {
                                String path = ppaSignedDocs.get(0);
                                filePaths.put("ppa_signed_doc", path);
                            }
                        }
                        if (!image1s.isEmpty()) {
                            if (!image1s.get(0).startsWith("https")) {
                                String path = image1s.get(0);
                                filePaths.put("ceig_image1", path);
                            }
                        }

                        if (!image2s.isEmpty()) {
                            if (!image2s.get(0).startsWith("https")) {
                                String path = image2s.get(0);
                                filePaths.put("ceig_image2", path);
                            }
                        }

                        if (!subsidyInwardDocs.isEmpty()) {
                            if (!subsidyInwardDocs.get(0).startsWith("https")) {
                                String path = subsidyInwardDocs.get(0);
                                filePaths.put("subsidy_file_inward", path);
                            }
                        }


                        // The returned LiveData is observed with this activity as lifecycle owner.
                        // The screen closes only when it emits true; on false the user stays on
                        // the filled form and can submit again. Each tap on submit starts a new
                        // request with its own observer.
                        viewModel.submitLiaisoning(params, filePaths)
                                .observe(this, aBoolean -> {
                                    if (aBoolean) {
                                        finish();
                                    }
                                });
                    }
                    return;
                }
                ViewUtils.showPermissionDenied(this);
                return;
            // Every date field opens the same picker, passing itself as the field that receives
            // the chosen date.
            case R.id.edtDocumentReceivedDate:
                showDatePicker(getBinding().edtDocumentReceivedDate);
                return;
            case R.id.edtDocumentSubmissionDate:
                showDatePicker(getBinding().edtDocumentSubmissionDate);
                return;
            case R.id.edtPCRDate:
                showDatePicker(getBinding().edtPCRDate);
                return;
            case R.id.edtPPADate:
                showDatePicker(getBinding().edtPPADate);
                return;
            case R.id.edtPaymentDate:
                showDatePicker(getBinding().edtPaymentDate);
                return;
            case R.id.edtPaymentDueDate:
                showDatePicker(getBinding().edtPaymentDueDate);
                return;
            case R.id.edtPurchaseAndSubmissionDate:
                showDatePicker(getBinding().edtPurchaseAndSubmissionDate);
                return;
            case R.id.edtRegistrationDate:
                showDatePicker(getBinding().edtRegistrationDate);
                return;
            case R.id.edtSubsidyInwardDate:
                showDatePicker(getBinding().edtSubsidyInwardDate);
                return;
            case R.id.edtSubsidyReceivedDate:
                showDatePicker(getBinding().edtSubsidyReceivedDate);
                return;

            // All add buttons follow one pattern. With either right, the group number is stored in
            // pickerTarget and a source is opened. The result comes back through onImagesSelected
            // or onDocumentsSelected, which read pickerTarget to choose the list. Groups 1, 2, 3,
            // 5, 7 and 8 open showMediaSourceDialog; groups 4, 6 and 9 open the PDF picker.
            case R.id.imgAddEstimateDocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 2 is the estimate payment receipt, submitted as est_receipt.
                    pickerTarget = 2;
                    showMediaSourceDialog(1, "", false);
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;

            case R.id.imgAddPPADocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 6 routes the chosen PDF into ppaSubmissionDocs, which is submitted as
                    // ppa_doc.
                    pickerTarget = 6;
                    openPdfPicker(1, "");
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;

            case R.id.imgAddPPAReceiptDocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 5 is the PPA receipt, submitted as ppa_receipt.
                    pickerTarget = 5;
                    showMediaSourceDialog(1, "", false);
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;

            case R.id.imgAddPPASignedDocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 4 is the signed PPA document, chosen only through the PDF picker and
                    // submitted as ppa_signed_doc.
                    pickerTarget = 4;
                    openPdfPicker(1, "");
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;

            case R.id.imgAddPurchaseDocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 3 is the purchase receipt, submitted as purchase_receipt.
                    pickerTarget = 3;
                    showMediaSourceDialog(1, "", false);
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;


            case R.id.imgAddRegistrationDocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 1 is the registration receipt, submitted as registration_receipt.
                    pickerTarget = 1;
                    showMediaSourceDialog(1, "", false);
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
                return;

            case R.id.imgAddImage1Document:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 7 is submitted as ceig_image1.
                    pickerTarget = 7;
                    showMediaSourceDialog(1, "", false);
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;

            case R.id.imgAddImage2Document:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 8 is submitted as ceig_image2.
                    pickerTarget = 8;
                    showMediaSourceDialog(1, "", false);
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;

            case R.id.imgAddSubsidyInwardDocument:
                if (permission.canAdd() || permission.canEdit()) {
                    // Group 9 is PDF only and is submitted as subsidy_file_inward.
                    pickerTarget = 9;
                    openPdfPicker(1, "");
                } else {
                    ViewUtils.showPermissionDenied(this);
                }

                return;
            // Any other view id is ignored.
            default:
                return;
        }
    };


    private boolean isFormValid() {
        return true;
    }

    /**
     * Returns the view for an id and stores it in viewCache after the first successful
     * findViewById. A null result is not cached, so the next call searches again; once cached, the
     * same view object is returned for that id.
     */
    public View findCachedViewById(int i) {
        Object cached = this.viewCache.get(i);
        if (cached == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
        return (View) cached;
    }


    /**
     * The Kotlin Intrinsics call always throws UninitializedPropertyAccessException while the
     * field is null, so the trailing return null is never reached and callers never receive null.
     */
    public final LiasoningBinding getBinding() {
        LiasoningBinding liasoningBinding = this.binding;
        if (liasoningBinding != null) {
            return liasoningBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * The getters below all follow this pattern: return the field, or throw if setupViews has not
     * set it yet. refreshAdapters calls all nine, so all nine must be set before it runs.
     */
    public final MediaAdapter getImage1Adapter() {
        MediaAdapter mediaAdapter = this.image1Adapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemImage1");
        return null;
    }

    public final MediaAdapter getImage2Adapter() {
        MediaAdapter mediaAdapter = this.image2Adapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemImage2");
        return null;
    }

    public final MediaAdapter getPpaReceiptAdapter() {
        MediaAdapter mediaAdapter = this.ppaReceiptAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemPPAReceipt");
        return null;
    }

    public final MediaAdapter getPpaSignedDocAdapter() {
        MediaAdapter mediaAdapter = this.ppaSignedDocAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemPPASignedDoc");
        return null;
    }

    public final MediaAdapter getPpaSubmissionAdapter() {
        MediaAdapter mediaAdapter = this.ppaSubmissionAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemPPASubmission");
        return null;
    }

    public final MediaAdapter getPaymentReceiptAdapter() {
        MediaAdapter mediaAdapter = this.paymentReceiptAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemPaymentReceipt");
        return null;
    }

    public final MediaAdapter getPurchaseReceiptAdapter() {
        MediaAdapter mediaAdapter = this.purchaseReceiptAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemPurchaseReceipt");
        return null;
    }

    public final MediaAdapter getRegistrationDocAdapter() {
        MediaAdapter mediaAdapter = this.registrationDocAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemRegistrationDoc");
        return null;
    }

    public final MediaAdapter getSubsidyInwardDocAdapter() {
        MediaAdapter mediaAdapter = this.subsidyInwardDocAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterItemSubsidyInwardDoc");
        return null;
    }

    /**
     * The four-argument form of the callback forwards to MediaCallback's default implementation.
     * Only the three-argument form below acts on the file lists.
     */
    @Override
    public void onMediaAction(
            int position,
            int mediaType,
            boolean checked,
            int extra
    ) {
        MediaCallback.super.onMediaAction(position, mediaType, checked, extra);
    }

    /**
     * Replaces the list chosen by pickerTarget with the picked images. The first switch clears
     * that list and the second appends every returned path, so picking again overwrites the group
     * instead of adding to it. For example, pickerTarget 3 with a one-path result leaves
     * purchaseReceipts holding exactly that path at index 0, which submit then sends as
     * purchase_receipt. With pickerTarget 0, both switches skip and only the refresh runs.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        switch (pickerTarget) {
            case 1:
                registrationDocs.clear();
                break;
            case 2:
                paymentReceipts.clear();
                break;
            case 3:
                purchaseReceipts.clear();
                break;
            case 4:
                ppaSignedDocs.clear();
                break;
            case 5:
                ppaReceipts.clear();
                break;
            case 6:
                ppaSubmissionDocs.clear();
                break;
            case 7:
                image1s.clear();
                break;
            case 8:
                image2s.clear();
                break;
            case 9:
                subsidyInwardDocs.clear();
                break;
            default:
                break;
        }

        switch (pickerTarget) {
            case 1:
                registrationDocs.addAll(imageList);
                break;
            case 2:
                paymentReceipts.addAll(imageList);
                break;
            case 3:
                purchaseReceipts.addAll(imageList);
                break;
            case 4:
                ppaSignedDocs.addAll(imageList);
                break;
            case 5:
                ppaReceipts.addAll(imageList);
                break;
            case 6:
                ppaSubmissionDocs.addAll(imageList);
                break;
            case 7:
                image1s.addAll(imageList);
                break;
            case 8:
                image2s.addAll(imageList);
                break;
            case 9:
                subsidyInwardDocs.addAll(imageList);
                break;
            default:
                break;
        }
        // All nine adapters are notified, even though only one list changed.
        refreshAdapters();
    }

    /**
     * Registers this activity for picker results, then builds the screen and starts the load.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setImagePickerListener(this);
        setupViews();
    }

    /**
     * Applies the same replace-by-pickerTarget logic as onImagesSelected to picked documents.
     * Groups 4, 6 and 9 reach this through the PDF picker, but any group number from 1 to 9 is
     * honoured here.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        switch (this.pickerTarget) {
            case 1:
                this.registrationDocs.clear();
                break;
            case 2:
                this.paymentReceipts.clear();
                break;
            case 3:
                this.purchaseReceipts.clear();
                break;
            case 4:
                this.ppaSignedDocs.clear();
                break;
            case 5:
                this.ppaReceipts.clear();
                break;
            case 6:
                this.ppaSubmissionDocs.clear();
                break;
            case 7:
                this.image1s.clear();
                break;
            case 8:
                this.image2s.clear();
                break;
            case 9:
                this.subsidyInwardDocs.clear();
                break;
            default:
        }
        switch (this.pickerTarget) {
            case 1:
                this.registrationDocs.addAll(documentList);
                break;
            case 2:
                this.paymentReceipts.addAll(documentList);
                break;
            case 3:
                this.purchaseReceipts.addAll(documentList);
                break;
            case 4:
                this.ppaSignedDocs.addAll(documentList);
                break;
            case 5:
                this.ppaReceipts.addAll(documentList);
                break;
            case 6:
                this.ppaSubmissionDocs.addAll(documentList);
                break;
            case 7:
                this.image1s.addAll(documentList);
                break;
            case 8:
                this.image2s.addAll(documentList);
                break;
            case 9:
                this.subsidyInwardDocs.addAll(documentList);
                break;
            default:
        }
        refreshAdapters();
    }

    /**
     * Handles a tap reported by an adapter, whose group tag arrives as mediaType, numbered like
     * pickerTarget. A delete removes the entry at position from that group's list and needs only
     * edit rights. Any other tap opens the item.
     */
    @Override
    public void onMediaAction(int position, int mediaType, boolean isDelete) {
        if (isDelete) {
            if (this.permission.canEdit()) {
                switch (mediaType) {
                    case 1:
                        // remove(int) removes by index, so position must lie within the list or an
                        // IndexOutOfBoundsException is thrown.
                        this.registrationDocs.remove(position);
                        break;
                    case 2:
                        this.paymentReceipts.remove(position);
                        break;
                    case 3:
                        this.purchaseReceipts.remove(position);
                        break;
                    case 4:
                        this.ppaSignedDocs.remove(position);
                        break;
                    case 5:
                        this.ppaReceipts.remove(position);
                        break;
                    case 6:
                        this.ppaSubmissionDocs.remove(position);
                        break;
                    case 7:
                        this.image1s.remove(position);
                        break;
                    case 8:
                        this.image2s.remove(position);
                        break;
                    case 9:
                        this.subsidyInwardDocs.remove(position);
                        break;
                    default:
                }
                refreshAdapters();
                return;
            }
            ViewUtils.showPermissionDenied(this);
            return;
        }
        // Copies the tapped group's entries into a fresh list so the preview receives the whole
        // group. mediaType must be 1 to 9; for any other value the list stays empty and
        // get(position) throws.
        ArrayList mediaList = new ArrayList();
        switch (mediaType) {
            case 1:
                mediaList.addAll(this.registrationDocs);
                break;
            case 2:
                mediaList.addAll(this.paymentReceipts);
                break;
            case 3:
                mediaList.addAll(this.purchaseReceipts);
                break;
            case 4:
                mediaList.addAll(this.ppaSignedDocs);
                break;
            case 5:
                mediaList.addAll(this.ppaReceipts);
                break;
            case 6:
                mediaList.addAll(this.ppaSubmissionDocs);
                break;
            case 7:
                mediaList.addAll(this.image1s);
                break;
            case 8:
                mediaList.addAll(this.image2s);
                break;
            case 9:
                mediaList.addAll(this.subsidyInwardDocs);
                break;
            default:
                break;
        }

        // The choice rests on the name's ending: an entry ending exactly in ".pdf" opens as a PDF,
        // and anything else goes to the image preview at the tapped position.
        if (((String) mediaList.get(position)).endsWith(".pdf")) {
            String path = (String) mediaList.get(position);
            openPdf(path);
            return;
        }
        showImagePreview(position, mediaList);
    }

    public final void setBinding(LiasoningBinding liasoningBinding) {
        this.binding = liasoningBinding;
    }

    /**
     * Builds the screen in an order the rest depends on. The binding comes first because every
     * later getBinding call throws without it. Next come the project id and toolbar, then the view
     * model, whose repository is initialised before any load. The nine adapters are attached
     * before the load is started, so the load's refreshAdapters call finds them set. Listeners
     * come last.
     */
    private void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_liasoning);
        setBinding((LiasoningBinding) viewDataBinding);
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.projectId = stringExtra;
        // Looked up through findCachedViewById, so the toolbar view is cached for later lookups of
        // the same id.
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Liasoning", true);

        // ViewModelProvider scoped to this activity returns the same LiaisoningViewModel across
        // configuration changes. initRepository is called on every setupViews with the current
        // activity.
        this.viewModel = new ViewModelProvider(this).get(LiaisoningViewModel.class);
        this.viewModel.initRepository(this);


        // The number given to each adapter comes back as mediaType in onMediaAction. It must match
        // the pickerTarget value and the switch cases used for the same list, or deletes and
        // previews act on the wrong list.
        setRegistrationDocAdapter(new MediaAdapter(this.registrationDocs, this, 1));
        setPaymentReceiptAdapter(new MediaAdapter(this.paymentReceipts, this, 2));
        setPurchaseReceiptAdapter(new MediaAdapter(this.purchaseReceipts, this, 3));
        setPpaSignedDocAdapter(new MediaAdapter(this.ppaSignedDocs, this, 4));
        setPpaReceiptAdapter(new MediaAdapter(this.ppaReceipts, this, 5));
        setPpaSubmissionAdapter(new MediaAdapter(this.ppaSubmissionDocs, this, 6));
        setImage1Adapter(new MediaAdapter(this.image1s, this, 7));
        setImage2Adapter(new MediaAdapter(this.image2s, this, 8));
        setSubsidyInwardDocAdapter(new MediaAdapter(this.subsidyInwardDocs, this, 9));


        getBinding().rvRegistrationDoc.setAdapter(getRegistrationDocAdapter());
        getBinding().rvPaymentReceipt.setAdapter(getPaymentReceiptAdapter());
        getBinding().rvPurchaseReceipt.setAdapter(getPurchaseReceiptAdapter());
        getBinding().rvPPASignedDoc.setAdapter(getPpaSignedDocAdapter());
        getBinding().rvPPAReceipt.setAdapter(getPpaReceiptAdapter());
        getBinding().rvPPASubmission.setAdapter(getPpaSubmissionAdapter());

        getBinding().rvImage1.setAdapter(getImage1Adapter());
        getBinding().rvImage2.setAdapter(getImage2Adapter());
        getBinding().rvSubsidyInwardDoc.setAdapter(getSubsidyInwardDocAdapter());

        // The form starts in the not-approved state, which the loaded record or the radio buttons
        // then change.
        getBinding().setCeigApproved(false);
        // Without a project id nothing is loaded, and the form starts empty under the default
        // permission.
        if (projectId.length() > 0) {
            viewModel.loadLiaisoningByProject(projectId)
                    .observe(this, orderModel -> {
                        // A null result leaves the form and lists untouched.
                        if (orderModel != null) {
                            // Hands the record to the layout binding. Three fields are also set
                            // explicitly below, but only when the value is non-empty, so an empty
                            // value leaves the field's current text.
                            getBinding().setLiasoningData(orderModel.getData());
                            // Only a value of 1 counts as approved; any other number counts as not
                            // approved.
                            getBinding().setCeigApproved(
                                    orderModel.getData().getCeigApprove() == 1);
                            // From here on, the record's permission drives every check on the
                            // screen.
                            permission = orderModel.getPermission();
                            if (orderModel.getData().getRegistrationFees() != null
                                    && !(orderModel.getData().getRegistrationFees().length() == 0)) {
                                getBinding().edtRegistrationFees
                                        .setText(orderModel.getData().getRegistrationFees());
                            }
                            if (orderModel.getData().getSubsidyInwardAmount() != null
                                    && !(orderModel.getData().getSubsidyInwardAmount().length() == 0)) {
                                getBinding().edtSubsidyInwardAmount
                                        .setText(orderModel.getData().getSubsidyInwardAmount());
                            }
                            if (orderModel.getData().getSubsidyReceivedAmount() != null
                                    && !(orderModel.getData().getSubsidyReceivedAmount().length() == 0)) {
                                getBinding().edtSubsidyReceivedAmount
                                        .setText(orderModel.getData().getSubsidyReceivedAmount());
                            }

                            // Each non-empty file URL in the record is appended to its group's
                            // list using the same null-or-empty test. On submit, such an entry is
                            // skipped only if it begins with https.
                            if (orderModel.getData().getRegistrationReceipt() != null
                                    && !(orderModel.getData().getRegistrationReceipt().length() == 0)) {
                                registrationDocs
                                        .add(orderModel.getData().getRegistrationReceipt());
                            }
                            if (orderModel.getData().getEstReceipt() != null
                                    && !(orderModel.getData().getEstReceipt().length() == 0)) {
                                paymentReceipts
                                        .add(orderModel.getData().getEstReceipt());
                            }
                            if (orderModel.getData().getPurchaseReceipt() != null
                                    && !(orderModel.getData()
                                    .getPurchaseReceipt()
                                    .length() == 0)) {
                                purchaseReceipts
                                        .add(orderModel.getData().getPurchaseReceipt());
                            }
                            if (orderModel.getData().getPpaSignedDoc() != null
                                    && !(orderModel.getData().getPpaSignedDoc().length() == 0)) {
                                ppaSignedDocs.add(orderModel.getData().getPpaSignedDoc());
                            }

                            if (orderModel.getData().getPpaReceipt() != null
                                    && !(orderModel.getData().getPpaReceipt().length() == 0)) {
                                ppaReceipts
                                        .add(orderModel.getData().getPpaReceipt());
                            }
                            if (orderModel.getData().getPpaDoc() != null
                                    && !(orderModel.getData().getPpaDoc().length() == 0)) {
                                ppaSubmissionDocs
                                        .add(orderModel.getData().getPpaDoc());
                            }
                            if (orderModel.getData().getCeigImage1() != null
                                    && !(orderModel.getData().getCeigImage1().length() == 0)) {
                                image1s
                                        .add(orderModel.getData().getCeigImage1());
                            }

                            if (orderModel.getData().getCeigImage2() != null
                                    && !(orderModel.getData().getCeigImage2().length() == 0)) {
                                image2s
                                        .add(orderModel.getData().getCeigImage2());
                            }

                            if (orderModel.getData().getSubsidyFileInward() != null
                                    && !(orderModel.getData().getSubsidyFileInward().length() == 0)) {
                                subsidyInwardDocs
                                        .add(orderModel.getData().getSubsidyFileInward());
                            }

                            // A single refresh runs after all nine lists are filled.
                            refreshAdapters();
                        }
                    });
        }

        // When Approved changes, the flag follows its checked state. When Not Approved changes,
        // the flag takes the opposite of its checked state. Either way the flag ends up matching
        // the last button event.
        getBinding().rbCeigApproved.setOnCheckedChangeListener((compoundButton, isChecked) ->
                getBinding().setCeigApproved(isChecked));

        getBinding().rbCeigNotApproved.setOnCheckedChangeListener((compoundButton, isChecked) ->
                getBinding().setCeigApproved(!isChecked));

        // Every click goes to the single clickListener, which dispatches on view id. A view wired
        // here but absent from its switch would do nothing. The number and amount fields are not
        // wired and are typed directly.
        getBinding().btnSubmit.setOnClickListener(clickListener);
        getBinding().imgAddRegistrationDocument.setOnClickListener(clickListener);

        getBinding().imgAddEstimateDocument.setOnClickListener(clickListener);
        getBinding().imgAddPurchaseDocument.setOnClickListener(clickListener);
        getBinding().imgAddPPASignedDocument.setOnClickListener(clickListener);
        getBinding().imgAddPPAReceiptDocument.setOnClickListener(clickListener);
        getBinding().imgAddPPADocument.setOnClickListener(clickListener);
        getBinding().imgAddImage1Document.setOnClickListener(clickListener);
        getBinding().imgAddImage2Document.setOnClickListener(clickListener);

        getBinding().imgAddSubsidyInwardDocument.setOnClickListener(clickListener);


        // The ten date fields open the picker on click.
        getBinding().edtRegistrationDate.setOnClickListener(clickListener);
        getBinding().edtPaymentDueDate.setOnClickListener(clickListener);
        getBinding().edtPaymentDate.setOnClickListener(clickListener);
        getBinding().edtPurchaseAndSubmissionDate.setOnClickListener(clickListener);
        getBinding().edtPPADate.setOnClickListener(clickListener);
        getBinding().edtDocumentSubmissionDate.setOnClickListener(clickListener);
        getBinding().edtDocumentReceivedDate.setOnClickListener(clickListener);
        getBinding().edtSubsidyInwardDate.setOnClickListener(clickListener);
        getBinding().edtSubsidyReceivedDate.setOnClickListener(clickListener);
        getBinding().edtPCRDate.setOnClickListener(clickListener);
    }

    public final void setImage1Adapter(MediaAdapter mediaAdapter) {
        this.image1Adapter = mediaAdapter;
    }

    public final void setImage2Adapter(MediaAdapter mediaAdapter) {
        this.image2Adapter = mediaAdapter;
    }

    public final void setPpaReceiptAdapter(MediaAdapter mediaAdapter) {
        this.ppaReceiptAdapter = mediaAdapter;
    }

    public final void setPpaSignedDocAdapter(MediaAdapter mediaAdapter) {
        this.ppaSignedDocAdapter = mediaAdapter;
    }

    public final void setPpaSubmissionAdapter(MediaAdapter mediaAdapter) {
        this.ppaSubmissionAdapter = mediaAdapter;
    }


    public final void setPaymentReceiptAdapter(MediaAdapter mediaAdapter) {
        this.paymentReceiptAdapter = mediaAdapter;
    }

    public final void setPurchaseReceiptAdapter(MediaAdapter mediaAdapter) {
        this.purchaseReceiptAdapter = mediaAdapter;
    }


    public final void setRegistrationDocAdapter(MediaAdapter mediaAdapter) {
        this.registrationDocAdapter = mediaAdapter;
    }

    public final void setSubsidyInwardDocAdapter(MediaAdapter mediaAdapter) {
        this.subsidyInwardDocAdapter = mediaAdapter;
    }

    /**
     * Notifies all nine adapters of a full data change; it is called after each list change and
     * after the load. It throws if any adapter is unset, so it must not run before setupViews.
     */
    private void refreshAdapters() {
        getRegistrationDocAdapter().notifyDataSetChanged();
        getPaymentReceiptAdapter().notifyDataSetChanged();
        getPurchaseReceiptAdapter().notifyDataSetChanged();
        getPpaSignedDocAdapter().notifyDataSetChanged();
        getPpaReceiptAdapter().notifyDataSetChanged();
        getPpaSubmissionAdapter().notifyDataSetChanged();
        getImage1Adapter().notifyDataSetChanged();
        getImage2Adapter().notifyDataSetChanged();
        getSubsidyInwardDocAdapter().notifyDataSetChanged();
    }


    /**
     * Opens a date dialog for the given field when the user has either right, and writes the
     * chosen date back as dd-MM-yyyy. Without either right, the permission-denied message is shown
     * instead.
     */
    private void showDatePicker(final EditText editText) {
        if (permission.canEdit() || permission.canAdd()) {
            final Calendar instance = Calendar.getInstance();
            // MONTH is zero-based. The dialog opens on today's date.
            final int currentDay = instance.get(Calendar.DAY_OF_MONTH);
            final int currentMonth = instance.get(Calendar.MONTH);
            int currentYear = instance.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    LiasoningActivity.this,
                    (DatePickerDialog.OnDateSetListener) (datePicker, year, month, dayOfMonth) -> {

                        // The listener receives a zero-based month, so 1 is added, and month and
                        // day are then zero-padded to two digits. For example, month 2 and day 5
                        // become "03" and "05", giving "05-03-" followed by the year.
                        String monthText = String.valueOf(month + 1);
                        String dayText = String.valueOf(dayOfMonth);
                        if (monthText.length() == 1) {
                            monthText = "0" + monthText;
                        }
                        if (dayText.length() == 1) {
                            dayText = "0" + dayText;
                        }
                        editText.setText(dayText + "-" + monthText + "-" + year);
                    }, currentYear, currentMonth, currentDay);
            // Only the payment due date is limited to today or later. Every other field records
            // an event that may already have happened, so past dates stay selectable.
            if (editText == getBinding().edtPaymentDueDate) {
                // setMinDate takes epoch milliseconds, so passing the current time blocks every
                // day before today.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            }
            // The dialog opens on the current date computed above, whatever text the field already
            // holds.
            datePickerDialog.show();
        } else
            ViewUtils.showPermissionDenied(this);
    }


}

/*
 * Loads one project's work order into an editable form, lets the user change it, and submits it
 * along with any locally picked files. onCreate calls setupViews, which builds the form and starts
 * the load. The response flows through applyWorkOrder, which fills the option lists, selects the
 * payment method and financial year, and writes the document URLs into a fixed-order list. Clicks
 * go through one shared listener, and nearly every action is gated on the loaded permission's
 * canEdit or canManage. Saving posts the form, and only on success uploads any document or receipt
 * whose URL is not yet an http address; when opened from a quick link it then moves on to the
 * costing screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DocumentUploadAdapter;
import app.adapter.MediaAdapter;
import activity.BaseActivity;
import app.databinding.ActivityWorkOrderBinding;
import dialog.SelectionDialog;
import app.model2.FilterOption;
import app.model2.ModulePermission;
import ids.ViewIds;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model.DocumentUploadModel;
import app.model.WorkOrderResponse;
import kotlin.text.StringsKt;
import app.util.ViewUtils;
import app.viewmodel.WorkOrderViewModel;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives three kinds of callbacks: row actions from the media and document adapters through
 * MediaCallback, picked files through ImagePickerListener, and chosen dates through
 * OnDateSetListener.
 */
public final class WorkOrderActivity extends BaseActivity implements MediaCallback, ImagePickerListener, DatePickerDialog.OnDateSetListener {
    public ActivityWorkOrderBinding binding;
    /**
     * Filled lazily by getCachedView, keyed by view id; only views that were found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public DocumentUploadAdapter adapter;

    private boolean fromQuickLink;
    private boolean fromWorkOrderQuickLink;
    private WorkOrderViewModel viewModel;
    /**
     * Set just before the media source dialog opens and read in handleSelectedFiles, where
     * ACTION_UPLOAD_IMAGES sends the picked files to the receipt images and any other value sends
     * the first file to currentDocument.
     */
    private int pendingAction;
    private int ACTION_UPLOAD_IMAGES = 1;
    private int ACTION_UPLOAD_PASSPORT_IMAGE = 2;
    public MediaAdapter mediaAdapter;
    /**
     * dateTarget holds one of these two markers and decides which text field onDateSet writes to;
     * handleClick sets it before opening the picker.
     */
    private int dateTargetDate = 1;
    private int dateTargetSubmitted = 2;
    private int dateTarget;
    /**
     * The document row last acted on in onMediaAction; handleSelectedFiles finds it again in
     * documents by document id before storing the picked file.
     */
    private DocumentUploadModel currentDocument = new DocumentUploadModel();
    private ArrayList<DocumentUploadModel> documents = new ArrayList<>();
    private ArrayList<FilterOption> financialYears = new ArrayList<>();
    private ArrayList<FilterOption> paymentMethods = new ArrayList<>();
    /**
     * A value of -1 means nothing is chosen; selectPaymentMethod then falls back to the first
     * option, and selectFinancialYear does so when the year name is empty.
     */
    private int financialYearId = -1;
    private int paymentMethodId = -1;
    /**
     * Holds the financial year's name, not its id; the name is what submitWorkOrder sends as
     * finacial_year.
     */
    private String financialYear = "";

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    private WorkOrderResponse workOrder = new WorkOrderResponse();

    /**
     * images backs mediaAdapter, and photoUrl mirrors its first entry as the payment receipt; a
     * value starting with http counts as already on the server.
     */
    private ArrayList<String> images = new ArrayList<>();
    private String photoUrl = "";
    private String projectId = "";
    /**
     * Kept as "-1", "0" or "1"; submitWorkOrder sends an empty string unless it is "0" or "1".
     */
    private String orderConfirmed = "-1";
    /**
     * Replaced by the loaded module permission; until the load returns, every gate checks a
     * freshly constructed ModulePermission.
     */
    private ModulePermission accessState = new ModulePermission();
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Recomputes the advance flags on every edit of the advance amount, passing whether the
        // current payment method id is 3.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshAdvanceState(WorkOrderActivity.this, getPaymentMethodId() == 3);
        }
    };

    /**
     * Lets the watcher and the picker callback run updateAdvanceButtons, which is private to the
     * instance.
     */
    public static void refreshAdvanceState(WorkOrderActivity activity, boolean needsPaymentDetails) {
        activity.updateAdvanceButtons(needsPaymentDetails);
    }

    /**
     * One listener serves every clickable view wired in setupViews, so all dispatch goes through
     * handleClick.
     */
    private final View.OnClickListener clickListener = view -> handleClick(WorkOrderActivity.this, view);

    /**
     * Every case but btnPaymentReminder requires canEdit or canManage, otherwise it only shows the
     * access-denied message. Confirm and Cancel set orderConfirmed to "1" or "0" before
     * submitting, and that value stays for any later Save.
     */
    private static void handleClick(WorkOrderActivity activity, View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.submitWorkOrder();
                    break;
                }
            case R.id.edtDate:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.dateTarget = activity.dateTargetDate;
                    activity.showDatePicker();
                    break;
                }
            case R.id.edtApplicationSubmitedDate:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.dateTarget = activity.dateTargetSubmitted;
                    activity.showDatePicker();
                    break;
                }
            case R.id.edtFinancialYear:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.showFinancialYearPicker();
                    break;
                }
            case R.id.edtPaymentMethod:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.showPaymentMethodPicker();
                    break;
                }
            case R.id.cardViewConfirm:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.orderConfirmed = "1";
                    activity.submitWorkOrder();
                    break;
                }
            case R.id.cardViewCancel:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.orderConfirmed = "0";
                    activity.submitWorkOrder();
                    break;
                }
            case R.id.llPaymentReceipt:
                if (!activity.accessState.canEdit() && !activity.accessState.canManage()) {
                    ViewUtils.showAccessDenied(activity);
                    break;
                } else {
                    activity.openPaymentReceipt();
                    break;
                }
            // Has no permission check and only hands the project id to the milestone screen.
            case R.id.btnPaymentReminder:
                Intent intent = new Intent();
                intent.putExtra("project_id", activity.projectId);
                ViewUtils.openScreen(activity, PaymentMileStoneActivity.class, false, intent, 0);
                break;
        }
    }

    /**
     * Sends proj_id and, for each non-null response, stores its permission before applyWorkOrder,
     * so the gates reflect the loaded order while the form is being filled.
     */
    private void loadWorkOrder() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("proj_id", projectId);

        viewModel.loadWorkOrders(map).observe(WorkOrderActivity.this, response -> {
            if (response != null) {
                accessState = response.getModulePermission();
                applyWorkOrder(response);
            }
        });
    }

    /**
     * An empty amount clears both flags. Payment details show only when the amount is above zero
     * and needsPaymentDetails is true. A non-numeric amount throws in parseDouble, and the catch
     * leaves both flags as they were.
     */
    private void updateAdvanceButtons(boolean needsPaymentDetails) {
        try {
            if (ViewUtils.getText(getBinding().edtAdvancedReceived).length() > 0) {
                double amount = Double.parseDouble(ViewUtils.getText(getBinding().edtAdvancedReceived));
                // For example, "250.5" with needsPaymentDetails false sets isAdvanceReceived true
                // and showPaymentDetails false, while "0" sets both false.
                getBinding().setIsAdvanceReceived(amount > 0.0);
                getBinding().setShowPaymentDetails((amount > 0.0) && needsPaymentDetails);
                return;
            }
            getBinding().setIsAdvanceReceived(false);
            getBinding().setShowPaymentDetails(false);
        } catch (Exception ex) {
            // an amount that is not a number leaves the current state
        }
    }

    /**
     * Binding must be set first because every getBinding call below reads it. addDefaultDocuments
     * and the document adapter must exist before the load result is applied, since populateForm
     * indexes documents 0 to 10 and notifies that adapter.
     */
    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order);
        // A missing project_id extra becomes "", which is then sent as proj_id.
        projectId = getIntent().getStringExtra("project_id") == null ? "" : getIntent().getStringExtra("project_id");
        fromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
        fromWorkOrderQuickLink = getIntent().getBooleanExtra("isFromWorkOrderQuickLink", false);
        // The payment reminder button shows only when the screen came from the work order quick
        // link.
        getBinding().btnPaymentReminder.setVisibility(fromWorkOrderQuickLink ? View.VISIBLE : View.GONE);
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, getString(R.string.str_work_order), true);

        viewModel = new ViewModelProvider(this).get(WorkOrderViewModel.class);
        viewModel.initRepository(this);

        mediaAdapter = new MediaAdapter(images, WorkOrderActivity.this, 0);
        getBinding().setMediaAdapter(mediaAdapter);
        getBinding().setPhotoUrl(photoUrl);
        loadWorkOrder();
        addDefaultDocuments();
        adapter = new DocumentUploadAdapter(documents, WorkOrderActivity.this, 0);
        getBinding().rvDocuments.setAdapter(adapter);

        getBinding().btnPaymentReminder.setOnClickListener(clickListener);
        getBinding().btnSave.setOnClickListener(clickListener);
        getBinding().llPaymentReceipt.setOnClickListener(clickListener);
        getBinding().edtFinancialYear.setOnClickListener(clickListener);
        getBinding().edtPaymentMethod.setOnClickListener(clickListener);
        getBinding().cardViewConfirm.setOnClickListener(clickListener);
        getBinding().cardViewCancel.setOnClickListener(clickListener);
        getBinding().edtDate.setOnClickListener(clickListener);
        getBinding().edtApplicationSubmitedDate.setOnClickListener(clickListener);
        getBinding().edtAdvancedReceived.addTextChangedListener(amountWatcher);
    }

    /**
     * Returns false once any document has a non-empty URL that does not start with http, meaning a
     * local file still waits for upload; empty URLs are skipped. The receipt must also be empty or
     * http. For example, all rows empty but photoUrl "/storage/r.jpg" gives false.
     */
    private boolean allDocumentsUploaded() {
        for (DocumentUploadModel doc : documents) {
            boolean uploaded = doc.getDocumentUrl().length() > 0;
            if (uploaded && !StringsKt.startsWith(doc.getDocumentUrl(), "http", false)) {
                return false;
            }
        }

        return TextUtils.isEmpty(photoUrl) || StringsKt.startsWith(photoUrl, "http", false);
    }

    /**
     * With checkEditPermission true, and edit rights, it removes the receipt image and makes
     * photoUrl the next remaining image, or "" when none is left; otherwise it opens a preview. An
     * empty images list does nothing either way.
     */
    private void removeImage(int position, int id, boolean checkEditPermission) {
        if (images.size() > 0) {
            if (checkEditPermission) {
                if (!accessState.canEdit() && !accessState.canManage()) {
                    ViewUtils.showAccessDenied(this);
                } else {
                    images.remove(position);
                    photoUrl = images.isEmpty() ? "" : images.get(0);
                    getBinding().setPhotoUrl(photoUrl);
                    mediaAdapter.notifyDataSetChanged();
                }
            } else {
                showImagePreview(position, images);
            }
        }
    }

    /**
     * Sends the project id with an empty name and isFromQuickLink true, and hands fromQuickLink to
     * openScreen as its third argument.
     */
    private void openCostingScreen() {
        Intent intent = new Intent();
        intent.putExtra("project_id", projectId);
        intent.putExtra("projectName", "");
        intent.putExtra("isFromQuickLink", true);
        ViewUtils.openScreen(this, CommercialStep1CostingActivity.class, fromQuickLink, intent, 0);
    }

    /**
     * The picker opens on today, and its minimum date is the current time, so earlier days cannot
     * be picked.
     */
    private void showDatePicker() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        DatePickerDialog dialog = new DatePickerDialog(this, WorkOrderActivity.this, year, month, day);
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * DatePicker months run from 0, hence the +1, and day and month are padded to two digits. For
     * example, day 5 with month index 2 gives "05-03-" followed by the year.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String dayString = "" + day;
        String monthString = "" + (month + 1);
        if (monthString.length() == 1)
            monthString = "0" + monthString;
        if (dayString.length() == 1)
            dayString = "0" + dayString;
        String date = dayString + "-" + monthString + "-" + year;
        if (dateTarget == dateTargetDate) {
            getBinding().edtDate.setText(date);
        } else if (dateTarget == dateTargetSubmitted) {
            getBinding().edtApplicationSubmitedDate.setText(date);
        }
    }

    /**
     * The chosen id is kept for reopening the dialog with a preselection, and the chosen name is
     * what gets submitted.
     */
    private void showFinancialYearPicker() {
        new SelectionDialog().newInstance(WorkOrderActivity.this, financialYears, getString(R.string.hint_select_financial_year), financialYearId, new DialogCallback() {

            @Override
            public void onResult(Bundle bundle) {

            }

            @Override
            public void onSelected(int position, int id, String value) {
                setFinancialYearId(id);
                setFinancialYear(String.valueOf(value));
                getBinding().edtFinancialYear.setText(value);
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Payment details can change visibility right away, because a selection with id 3 is passed on
     * to refreshAdvanceState.
     */
    private void showPaymentMethodPicker() {
        new SelectionDialog().newInstance(WorkOrderActivity.this, paymentMethods, getString(R.string.hint_payment_method), paymentMethodId, new DialogCallback() {

            @Override
            public void onResult(Bundle bundle) {

            }

            @Override
            public void onSelected(int position, int id, String value) {
                setPaymentMethodId(id);
                getBinding().edtPaymentMethod.setText(value);
                refreshAdvanceState(WorkOrderActivity.this, id == 3);
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Capacity, total milestone and net payable come from the loaded workOrder, not from the form;
     * the rest are read from the fields at call time. Uploads start only after createWorkOrder
     * reports success.
     */
    private void submitWorkOrder() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        map.put("proj_id", projectId);
        map.put("wo_number", ViewUtils.getText(getBinding().edtWorkOrderNo));
        map.put("wo_date", ViewUtils.getText(getBinding().edtDate));
        map.put("Capacity", workOrder.getCapacity());
        map.put("applicant_name", ViewUtils.getText(getBinding().edtApplicantName));
        map.put("total_milestone_amount", ViewUtils.formatAmount(workOrder.getTotalMilestoneAmount()));
        map.put("submbited_date", ViewUtils.getText(getBinding().edtApplicationSubmitedDate));
        map.put("advanced_amount", ViewUtils.getText(getBinding().edtAdvancedReceived));
        map.put("netpayable_amount", ViewUtils.formatAmount(workOrder.getNetpayableAmount()));
        map.put("finacial_year", financialYear);
        map.put("payment_method", String.valueOf(paymentMethodId));
        map.put("reference_no", ViewUtils.getText(getBinding().edtReferenceNo));
        map.put("other_payment", ViewUtils.getText(getBinding().edtOtherPaymentMethod));
        map.put("warranty_time", ViewUtils.getText(getBinding().edtWarrantyInMonth));
        map.put("order_confirmed", "1".equals(orderConfirmed)
                || "0".equals(orderConfirmed) ? orderConfirmed : "");

        viewModel.createWorkOrder(map).observe(WorkOrderActivity.this, success -> {
            if (success) {
                uploadDocuments();
            }
        });
    }

    /**
     * When nothing local is pending, it skips the upload request entirely. In both paths the
     * costing screen opens only for quick-link entries, and after an upload only if that upload
     * succeeded.
     */
    private void uploadDocuments() {
        if (allDocumentsUploaded()) {
            if (fromQuickLink) {
                openCostingScreen();
            }

            return;
        }

        viewModel.uploadWorkOrderDocuments(projectId, documents, photoUrl).observe(WorkOrderActivity.this, isSuccessfull -> {
            if (isSuccessfull && fromQuickLink) {
                openCostingScreen();
            }
        });
    }

    /**
     * Index i here must match the order set by addDefaultDocuments. Only as many of rows 8 to 10
     * are filled as there are other docs, and entries past the third are ignored. The shadow row
     * is visible only when canUploadShadow is 1. images is reset to one entry holding the receipt
     * value.
     */
    private void populateForm() {
        documents.get(0).setDocumentUrl(workOrder.getUploadImage().getProfile());
        documents.get(1).setDocumentUrl(workOrder.getUploadImage().getAadhar());
        documents.get(2).setDocumentUrl(workOrder.getUploadImage().getAadharBack());
        documents.get(3).setDocumentUrl(workOrder.getUploadImage().getPan());
        documents.get(4).setDocumentUrl(workOrder.getUploadImage().getEbill());
        documents.get(5).setDocumentUrl(workOrder.getUploadImage().getOwnership());
        documents.get(6).setDocumentUrl(workOrder.getUploadImage().getAuthletter());
        documents.get(7).setDocumentUrl(workOrder.getUploadImage().getShadow());
        documents.get(7).setVisible(workOrder.getCanUploadShadow() == 1);

        if (workOrder.getUploadImage().getOtherDocs().size() > 0) {
            documents.get(8).setDocumentUrl(workOrder.getUploadImage().getOtherDocs().get(0).getUrl());
            documents.get(8).setDocumentName(workOrder.getUploadImage().getOtherDocs().get(0).getTitle());
        }

        if (workOrder.getUploadImage().getOtherDocs().size() > 1) {
            documents.get(9).setDocumentUrl(workOrder.getUploadImage().getOtherDocs().get(1).getUrl());
            documents.get(9).setDocumentName(workOrder.getUploadImage().getOtherDocs().get(1).getTitle());
        }

        if (workOrder.getUploadImage().getOtherDocs().size() > 2) {
            documents.get(10).setDocumentUrl(workOrder.getUploadImage().getOtherDocs().get(2).getUrl());
            documents.get(10).setDocumentName(workOrder.getUploadImage().getOtherDocs().get(2).getTitle());
        }

        photoUrl = workOrder.getUploadImage().getPaymentReceipt();
        getBinding().setPhotoUrl(photoUrl);
        images.clear();
        images.add(photoUrl);

        mediaAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * For the receipt, all picked files replace images and the first becomes photoUrl; an empty or
     * null list leaves them unchanged. For a document, only the first file is kept. The loop keeps
     * the last row whose id matches, and uses index 0 when none matches.
     */
    private void handleSelectedFiles(ArrayList<String> imageList) {
        if (pendingAction == ACTION_UPLOAD_IMAGES) {
            if (imageList != null && imageList.size() > 0) {
                images.clear();
                images.addAll(imageList);
                mediaAdapter.notifyDataSetChanged();
                photoUrl = imageList.get(0);
                getBinding().setPhotoUrl(photoUrl);
            }

            return;
        }
        int selectedPosition = 0;
        for (int i = 0; i < documents.size(); i++) {
            DocumentUploadModel model = documents.get(i);
            if (model.getDocumentId() == currentDocument.getDocumentId()) {
                currentDocument = documents.get(i);
                selectedPosition = i;
            }
        }
        if (currentDocument != null) {
            currentDocument.setDocumentUrl(imageList.get(0));
            documents.set(selectedPosition, currentDocument);
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * List order fixes the indexes that populateForm writes to, and document id 1, the passport
     * photo, gets its own media type in onMediaAction. Only the last three rows start with
     * empty-string fields instead of nulls.
     */
    private void addDefaultDocuments() {
        documents.add(new DocumentUploadModel(1, "Passport Size Photo", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(2, "Aadhaar Card Front", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(3, "Aadhaar Card Back", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(4, "PAN Card", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(5, "Electricity Bill", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(6, "House Ownership Document", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(7, "Authorization Letter (in case of company)", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(8, "Shadow Report", null, null, false, false, null, 124, null));
        documents.add(new DocumentUploadModel(9, "Other Document 1", "", "", true, false, null, 96, null));
        documents.add(new DocumentUploadModel(10, "Other Document 2", "", "", true, false, null, 96, null));
        documents.add(new DocumentUploadModel(11, "Other Document 3", "", "", true, false, null, 96, null));
    }

    /**
     * The option lists are rebuilt before the select methods run, because both search them.
     * image_limit goes through Integer.parseInt, which throws NumberFormatException on a
     * non-numeric login value. The three limits are written to the default Paper book for use
     * outside this class.
     */
    private void applyWorkOrder(WorkOrderResponse response) {
        getBinding().setWorkOrder(response);
        workOrder = response;
        financialYears.clear();
        paymentMethods.clear();

        ViewUtils.populateOptions(financialYears, workOrder.getFinacialYearArray());
        ViewUtils.populateOptions(paymentMethods, workOrder.getPaymentMethodArray());

        paymentMethodId = workOrder.getPaymentMethod();
        financialYear = workOrder.getFinacialYear();

        Paper.book().write("pdf_limit", workOrder.getWorkOrderUploadPdfLimit());
        Paper.book().write("image_limit", Integer.parseInt(getLoginData().getUploadImageLimit()));
        Paper.book().write("passport_image_limit", workOrder.getWorkOrderUploadImageLimit());

        // Maps -1, 0 and 1 to "-1", "0" and "1"; any other value leaves orderConfirmed as it was.
        int confirmValue = workOrder.getOrderConfirmed();
        if (confirmValue != -1) {
            if (confirmValue != 0) {
                if (confirmValue == 1) {
                    orderConfirmed = "1";
                }
            } else {
                orderConfirmed = "0";
            }
        } else {
            orderConfirmed = "-1";
        }

        selectPaymentMethod();
        selectFinancialYear();
        populateForm();
        resetUIState();
    }

    /**
     * A stored name is matched against the option names; no match clears the id to -1 and the text
     * and name to "". An empty name picks the first option, which throws IndexOutOfBoundsException
     * if the list is empty.
     */
    private void selectFinancialYear() {
        if (!TextUtils.isEmpty(financialYear)) {
            ArrayList<FilterOption> filteredList = new ArrayList<>();
            for (FilterOption option : financialYears) {
                if (TextUtils.equals(option.getName(), getFinancialYear())) {
                    filteredList.add(option);
                }
            }

            financialYearId = !filteredList.isEmpty() ? filteredList.get(0).getId() : -1;
            getBinding().edtFinancialYear.setText(!filteredList.isEmpty() ? filteredList.get(0).getName() : "");
            financialYear = !filteredList.isEmpty() ? filteredList.get(0).getName() : "";
        } else {
            financialYearId = financialYears.get(0).getId();
            getBinding().edtFinancialYear.setText(financialYears.get(0).getName());
            financialYear = financialYears.get(0).getName();
        }
    }

    /**
     * An id above -1 is looked up among the options, and an unmatched id becomes -1 with empty
     * text; -1 takes the first option. Either way, the advance flags are then refreshed for the
     * resulting method, using true only when its id is 3.
     */
    private void selectPaymentMethod() {
        boolean needsPaymentDetails;
        if (paymentMethodId > -1) {
            ArrayList<FilterOption> filteredList = new ArrayList<>();
            for (FilterOption option : paymentMethods) {
                if (option.getId() == getPaymentMethodId()) {
                    filteredList.add(option);
                }
            }

            paymentMethodId = !filteredList.isEmpty() ? filteredList.get(0).getId() : -1;
            getBinding().edtPaymentMethod.setText(!filteredList.isEmpty() ? filteredList.get(0).getName() : "");
            needsPaymentDetails = !filteredList.isEmpty() && filteredList.get(0).getId() == 3;
        } else {
            paymentMethodId = paymentMethods.get(0).getId();
            getBinding().edtPaymentMethod.setText(paymentMethods.get(0).getName());
            needsPaymentDetails = paymentMethods.get(0).getId() == 3;
        }
        updateAdvanceButtons(needsPaymentDetails);
    }

    private void resetUIState() {

    }

    /**
     * A lookup that finds nothing is not cached, so the next call searches the layout again.
     */
    public View getCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            } else {
                viewCache.put(id, view);
            }
        }
        return view;
    }


    /**
     * pendingAction is set before the dialog so that the picked files land in the receipt images
     * rather than a document row.
     */
    public final void openPaymentReceipt() {
        pendingAction = ACTION_UPLOAD_IMAGES;
        showMediaSourceDialog(1, "workOrder", true);
    }

    /**
     * The picker listener is registered before setupViews so that picks made from the built screen
     * reach this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        setupViews();
    }


    public ActivityWorkOrderBinding getBinding() {
        return binding;
    }

    /**
     * This overload adds nothing and defers to the interface's default behaviour.
     */
    @Override
    public void onMediaAction(int position, int id, boolean checkEditPermission, int type) {
        MediaCallback.super.onMediaAction(position, id, checkEditPermission, type);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        handleSelectedFiles(imageList);
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        handleSelectedFiles(documentList);
    }

    public DocumentUploadAdapter getDocumentAdapter() {
        return adapter;
    }

    /**
     * Id 0 removes or previews a receipt image, 1 picks a file for the row, 2 clears its URL, and
     * 3 views it; every other id is ignored. Picking and clearing need canEdit or canManage, while
     * viewing does not. Document id 1 uses the passport media type and passes false as the
     * dialog's last argument.
     */
    @Override
    public void onMediaAction(int position, int id, boolean checkEditPermission) {
        currentDocument = documents.get(position);
        switch (id) {
            case 0:
                removeImage(position, id, checkEditPermission);
                return;
            case 1:
                if (accessState.canEdit() || accessState.canManage()) {
                    pendingAction = ACTION_UPLOAD_PASSPORT_IMAGE;
                    showMediaSourceDialog(1, currentDocument.getDocumentId() == 1 ? "workOrder_passport_photo" : "workOrder", currentDocument.getDocumentId() != 1);
                } else {
                    ViewUtils.showAccessDenied(WorkOrderActivity.this);
                }
                return;
            case 2:
                if (accessState.canEdit() || accessState.canManage()) {
                    if (currentDocument != null) {
                        currentDocument.setDocumentUrl("");
                        documents.set(position, currentDocument);
                        getDocumentAdapter().notifyItemChanged(position);
                    }
                } else {
                    ViewUtils.showAccessDenied(WorkOrderActivity.this);
                }
                return;
            case 3:
                if (currentDocument != null) {
                    String documentUrl = currentDocument.getDocumentUrl();
                    // The .pdf check is case-sensitive, so a ".PDF" URL goes to the image preview
                    // instead.
                    if (StringsKt.endsWith(documentUrl, ".pdf", false)) {
                        openPdf(documentUrl);
                        return;
                    }
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(documentUrl);
                    showImagePreview(0, imageList);
                }
                return;
            default:
                return;
        }
    }

    public final String getFinancialYear() {
        return financialYear;
    }

    public final int getPaymentMethodId() {
        return paymentMethodId;
    }

    public final void setBinding(ActivityWorkOrderBinding binding) {
        this.binding = binding;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    /**
     * The picker callbacks set the financial year id and name through separate calls, so the two
     * stay in step only when both are called.
     */
    public final void setFinancialYearId(int financialYearId) {
        this.financialYearId = financialYearId;
    }

    public final void setFinancialYear(String financialYear) {
        this.financialYear = financialYear;
    }

    public final void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public final void setDocumentAdapter(DocumentUploadAdapter adapter) {
        this.adapter = adapter;
    }
}

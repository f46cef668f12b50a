/*
 * Runs a loan application screen for one project: it reads the project id from the launching
 * intent, asks the shared ProjectsViewModel for the saved loan details, and fills the form, the
 * eligibility status, the link message and nine document slots from the response. Each slot is an
 * ArrayList of strings shown by its own MediaAdapter2, and the slot number 1 to 9 ties together
 * the add button, pendingMediaType, the picker callbacks and onMediaAction. Tapping an add button
 * records the slot and opens the media source dialog, and the picker result then replaces that
 * slot's list. Submit validates the fields and sends them with the first local (non-http) entry of
 * each slot; a success flag or an "ok" status message triggers a fresh load that rewrites the
 * form.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter2;
import activity.BaseActivity;
import app.databinding.ListLayoutBinding;
import app.viewmodel.ProjectsViewModel;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import ids.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.listener.AreaSelectionListener;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import app.util.ViewUtils;

/**
 * Implements four listener interfaces so the base class, the picker and the adapters can call back
 * into this screen. Only onImagesSelected, onDocumentsSelected and the four-argument onMediaAction
 * do any work; the other callbacks are empty.
 */
public final class SolarLoanActivity extends BaseActivity implements ImagePickerListener, AreaSelectionListener, MediaCallback, ItemActionListener {
    /**
     * Maps a view id to the view found for it, filled lazily by findViewCached. Only ids that
     * resolved to a view are stored, so the map never holds null values.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Assigned once in setupViews. Every getBinder call before that throws, so onCreate must run
     * setupViews before any observer or click handler can fire.
     */
    public ListLayoutBinding mBinder;
    /**
     * Each of the nine adapters is built over the matching arrMedia list object itself, not a
     * copy. Changing a list and then calling the adapter's notifyDataSetChanged is how the screen
     * redraws a slot.
     */
    public MediaAdapter2 mediaAdapterForAadharCard;
    public MediaAdapter2 mediaAdapterForPanCard;
    public MediaAdapter2 mediaAdapterForElectricityBill;
    public MediaAdapter2 mediaAdapterForProjectProposal;
    public MediaAdapter2 mediaAdapterForBankStatement;
    public MediaAdapter2 mediaAdapterForDiscomLetter;
    public MediaAdapter2 mediaAdapterForPaymentProof;
    public MediaAdapter2 mediaAdapterForCustomerApproved;
    public MediaAdapter2 mediaAdapterForOtherDocument;
    /**
     * The single view model that loads, holds and submits the loan details. Every observer in
     * observeViewModel and both submit paths go through it.
     */
    public ProjectsViewModel projectsViewModel;
    // Document slot (1-9) that the next picked media is stored in
    private int pendingMediaType;

    /**
     * Starts empty and is replaced in setupViews by the "project_id" extra, or stays empty when
     * the extra is missing. An empty id skips the first load in onCreate, but the reload observers
     * and submit still send it as is.
     */
    private String projectId = "";
    /**
     * Each slot list holds either server entries, which start with "http" and come from the loaded
     * details, or local entries from the picker. Submit only ever looks at index 0, so a slot can
     * show several picked items but sends at most one.
     */
    private ArrayList<String> arrMediaForAadharCard = new ArrayList<>();
    private ArrayList<String> arrMediaForPanCard = new ArrayList<>();
    private ArrayList<String> arrMediaForElectricityBill = new ArrayList<>();
    private ArrayList<String> arrMediaForProjectProposal = new ArrayList<>();
    private ArrayList<String> arrMediaForBankStatement = new ArrayList<>();
    private ArrayList<String> arrMediaForDiscomLetter = new ArrayList<>();
    private ArrayList<String> arrMediaForPaymentProof = new ArrayList<>();
    private ArrayList<String> arrMediaForCustomerApproved = new ArrayList<>();
    private ArrayList<String> arrMediaForOtherDocument = new ArrayList<>();
    /**
     * Null until a response carries a link. The clickable span reads this field when it is tapped,
     * not when it is built, so a later response with a new link changes where an existing span
     * leads.
     */
    private String loanUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base setup before any view or view model work below.
        super.onCreate(savedInstanceState);
        // Registers this activity for picker results before the first add button can be tapped, so
        // onImagesSelected and onDocumentsSelected receive them.
        setImagePickerListener(this);
        // Must come before the load and the observers: it creates the binding, reads projectId and
        // creates the view model, and all three are used below.
        setupViews();

        // With no project id there is nothing to load, so the form stays blank until a success
        // flag or an "ok" status triggers a reload.
        if (!projectId.isEmpty()) {
            getProjectsViewModel().loadSolarLoanDetails(projectId);
        }

        // Observers are attached after the first load is requested. LiveData hands an already
        // stored value to a new observer once the activity is started, so a response that arrives
        // early is not lost.
        observeViewModel();
    }

    /**
     * The handler is static and receives the activity explicitly.
     */
    private final View.OnClickListener clickListener = view -> onViewClick(SolarLoanActivity.this, view);

    /**
     * Wires three observers, all scoped to this activity's lifecycle. The details observer fills
     * the screen, and the two others only trigger a reload of those details.
     */
    private void observeViewModel() {

        // A null response skips the text and status updates and then returns at the document check
        // below, leaving the whole screen unchanged.
        getProjectsViewModel().getSolarLoanDetails().observe(this, getLoanSolarResponseModel -> {
            if (getLoanSolarResponseModel != null) {
                Log.d("TAG", "apiObserve: " + getLoanSolarResponseModel);

                // Only 0 and 1 are handled. Any other eligibility value leaves the status icon and
                // text as they were from the layout or the last response.
                switch (getLoanSolarResponseModel.getIsEligible()) {
                    case 0:
                        getBinder().imgStatus.setImageResource(R.drawable.ic_status_open);
                        getBinder().txtStatus.setText("Not Eligible");
                        break;
                    case 1:
                        getBinder().imgStatus.setImageResource(R.drawable.ic_status_close);
                        getBinder().txtStatus.setText("Eligible");
                        break;
                }

                // Stored even when null or empty, so getLoanUrl always reflects the latest
                // response. The message below is only rebuilt when the link has text.
                loanUrl = getLoanSolarResponseModel.getLink();
                Log.d("TAG", "apiObserve: " + loanUrl);

                // Without a link, txtMessage keeps whatever text it had before, including the
                // message built from an earlier response.
                if (loanUrl != null && !loanUrl.isEmpty()) {
                    // Define a clickable span
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Open the loan page in a web view
                            Intent intent = new Intent(view.getContext(), CommonWebViewActivity.class);
                            // The web view screen receives its title under "webview_title" and the
                            // page under "webview_url" in this intent.
                            intent.putExtra("webview_title", getString(R.string.str_title_solar_loan)); // Pass title
                            intent.putExtra("webview_url", loanUrl); // Pass the URL
                            // The intent goes through ViewUtils.launchActivity together with the
                            // target class, false and 0, instead of a direct startActivity call.
                            ViewUtils.launchActivity(SolarLoanActivity.this, CommonWebViewActivity.class, false, intent, 0);
                        }
                    };
                    // Create a SpannableString
                    SpannableString spannableString = new SpannableString("Congratulations, your details for loan have been submitted successfully. Click here to proceed");

                    // Set the color for "Congratulations"
                    ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(ContextCompat.getColor(SolarLoanActivity.this, R.color.green));
                    // Colours characters 0 up to 15, end exclusive, which is exactly the 15
                    // letters of "Congratulations" and leaves the comma uncoloured. Changing the
                    // opening word of the message means changing this end index too.
                    spannableString.setSpan(greenColorSpan, 0, 15, 0);

                    // Set the clickable span for "Click here to proceed"
                    spannableString.setSpan(clickableSpan, spannableString.toString().indexOf("Click here to proceed"), spannableString.toString().indexOf("Click here to proceed") + "Click here to proceed".length(), 0);

                    // Set the color for "Click here to proceed"
                    ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(ContextCompat.getColor(SolarLoanActivity.this, R.color.light_blue));
                    // The phrase starts at index 73 of the 94-character message and runs to index
                    // 94, the end of the text. Both spans depend on this phrase appearing in the
                    // message; if it is edited in only one place, indexOf returns -1 and setSpan
                    // rejects the range.
                    spannableString.setSpan(blueColorSpan, spannableString.toString().indexOf("Click here to proceed"), spannableString.toString().indexOf("Click here to proceed") + "Click here to proceed".length(), 0);

                    // Set the SpannableString to the TextView
                    getBinder().txtMessage.setText(spannableString);
                    // Make TextView clickable
                    getBinder().txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // These fields are overwritten on every response, including the reload after a
                // submit, so any text typed since the last load is replaced by the server values.
                getBinder().edtName.setText(getLoanSolarResponseModel.getName());
                getBinder().edtEmail.setText(getLoanSolarResponseModel.getEmail());
                getBinder().edtMobileNo.setText(getLoanSolarResponseModel.getMobile());
                getBinder().edtCity.setText(getLoanSolarResponseModel.getCity());
                getBinder().edtCity.setText(getLoanSolarResponseModel.getCity());
            }

            // An answer without data (or without its "doc" part) leaves the document slots as they are.
            if (getLoanSolarResponseModel == null || getLoanSolarResponseModel.getDocument() == null) {
                return;
            }
            // A slot is only replaced when the server value is non-null and non-empty. A slot with
            // no server value keeps its locally picked items, while a server value replaces the
            // whole list with that single URL and drops any extra picked items.
            if (getLoanSolarResponseModel.getDocument().getAadhaar() != null && !getLoanSolarResponseModel.getDocument().getAadhaar().isEmpty()) {
                arrMediaForAadharCard.clear();
                arrMediaForAadharCard.add(getLoanSolarResponseModel.getDocument().getAadhaar());
            }
            // Same rule for the PAN slot, slot 2.
            if (getLoanSolarResponseModel.getDocument().getPan() != null && !getLoanSolarResponseModel.getDocument().getPan().isEmpty()) {
                arrMediaForPanCard.clear();
                arrMediaForPanCard.add(getLoanSolarResponseModel.getDocument().getPan());
            }
            // Same rule for the electricity bill slot, slot 3.
            if (getLoanSolarResponseModel.getDocument().getBill() != null && !getLoanSolarResponseModel.getDocument().getBill().isEmpty()) {
                arrMediaForElectricityBill.clear();
                arrMediaForElectricityBill.add(getLoanSolarResponseModel.getDocument().getBill());
            }
            // The dpr document from the server fills the project proposal slot, slot 4.
            if (getLoanSolarResponseModel.getDocument().getDprDoc() != null && !getLoanSolarResponseModel.getDocument().getDprDoc().isEmpty()) {
                arrMediaForProjectProposal.clear();
                arrMediaForProjectProposal.add(getLoanSolarResponseModel.getDocument().getDprDoc());
            }
            // Same rule for the bank statement slot, slot 5.
            if (getLoanSolarResponseModel.getDocument().getBankStatement() != null && !getLoanSolarResponseModel.getDocument().getBankStatement().isEmpty()) {
                arrMediaForBankStatement.clear();
                arrMediaForBankStatement.add(getLoanSolarResponseModel.getDocument().getBankStatement());
            }
            // The sanction letter from the server fills the discom letter slot, slot 6.
            if (getLoanSolarResponseModel.getDocument().getSanctionLetter() != null && !getLoanSolarResponseModel.getDocument().getSanctionLetter().isEmpty()) {
                arrMediaForDiscomLetter.clear();
                arrMediaForDiscomLetter.add(getLoanSolarResponseModel.getDocument().getSanctionLetter());
            }
            // The margin money receipt from the server fills the payment proof slot, slot 7.
            if (getLoanSolarResponseModel.getDocument().getMarginMoneyReceipt() != null && !getLoanSolarResponseModel.getDocument().getMarginMoneyReceipt().isEmpty()) {
                arrMediaForPaymentProof.clear();
                arrMediaForPaymentProof.add(getLoanSolarResponseModel.getDocument().getMarginMoneyReceipt());
            }
            // Pipo from the server fills the customer approved slot, slot 8.
            if (getLoanSolarResponseModel.getDocument().getPipo() != null && !getLoanSolarResponseModel.getDocument().getPipo().isEmpty()) {
                arrMediaForCustomerApproved.clear();
                arrMediaForCustomerApproved.add(getLoanSolarResponseModel.getDocument().getPipo());
            }
            // Piuo from the server fills the other document slot, slot 9.
            if (getLoanSolarResponseModel.getDocument().getPiuo() != null && !getLoanSolarResponseModel.getDocument().getPiuo().isEmpty()) {
                arrMediaForOtherDocument.clear();
                arrMediaForOtherDocument.add(getLoanSolarResponseModel.getDocument().getPiuo());
            }
            // Refreshes all nine adapters, because any subset of the slots may have changed. It
            // also runs when none did.
            notifyAllAdapters();
        });

        // Only the exact status "ok" triggers a reload. Null, empty or any other message is
        // ignored by this observer.
        getProjectsViewModel().getStatusMessage().observe(this, s -> {
            if (!(s == null || s.isEmpty())) {
                if (s.equals("ok")) {
                    Log.d("TAG", "executed:");
                    // Reloads with the current projectId, which can still be empty when the screen
                    // was opened without one.
                    getProjectsViewModel().loadSolarLoanDetails(projectId);
                }
            }
        });

        // A true success flag reloads the details so the form and the slots show what the server
        // now holds.
        getProjectsViewModel().getSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                Log.d("TAG", "executed:");
                getProjectsViewModel().loadSolarLoanDetails(projectId);
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure: name non-empty, then
     * mobile through ViewUtils.isValidMobile, then city non-empty, then email. For the email,
     * non-empty text returns whatever isValidEmail decides, and empty text shows the "enter your
     * email" error. So every field, email included, must be filled for submit to go ahead.
     */
    private boolean validateInputs() {
        // ViewUtils.textOf supplies the field text that every check here reads.
        if (ViewUtils.textOf(getBinder().edtName).isEmpty()) {
            ViewUtils.showError(getBinder().edtName, getString(R.string.error_please_enter_your_full_name));
            return false;
        } else if (!ViewUtils.isValidMobile(getBinder().edtMobileNo, this)) {
            return false;
        } else if (ViewUtils.textOf(getBinder().edtCity).isEmpty()) {
            ViewUtils.showError(getBinder().edtCity, getString(R.string.error_please_enter_city));
            return false;
        } else if (ViewUtils.textOf(getBinder().edtEmail).length() > 0) {
            return ViewUtils.isValidEmail(getBinder().edtEmail, this);

        } else if (ViewUtils.textOf(getBinder().edtEmail).isEmpty()) {
            ViewUtils.showError(getBinder().edtEmail, getString(R.string.error_please_enter_your_email_address));
            return false;
        }
        return true;
    }

    /**
     * Static so the listener lambda passes the activity in explicitly. The nine add buttons only
     * set pendingMediaType and break out to the dialog call at the end. Submit and unknown ids
     * return before it, so they never open the picker.
     */
    private static void onViewClick(final SolarLoanActivity activity, final View view) {
        switch (view.getId()) {
            case R.id.imgAddAadharCard:
                // For example, tapping imgAddAadharCard sets 1, so the next onImagesSelected or
                // onDocumentsSelected writes into arrMediaForAadharCard. The value stays set until
                // another add button is tapped.
                activity.pendingMediaType = 1;
                break;
            case R.id.imgAddPanCard:
                activity.pendingMediaType = 2;
                break;
            case R.id.imgAddElectricityBill:
                activity.pendingMediaType = 3;
                break;
            case R.id.imgProjProposal:
                activity.pendingMediaType = 4;
                break;
            case R.id.imgAddEBankStatement:
                activity.pendingMediaType = 5;
                break;
            case R.id.imgAddDiscomOrGedaLetter:
                activity.pendingMediaType = 6;
                break;
            case R.id.imgPaymentProofOfAdvance:
                activity.pendingMediaType = 7;
                break;
            case R.id.imgCustomerapprovedPiOrPo:
                activity.pendingMediaType = 8;
                break;
            case R.id.imgAddOtherDocuments:
                activity.pendingMediaType = 9;
                break;
            // Submit never opens the media dialog. A failed validation does nothing further here,
            // since validateInputs has already shown its message.
            case R.id.btnSubmit:
                if (activity.validateInputs()) {
                    // Builds the form fields in insertion order. need_loan is always "1" and
                    // project_id is sent even when empty.
                    LinkedHashMap<String, String> maps = new LinkedHashMap<>();
                    maps.put("project_id", activity.projectId);
                    maps.put("name", ViewUtils.textOf(activity.getBinder().edtName));
                    maps.put("email", ViewUtils.textOf(activity.getBinder().edtEmail));
                    maps.put("mobile", ViewUtils.textOf(activity.getBinder().edtMobileNo));
                    maps.put("city", ViewUtils.textOf(activity.getBinder().edtCity));
                    // Fixed flag sent on every submit from this screen.
                    maps.put("need_loan", "1");

                    // Only local files are uploaded; entries that are already URLs are skipped
                    LinkedHashMap<String, String> fileMaps = new LinkedHashMap<>();

                    // Only index 0 of each slot is considered. A first entry starting with "http"
                    // came from the server and is skipped, while a local path is sent under the
                    // key that slot uses; for example, a picked image in slot 1 goes out as
                    // self_attested_aadhaar.
                    if (activity.arrMediaForAadharCard.size() > 0 && !activity.arrMediaForAadharCard.get(0).startsWith("http")) {
                        fileMaps.put("self_attested_aadhaar", activity.arrMediaForAadharCard.get(0));
                    }
                    // Slot 2 is sent as self_attested_pan.
                    if (activity.arrMediaForPanCard.size() > 0 && !activity.arrMediaForPanCard.get(0).startsWith("http")) {
                        fileMaps.put("self_attested_pan", activity.arrMediaForPanCard.get(0));

                    }
                    // Slot 3 is sent as electricity_bill.
                    if (activity.arrMediaForElectricityBill.size() > 0 && !activity.arrMediaForElectricityBill.get(0).startsWith("http")) {
                        fileMaps.put("electricity_bill", activity.arrMediaForElectricityBill.get(0));

                    }
                    // Slot 4 is sent as dpr_doc, the same name the load reads back through
                    // getDprDoc.
                    if (activity.arrMediaForProjectProposal.size() > 0 && !activity.arrMediaForProjectProposal.get(0).startsWith("http")) {
                        fileMaps.put("dpr_doc", activity.arrMediaForProjectProposal.get(0));

                    }
                    // Slot 5 is sent as bank_statement.
                    if (activity.arrMediaForBankStatement.size() > 0 && !activity.arrMediaForBankStatement.get(0).startsWith("http")) {
                        fileMaps.put("bank_statement", activity.arrMediaForBankStatement.get(0));

                    }
                    // Slot 6 is sent as sanction_letter, matching getSanctionLetter on load.
                    if (activity.arrMediaForDiscomLetter.size() > 0 && !activity.arrMediaForDiscomLetter.get(0).startsWith("http")) {
                        fileMaps.put("sanction_letter", activity.arrMediaForDiscomLetter.get(0));
                    }
                    // Slot 7 is sent as margin_money_receipt, matching getMarginMoneyReceipt on
                    // load.
                    if (activity.arrMediaForPaymentProof.size() > 0 && !activity.arrMediaForPaymentProof.get(0).startsWith("http")) {
                        fileMaps.put("margin_money_receipt", activity.arrMediaForPaymentProof.get(0));
                    }
                    // Slots 8 and 9 are sent as PIPO and PIUO, the names read back through getPipo
                    // and getPiuo.
                    if (activity.arrMediaForCustomerApproved.size() > 0 && !activity.arrMediaForCustomerApproved.get(0).startsWith("http")) {
                        fileMaps.put("PIPO", activity.arrMediaForCustomerApproved.get(0));
                    }
                    if (activity.arrMediaForOtherDocument.size() > 0 && !activity.arrMediaForOtherDocument.get(0).startsWith("http")) {
                        fileMaps.put("PIUO", activity.arrMediaForOtherDocument.get(0));
                    }

                    // Picks the call by whether any local file was collected. With every slot
                    // empty or still holding server URLs, only the text fields are sent, through
                    // submitLoanDetails.
                    if (!fileMaps.isEmpty()) {
                        activity.getProjectsViewModel().submitLoanDetailsWithFiles(maps, fileMaps);

                    } else {
                        activity.getProjectsViewModel().submitLoanDetails(maps);
                    }
                }
                // Leaves before the media dialog call below, which belongs only to the add
                // buttons.
                return;
            // Ids other than the ten wired in setupViews are ignored.
            default:
                return;
        }
        // Reached only through a slot case's break, after pendingMediaType has been set, so the
        // picker result knows which list to fill.
        activity.showMediaSourceDialog(1, "", true);
    }

    /**
     * Sets up the binding, toolbar, project id, view model, adapters and click listeners, in that
     * order. Nothing here depends on loaded data.
     */
    private void setupViews() {
        // Inflates the layout and makes it the content view. The binding is stored before any
        // getBinder call below.
        setBinder((ListLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_solar_loan));

        // Looked up through the view cache by ViewIds.toolbar rather than through the binding, and
        // passed to the base class with the title and true.
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.str_title_solar_loan), true);

        // A missing extra becomes "" so later isEmpty checks and the submit map never get null.
        projectId = getIntent().getStringExtra("project_id") != null ? getIntent().getStringExtra("project_id") : "";
        Log.d("TAG", "initializeViews: " + projectId);

        // A ViewModelProvider scoped to this activity returns the same ProjectsViewModel across
        // configuration changes. initRepository is given the activity right after it is obtained.
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);

        // Each adapter gets its slot list, this activity, 0, and the slot number 1 to 9 as its
        // last argument. This is the same numbering that pendingMediaType and onMediaAction use.
        setMediaAdapterForAadharCard(new MediaAdapter2(arrMediaForAadharCard, this, 0, 1));
        getBinder().rvAadharCard.setAdapter(getMediaAdapterForAadharCard());

        // Slot 2, PAN.
        setMediaAdapterForPanCard(new MediaAdapter2(arrMediaForPanCard, this, 0, 2));
        getBinder().rvPanCard.setAdapter(getMediaAdapterForPanCard());

        // Slot 3, electricity bill.
        setMediaAdapterForElectricityBill(new MediaAdapter2(arrMediaForElectricityBill, this, 0, 3));
        getBinder().rvElectricityBill.setAdapter(getMediaAdapterForElectricityBill());

        // Slot 4, project proposal.
        setMediaAdapterForProjectProposal(new MediaAdapter2(arrMediaForProjectProposal, this, 0, 4));
        getBinder().rvProjectProposal.setAdapter(getMediaAdapterForProjectProposal());

        // Slot 5, bank statement.
        setMediaAdapterForBankStatement(new MediaAdapter2(arrMediaForBankStatement, this, 0, 5));
        getBinder().rvBankStatement.setAdapter(getMediaAdapterForBankStatement());

        // Slot 6, discom letter.
        setMediaAdapterForDiscomLetter(new MediaAdapter2(arrMediaForDiscomLetter, this, 0, 6));
        getBinder().rvDiscomLetter.setAdapter(getMediaAdapterForDiscomLetter());

        // Slot 7, payment proof.
        setMediaAdapterForPaymentProof(new MediaAdapter2(arrMediaForPaymentProof, this, 0, 7));
        getBinder().rvPaymentProof.setAdapter(getMediaAdapterForPaymentProof());

        // Slot 8, customer approved.
        setMediaAdapterForCustomerApproved(new MediaAdapter2(arrMediaForCustomerApproved, this, 0, 8));
        getBinder().rvCustomerApproved.setAdapter(getMediaAdapterForCustomerApproved());

        // Slot 9, other documents.
        setMediaAdapterForOtherDocument(new MediaAdapter2(arrMediaForOtherDocument, this, 0, 9));
        getBinder().rvOtherDocuments.setAdapter(getMediaAdapterForOtherDocument());

        // All ten views share one listener, and onViewClick tells them apart by view id. A view
        // added here also needs a case there, or its clicks are ignored.
        getBinder().imgAddAadharCard.setOnClickListener(clickListener);
        getBinder().imgAddPanCard.setOnClickListener(clickListener);
        getBinder().imgAddElectricityBill.setOnClickListener(clickListener);
        getBinder().imgProjProposal.setOnClickListener(clickListener);
        getBinder().imgAddEBankStatement.setOnClickListener(clickListener);
        getBinder().imgAddDiscomOrGedaLetter.setOnClickListener(clickListener);
        getBinder().imgPaymentProofOfAdvance.setOnClickListener(clickListener);
        getBinder().imgCustomerapprovedPiOrPo.setOnClickListener(clickListener);
        getBinder().imgAddOtherDocuments.setOnClickListener(clickListener);
        // Submit is wired last, through the same shared listener.
        getBinder().btnSubmit.setOnClickListener(clickListener);
    }

    /**
     * Calls notifyDataSetChanged on every slot adapter. It is only safe after setupViews, because
     * each getter throws while its adapter is unset.
     */
    private void notifyAllAdapters() {
        getMediaAdapterForAadharCard().notifyDataSetChanged();
        getMediaAdapterForPanCard().notifyDataSetChanged();
        getMediaAdapterForElectricityBill().notifyDataSetChanged();
        getMediaAdapterForProjectProposal().notifyDataSetChanged();
        getMediaAdapterForBankStatement().notifyDataSetChanged();
        getMediaAdapterForDiscomLetter().notifyDataSetChanged();
        getMediaAdapterForPaymentProof().notifyDataSetChanged();
        getMediaAdapterForCustomerApproved().notifyDataSetChanged();
        getMediaAdapterForOtherDocument().notifyDataSetChanged();
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        switch (pendingMediaType) {
            case 1:
                // The empty check runs per case, and an empty list takes the return below instead
                // of the break.
                if (imageList.size() > 0) {
                    arrMediaForAadharCard.clear();
                    arrMediaForAadharCard.addAll(imageList);
                    getMediaAdapterForAadharCard().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 2:
                // Slot 2 follows the same replace-then-notify steps as slot 1.
                if (imageList.size() > 0) {
                    arrMediaForPanCard.clear();
                    arrMediaForPanCard.addAll(imageList);
                    getMediaAdapterForPanCard().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 3:
                // Slot 3, same steps.
                if (imageList.size() > 0) {
                    arrMediaForElectricityBill.clear();
                    arrMediaForElectricityBill.addAll(imageList);
                    getMediaAdapterForElectricityBill().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 4:
                // Slot 4, same steps.
                if (imageList.size() > 0) {
                    arrMediaForProjectProposal.clear();
                    arrMediaForProjectProposal.addAll(imageList);
                    getMediaAdapterForProjectProposal().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 5:
                // Slot 5, same steps.
                if (imageList.size() > 0) {
                    arrMediaForBankStatement.clear();
                    arrMediaForBankStatement.addAll(imageList);
                    getMediaAdapterForBankStatement().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 6:
                // Slot 6, same steps.
                if (imageList.size() > 0) {
                    arrMediaForDiscomLetter.clear();
                    arrMediaForDiscomLetter.addAll(imageList);
                    getMediaAdapterForDiscomLetter().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 7:
                // Slot 7, same steps.
                if (imageList.size() > 0) {
                    arrMediaForPaymentProof.clear();
                    arrMediaForPaymentProof.addAll(imageList);
                    getMediaAdapterForPaymentProof().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 8:
                // Slot 8, same steps.
                if (imageList.size() > 0) {
                    arrMediaForCustomerApproved.clear();
                    arrMediaForCustomerApproved.addAll(imageList);
                    getMediaAdapterForCustomerApproved().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            case 9:
                // Slot 9, same steps.
                if (imageList.size() > 0) {
                    arrMediaForOtherDocument.clear();
                    arrMediaForOtherDocument.addAll(imageList);
                    getMediaAdapterForOtherDocument().notifyDataSetChanged();
                    String firstImage = imageList.get(0);
                    break;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        switch (pendingMediaType) {
            case 1:
                // Clearing before addAll makes the slot hold exactly this pick rather than adding
                // to earlier items.
                arrMediaForAadharCard.clear();
                arrMediaForAadharCard.addAll(documentList);
                getMediaAdapterForAadharCard().notifyDataSetChanged();
                break;
            case 2:
                arrMediaForPanCard.clear();
                arrMediaForPanCard.addAll(documentList);
                getMediaAdapterForPanCard().notifyDataSetChanged();
                break;
            case 3:
                arrMediaForElectricityBill.clear();
                arrMediaForElectricityBill.addAll(documentList);
                getMediaAdapterForElectricityBill().notifyDataSetChanged();
                break;
            case 4:
                arrMediaForProjectProposal.clear();
                arrMediaForProjectProposal.addAll(documentList);
                getMediaAdapterForProjectProposal().notifyDataSetChanged();
                break;
            case 5:
                arrMediaForBankStatement.clear();
                arrMediaForBankStatement.addAll(documentList);
                getMediaAdapterForBankStatement().notifyDataSetChanged();
                break;
            case 6:
                arrMediaForDiscomLetter.clear();
                arrMediaForDiscomLetter.addAll(documentList);
                getMediaAdapterForDiscomLetter().notifyDataSetChanged();
                break;
            case 7:
                arrMediaForPaymentProof.clear();
                arrMediaForPaymentProof.addAll(documentList);
                getMediaAdapterForPaymentProof().notifyDataSetChanged();
                break;
            case 8:
                arrMediaForCustomerApproved.clear();
                arrMediaForCustomerApproved.addAll(documentList);
                getMediaAdapterForCustomerApproved().notifyDataSetChanged();
                break;
            case 9:
                arrMediaForOtherDocument.clear();
                arrMediaForOtherDocument.addAll(documentList);
                getMediaAdapterForOtherDocument().notifyDataSetChanged();
                break;
        }
    }

    /**
     * Returns the cached view for resId, or looks it up and caches it. A null result is returned
     * without being cached, so a missing id is looked up again on every call.
     */
    public View findViewCached(int resId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            if (view == null) {
                return null;
            }
            cache.put(resId, view);
        }
        return view;
    }

    /**
     * Required by one of the implemented interfaces; this screen does not use it.
     */
    @Override
    public void onLastItemBound(int position) {
        // No-op
    }

    /**
     * Required by ItemActionListener; this screen does not react to moves.
     */
    @Override
    public void onItemAction(int fromPosition, int toPosition, int type) {
        // No-op
    }

    /**
     * Required by ItemActionListener; item actions with a media type are ignored.
     */
    @Override
    public void onItemAction(int position, int mediaType) {
        // No-op
    }

    /**
     * The overload without a slot number is ignored; adapter actions are handled by the
     * four-argument version below.
     */
    @Override
    public void onMediaAction(int position, int action, boolean isRemove) {
        // No-op
    }

    /**
     * Acts on one item of the slot given by mediaType: remove it when isRemove is true, otherwise
     * preview it. The entry at position must exist, since mediaList.get throws for an out-of-range
     * index. Slot numbers outside 1 to 9 do nothing.
     */
    @Override
    public void onMediaAction(int position, int action, boolean isRemove, int mediaType) {
        switch (mediaType) {
            case 1:
                // Guards only the empty list. A non-empty list still needs position to be less
                // than its size.
                if (arrMediaForAadharCard.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForAadharCard;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        // Removes the item and redraws the slot. If index 0 is removed, the next
                        // item becomes the one submit looks at.
                        mediaList.remove(position);
                        getMediaAdapterForAadharCard().notifyDataSetChanged();
                        return;
                    } else {
                        // The suffix test is case-sensitive, so "bill.pdf" opens as a PDF while
                        // "bill.PDF" goes to the image preview. Entries that are URLs are treated
                        // the same way as local paths.
                        if (!arrMediaForAadharCard.get(position).endsWith(".pdf")) {
                            // The preview gets the position and the whole slot list, not just the
                            // tapped entry.
                            showImagePreview(position, arrMediaForAadharCard);
                            return;
                        }
                        String pdfPath = arrMediaForAadharCard.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 2 follows the same remove-or-preview steps as slot 1.
            case 2:
                if (arrMediaForPanCard.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForPanCard;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForPanCard().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForPanCard.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForPanCard);
                            return;
                        }
                        String pdfPath = arrMediaForPanCard.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 3, same steps.
            case 3:
                if (arrMediaForElectricityBill.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForElectricityBill;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForElectricityBill().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForElectricityBill.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForElectricityBill);
                            return;
                        }
                        String pdfPath = arrMediaForElectricityBill.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 4, same steps.
            case 4:
                if (arrMediaForProjectProposal.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForProjectProposal;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForProjectProposal().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForProjectProposal.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForProjectProposal);
                            return;
                        }
                        String pdfPath = arrMediaForProjectProposal.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 5, same steps.
            case 5:
                if (arrMediaForBankStatement.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForBankStatement;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForBankStatement().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForBankStatement.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForBankStatement);
                            return;
                        }
                        String pdfPath = arrMediaForBankStatement.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 6, same steps.
            case 6:
                if (arrMediaForDiscomLetter.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForDiscomLetter;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForDiscomLetter().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForDiscomLetter.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForDiscomLetter);
                            return;
                        }
                        String pdfPath = arrMediaForDiscomLetter.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 7, same steps.
            case 7:
                if (arrMediaForPaymentProof.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForPaymentProof;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForPaymentProof().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForPaymentProof.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForPaymentProof);
                            return;
                        }
                        String pdfPath = arrMediaForPaymentProof.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 8, same steps.
            case 8:
                if (arrMediaForCustomerApproved.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForCustomerApproved;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForCustomerApproved().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForCustomerApproved.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForCustomerApproved);
                            return;
                        }
                        String pdfPath = arrMediaForCustomerApproved.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
            // Slot 9, same steps.
            case 9:
                if (arrMediaForOtherDocument.size() > 0) {
                    ArrayList<String> mediaList = arrMediaForOtherDocument;
                    String media = mediaList.get(position);
                    if (isRemove) {
                        mediaList.remove(position);
                        getMediaAdapterForOtherDocument().notifyDataSetChanged();
                        return;
                    } else {
                        if (!arrMediaForOtherDocument.get(position).endsWith(".pdf")) {
                            showImagePreview(position, arrMediaForOtherDocument);
                            return;
                        }
                        String pdfPath = arrMediaForOtherDocument.get(position);
                        openPdf(pdfPath);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Returns null before any response with a link, and afterwards the latest link, which may be
     * null or empty.
     */
    public final String getLoanUrl() {
        return loanUrl;
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming mBinder when it
     * is still null. The return null after the throw is never reached.
     */
    public final ListLayoutBinding getBinder() {
        ListLayoutBinding listLayoutBinding = mBinder;
        if (listLayoutBinding != null) {
            return listLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * Called from setupViews. Replacing the binding later would leave the listeners and adapters
     * attached to the old views.
     */
    public final void setBinder(ListLayoutBinding listLayoutBinding) {
        mBinder = listLayoutBinding;
    }

    /**
     * Same pattern as getBinder: returns the slot 1 adapter, or throws if setupViews has not
     * created it yet.
     */
    public final MediaAdapter2 getMediaAdapterForAadharCard() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForAadharCard;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForAadharCard");
        return null;
    }

    /**
     * Only setupViews calls this. Swapping in a new adapter here does not attach it to
     * rvAadharCard.
     */
    public final void setMediaAdapterForAadharCard(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForAadharCard = mediaAdapter2;
    }

    /**
     * Slot 2 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForPanCard() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForPanCard;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForPanCard");
        return null;
    }

    public final void setMediaAdapterForPanCard(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForPanCard = mediaAdapter2;
    }

    /**
     * Slot 3 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForElectricityBill() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForElectricityBill;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForElectricityBill");
        return null;
    }

    public final void setMediaAdapterForElectricityBill(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForElectricityBill = mediaAdapter2;
    }

    /**
     * Slot 4 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForProjectProposal() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForProjectProposal;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForProjectProposal");
        return null;
    }

    public final void setMediaAdapterForProjectProposal(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForProjectProposal = mediaAdapter2;
    }

    /**
     * Slot 5 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForBankStatement() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForBankStatement;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForBankStatement");
        return null;
    }

    public final void setMediaAdapterForBankStatement(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForBankStatement = mediaAdapter2;
    }

    /**
     * Slot 6 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForDiscomLetter() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForDiscomLetter;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForDiscomLetter");
        return null;
    }

    public final void setMediaAdapterForDiscomLetter(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForDiscomLetter = mediaAdapter2;
    }

    /**
     * Slot 7 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForPaymentProof() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForPaymentProof;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForPaymentProof");
        return null;
    }

    public final void setMediaAdapterForPaymentProof(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForPaymentProof = mediaAdapter2;
    }

    /**
     * Slot 8 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForCustomerApproved() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForCustomerApproved;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForCustomerApproved");
        return null;
    }

    public final void setMediaAdapterForCustomerApproved(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForCustomerApproved = mediaAdapter2;
    }

    /**
     * Slot 9 adapter, with the same throw when unset.
     */
    public final MediaAdapter2 getMediaAdapterForOtherDocument() {
        MediaAdapter2 mediaAdapter2 = mediaAdapterForOtherDocument;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForOtherDocument");
        return null;
    }

    public final void setMediaAdapterForOtherDocument(MediaAdapter2 mediaAdapter2) {
        mediaAdapterForOtherDocument = mediaAdapter2;
    }

    /**
     * Returns the view model, or throws naming projectsViewModel. Any call before setupViews,
     * including loads from onCreate, would fail here.
     */
    public final ProjectsViewModel getProjectsViewModel() {
        ProjectsViewModel viewModel = projectsViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        return null;
    }

    /**
     * Set once in setupViews. Observers registered in observeViewModel stay on the instance that
     * was current at that time.
     */
    public final void setProjectsViewModel(ProjectsViewModel viewModel) {
        projectsViewModel = viewModel;
    }
}

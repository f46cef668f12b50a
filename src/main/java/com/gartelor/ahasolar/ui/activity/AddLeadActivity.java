/*
 * Drives a lead form that collects customer, location, technical, source, status, branch and
 * dealer data plus attached files, then posts it through LeadViewModel. onCreate reads the intent
 * extras and then calls setupViews, which binds the layout, builds the adapters and starts the
 * LiveData requests. When the dropdown lists arrive, onFilterListLoaded fills the option lists,
 * sets the defaults, and can prefill the form from a passed enquiry. Only after that does it
 * request the stored lead when a leadId was passed, so onLeadLoaded can match ids against lists
 * that are already filled. Picked values live in int fields where -1 means nothing chosen. One
 * click listener dispatches on view id, and mediaPickType tells the picker callbacks which
 * attachment list to fill.
 */
package com.gartelor.ahasolar.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CategoryAdapter;
import app.adapter.LeadNoteAdapter;
import app.adapter.MediaAdapter;
import app.adapter.MediaAdapter2;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.RegistrationFormBinding;
import dialog.SelectionDialog;
import app.model2.EnquiryItem;
import app.model2.FilterOption;
import extensions.CommonExtensionKt;
import app.util.AppHelper;
import ids.ViewIds;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;
import app.model.LeadResponse;
import app.app.model.LeadModel;
import app.model3.LeadDropDownResponse;
import app.model3.ProceedToLeadResponse;
import app.model3.SelectableItem;
import app.viewmodel.LeadViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The adapters built in setupViews are constructed with this activity as their callback, and
 * onCreate registers it as the image picker listener, so the override methods near the end receive
 * category taps, attachment taps and picker results.
 */
public final class AddLeadActivity extends BaseActivity implements MediaCallback, ItemActionListener, ImagePickerListener {
    /**
     * Each of these option lists is filled in place by onFilterListLoaded through replaceItems.
     * The SelectionDialog pickers show them, and the prefill code looks up names by matching an id
     * against them.
     */
    private ArrayList<FilterOption> sourceOptions = new ArrayList<>();
    private ArrayList<SelectableItem> categoryItems = new ArrayList<>();
    private ArrayList<FilterOption> projectTypeOptions = new ArrayList<>();
    private ArrayList<FilterOption> referenceOptions = new ArrayList<>();
    private ArrayList<FilterOption> branchOptions = new ArrayList<>();
    private ArrayList<FilterOption> dealerOptions = new ArrayList<>();
    private ArrayList<FilterOption> statusOptions = new ArrayList<>();
    /**
     * Set only by onOwnershipChanged. validateForm demands an email address only when this flag is
     * set and the logged-in user is a dealer.
     */
    private boolean emailRequired;
    /**
     * Read from the isFromSolarEnquiry extra. It makes onFilterListLoaded prefill from
     * enquiryItem, and it lets onLeadSaved take the enquiry-conversion exit.
     */
    private boolean fromSolarEnquiry;
    /**
     * The selection ids use -1 for nothing picked. validateForm rejects any value at or below -1
     * for category, project type, source, status, branch and state. On submit, category, branch
     * and dealer go out as an empty string when -1, but project type, state, district and taluka
     * are sent as the text -1.
     */
    private int projectTypeId = -1;
    private int categoryId = -1;
    private int sourceId = -1;
    /**
     * This holds a position in statusOptions, not an option id, because btnSubmit, validateForm
     * and onLeadSaved all read statusOptions.get(statusIndex).
     */
    private int statusIndex = -1;
    private int branchId = -1;
    private int dealerId = -1;
    /**
     * Expansion flags for the collapsible sections, flipped by the header clicks in onViewClick.
     * customerDetailsExpanded starts true further down, so that section opens expanded.
     */
    private boolean technicalDetailsExpanded;
    private boolean leadDetailsExpanded;
    /**
     * General attachments. An entry that starts with http is already on the server, and any other
     * entry is a local path that btnSubmit uploads. The add button refuses to open the picker once
     * two entries are present.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    /**
     * One list per single-document slot: Aadhaar, PAN, electricity bill, project proposal and bank
     * statement, matching funcType and mediaPickType values 1 to 5. Picker results replace the
     * contents, and btnSubmit sends only the first entry of each.
     */
    private ArrayList<String> aadharList = new ArrayList<>();
    private ArrayList<String> panList = new ArrayList<>();
    private ArrayList<String> electricityList = new ArrayList<>();
    private ArrayList<String> projectProposalList = new ArrayList<>();
    private ArrayList<String> bankStatementList = new ArrayList<>();
    /**
     * Area unit code: the feet toggle sets 2002 and the meter toggle sets 2001. The enquiry and
     * lead loaders fall back to 2001 when their area type is empty or a dash.
     */
    private String areaUnit = "2002";
    /**
     * Coordinates are kept as text and sent as they are. They are overwritten by the map result,
     * the enquiry prefill or the loaded lead, whichever arrives last.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Filled only from the map screen's locationBundle and sent on submit as city, state,
     * state_short_name, postal_code and country.
     */
    private String city = "";
    private String stateName = "";
    private String stateCode = "";
    private String postalCode = "";
    private String country = "";
    /**
     * Starts as an empty EnquiryItem so that the source picker callback and btnSubmit can read it
     * when no enquiryItem extra was passed. readIntentExtras replaces it when the extra is
     * present.
     */
    private EnquiryItem enquiryItem = new EnquiryItem();
    /**
     * A placeholder lead built from zero and null values until onLeadLoaded replaces it. Its
     * leadDoc list supplies the server document ids that onMediaAction uses for deletion.
     */
    private LeadModel leadDetail = new LeadModel(0, 0, 0, 0, null, 0, null, null, null, null, null, null, null, null,
            null, null, null, null, null, 0.0, 0.0, null, null, null, 0.0, 0.0, 0.0, 0.0, 0, null, null, null, null,
            null, 0, 0.0, 0.0, null, null, 0, false, null, null, 0, null, 0, 0.0, 0, null, 0, 0, 0, 0, 0.0, null, 0,
            null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, 0,
            null, null, null, null, null, -1, -1, 131071, null);
    private boolean customerDetailsExpanded = true;
    /**
     * An empty string means absent. A non-empty leadId loads the stored lead after the dropdowns,
     * adds id to the submitted params and is sent as lead_id in the mobile check. A non-empty
     * enquiryId triggers the proceed-to-lead document load.
     */
    private String leadId = "";
    private String enquiryId = "";
    /**
     * Location ids form a cascade. Choosing a state resets district and taluka to -1, and choosing
     * a district resets taluka to -1.
     */
    private int stateId = -1;
    private int districtId = -1;
    private int talukaId = -1;
    /**
     * stateOptions is replaced with the list object delivered by fetchStates. districtOptions and
     * talukaOptions are replaced by their loaders and cleared in place when a parent selection
     * changes.
     */
    private ArrayList<FilterOption> districtOptions = new ArrayList<>();
    private ArrayList<FilterOption> stateOptions = new ArrayList<>();
    private ArrayList<FilterOption> talukaOptions = new ArrayList<>();
    /**
     * Created in setupViews. Every observer registered on it uses this activity as the lifecycle
     * owner.
     */
    private LeadViewModel leadViewModel;
    /**
     * The binding and adapters are public and are read through getters that throw when they are
     * still unset, so they must be assigned in setupViews before any getter runs.
     */
    public RegistrationFormBinding binding;
    public CategoryAdapter categoryAdapter;
    public MediaAdapter mediaAdapter;
    public MediaAdapter2 aadharCardAdapter;
    public MediaAdapter2 panCardAdapter;
    public MediaAdapter2 electricityBillAdapter;
    public MediaAdapter2 projectProposalAdapter;
    public MediaAdapter2 bankStatementAdapter;
    /**
     * Set by the attachment buttons before the picker opens. 0 means the general list and 1 to 5
     * mean the single-document lists. onImagesSelected and onDocumentsSelected use it to decide
     * which list receives the result.
     */
    private int mediaPickType;
    /**
     * Cache for _$_findCachedViewById, keyed by view id, so each view is looked up with
     * findViewById once.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * One listener shared by every clickable field and button. It is built in the constructor and
     * forwards to onViewClick with the view.
     */
    private final View.OnClickListener onClickListener;

    static {
        new Companion(null);
    }

    /**
     * The lambda captures this activity so the static helper onViewClick can reach its fields.
     * Each other lambda in the class follows the same pattern.
     */
    public AddLeadActivity() {
        AddLeadActivity activity = this;
        onClickListener = view -> onViewClick(activity, view);
    }

    /**
     * setupViews binds the layout first, because every later step goes through getBinding. It
     * starts the dropdown and state requests before building the adapters, which is safe because
     * LiveData delivers to an observer only once its owner is at least started, and setupViews
     * runs inside onCreate. So fillFormFromEnquiry and onLeadLoaded always find the category and
     * media adapters already set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final void setupViews() {
        // Inflate the layout using DataBinding
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_add_lead);
        setBinding((RegistrationFormBinding) contentView);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Customer Lead", true);
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);
        AddLeadActivity activity = this;
        // The dropdown response goes to onFilterListLoaded. That method also starts the
        // stored-lead request, so the lead always arrives after the option lists it is matched
        // against.
        leadViewModel.fetchRandomLeadInfo().observe(this, response -> onFilterListLoaded(activity, response));
        leadViewModel.fetchStates().observe(this, stateList -> onStatesLoaded(activity, stateList));

        // Prepare category items
        categoryItems.add(new SelectableItem(3001, "Residential", R.drawable.ic_cat_residential, false));
        categoryItems.add(new SelectableItem(3002, "Industrial", R.drawable.ic_cat_industrial, false));
        categoryItems.add(new SelectableItem(3003, "Commercial", R.drawable.ic_cat_commercial, false));
        categoryItems.add(new SelectableItem(3004, "Government", R.drawable.ic_cat_goverment, false));
        categoryItems.add(new SelectableItem(3005, "Agriculture", R.drawable.ic_cat_agriculture, false));

        // Set default category to Residential
        for (SelectableItem item : categoryItems) {
            // Exactly one item ends up selected, and categoryId becomes 3001, so a fresh form
            // passes the category check in validateForm.
            item.setSelected(item.getItemId() == 3001);
            if (item.isSelected()) {
                setCategoryId(item.getItemId());
            }
        }

        setCategoryAdapter(new CategoryAdapter(categoryItems, this));
        getBinding().rvCategory.setHasFixedSize(true);
        getBinding().rvCategory.setAdapter(getCategoryAdapter());
        setMediaAdapter(new MediaAdapter(mediaList, this, 1001));
        getBinding().rvMedia.setAdapter(getMediaAdapter());
        // The isMediaEmpty binding flag is recomputed after every change to mediaList. The same
        // expression is repeated wherever the list changes.
        getBinding().setIsMediaEmpty(mediaList == null || mediaList.isEmpty());
        getBinding().setIsEnhancement(Boolean.FALSE);
        getBinding().setShowReason(Boolean.FALSE);
        getBinding().setShowDealer(Boolean.FALSE);
        // The last constructor argument, 1 to 5, is the funcType that MediaAdapter2 passes back to
        // the four-argument onMediaAction, which uses it to pick the list to act on.
        setAadharCardAdapter(new MediaAdapter2(aadharList, this, 0, 1));
        getBinding().rvAadharCard.setAdapter(getAadharCardAdapter());
        setPanCardAdapter(new MediaAdapter2(panList, this, 0, 2));
        getBinding().rvPanCard.setAdapter(getPanCardAdapter());
        setElectricityBillAdapter(new MediaAdapter2(electricityList, this, 0, 3));
        getBinding().rvElectricityBill.setAdapter(getElectricityBillAdapter());
        setProjectProposalAdapter(new MediaAdapter2(projectProposalList, this, 0, 4));
        getBinding().rvProjectProposal.setAdapter(getProjectProposalAdapter());
        setBankStatementAdapter(new MediaAdapter2(bankStatementList, this, 0, 5));
        getBinding().rvBankStatement.setAdapter(getBankStatementAdapter());
        // The enhancement listener keeps the isEnhancement binding flag in step with the Yes
        // button whenever the group changes, including changes made by code.
        getBinding().rgEnhancement.setOnCheckedChangeListener(
                (group, checkedId) -> onEnhancementChanged(activity, group, checkedId));
        // If enquiryId exists, load proceed-to-lead data
        if (enquiryId.length() > 0) {
            // The documents already attached to the enquiry are added to the single-document lists
            // by onProceedToLeadLoaded.
            leadViewModel.loadProceedToLead(enquiryId).observe(this, response -> onProceedToLeadLoaded(activity, response));
        }
        // Click listeners
        getBinding().llAddDocument.setOnClickListener(onClickListener);
        getBinding().imgAddAadharCard.setOnClickListener(onClickListener);
        getBinding().imgAddPanCard.setOnClickListener(onClickListener);
        getBinding().imgAddElectricityBill.setOnClickListener(onClickListener);
        getBinding().imgProjProposal.setOnClickListener(onClickListener);
        getBinding().imgAddEBankStatement.setOnClickListener(onClickListener);
        getBinding().edtProjectType.setOnClickListener(onClickListener);
        getBinding().edtSource.setOnClickListener(onClickListener);
        getBinding().edtStatus.setOnClickListener(onClickListener);
        getBinding().edtBranch.setOnClickListener(onClickListener);
        getBinding().edtDealer.setOnClickListener(onClickListener);
        getBinding().txtAreaInMeter.setOnClickListener(onClickListener);
        getBinding().txtAreaInFeet.setOnClickListener(onClickListener);
        getBinding().btnSubmit.setOnClickListener(onClickListener);
        getBinding().llTechnicalDetails.setOnClickListener(onClickListener);
        getBinding().llCustomerDetails.setOnClickListener(onClickListener);
        getBinding().llLeadDetails.setOnClickListener(onClickListener);
        getBinding().edtState.setOnClickListener(onClickListener);
        getBinding().edtDistrict.setOnClickListener(onClickListener);
        getBinding().edtTaluka.setOnClickListener(onClickListener);
        // This listener also fires when code calls setChecked, as fillFormFromEnquiry and
        // onLeadLoaded do. Choosing No therefore clears all five single-document lists.
        getBinding().rgOwnership.setOnCheckedChangeListener(
                (group, checkedId) -> onOwnershipChanged(activity, group, checkedId));
        // The logged-in user's name comes from getLoginData on the base activity.
        getBinding().txtUserName.setText(getLoginData().getName());
        getBinding().setIsCustomerDetailsExpanded(customerDetailsExpanded);
        // The address end icon opens the map screen. Its result is handled in onActivityResult by
        // result code 1001 and the locationBundle extra.
        getBinding().tilAddress.setEndIconOnClickListener(view -> onAddressIconClick(activity, view));
        getBinding().tilMobileNo.setEndIconOnClickListener(view -> onMobileIconClick(activity, view));
        // The duplicate check runs only when the mobile field loses focus, and only if it then
        // holds exactly 10 characters.
        getBinding().edtClientMobileNo.setOnFocusChangeListener(
                (view, hasFocus) -> onMobileFocusChange(activity, view, hasFocus));
    }

    /**
     * This must run before setupViews, because setupViews reads enquiryId to decide whether to
     * load the proceed-to-lead data. onCreate calls the two in that order.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra becomes an empty string, which the rest of the class treats as no
            // lead.
            this.leadId = getIntent().getStringExtra("leadId") != null ? String.valueOf(getIntent().getStringExtra("leadId")) : "";
            this.enquiryId = getIntent().getStringExtra("enquiryId") != null ? String.valueOf(getIntent().getStringExtra("enquiryId")) : "";
            Log.d("TAG", "getIntentData: " + this.enquiryId);
            this.fromSolarEnquiry = getIntent().getBooleanExtra("isFromSolarEnquiry", false);
            // The default EnquiryItem is replaced only when a parcelable extra is present, so
            // enquiryItem is never set to null here.
            if (getIntent().getParcelableExtra("enquiryItem") != null) {
                setEnquiryItem((EnquiryItem) getIntent().getParcelableExtra("enquiryItem"));
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when called before setBinding. Every getBinding
     * call must therefore come after the first line of setupViews.
     */
    public final RegistrationFormBinding getBinding() {
        RegistrationFormBinding registrationFormBinding = this.binding;
        if (registrationFormBinding != null) {
            return registrationFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinding(RegistrationFormBinding registrationFormBinding) {
        this.binding = registrationFormBinding;
    }

    public final int getProjectTypeId() {
        return this.projectTypeId;
    }

    public final void setProjectTypeId(int i) {
        this.projectTypeId = i;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Each adapter getter below follows the same rule: it throws if its setter has not run yet,
     * and all the setters run in setupViews.
     */
    public final CategoryAdapter getCategoryAdapter() {
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter != null) {
            return categoryAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setCategoryAdapter(CategoryAdapter categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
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
        this.mediaAdapter = mediaAdapter;
    }

    public final MediaAdapter2 getAadharCardAdapter() {
        MediaAdapter2 mediaAdapter2 = this.aadharCardAdapter;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForAadharCard");
        return null;
    }

    public final void setAadharCardAdapter(MediaAdapter2 mediaAdapter2) {
        this.aadharCardAdapter = mediaAdapter2;
    }

    public final MediaAdapter2 getPanCardAdapter() {
        MediaAdapter2 mediaAdapter2 = this.panCardAdapter;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForPanCard");
        return null;
    }

    public final void setPanCardAdapter(MediaAdapter2 mediaAdapter2) {
        this.panCardAdapter = mediaAdapter2;
    }

    public final MediaAdapter2 getElectricityBillAdapter() {
        MediaAdapter2 mediaAdapter2 = this.electricityBillAdapter;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForElectricityBill");
        return null;
    }

    public final void setElectricityBillAdapter(MediaAdapter2 mediaAdapter2) {
        this.electricityBillAdapter = mediaAdapter2;
    }

    public final MediaAdapter2 getProjectProposalAdapter() {
        MediaAdapter2 mediaAdapter2 = this.projectProposalAdapter;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForProjectProposal");
        return null;
    }

    public final void setProjectProposalAdapter(MediaAdapter2 mediaAdapter2) {
        this.projectProposalAdapter = mediaAdapter2;
    }

    public final MediaAdapter2 getBankStatementAdapter() {
        MediaAdapter2 mediaAdapter2 = this.bankStatementAdapter;
        if (mediaAdapter2 != null) {
            return mediaAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapterForBankStatement");
        return null;
    }

    public final void setBankStatementAdapter(MediaAdapter2 mediaAdapter2) {
        this.bankStatementAdapter = mediaAdapter2;
    }

    /**
     * Returns the live list, not a copy. onLeadLoaded appends the server document names to it
     * directly.
     */
    public final ArrayList<String> getMediaList() {
        return this.mediaList;
    }

    /**
     * Refreshes the five single-document lists after a loader has appended server files to them.
     */
    private final void notifyAllAdapters() {
        getAadharCardAdapter().notifyDataSetChanged();
        getPanCardAdapter().notifyDataSetChanged();
        getElectricityBillAdapter().notifyDataSetChanged();
        getProjectProposalAdapter().notifyDataSetChanged();
        getBankStatementAdapter().notifyDataSetChanged();
    }

    /**
     * Request code 1 is matched in onActivityResult and 101 in onRequestPermissionsResult.
     */
    private final void pickContact() {
        // When the permission is already granted, the contact picker opens at once. Otherwise the
        // system prompt appears, and onRequestPermissionsResult calls this method again on a
        // grant, which then takes the first branch.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS"}, 101);
        }
    }

    /**
     * onActivityResult handles three cases: a contact pick (request code 1), a map result (result
     * code 1001 carrying a locationBundle) and result code 1002, which closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled contact pick leaves the mobile field untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                data.getData();
            }
            if (data != null) {
                // Read the phone number of the picked contact
                String phoneNumber = sanitizePhoneNumber(getPhoneFromContactUri(data));
                Log.d("TAG", "onActivityResult:" + phoneNumber);
                getBinding().edtClientMobileNo.setText(phoneNumber);
            }
        }
        if (resultCode == 1001 && data != null) {
            if (data.getBundleExtra("locationBundle") != null) {
                Bundle locationBundle = data.getBundleExtra("locationBundle");
                getBinding().edtAddress.setText(locationBundle.getString("address"));
                this.latitude = String.valueOf(locationBundle.getDouble("latitude"));
                this.longitude = String.valueOf(locationBundle.getDouble("longitude"));
                // String.valueOf on a missing bundle entry yields the four-letter text null, which
                // is then stored and submitted as it is. The same holds for stateName, stateCode,
                // postalCode and country.
                this.city = String.valueOf(locationBundle.getString("city"));
                this.stateName = String.valueOf(locationBundle.getString("state"));
                // The state name from the map is matched case-insensitively against stateOptions.
                // On a match the state is selected, the district and taluka selections are reset,
                // and districts are loaded, the same steps the state picker performs.
                if (this.stateName.length() > 0) {
                    // stateOptions comes from fetchStates. If that has not loaded yet, the
                    // loop finds nothing and the state stays as it was.
                    for (FilterOption option : this.stateOptions) {
                        String optionStateName = option.getStateName().toLowerCase(Locale.getDefault());
                        String lowerCase = getStateName().toLowerCase(Locale.getDefault());
                        if (Intrinsics.areEqual(optionStateName, lowerCase)) {
                            setStateId(option.getId());
                            getBinding().edtState.setText(option.getStateName());
                            getDistrictOptions().clear();
                            getTalukaOptions().clear();
                            setDistrictId(-1);
                            setTalukaId(-1);
                            getBinding().edtTaluka.setText("");
                            getBinding().edtDistrict.setText("");
                            getBinding().llDistrict.setVisibility(View.GONE);
                            getBinding().llTaluka.setVisibility(View.GONE);
                            if (getStateId() == -1) {
                                getBinding().llDistrict.setVisibility(View.GONE);
                                getBinding().llTaluka.setVisibility(View.GONE);
                                // This return leaves the method early, skipping the stateCode,
                                // postalCode and country updates and the call to super.
                                return;
                            }
                            loadDistricts();
                        }
                    }
                }
                // These three are read after the state matching, so they are updated only when the
                // loop above did not return.
                this.stateCode = String.valueOf(locationBundle.getString("stateCode"));
                this.postalCode = String.valueOf(locationBundle.getString("postalCode"));
                this.country = String.valueOf(locationBundle.getString("country"));
                locationBundle.getString("address");
            }
        } else if (resultCode == 1002) {
            finish();
        }
        // super runs for every result except the early return inside the state loop.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the picked contact's row to get its _id, then asks queryPhoneNumber for a number. It
     * returns an empty string when there is no URI or no row. try-with-resources skips close on a
     * null cursor, so a null query result does not throw here.
     */
    private final String getPhoneFromContactUri(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        String phoneNumber = "";
        if (uri != null) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex("display_name"));
                    String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                    // If the phone column is null, String.valueOf turns it into the text null, and
                    // sanitizePhoneNumber then strips every letter, leaving an empty mobile field.
                    phoneNumber = String.valueOf(queryPhoneNumber(contactId));
                }
            }
        }
        return phoneNumber;
    }

    /**
     * Looks up the contact's rows in the Phone table and returns data1, the column that holds the
     * number, from the first row only. A contact with several numbers yields whichever row the
     * provider returns first, and a contact with none yields an empty string.
     */
    private final String queryPhoneNumber(String contactId) {
        String phoneNumber = "";
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                "contact_id = ?", new String[]{contactId}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                phoneNumber = cursor.getString(cursor.getColumnIndex("data1"));
            }
        }
        return phoneNumber;
    }

    /**
     * Strips a leading plus sign followed by one to four digits and an optional space, then
     * removes every non-digit. For example, +1 (555) 010-1234 loses +1 and the space, then the
     * brackets and dash, giving 5550101234.
     */
    public final String sanitizePhoneNumber(String phoneNumber) {
        // Drop a leading country code, then keep digits only
        Matcher prefixMatcher = Pattern.compile("^\\+\\d{1,4}\\s?").matcher(phoneNumber);
        if (prefixMatcher.find()) {
            phoneNumber = phoneNumber.substring(prefixMatcher.end());
        }
        return phoneNumber.replaceAll("[^\\d]", "");
    }

    @Override
    public void onLastItemBound(int position) {
    }

    public final void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public final int getStateId() {
        return this.stateId;
    }

    public final int getDistrictId() {
        return this.districtId;
    }

    public final void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public final void setTalukaId(int talukaId) {
        this.talukaId = talukaId;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public final void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * The value stored here is a position in statusOptions, as explained at the field.
     */
    public final void setStatusIndex(int statusIndex) {
        this.statusIndex = statusIndex;
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public final EnquiryItem getEnquiryItem() {
        return this.enquiryItem;
    }

    public final void setEnquiryItem(EnquiryItem enquiryItem) {
        this.enquiryItem = enquiryItem;
    }

    /**
     * Called from onFilterListLoaded after the option lists are filled, so the source name lookup
     * below can resolve. The district and taluka text fields are filled from the enquiry's city
     * and postal code, while their ids come from the enquiry's district and taluka ids.
     */
    private final void fillFormFromEnquiry() {
        if (this.enquiryItem != null) {
            getBinding().edtNameOfTheClient.setText(this.enquiryItem.getName());
            getBinding().edtClientMobileNo.setText(this.enquiryItem.getPhone());
            getBinding().edtClientEmail.setText(this.enquiryItem.getEmail());
            getBinding().edtAddress.setText(this.enquiryItem.getAddress());
            getBinding().edtState.setText(this.enquiryItem.getState());
            getBinding().edtDistrict.setText(this.enquiryItem.getCity());
            getBinding().edtTaluka.setText(this.enquiryItem.getPostalCode());
            // An empty or null id gives -1. A non-numeric id makes Integer.parseInt throw
            // NumberFormatException, and the same holds for the district and taluka parses below.
            this.stateId = (this.enquiryItem.getStateId() != null && this.enquiryItem.getStateId().length() > 0) ? Integer.parseInt(this.enquiryItem.getStateId()) : -1;
            // The district row is shown only for an id that parses to a positive number. Zero or a
            // negative id hides it and stores -1. The taluka block follows the same rule.
            if (this.enquiryItem.getDistrictId() != null && this.enquiryItem.getDistrictId().length() > 0 && Integer.parseInt(this.enquiryItem.getDistrictId()) > 0) {
                this.districtId = Integer.parseInt(this.enquiryItem.getDistrictId());
                getBinding().llDistrict.setVisibility(View.VISIBLE);
            } else {
                this.districtId = -1;
                getBinding().llDistrict.setVisibility(View.GONE);
            }
            if (this.enquiryItem.getTalukaId() != null && this.enquiryItem.getTalukaId().length() > 0 && Integer.parseInt(this.enquiryItem.getTalukaId()) > 0) {
                this.talukaId = Integer.parseInt(this.enquiryItem.getTalukaId());
                getBinding().llTaluka.setVisibility(View.VISIBLE);
            } else {
                this.talukaId = -1;
                getBinding().llTaluka.setVisibility(View.GONE);
            }
            // A single dash from the enquiry means no value and is shown as an empty field.
            getBinding().edtRoofTopArea.setText(Intrinsics.areEqual(this.enquiryItem.getRoofArea(), "-") ? "" : this.enquiryItem.getRoofArea());
            getBinding().edtAvarageMonthlyBill.setText(Intrinsics.areEqual(this.enquiryItem.getMonthlyBill(), "-") ? "" : this.enquiryItem.getMonthlyBill());
            getBinding().edtPVCapacity.setText(String.valueOf(this.enquiryItem.getCapacityKw()));
            this.latitude = this.enquiryItem.getLatitude();
            this.longitude = this.enquiryItem.getLongitude();
            // An area type that is empty or a dash falls back to 2001, which selects the meter
            // toggle below.
            this.areaUnit = (this.enquiryItem.getAreaType().length() > 0 && !Intrinsics.areEqual(this.enquiryItem.getAreaType(), "-")) ? this.enquiryItem.getAreaType() : "2001";
            if (Intrinsics.areEqual(this.areaUnit, "2001")) {
                CommonExtensionKt.setActive(getBinding().txtAreaInMeter, true);
                CommonExtensionKt.setActive(getBinding().txtAreaInFeet, false);
            } else {
                CommonExtensionKt.setActive(getBinding().txtAreaInMeter, false);
                CommonExtensionKt.setActive(getBinding().txtAreaInFeet, true);
            }
            (this.enquiryItem.getOwnership() == 1 ? getBinding().rbOwnershipYes : getBinding().rbOwnershipNo).setChecked(true);
            // A category id of 0 or below leaves the Residential default alone. A positive id with
            // no matching item sets categoryId to -1 and deselects every item, so validateForm
            // then asks for a category.
            int categoryValue = this.enquiryItem.getCategoryId();
            if (categoryValue > 0) {
                ArrayList<SelectableItem> matchingCategories = new ArrayList<>();
                for (SelectableItem categoryItem : this.categoryItems) {
                    if (categoryItem.getItemId() == categoryValue) {
                        matchingCategories.add(categoryItem);
                    }
                }
                this.categoryId = !matchingCategories.isEmpty() ? matchingCategories.get(0).getItemId() : -1;
                for (SelectableItem categoryItem : this.categoryItems) {
                    categoryItem.setSelected(categoryItem.getItemId() == this.categoryId);
                }
                getCategoryAdapter().notifyDataSetChanged();
            }
            // The source id is parsed with parseIntOrZero. If no option has that id, the source
            // field is left blank while sourceId keeps the parsed value.
            String sourceValue = this.enquiryItem.getSourceLead();
            if (sourceValue != null && sourceValue.length() != 0 && !Intrinsics.areEqual(sourceValue, "-")) {
                this.sourceId = CommonExtensionKt.parseIntOrZero(sourceValue);
                ArrayList<FilterOption> matchingSources = new ArrayList<>();
                for (FilterOption option : this.sourceOptions) {
                    if (option.getId() == getSourceId()) {
                        matchingSources.add(option);
                    }
                }
                getBinding().edtSource.setText(!matchingSources.isEmpty() ? matchingSources.get(0).getName() : "");
                // Sources 1, 2 and 7 are the ones that take extra text. btnSubmit sends that text
                // as lead_cold_calling, lead_reference or lead_other respectively.
                if (this.sourceId == 7 || this.sourceId == 2 || this.sourceId == 1) {
                    getBinding().setShowOtherSource(Boolean.TRUE);
                    getBinding().edtOtherSource.setText(this.enquiryItem.getSourceNote());
                }
            }
        }
    }

    /**
     * Runs once the stored lead arrives, which is always after onFilterListLoaded has filled the
     * option lists. It copies the lead's values into the fields, resolves dealer, status and
     * project type against those lists, then disables most customer and technical inputs. It also
     * appends the lead's server files to the media and document lists.
     */
    private static final void onLeadLoaded(AddLeadActivity activity, LeadModel leadModel) {
        if (leadModel != null) {
            activity.getBinding().setLead(leadModel);
            activity.leadDetail = leadModel;
            // The reason field is shown for exactly three status values: archived, not_intrested
            // and not_qualified. btnSubmit and validateForm check the same three.
            activity.getBinding().setShowReason(Intrinsics.areEqual(activity.leadDetail.getStatus(), "archived") || Intrinsics.areEqual(activity.leadDetail.getStatus(), "not_intrested") || Intrinsics.areEqual(activity.leadDetail.getStatus(), "not_qualified"));
            activity.latitude = String.valueOf(leadModel.getLatitude());
            activity.longitude = String.valueOf(leadModel.getLongitude());
            // Each pair of radio buttons is set from one integer field of the lead. A value
            // outside the listed numbers leaves every button in that group unchecked.
            activity.getBinding().rbCommonMeterYes.setChecked(leadModel.getCommonMeter() == 1);
            activity.getBinding().rbCommonMeterNo.setChecked(leadModel.getCommonMeter() == 0);
            activity.getBinding().rbNetwork0.setChecked(leadModel.getNetwork() == 0);
            activity.getBinding().rbNetwork1.setChecked(leadModel.getNetwork() == 1);
            activity.getBinding().rbNetwork2.setChecked(leadModel.getNetwork() == 2);
            // The ownership buttons are set from the lead's loanRequired value. Because the
            // ownership listener fires, a 0 here clears the single-document lists before the
            // lead's own files are added further down.
            activity.getBinding().rbOwnershipYes.setChecked(leadModel.getLoanRequired() == 1);
            activity.getBinding().rbOwnershipNo.setChecked(leadModel.getLoanRequired() == 0);
            activity.getBinding().rbEnhancementYes.setChecked(leadModel.getIsEnhancement() == 1);
            activity.getBinding().rbEnhancementNo.setChecked(leadModel.getIsEnhancement() == 0);
            activity.getBinding().setIsEnhancement(leadModel.getIsEnhancement() == 1);
            activity.branchId = leadModel.getBranchId();
            // The same id rules apply as in fillFormFromEnquiry: empty gives -1, and district or
            // taluka ids at 0 or below hide their rows.
            activity.stateId = (leadModel.getStateId() != null && leadModel.getStateId().length() > 0) ? Integer.parseInt(leadModel.getStateId()) : -1;

            if (leadModel.getDistrictId() != null && leadModel.getDistrictId().length() > 0 && Integer.parseInt(leadModel.getDistrictId()) > 0) {
                activity.districtId = Integer.parseInt(leadModel.getDistrictId());
                activity.getBinding().llDistrict.setVisibility(View.VISIBLE);
            } else {
                activity.districtId = -1;
                activity.getBinding().llDistrict.setVisibility(View.GONE);
            }
            if (leadModel.getTalukaId() != null && leadModel.getTalukaId().length() > 0 && Integer.parseInt(leadModel.getTalukaId()) > 0) {
                activity.talukaId = Integer.parseInt(leadModel.getTalukaId());
                activity.getBinding().llTaluka.setVisibility(View.VISIBLE);
            } else {
                activity.talukaId = -1;
                activity.getBinding().llTaluka.setVisibility(View.GONE);
            }
            // The dealer list is taken from the children of the branch that matches the lead's
            // branchId. The dealer row is shown only when that branch has children, and the lead's
            // dealer is selected when it appears among them.
            for (FilterOption filterOption : activity.branchOptions) {
                if (filterOption.getId() == activity.getBranchId()) {
                    activity.getBinding().setShowDealer(filterOption.getChildren().size() > 0);
                    if (filterOption.getChildren().size() > 0) {
                        activity.getDealerOptions().clear();
                        activity.getDealerOptions().addAll(filterOption.getChildren());
                        for (FilterOption dealerOption : filterOption.getChildren()) {
                            if (dealerOption.getId() == leadModel.getDealerId()) {
                                activity.getBinding().edtDealer.setText(dealerOption.getName());
                                activity.setDealerId(dealerOption.getId());
                            }
                        }
                    }
                }
            }
            // This loop stores the position of the lead's status in statusOptions. It overwrites
            // the default position set in onFilterListLoaded.
            if (leadModel.getStatus().length() > 0) {
                int size = activity.statusOptions.size();
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(activity.statusOptions.get(i).getValue(), leadModel.getStatus())) {
                        activity.statusIndex = i;
                    }
                }
            }
            // Same area fallback as the enquiry prefill: an empty or dash value means 2001, the
            // meter unit.
            activity.areaUnit = (leadModel.getAreaType().length() > 0 && !Intrinsics.areEqual(leadModel.getAreaType(), "-")) ? leadModel.getAreaType() : "2001";

            if (Intrinsics.areEqual(activity.areaUnit, "2001")) {
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInMeter, true);
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInFeet, false);
            } else {
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInMeter, false);
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInFeet, true);
            }
            // The category is taken directly from the lead. If no item has that id, no item is
            // selected but categoryId keeps the value.
            activity.categoryId = leadModel.getCategoryId();
            for (SelectableItem categoryItem : activity.categoryItems) {
                categoryItem.setSelected(categoryItem.getItemId() == activity.categoryId);
            }
            activity.getCategoryAdapter().notifyDataSetChanged();
            // A project type that is not in projectTypeOptions becomes -1 with an empty field, and
            // validateForm then blocks submission.
            activity.projectTypeId = leadModel.getProjectType();
            if (activity.projectTypeId > -1) {
                ArrayList<FilterOption> matchingProjectTypes = new ArrayList<>();
                for (FilterOption option : activity.projectTypeOptions) {
                    if (option.getId() == activity.getProjectTypeId()) {
                        matchingProjectTypes.add(option);
                    }
                }
                activity.projectTypeId = !matchingProjectTypes.isEmpty() ? matchingProjectTypes.get(0).getId() : -1;
                activity.getBinding().edtProjectType.setText(!matchingProjectTypes.isEmpty() ? matchingProjectTypes.get(0).getName() : "");
            }
            activity.sourceId = leadModel.getSourceLead();
            activity.getBinding().edtSource.setText(leadModel.getSourceLeadName());
            activity.getBinding().setShowOtherSource(activity.sourceId == 1 || activity.sourceId == 2 || activity.sourceId == 7);
            // Only the note that belongs to the chosen source is shown. For example, source 2
            // shows leadReference, and any source other than 1, 2 or 7 shows an empty string.
            activity.getBinding().edtOtherSource.setText(activity.sourceId == 1 ? leadModel.getLeadColdCalling() : activity.sourceId == 2 ? leadModel.getLeadReference() : activity.sourceId == 7 ? leadModel.getLeadOther() : "");
            // These inputs are locked once a stored lead is shown. The status, branch, dealer,
            // contact, email and attachment controls stay editable.
            activity.getBinding().edtProjectType.setEnabled(false);
            activity.getBinding().cbOrganization.setEnabled(false);
            activity.getBinding().edtNameOfTheClient.setEnabled(false);
            activity.getBinding().edtAddress.setEnabled(false);
            activity.getBinding().edtState.setEnabled(false);
            activity.getBinding().edtDistrict.setEnabled(false);
            activity.getBinding().edtTaluka.setEnabled(false);
            activity.getBinding().tilAddress.setEnabled(false);
            activity.getBinding().edtRoofTopArea.setEnabled(false);
            activity.getBinding().txtAreaInMeter.setEnabled(false);
            activity.getBinding().txtAreaInFeet.setEnabled(false);
            activity.getBinding().edtAvarageMonthlyBill.setEnabled(false);
            activity.getBinding().edtAvarageEnergyConsumption.setEnabled(false);
            activity.getBinding().edtSource.setEnabled(false);
            activity.getBinding().edtOtherSource.setEnabled(false);
            activity.getBinding().edtContractLoad.setEnabled(false);

            // Server file names are appended to mediaList, not swapped in, so they sit after any
            // local files already picked. Their positions are what onMediaAction later uses to
            // index leadDetail's leadDoc list.
            for (LeadModel.LeadDoc leadDoc : leadModel.getLeadDoc()) {
                activity.getMediaList().add(leadDoc.getFileName());
            }
            activity.getMediaAdapter().notifyDataSetChanged();
            activity.getBinding().setIsMediaEmpty(activity.mediaList == null || activity.mediaList.isEmpty());
            activity.getBinding().rvNotes.setAdapter(new LeadNoteAdapter(leadModel.getAllnotes()));
        }
        // The second null check guards the single-document lists below. Each one gets the lead's
        // file only when the name is non-empty.
        if (leadModel == null) {
            return;
        }
        if (leadModel.getSelfAttestedAadhaar() != null && leadModel.getSelfAttestedAadhaar().length() != 0) {
            activity.aadharList.add(leadModel.getSelfAttestedAadhaar());
        }
        if (leadModel.getSelfAttestedPan() != null && leadModel.getSelfAttestedPan().length() != 0) {
            activity.panList.add(leadModel.getSelfAttestedPan());
        }
        if (leadModel.getElectricityBill() != null && leadModel.getElectricityBill().length() != 0) {
            activity.electricityList.add(leadModel.getElectricityBill());
        }
        if (leadModel.getDprDoc() != null && leadModel.getDprDoc().length() != 0) {
            activity.projectProposalList.add(leadModel.getDprDoc());
        }
        if (leadModel.getBankStatement() != null && leadModel.getBankStatement().length() != 0) {
            activity.bankStatementList.add(leadModel.getBankStatement());
        }
        activity.notifyAllAdapters();
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final ArrayList<FilterOption> getTalukaOptions() {
        return this.talukaOptions;
    }

    public final ArrayList<FilterOption> getDistrictOptions() {
        return this.districtOptions;
    }

    public final ArrayList<FilterOption> getBranchOptions() {
        return this.branchOptions;
    }

    public final ArrayList<FilterOption> getDealerOptions() {
        return this.dealerOptions;
    }

    public final ArrayList<FilterOption> getStatusOptions() {
        return this.statusOptions;
    }

    /**
     * Acts only on a response whose type is ok. The steps run in order: fill every list, apply the
     * enquiry prefill, set the defaults, then request the stored lead, so any lead values override
     * both the defaults and the prefill.
     */
    private static final void onFilterListLoaded(AddLeadActivity activity, LeadDropDownResponse response) {
        if (response.getType() != null && Intrinsics.areEqual(response.getType(), "ok")) {
            CommonExtensionKt.replaceItems(activity.sourceOptions, response.getSourceLead());
            CommonExtensionKt.replaceItems(activity.projectTypeOptions, response.getProjectType());
            CommonExtensionKt.replaceItems(activity.referenceOptions, response.getPriority());
            CommonExtensionKt.replaceItems(activity.branchOptions, response.getBranchList());
            CommonExtensionKt.replaceItems(activity.statusOptions, response.getStatusLead());
            if (activity.fromSolarEnquiry) {
                // The prefill runs before the default source and project type below. Where the
                // default source option exists, it replaces the sourceId that the enquiry set,
                // although the other-source text set by the prefill stays.
                activity.fillFormFromEnquiry();
            }
            // The default status is "still_a_lead". Its position is stored in statusIndex, the
            // field that validateForm and btnSubmit use as a list position.
            if (!activity.statusOptions.isEmpty() && activity.statusOptions.size() > 0) {
                FilterOption found = null;
                for (FilterOption option : activity.statusOptions) {
                    if (Intrinsics.areEqual(option.getValue(), "still_a_lead")) {
                        found = option;
                        break;
                    }
                }
                if (found != null) {
                    activity.setStatusIndex(activity.statusOptions.indexOf(found));
                    CommonExtensionKt.setTextSafe(activity.getBinding().edtStatus, found.getName());
                }
            }
            // The default source is the option whose id equals the response's defaultSourceId. If
            // none matches, sourceId keeps its earlier value.
            if (!activity.sourceOptions.isEmpty() && activity.sourceOptions.size() > 0) {
                FilterOption found = null;
                for (FilterOption option : activity.sourceOptions) {
                    if (option.getId() == response.getDefaultSourceId()) {
                        found = option;
                        break;
                    }
                }
                if (found != null) {
                    activity.setSourceId(found.getId());
                    CommonExtensionKt.setTextSafe(activity.getBinding().edtSource, found.getName());
                    activity.getBinding().setShowOtherSource(activity.getSourceId() == 1 || activity.getSourceId() == 2 || activity.getSourceId() == 7);
                }
            }
            if (!activity.branchOptions.isEmpty() && activity.branchOptions.size() > 0) {
                // The first branch in the list becomes the default, so a fresh form always passes
                // the branch check when at least one branch is returned.
                activity.branchId = activity.branchOptions.get(0).getId();
                CommonExtensionKt.setTextSafe(activity.getBinding().edtBranch, activity.branchOptions.get(0).getName());
            }
            if (!activity.projectTypeOptions.isEmpty() && activity.projectTypeOptions.size() > 0) {
                FilterOption found = null;
                for (FilterOption option : activity.projectTypeOptions) {
                    // The default project type is the option with id 14001, when present.
                    if (option.getId() == 14001) {
                        found = option;
                        break;
                    }
                }
                if (found != null) {
                    activity.setProjectTypeId(found.getId());
                    CommonExtensionKt.setTextSafe(activity.getBinding().edtProjectType, found.getName());
                }
            }
            // For an enquiry, the project type option whose id equals the enquiry item's id
            // replaces the default. Each match is applied in list order, so the last match wins.
            if (activity.fromSolarEnquiry && !activity.projectTypeOptions.isEmpty()) {
                for (FilterOption option : activity.projectTypeOptions) {
                    if (option.getId() == activity.getEnquiryItem().getId()) {
                        activity.setProjectTypeId(option.getId());
                        CommonExtensionKt.setTextSafe(activity.getBinding().edtProjectType, option.getName());
                    }
                }
            }
            // The stored lead is requested only here, so it is never loaded when the dropdown
            // response is missing or not ok.
            if (activity.leadId.length() > 0) {
                activity.leadViewModel.loadLeadById(activity.leadId).observe(activity, lead -> onLeadLoaded(activity, lead));
            }
        }
    }

    private static final void onStatesLoaded(AddLeadActivity activity, ArrayList<FilterOption> stateList) {
        // The delivered list object itself is kept, and the state picker and the map-result
        // matching both read it.
        activity.stateOptions = stateList;
    }

    private static final void onEnhancementChanged(AddLeadActivity activity, RadioGroup radioGroup, int checkedId) {
        activity.getBinding().setIsEnhancement(activity.getBinding().rbEnhancementYes.isChecked());
    }

    /**
     * Yes makes email mandatory only for a dealer login. No turns the requirement off and empties
     * all five single-document lists, discarding both picked files and any server files they held.
     */
    private static final void onOwnershipChanged(AddLeadActivity activity, RadioGroup radioGroup, int checkedId) {
        if (checkedId == activity.getBinding().rbOwnershipYes.getId()) {
            if (activity.getLoginData().isDealer()) {
                activity.emailRequired = true;
            } else {
                activity.emailRequired = false;
            }
            activity.getBinding().setIsEmailRequired(activity.emailRequired);
        } else {
            activity.emailRequired = false;
            activity.getBinding().setIsEmailRequired(activity.emailRequired);
            activity.clearMediaAdapters();
        }
    }

    private static final void onAddressIconClick(AddLeadActivity activity, View view) {
        // The map screen is launched with request code 1001 and an empty intent. Its address comes
        // back through onActivityResult.
        CommonExtensionKt.openActivityForResult(activity, CommonMapActivity.class, 1001, new Intent());
    }

    private static final void onMobileIconClick(AddLeadActivity activity, View view) {
        activity.pickContact();
    }

    private static final void onMobileFocusChange(AddLeadActivity activity, View view, boolean hasFocus) {
        if (!hasFocus) {
            if (CommonExtensionKt.getText(activity.getBinding().edtClientMobileNo).length() == 10) {
                activity.checkMobileNumber(CommonExtensionKt.getText(activity.getBinding().edtClientMobileNo));
            }
        }
    }

    /**
     * Uses the current stateId, so it must be called after setStateId. Each call observes a fresh
     * request, and onDistrictsLoaded replaces districtOptions with the result.
     */
    public final void loadDistricts() {
        AddLeadActivity activity = this;
        leadViewModel.loadDistrictsByState(String.valueOf(this.stateId)).observe(this, districtList -> onDistrictsLoaded(activity, districtList));
    }

    /**
     * Appends each non-empty document file from the enquiry conversion response to its slot list
     * and refreshes the five adapters. A null response changes nothing.
     */
    private static final void onProceedToLeadLoaded(AddLeadActivity activity, ProceedToLeadResponse response) {
        if (response != null) {
            Log.d("TAG", "initializeViews: " + response);
            if (response.getSelfAttestedAadhaar() != null && response.getSelfAttestedAadhaar().length() != 0) {
                activity.aadharList.add(response.getSelfAttestedAadhaar());
            }
            if (response.getSelfAttestedPan() != null && response.getSelfAttestedPan().length() != 0) {
                activity.panList.add(response.getSelfAttestedPan());
            }
            if (response.getElectricityBill() != null && response.getElectricityBill().length() != 0) {
                activity.electricityList.add(response.getElectricityBill());
            }
            if (response.getDprDoc() != null && response.getDprDoc().length() != 0) {
                activity.projectProposalList.add(response.getDprDoc());
            }
            if (response.getBankStatement() != null && response.getBankStatement().length() != 0) {
                activity.bankStatementList.add(response.getBankStatement());
            }
            activity.notifyAllAdapters();
        }
    }

    /**
     * An empty result hides both the district and taluka rows. A non-empty result shows the
     * district row only, and the taluka row waits for a district pick.
     */
    private static final void onDistrictsLoaded(AddLeadActivity activity, ArrayList<FilterOption> districtList) {
        activity.districtOptions = districtList;
        if (districtList.size() > 0) {
            activity.getBinding().llDistrict.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().llTaluka.setVisibility(View.GONE);
            activity.getBinding().llDistrict.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both stateId and districtId. The district picker calls it only when neither is -1.
     */
    public final void loadTalukas() {
        AddLeadActivity activity = this;
        leadViewModel.loadAreas(String.valueOf(this.stateId), String.valueOf(this.districtId)).observe(this, talukaList -> onTalukasLoaded(activity, talukaList));
    }

    private static final void onTalukasLoaded(AddLeadActivity activity, ArrayList<FilterOption> talukaList) {
        activity.talukaOptions = talukaList;
        int size = talukaList.size();
        activity.getBinding().llTaluka.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The picker cases set up the dialog, options, title, current selection and callback, then
     * break to the shared show call at the end. Every other case returns directly.
     */
    private static final void onViewClick(AddLeadActivity activity, View view) {
        SelectionDialog dialog;
        ArrayList<FilterOption> options;
        String title;
        int selectedId;
        DialogCallback callback;
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Nothing is sent unless validateForm passes, which also guarantees statusIndex is
                // at least 0 when it is read below.
                if (activity.validateForm()) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    LinkedHashMap<String, String> files = new LinkedHashMap<>();
                    params.put("category_id", activity.categoryId > -1 ? String.valueOf(activity.categoryId) : "");
                    params.put("project_name", CommonExtensionKt.getText(activity.getBinding().edtNameOfTheClient));
                    params.put("organization", activity.getBinding().cbOrganization.isChecked() ? "1" : "0");
                    params.put("location", CommonExtensionKt.getText(activity.getBinding().edtAddress));
                    params.put("latitude", activity.latitude);
                    params.put("longitude", activity.longitude);
                    params.put("avg_monthly_bill", CommonExtensionKt.getText(activity.getBinding().edtAvarageMonthlyBill));
                    params.put("avg_energy_consum", CommonExtensionKt.getText(activity.getBinding().edtAvarageEnergyConsumption));
                    params.put("contract_load", CommonExtensionKt.getText(activity.getBinding().edtContractLoad));
                    params.put("source_lead", String.valueOf(activity.sourceId));
                    // The other-source text goes to exactly one of three keys, chosen by sourceId.
                    // For example, sourceId 2 with the text neighbour sends
                    // lead_reference=neighbour and empty lead_cold_calling and lead_other.
                    params.put("lead_cold_calling", CommonExtensionKt.getText(activity.getBinding().edtOtherSource).length() > 0 && activity.sourceId == 1
                            ? CommonExtensionKt.getText(activity.getBinding().edtOtherSource) : "");
                    params.put("lead_reference", CommonExtensionKt.getText(activity.getBinding().edtOtherSource).length() > 0 && activity.sourceId == 2
                            ? CommonExtensionKt.getText(activity.getBinding().edtOtherSource) : "");
                    params.put("lead_other", CommonExtensionKt.getText(activity.getBinding().edtOtherSource).length() > 0 && activity.sourceId == 7
                            ? CommonExtensionKt.getText(activity.getBinding().edtOtherSource) : "");
                    params.put("status", activity.statusOptions.get(activity.statusIndex).getValue());
                    String statusValue = activity.statusOptions.get(activity.statusIndex).getValue();
                    // The reason text is sent only for the three closing statuses. For any other
                    // status, status_archived is empty even if the hidden reason field holds text.
                    params.put("status_archived", Intrinsics.areEqual(statusValue, "archived") || Intrinsics.areEqual(statusValue, "not_intrested") || Intrinsics.areEqual(statusValue, "not_qualified")
                            ? CommonExtensionKt.getText(activity.getBinding().edtReason) : "");
                    params.put("area", CommonExtensionKt.getText(activity.getBinding().edtRoofTopArea));
                    params.put("area_type", activity.areaUnit);
                    params.put("new_notes", CommonExtensionKt.getText(activity.getBinding().edtLeadNote));
                    // The user's own coordinates are read from Paper storage under lat and lon,
                    // with an empty default when not stored.
                    params.put("userlat", Paper.book().read("lat", ""));
                    params.put("userlong", Paper.book().read("lon", ""));
                    params.put("contact_no", CommonExtensionKt.getText(activity.getBinding().edtClientMobileNo));
                    params.put("email", CommonExtensionKt.getText(activity.getBinding().edtClientEmail));
                    params.put("branch_id", activity.branchId > -1 ? String.valueOf(activity.branchId) : "");
                    params.put("mobile_no", CommonExtensionKt.getText(activity.getBinding().edtClientAlternateMobileNo));
                    params.put("dealer_id", activity.dealerId > -1 ? String.valueOf(activity.dealerId) : "");
                    params.put("project_type_id", String.valueOf(activity.projectTypeId));
                    params.put("comman_meter", ((AppCompatRadioButton) activity._$_findCachedViewById(ViewIds.rbCommonMeterYes)).isChecked() ? "1" : "0");
                    // Network is 0 when the zero button is checked, 1 when the one button is
                    // checked, and 2 in every other case, including none checked.
                    params.put("network", ((AppCompatRadioButton) activity._$_findCachedViewById(ViewIds.rbNetworkZero)).isChecked() ? "0"
                            : ((AppCompatRadioButton) activity._$_findCachedViewById(ViewIds.rbNetworkOne)).isChecked() ? "1" : "2");
                    params.put("capacity_kw", CommonExtensionKt.getText(activity.getBinding().edtPVCapacity));
                    params.put("loan_required", ((AppCompatRadioButton) activity._$_findCachedViewById(ViewIds.rbLoanRequiredYes)).isChecked() ? "1" : "0");
                    params.put("is_enhancement", ((AppCompatRadioButton) activity._$_findCachedViewById(ViewIds.rbEnhancementYes)).isChecked() ? "1" : "0");
                    String existingCapacity = CommonExtensionKt.getText(activity.getBinding().edtPVCapacityEnhancement);
                    params.put("existing_capacity", existingCapacity.length() == 0 ? "" : existingCapacity);
                    params.put("city", activity.city);
                    params.put("state", activity.stateName);
                    params.put("state_short_name", activity.stateCode);
                    params.put("country", activity.country);
                    params.put("postal_code", activity.postalCode);
                    params.put("state_id", String.valueOf(activity.stateId));
                    params.put("district_id", String.valueOf(activity.districtId));
                    params.put("taluka_id", String.valueOf(activity.talukaId));
                    if (activity.leadId.length() > 0) {
                        params.put("id", activity.leadId);
                    }
                    if (activity.enquiryItem != null && activity.enquiryItem.getInquiryId() > 0) {
                        params.put("inquiry_id", String.valueOf(activity.enquiryItem.getInquiryId()));
                        params.put("is_proceed", "1");
                    }
                    // The key index is the list position, so skipped server entries leave gaps.
                    // For example, a list of an http file followed by a local path sends only
                    // leads_image[1].
                    int size = activity.mediaList.size();
                    for (int i = 0; i < size; i++) {
                        Log.d("medialist1", activity.mediaList.get(i).toString());
                        Log.d("medialist2", String.valueOf(activity.mediaList.size()));
                        Log.d("medialist3", activity.mediaList.toString());
                        String mediaPath = activity.mediaList.get(i);
                        if (mediaPath.length() > 0 && !mediaPath.startsWith("http")) {
                            files.put("leads_image[" + i + "]", mediaPath);
                        }
                    }
                    // For each single-document slot, only the first entry is sent, and only when
                    // it is a local path. An http entry means the server already holds the file.
                    if (activity.aadharList.size() > 0 && !activity.aadharList.get(0).startsWith("http")) {
                        files.put("self_attested_aadhaar", activity.aadharList.get(0));
                    }
                    if (activity.panList.size() > 0 && !activity.panList.get(0).startsWith("http")) {
                        files.put("self_attested_pan", activity.panList.get(0));
                    }
                    if (activity.electricityList.size() > 0 && !activity.electricityList.get(0).startsWith("http")) {
                        files.put("electricity_bill", activity.electricityList.get(0));
                    }
                    if (activity.projectProposalList.size() > 0 && !activity.projectProposalList.get(0).startsWith("http")) {
                        files.put("dpr_doc", activity.projectProposalList.get(0));
                    }
                    if (activity.bankStatementList.size() > 0 && !activity.bankStatementList.get(0).startsWith("http")) {
                        files.put("bank_statement", activity.bankStatementList.get(0));
                    }
                    // The result is passed to onLeadSaved, which decides whether to close the form
                    // or navigate elsewhere.
                    activity.leadViewModel.submitLeadUpdate(params, files).observe(activity, isSuccessful -> onLeadSaved(activity, isSuccessful));
                }
                return;
            case R.id.edtBranch:
                dialog = new SelectionDialog();
                options = activity.branchOptions;
                title = activity.getString(R.string.hint_select_branch);
                selectedId = activity.branchId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        // a branch is picked, not cleared: the dealers follow the branch's position
                        if (position < 0) return;
                        activity.setBranchId(id);
                        activity.getBinding().edtBranch.setText(name);
                        // The dealer list is replaced only when the picked branch has children.
                        // Otherwise the old dealers stay in the list but the row is hidden, and
                        // dealerId is reset to -1 either way.
                        if (activity.getBranchOptions().get(position).getChildren().size() > 0) {
                            activity.getDealerOptions().clear();
                            activity.getDealerOptions().addAll(activity.getBranchOptions().get(position).getChildren());
                        }
                        activity.setDealerId(-1);
                        activity.getBinding().setShowDealer(activity.getBranchOptions().get(position).getChildren().size() > 0);
                    }
                };
                break;
            case R.id.edtDealer:
                dialog = new SelectionDialog();
                options = activity.dealerOptions;
                title = activity.getString(R.string.hint_select_dealer);
                selectedId = activity.dealerId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        // The dealer list comes from the branch chosen last, or from the lead's
                        // branch in onLeadLoaded.
                        activity.setDealerId(id);
                        activity.getBinding().edtDealer.setText(name);
                    }
                };
                break;
            case R.id.edtDistrict:
                dialog = new SelectionDialog();
                options = activity.districtOptions;
                title = activity.getString(R.string.hint_select_district1);
                selectedId = activity.districtId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        // Picking a district discards the taluka selection and its options, then
                        // reloads talukas only when both state and district ids are set.
                        activity.setDistrictId(id);
                        activity.getBinding().edtDistrict.setText(name);
                        activity.getTalukaOptions().clear();
                        activity.setTalukaId(-1);
                        activity.getBinding().edtTaluka.setText("");
                        activity.getBinding().llTaluka.setVisibility(View.GONE);
                        if (activity.getStateId() != -1 && activity.getDistrictId() != -1) {
                            activity.loadTalukas();
                            return;
                        }
                        activity.getBinding().llTaluka.setVisibility(View.GONE);
                    }
                };
                break;
            case R.id.edtProjectType:
                dialog = new SelectionDialog();
                options = activity.projectTypeOptions;
                title = activity.getString(R.string.hint_select_project_type);
                selectedId = activity.projectTypeId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setProjectTypeId(id);
                        activity.getBinding().edtProjectType.setText(name);
                    }
                };
                break;
            case R.id.edtSource:
                dialog = new SelectionDialog();
                options = activity.sourceOptions;
                title = activity.getString(R.string.hint_select_source);
                selectedId = activity.sourceId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setSourceId(id);
                        activity.getBinding().edtSource.setText(name);
                        // Every source pick refills the other-source field with the enquiry's
                        // note, overwriting whatever the user typed there.
                        activity.getBinding().edtOtherSource.setText(activity.getEnquiryItem().getSourceNote());
                        activity.getBinding().setShowOtherSource(activity.getSourceId() == 7 || activity.getSourceId() == 2 || activity.getSourceId() == 1);
                    }
                };
                break;
            case R.id.edtState:
                dialog = new SelectionDialog();
                options = activity.stateOptions;
                title = activity.getString(R.string.hint_select_state);
                selectedId = activity.stateId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        // Picking a state resets the whole cascade below it before loading that
                        // state's districts.
                        activity.setStateId(id);
                        activity.getBinding().edtState.setText(name);
                        activity.getDistrictOptions().clear();
                        activity.getTalukaOptions().clear();
                        activity.setDistrictId(-1);
                        activity.setTalukaId(-1);
                        activity.getBinding().edtTaluka.setText("");
                        activity.getBinding().edtDistrict.setText("");
                        activity.getBinding().llDistrict.setVisibility(View.GONE);
                        activity.getBinding().llTaluka.setVisibility(View.GONE);
                        if (activity.getStateId() == -1) {
                            activity.getBinding().llDistrict.setVisibility(View.GONE);
                            activity.getBinding().llTaluka.setVisibility(View.GONE);
                            return;
                        }
                        activity.loadDistricts();
                    }
                };
                break;
            case R.id.edtStatus:
                dialog = new SelectionDialog();
                options = activity.statusOptions;
                title = activity.getString(R.string.hint_select_status);
                // Unlike the other pickers, the status picker passes a list position as the
                // current selection, matching what statusIndex stores.
                selectedId = activity.statusIndex;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        // The position is kept when the picked id is non-negative, and -1
                        // otherwise. That -1 clears the field, hides the reason field and makes
                        // validateForm ask for a status.
                        activity.setStatusIndex(id > -1 ? position : -1);
                        if (id > -1) {
                            activity.getBinding().edtStatus.setText(name);
                            activity.getBinding().setShowReason(Intrinsics.areEqual(activity.getStatusOptions().get(position).getValue(), "archived")
                                    || Intrinsics.areEqual(activity.getStatusOptions().get(position).getValue(), "not_intrested")
                                    || Intrinsics.areEqual(activity.getStatusOptions().get(position).getValue(), "not_qualified"));
                        } else {
                            activity.getBinding().setShowReason(Boolean.FALSE);
                            activity.getBinding().edtStatus.setText("");
                        }
                    }
                };
                break;
            case R.id.edtTaluka:
                dialog = new SelectionDialog();
                options = activity.talukaOptions;
                title = activity.getString(R.string.hint_select_taluka1);
                selectedId = activity.talukaId;
                callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setTalukaId(id);
                        activity.getBinding().edtTaluka.setText(name);
                    }
                };
                break;
            case R.id.imgAddAadharCard:
                // Each document button records its slot number 1 to 5 before opening the same
                // source dialog, so the picker callbacks fill the right list.
                activity.mediaPickType = 1;
                activity.showMediaSourceDialog(1, "", true);
                return;
            case R.id.imgAddEBankStatement:
                activity.mediaPickType = 5;
                activity.showMediaSourceDialog(1, "", true);
                return;
            case R.id.imgAddElectricityBill:
                activity.mediaPickType = 3;
                activity.showMediaSourceDialog(1, "", true);
                return;
            case R.id.imgAddPanCard:
                activity.mediaPickType = 2;
                activity.showMediaSourceDialog(1, "", true);
                return;
            case R.id.imgProjProposal:
                activity.mediaPickType = 4;
                activity.showMediaSourceDialog(1, "", true);
                return;
            case R.id.llAddDocument:
                activity.mediaPickType = 0;
                // With two general attachments already present, the picker is not opened. With
                // fewer, the picker opens, and onImagesSelected adds everything it returns.
                if (activity.mediaList.size() != 0 && activity.mediaList.size() >= 2) {
                    CommonExtensionKt.showToast(activity, "Maximum two attachments are allowed");
                    return;
                }
                activity.showMediaSourceDialog(1, "", true);
                return;
            case R.id.llCustomerDetails:
                // XOR with true flips the flag, and the binding flag is updated to match.
                activity.customerDetailsExpanded ^= true;
                activity.getBinding().setIsCustomerDetailsExpanded(activity.customerDetailsExpanded);
                return;
            case R.id.llLeadDetails:
                activity.leadDetailsExpanded ^= true;
                activity.getBinding().setIsLeadDetailsExpanded(activity.leadDetailsExpanded);
                return;
            case R.id.llTechnicalDetails:
                activity.technicalDetailsExpanded ^= true;
                activity.getBinding().setIsTechnicalDetailsExpanded(activity.technicalDetailsExpanded);
                return;
            case R.id.txtAreaInFeet:
                // Stores the unit code for submission and switches which toggle looks active.
                activity.areaUnit = "2002";
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInMeter, false);
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInFeet, true);
                return;
            case R.id.txtAreaInMeter:
                activity.areaUnit = "2001";
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInMeter, true);
                CommonExtensionKt.setActive(activity.getBinding().txtAreaInFeet, false);
                return;
            default:
                return;
        }
        // Reached only by the picker cases, which all assign dialog, options, title, selectedId
        // and callback before breaking.
        dialog.setup(activity, options, title, selectedId, callback)
                .show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * On success, a lead converted from an enquiry closes the enquiry list screen by name and
     * opens the lead list. Any other success just closes this form, and a failure keeps the form
     * open for another try.
     */
    private static final void onLeadSaved(AddLeadActivity activity, Boolean isSuccessfull) {
        if (isSuccessfull) {
            if (activity.fromSolarEnquiry && Intrinsics.areEqual(activity.statusOptions.get(activity.statusIndex).getValue(), "convert_enquiry")) {
                AppHelper.INSTANCE.finishActivity("GetSolarEnquiryActivity");
                CommonExtensionKt.navigateTo(activity, LeadListActivity.class, true);
            } else {
                activity.finish();
            }
        }
    }

    /**
     * validateForm checks the fields in a fixed order and stops at the first failure, showing a
     * field error or a toast. District and taluka are not required, but state is.
     */
    private final boolean validateForm() {
        if (CommonExtensionKt.getText(getBinding().edtNameOfTheClient).length() == 0) {
            CommonExtensionKt.showFieldError(getBinding().edtNameOfTheClient, "Please Enter Name of Client");
            return false;
        }
        if (!CommonExtensionKt.validateMobile(getBinding().edtClientMobileNo, this)) {
            return false;
        }
        if (CommonExtensionKt.getText(getBinding().edtClientAlternateMobileNo).length() > 0) {
            if (!CommonExtensionKt.validateMobile(getBinding().edtClientAlternateMobileNo, this)) {
                return false;
            }
        }
        // For a dealer who chose Yes, an empty email fails here. For everyone else, an email is
        // checked only when one was typed, in the last step below.
        if (getLoginData().isDealer() && this.emailRequired) {
            if (CommonExtensionKt.getText(getBinding().edtClientEmail).length() == 0) {
                String message = getString(R.string.error_please_enter_your_email_address);
                CommonExtensionKt.showFieldError(getBinding().edtClientEmail, message);
                return false;
            }
            if (CommonExtensionKt.getText(getBinding().edtClientEmail).length() > 0) {
                if (!CommonExtensionKt.validateEmail(getBinding().edtClientEmail, this)) {
                    return false;
                }
            }
        }
        if (CommonExtensionKt.getText(getBinding().edtAddress).length() == 0) {
            getBinding().edtAddress.setError("Please Enter Address");
            getBinding().edtAddress.requestFocus();
            return false;
        }
        if (this.stateId <= -1) {
            CommonExtensionKt.showToast(this, "Please select State.");
            return false;
        }
        if (CommonExtensionKt.getText(getBinding().edtRoofTopArea).length() == 0) {
            CommonExtensionKt.showFieldError(getBinding().edtRoofTopArea, "Please Enter Roof Top Area");
            return false;
        }
        if (CommonExtensionKt.getText(getBinding().edtAvarageMonthlyBill).length() == 0) {
            CommonExtensionKt.showFieldError(getBinding().edtAvarageMonthlyBill, "Please Enter Average Monthly Bill");
            return false;
        }
        if (CommonExtensionKt.getText(getBinding().edtAvarageEnergyConsumption).length() == 0) {
            CommonExtensionKt.showFieldError(getBinding().edtAvarageEnergyConsumption, "Please Enter Average Energy Consumption");
            return false;
        }
        if (CommonExtensionKt.getText(getBinding().edtContractLoad).length() == 0) {
            CommonExtensionKt.showFieldError(getBinding().edtContractLoad, "Please Enter Contract Load");
            return false;
        }
        if (this.categoryId <= -1) {
            CommonExtensionKt.showToast(this, "Please Select Category.");
            return false;
        }
        if (this.projectTypeId <= -1) {
            CommonExtensionKt.showToast(this, "Please Select Project Type.");
            return false;
        }
        if (this.sourceId <= -1) {
            CommonExtensionKt.showToast(this, "Please Select Source Of Lead.");
            return false;
        }
        if (this.sourceId == 7 || this.sourceId == 2 || this.sourceId == 1) {
            if (CommonExtensionKt.getText(getBinding().edtOtherSource).length() == 0) {
                CommonExtensionKt.showFieldError(getBinding().edtOtherSource, "Please enter Source Of Lead.");
                return false;
            }
        }
        // Must come before the reason check, which reads statusOptions at statusIndex and needs a
        // non-negative index.
        if (this.statusIndex <= -1) {
            CommonExtensionKt.showToast(this, "Please Select Status Of Lead.");
            return false;
        }
        if (Intrinsics.areEqual(this.statusOptions.get(this.statusIndex).getValue(), "archived") || Intrinsics.areEqual(this.statusOptions.get(this.statusIndex).getValue(), "not_intrested") || Intrinsics.areEqual(this.statusOptions.get(this.statusIndex).getValue(), "not_qualified")) {
            if (CommonExtensionKt.getText(getBinding().edtReason).length() == 0) {
                CommonExtensionKt.showFieldError(getBinding().edtReason, "Please enter Reason");
                return false;
            }
        }
        if (this.branchId <= -1) {
            CommonExtensionKt.showToast(this, "Please Select Branch.");
            return false;
        }
        if (CommonExtensionKt.getText(getBinding().edtClientEmail).length() <= 0) {
            return true;
        }
        return CommonExtensionKt.validateEmail(getBinding().edtClientEmail, this);
    }

    /**
     * Hides the existing-customer banner first, so a stale result is not shown while the new check
     * runs. The leadId is sent along with the number.
     */
    private final void checkMobileNumber(String number) {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("mobile", number);
        param.put("lead_id", this.leadId);
        getBinding().llExistingCustomer.setVisibility(View.GONE);
        getBinding().txtCustomerName.setText("");
        AddLeadActivity activity = this;
        leadViewModel.fetchLeadsByRequest(param).observe(this, response -> onMobileChecked(activity, response));
    }

    /**
     * Shows the banner with the response message for every response the request delivers.
     */
    private static final void onMobileChecked(AddLeadActivity activity, LeadResponse response) {
        activity.getBinding().llExistingCustomer.setVisibility(View.VISIBLE);
        activity.getBinding().txtCustomerName.setText(response.getMessage());
    }

    /**
     * Empties the five single-document lists and refreshes each adapter. It is used when ownership
     * is set to No.
     */
    private final void clearMediaAdapters() {
        this.aadharList.clear();
        getAadharCardAdapter().notifyDataSetChanged();
        this.panList.clear();
        getPanCardAdapter().notifyDataSetChanged();
        this.electricityList.clear();
        getElectricityBillAdapter().notifyDataSetChanged();
        this.projectProposalList.clear();
        getProjectProposalAdapter().notifyDataSetChanged();
        this.bankStatementList.clear();
        getBankStatementAdapter().notifyDataSetChanged();
    }

    /**
     * Handles taps on the general attachment list. For removal, an http entry is deleted on the
     * server using the leadDoc id at the same position, and the row is dropped only when the
     * server confirms. A local path is dropped at once. Otherwise the item opens as a PDF when its
     * path ends in .pdf, and as an image preview in every other case.
     */
    @Override
    public void onMediaAction(int position, int imgId, boolean forRemove) {
        if (this.mediaList.size() > 0) {
            String path = this.mediaList.get(position);
            if (forRemove) {
                if (path.startsWith("http")) {
                    AddLeadActivity activity = this;
                    leadViewModel.loadLeadDocumentFlag(String.valueOf(this.leadDetail.getLeadDoc().get(position).getId()))
                            .observe(this, isDeleted -> onLeadDocumentDeleted(activity, position, isDeleted));
                } else {
                    this.mediaList.remove(position);
                    getMediaAdapter().notifyDataSetChanged();
                    getBinding().setIsMediaEmpty(this.mediaList == null || this.mediaList.isEmpty());
                }
            } else {
                if (this.mediaList.get(position).endsWith(".pdf")) {
                    openPdf(this.mediaList.get(position));
                } else {
                    showImagePreview(position, this.mediaList);
                }
            }
        }
    }

    /**
     * Removes the same position from mediaList and from leadDetail's leadDoc list, so the two stay
     * aligned for later deletions.
     */
    private static final void onLeadDocumentDeleted(AddLeadActivity activity, int position, Boolean isDeleted) {
        if (isDeleted) {
            activity.mediaList.remove(position);
            activity.leadDetail.getLeadDoc().remove(position);
            activity.getMediaAdapter().notifyDataSetChanged();
            activity.getBinding().setIsMediaEmpty(activity.mediaList == null || activity.mediaList.isEmpty());
        }
    }

    /**
     * funcType 1 to 5 selects the Aadhaar, PAN, electricity bill, project proposal or bank
     * statement list, the same numbering given to each MediaAdapter2 in setupViews. Removal is
     * local only, with no server call, unlike the general list.
     */
    @Override
    public void onMediaAction(int pos, int imgAction, boolean forRemove, int funcType) {
        if (funcType == 1) {
            if (this.aadharList.size() > 0) {
                if (forRemove) {
                    this.aadharList.remove(pos);
                    getAadharCardAdapter().notifyDataSetChanged();
                    return;
                }
                if (this.aadharList.get(pos).endsWith(".pdf")) {
                    openPdf(this.aadharList.get(pos));
                    return;
                }
                showImagePreview(pos, this.aadharList);
            }
        } else if (funcType == 2) {
            if (this.panList.size() > 0) {
                if (forRemove) {
                    this.panList.remove(pos);
                    getPanCardAdapter().notifyDataSetChanged();
                    return;
                }
                if (this.panList.get(pos).endsWith(".pdf")) {
                    openPdf(this.panList.get(pos));
                    return;
                }
                showImagePreview(pos, this.panList);
            }
        } else if (funcType == 3) {
            if (this.electricityList.size() > 0) {
                if (forRemove) {
                    this.electricityList.remove(pos);
                    getElectricityBillAdapter().notifyDataSetChanged();
                    return;
                }
                if (this.electricityList.get(pos).endsWith(".pdf")) {
                    openPdf(this.electricityList.get(pos));
                    return;
                }
                showImagePreview(pos, this.electricityList);
            }
        } else if (funcType == 4) {
            if (this.projectProposalList.size() > 0) {
                if (forRemove) {
                    this.projectProposalList.remove(pos);
                    getProjectProposalAdapter().notifyDataSetChanged();
                    return;
                }
                if (this.projectProposalList.get(pos).endsWith(".pdf")) {
                    openPdf(this.projectProposalList.get(pos));
                    return;
                }
                showImagePreview(pos, this.projectProposalList);
            }
        } else if (funcType == 5 && this.bankStatementList.size() > 0) {
            if (forRemove) {
                this.bankStatementList.remove(pos);
                getBankStatementAdapter().notifyDataSetChanged();
                return;
            }
            if (this.bankStatementList.get(pos).endsWith(".pdf")) {
                openPdf(this.bankStatementList.get(pos));
                return;
            }
            showImagePreview(pos, this.bankStatementList);
        }
    }

    /**
     * Type 0 appends to the general list, and types 1 to 5 replace the contents of the matching
     * slot list. An empty result leaves every list unchanged.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imagesList) {
        if (this.mediaPickType == 0) {
            if (imagesList.size() > 0) {
                this.mediaList.addAll(imagesList);
                getMediaAdapter().notifyDataSetChanged();
                getBinding().setIsMediaEmpty(this.mediaList == null || this.mediaList.isEmpty());
            }
        } else if (this.mediaPickType == 1) {
            if (imagesList.size() > 0) {
                this.aadharList.clear();
                this.aadharList.addAll(imagesList);
                getAadharCardAdapter().notifyDataSetChanged();
            }
        } else if (this.mediaPickType == 2) {
            if (imagesList.size() > 0) {
                this.panList.clear();
                this.panList.addAll(imagesList);
                getPanCardAdapter().notifyDataSetChanged();
            }
        } else if (this.mediaPickType == 3) {
            if (imagesList.size() > 0) {
                this.electricityList.clear();
                this.electricityList.addAll(imagesList);
                getElectricityBillAdapter().notifyDataSetChanged();
            }
        } else if (this.mediaPickType == 4) {
            if (imagesList.size() > 0) {
                this.projectProposalList.clear();
                this.projectProposalList.addAll(imagesList);
                getProjectProposalAdapter().notifyDataSetChanged();
            }
        } else if (this.mediaPickType == 5 && imagesList.size() > 0) {
            this.bankStatementList.clear();
            this.bankStatementList.addAll(imagesList);
            getBankStatementAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The same routing as onImagesSelected, but without the empty check, so an empty document
     * result clears the chosen slot list.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        if (this.mediaPickType == 0) {
            this.mediaList.addAll(documentList);
            getMediaAdapter().notifyDataSetChanged();
            getBinding().setIsMediaEmpty(this.mediaList == null || this.mediaList.isEmpty());
        } else if (this.mediaPickType == 1) {
            this.aadharList.clear();
            this.aadharList.addAll(documentList);
            getAadharCardAdapter().notifyDataSetChanged();
        } else if (this.mediaPickType == 2) {
            this.panList.clear();
            this.panList.addAll(documentList);
            getPanCardAdapter().notifyDataSetChanged();
        } else if (this.mediaPickType == 3) {
            this.electricityList.clear();
            this.electricityList.addAll(documentList);
            getElectricityBillAdapter().notifyDataSetChanged();
        } else if (this.mediaPickType == 4) {
            this.projectProposalList.clear();
            this.projectProposalList.addAll(documentList);
            getProjectProposalAdapter().notifyDataSetChanged();
        } else if (this.mediaPickType == 5) {
            this.bankStatementList.clear();
            this.bankStatementList.addAll(documentList);
            getBankStatementAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Type 101 marks only the tapped category as selected and stores its id. The position must lie
     * inside categoryItems, since it is used to read the item's id.
     */
    @Override
    public void onItemAction(int position, int type) {
        // Type 101 comes from the category list
        if (type == 101) {
            int size = this.categoryItems.size();
            for (int i = 0; i < size; i++) {
                this.categoryItems.get(i).setSelected(i == position);
            }
            this.categoryId = this.categoryItems.get(position).getItemId();
            getCategoryAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The picker listener is registered first, then the intent extras are read before setupViews,
     * which depends on enquiryId and sets up every observer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        readIntentExtras();
        setupViews();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Request code 101 is the contacts request from pickContact. A grant retries the pick, and a
     * denial or an empty result array shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact();
            } else {
                Toast.makeText(this, "Permission denied. Cannot access contacts without permission.", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Looks a view up in the cache first and falls back to findViewById. Only found views are
     * cached, so an id with no view is searched again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view == null) {
                return null;
            }
            map.put(viewId, view);
        }
        return view;
    }
}

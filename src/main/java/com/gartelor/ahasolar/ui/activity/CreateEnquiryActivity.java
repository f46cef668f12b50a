/*
 * Runs the create-enquiry form. It loads dropdown options, states and customer details through
 * SolarEnquiryViewModel, collects text, picked ids and file paths, validates them, and posts them
 * back through the same view model. The screen finishes when the view model reports the message
 * "ok" or success. Selection dialogs write ids into fields such as sourceId and stateId, and the
 * state, district and taluka pickers cascade: a state pick reloads districts and a district pick
 * reloads talukas. Picked files arrive through picker callbacks and are routed by mediaType, which
 * the click handler sets before opening the picker.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import app.adapter.MediaAdapter;
import app.adapter.MediaAdapter2;
import app.adapter.SingleSelectTagAdapter;

import activity.BaseActivity;

import app.databinding.ProfileFormBinding3;

import dialog.SelectionDialog;

import app.model2.FilterOption;

import app.util.AppHelper;
import app.util.DecimalInputFilter;

import ids.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import app.util.ViewUtils;

import app.viewmodel.SolarEnquiryViewModel;

/**
 * Picked files arrive through the ImagePickerListener callbacks. Taps on media rows arrive through
 * the two onMediaAction overloads, and taps on priority tags arrive through onItemAction.
 */
public final class CreateEnquiryActivity extends BaseActivity implements ImagePickerListener, MediaCallback, ItemActionListener {
    
    public SolarEnquiryViewModel solarEnquiryViewModel;
    public ProfileFormBinding3 mBinder;
    
    /**
     * The dropdown observer refills these option lists. adapterPriority is built on this same
     * priorityList instance, and the observer calls notifyDataSetChanged after refilling it.
     */
    private ArrayList<FilterOption> sourceList = new ArrayList<>();
    private ArrayList<FilterOption> categoryList = new ArrayList<>();
    private ArrayList<FilterOption> projectTypeList = new ArrayList<>();
    private ArrayList<FilterOption> priorityList = new ArrayList<>();
    
    /**
     * These ids start at 0 and change only when a dialog pick or the dropdown observer sets them.
     * They are always posted as strings, so an unpicked source or category goes out as "0".
     */
    private int sourceId = 0;
    private int categoryId = 0;
    private int projectTypeId = 0;
    /**
     * After the dropdown data loads, this becomes 2 if an option with id 2 exists. After that,
     * priority tag taps replace it through onItemAction.
     */
    private int priority = 0;
    /**
     * This is true only when the yes radio is checked and the login data allows solar loan
     * documents. It is posted as "1" or "0".
     */
    private boolean loanRequired = false;
    
    /**
     * Holds the first picked visiting-card path, which is bound into the layout title. It starts
     * empty, so the title starts empty.
     */
    private String photoPath = "";
    
    // Media lists
    private ArrayList<String> visitingCardList = new ArrayList<>();
    /**
     * These five lists each back one MediaAdapter2, with type codes 1 to 5 in this order.
     * visitingCardList backs mediaAdapter and uses code 0. On create, only the first path of each
     * list is sent.
     */
    private ArrayList<String> aadharCardList = new ArrayList<>();
    private ArrayList<String> panCardList = new ArrayList<>();
    private ArrayList<String> electricityBillList = new ArrayList<>();
    private ArrayList<String> projectProposalList = new ArrayList<>();
    private ArrayList<String> bankStatementList = new ArrayList<>();
    
    /**
     * Selects which list the picker callbacks fill. The click handler must set it before
     * showMediaSourceDialog, because the callbacks only read it.
     */
    private int mediaType = 0;
    /**
     * The area text clicks toggle this value, and it is posted unchanged as area_type.
     */
    private String areaType = "2002"; // 2001 for meter, 2002 for feet
    /**
     * Kept as strings so they go straight into the request. "0.0" is posted unless a location
     * result replaced them.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    
    /**
     * Mirrors what was last passed to mBinder.setVisible by the additional-data toggle.
     * validateInputs can force the section visible without updating this flag.
     */
    private boolean showAdditionalData = false;
    
    // ===== Location / Dropdown data =====
    private int stateId = -1;
    /**
     * -1 means nothing is picked, and -1 is what gets posted. Typing in the city resets all three
     * location ids to -1. resetDistrictAndTaluka and loadTalukas reset the levels below the one
     * just picked.
     */
    private int districtId = -1;
    private int talukaId = -1;

    /**
     * The fetch observers reassign these lists rather than refill them. A selection dialog
     * therefore shows whichever list was held when it opened.
     */
    private ArrayList<FilterOption> stateList = new ArrayList<>();
    private ArrayList<FilterOption> districtList = new ArrayList<>();
    private ArrayList<FilterOption> talukaList = new ArrayList<>();

    public SingleSelectTagAdapter adapterPriority;
    public MediaAdapter mediaAdapter;
    public MediaAdapter2 mediaAdapterForAadharCard, mediaAdapterForPanCard, mediaAdapterForElectricityBill, mediaAdapterForProjectProposal, mediaAdapterForBankStatement;
    /**
     * Memo for getViewById, keyed by resource id. It only ever holds views that were found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    /**
     * Registers this activity with BaseActivity as the receiver of picked files, then builds the
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        setupViews();
    }
    
    /**
     * Order matters here. The binding must exist before any observer writes into it.
     * adapterPriority must exist before the dropdown observer runs, because a LiveData that
     * already holds a value delivers it as soon as it is observed.
     */
    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_create_enquiry);
        
        // Looked up through getViewById, so a second lookup of the toolbar comes from viewCache.
        Toolbar toolbar = (Toolbar) getViewById(ViewIds.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.str_title_create_enquiry), true);
        
        // The upload label depends only on whether the stored login session is valid.
        if (AppHelper.INSTANCE.isSessionValid(getLoginData())) {
            mBinder.statusText.setText("Upload Photo");
        } else {
            mBinder.statusText.setText("Upload Visiting Card");
        }
        
        // initRepository is called right after the view model is obtained, before any fetch
        // method, because every observer below starts from that view model.
        solarEnquiryViewModel = new ViewModelProvider(this).get(SolarEnquiryViewModel.class);
        solarEnquiryViewModel.initRepository(this);
        
        // Load states
        solarEnquiryViewModel.fetchStates().observe(this, states -> {
            // The state list is only stored, not shown. It is read when the state dialog opens.
            stateList = states;
        });
        
        // Visiting cards use the separate MediaAdapter, with code 0, bound into the layout. The
        // title starts as the empty photoPath.
        mediaAdapter = new MediaAdapter(visitingCardList, this, 0);
        mBinder.setProfile(mediaAdapter);
        mBinder.setTitle(photoPath);
        // The last constructor argument, 1 to 5, matches the type cases in onMediaAction and the
        // mediaType values set by the click handler.
        mediaAdapterForAadharCard = new MediaAdapter2(aadharCardList, this, 0, 1);
        mBinder.tagList.setAdapter(mediaAdapterForAadharCard);
        mediaAdapterForPanCard = new MediaAdapter2(panCardList, this, 0, 2);
        mBinder.eventList.setAdapter(mediaAdapterForPanCard);
        mediaAdapterForElectricityBill = new MediaAdapter2(electricityBillList, this, 0, 3);
        mBinder.friendList.setAdapter(mediaAdapterForElectricityBill);
        mediaAdapterForProjectProposal = new MediaAdapter2(projectProposalList, this, 0, 4);
        mBinder.settingsList.setAdapter(mediaAdapterForProjectProposal);
        mediaAdapterForBankStatement = new MediaAdapter2(bankStatementList, this, 0, 5);
        mBinder.photoList.setAdapter(mediaAdapterForBankStatement);
        // Priority tag taps come back to onItemAction with the tapped position.
        adapterPriority = new SingleSelectTagAdapter(priorityList, this);
        mBinder.historyList.setAdapter(adapterPriority);
        
        // A null response, or one whose type is not "ok", is ignored, so the option lists keep
        // their previous contents.
        solarEnquiryViewModel.fetchCaptcha().observe(this, dropDownResponse -> {
            if (dropDownResponse != null && dropDownResponse.getType() != null && dropDownResponse.getType().equals("ok")) {
                // Update source list
                ViewUtils.replaceItems(sourceList, dropDownResponse.getSourceLead());
                
                // Update category list
                ViewUtils.replaceItems(categoryList, dropDownResponse.getCategory());
                
                // Update project type list
                ViewUtils.replaceItems(projectTypeList, dropDownResponse.getProjectType());
                
                // Update priority list
                ViewUtils.replaceItems(priorityList, dropDownResponse.getPriority());
                
                // Preselects the option whose id is 2. For example, ids 1, 2 and 3 give priority 2
                // with the second item marked selected. If no id is 2, priority keeps its current
                // value, 0 at first.
                for (int i = 0; i < priorityList.size(); i++) {
                    if (priorityList.get(i).getId() == 2) {
                        priority = priorityList.get(i).getId();
                        priorityList.get(i).setSelected(true);
                    }
                }
                adapterPriority.notifyDataSetChanged();
                // The priority row is shown only when the response's display flag is exactly 1.
                mBinder.llPriority.setVisibility(dropDownResponse.getDisplayPriority() == 1 ? View.VISIBLE : View.GONE);

                // Select first project type by default
                if (!projectTypeList.isEmpty() && projectTypeList.size() >= 1) {
                    // Preselects the first project type. For example, a first option with id 5 and
                    // name "X" sets projectTypeId to 5 and shows "X" in the field.
                    projectTypeId = projectTypeList.get(0).getId();
                    ViewUtils.setTextValue(mBinder.edtProjectType, projectTypeList.get(0).getName());
                }
            }
        });
        solarEnquiryViewModel.getMessage().observe(this, result -> {
            // Null or empty messages are skipped. Only "ok" closes the screen, and any other
            // message does nothing here.
            if (result == null || result.isEmpty()) return;
            if (result.equals("ok")) {
                finish();
            }
        });
        
        solarEnquiryViewModel.getSuccess().observe(this, success -> {
            // A true success value also closes the screen, so either signal from the view model
            // ends the form.
            if (success) finish();
        });
        
        // Both numeric fields accept only what DecimalInputFilter lets through. Each setFilters
        // call replaces any filters already on the field.
        mBinder.edtRoofTopArea.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mBinder.edtMonthly.setFilters(new InputFilter[]{new DecimalInputFilter()});
        
        // All these views share the single clickListener, which dispatches on the clicked view's
        // id.
        mBinder.btnCreate.setOnClickListener(clickListener);
        mBinder.imgAddVisitingCard.setOnClickListener(clickListener);
        mBinder.imgAddAadharCard.setOnClickListener(clickListener);
        mBinder.imgAddPanCard.setOnClickListener(clickListener);
        mBinder.imgAddElectricityBill.setOnClickListener(clickListener);
        mBinder.imgProjProposal.setOnClickListener(clickListener);
        mBinder.imgAddEBankStatement.setOnClickListener(clickListener);
        mBinder.llShowAdditionalData.setOnClickListener(clickListener);
        mBinder.txtAreaInMeter.setOnClickListener(clickListener);
        mBinder.txtAreaInFeet.setOnClickListener(clickListener);
        
        // Dropdown fields
        mBinder.websiteInput.setOnClickListener(clickListener);
        mBinder.emailInput.setOnClickListener(clickListener);
        mBinder.edtProjectType.setOnClickListener(clickListener);
        mBinder.bioInput.setOnClickListener(clickListener);
        mBinder.addressInput.setOnClickListener(clickListener);
        mBinder.taglineInput.setOnClickListener(clickListener);

        // Loan required radio group
        mBinder.rgLoanRequired.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    // Checking the yes radio enables loan documents only when the login data
                    // allows them. Otherwise loanRequired stays false and the document inputs stay
                    // non-editable.
                    if (checkedId == mBinder.maleRadio.getId()) {
                        if (getLoginData().isAllowSolarLoanDocument()) {
                            loanRequired = true;
                        } else {
                            loanRequired = false;
                        }
                        mBinder.setEditable(loanRequired);
                    } else {
                        // Any other choice clears the five document lists, so documents picked
                        // earlier are not sent with the request.
                        loanRequired = false;
                        mBinder.setEditable(loanRequired);
                        clearMediaLists();
                    }
                });

        // Location picker - launches CommonMapActivity
        mBinder.tilAddress.setEndIconOnClickListener(v -> ViewUtils.launchActivityForResult(this, CommonMapActivity.class, 1001, new Intent()));

        // Look up an existing customer by mobile number
        mBinder.edtMobileNo.setOnFocusChangeListener((v, hasFocus) -> {
            // The lookup runs when focus leaves the field and the text is exactly 10 characters. A
            // 10-character number triggers it, and a 5-character one does not.
            if (!hasFocus) {
                if (ViewUtils.getText(mBinder.edtMobileNo).length() == 10) {
                    fetchCustomerByMobile(ViewUtils.getText(mBinder.edtMobileNo));
                }
            }
        });
        
        // Typing a city clears and locks state, district and taluka
        mBinder.edtCity.addTextChangedListener(new TextWatcher() {
            // No work is needed before the change; the reset happens in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any city text locks the state, district and taluka inputs. Clearing the
                // city unlocks them. Either way the three ids return to -1 and their texts are
                // emptied, so a typed city and picked locations never coexist.
                if (s.length() > 0) {
                    mBinder.bioInput.setEnabled(false);
                    mBinder.addressInput.setEnabled(false);
                    mBinder.taglineInput.setEnabled(false);
                    stateId = -1;
                    districtId = -1;
                    talukaId = -1;
                }
                else {
                    mBinder.bioInput.setEnabled(true);
                    mBinder.addressInput.setEnabled(true);
                    mBinder.taglineInput.setEnabled(true);
                    stateId = -1;
                    districtId = -1;
                    talukaId = -1;
                }
                mBinder.bioInput.setText("");
                mBinder.addressInput.setText("");
                mBinder.taglineInput.setText("");
            }

            // No work is needed after the change; onTextChanged has already applied the reset.
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // RequiredFieldWatcher treats index 3 as the city, so the city must stay fourth in this
        // list.
        ArrayList<EditText> list = new ArrayList<>();
        list.add(mBinder.edtName);
        list.add(mBinder.edtMobileNo);
        list.add(mBinder.edtPVCapacity);
        list.add(mBinder.edtCity);
        watchRequiredFields(list, mBinder.btnCreate);
    }
    
    /**
     * Only the five document lists are emptied, and each adapter is notified after its list is
     * cleared. The visiting card is kept.
     */
    private void clearMediaLists() {
        aadharCardList.clear();
        mediaAdapterForAadharCard.notifyDataSetChanged();
        panCardList.clear();
        mediaAdapterForPanCard.notifyDataSetChanged();
        electricityBillList.clear();
        mediaAdapterForElectricityBill.notifyDataSetChanged();
        projectProposalList.clear();
        mediaAdapterForProjectProposal.notifyDataSetChanged();
        bankStatementList.clear();
        mediaAdapterForBankStatement.notifyDataSetChanged();
    }

    /**
     * The details row is hidden and the text cleared before the request. The observer then shows
     * the row with the returned name in errorText.
     */
    private void fetchCustomerByMobile(String mobile) {
        LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        parameters.put("mobile", mobile);
        mBinder.llCustomerDetails.setVisibility(View.GONE);
        mBinder.errorText.setText("");
        solarEnquiryViewModel.fetchDetails(parameters).observe(this, response -> {
            mBinder.llCustomerDetails.setVisibility(View.VISIBLE);
            mBinder.errorText.setText(response.getName());
        });
    }
    
    /**
     * Checks fields in a fixed order and stops at the first failure with an error on that field:
     * name, mobile, PV capacity, city, then email. It returns true when every applicable check
     * passes.
     */
    private boolean validateInputs() {
        if (ViewUtils.getText(mBinder.edtName).length() == 0) {
            ViewUtils.setError(
                    mBinder.edtName,
                    getString(R.string.error_please_enter_your_full_name));
            return false;
        }
        
        if (ViewUtils.validateMobile(mBinder.edtMobileNo, this) == false) return false;
        
        if (ViewUtils.getText(mBinder.edtPVCapacity).length() == 0) {
            ViewUtils.setError(
                    mBinder.edtPVCapacity,
                    getString(R.string.error_please_enter_capacity));
            return false;
        }
        
        // When the city is disabled because a state was picked, an empty city is allowed.
        if (mBinder.edtCity.isEnabled() && ViewUtils.getText(mBinder.edtCity).length() == 0) {
            ViewUtils.setError(
                    mBinder.edtCity, getString(R.string.error_please_enter_city));
            return false;
        }
        
        // An email is required when loan documents are allowed and a loan is required. The
        // additional section is forced visible so the error field can be seen.
        if (getLoginData().isAllowSolarLoanDocument() && loanRequired) {
            if (ViewUtils.getText(mBinder.edtEmail).length() == 0) {
                mBinder.setVisible(true);
                ViewUtils.setError(
                        mBinder.edtEmail,
                        getString(R.string.error_please_enter_your_email_address));
                return false;
            } else if (ViewUtils.getText(mBinder.edtEmail).length() > 0) {
                // A non-empty email in the loan case is judged by ViewUtils.validateEmail.
                mBinder.setVisible(true);
                return ViewUtils.validateEmail(mBinder.edtEmail, this);
            }
        }
        else if (ViewUtils.getText(mBinder.edtEmail).length() > 0) {
            // Outside the loan case, the email is optional and only checked when something was
            // typed.
            return ViewUtils.validateEmail(mBinder.edtEmail, this);
        }
        return true;
    }
    
    /**
     * Handles every click for the form by comparing the view id against each branch in turn. Ids
     * that match no branch do nothing.
     */
    private final View.OnClickListener clickListener = v -> {
        int id = v.getId();
        // The meter and feet toggles set areaType and highlight only the chosen text.
        if (id == R.id.txtAreaInMeter) {
            areaType = "2001";
            ViewUtils.setAreaSelected(mBinder.txtAreaInMeter, true);
            ViewUtils.setAreaSelected(mBinder.txtAreaInFeet, false);
        } else if (id == R.id.txtAreaInFeet) {
            areaType = "2002";
            ViewUtils.setAreaSelected(mBinder.txtAreaInMeter, false);
            ViewUtils.setAreaSelected(mBinder.txtAreaInFeet, true);
        } else if (id == R.id.imgAddVisitingCard) {
            // mediaType is set before the dialog opens so the later picker callback knows which
            // list to fill. Visiting cards pass false as the last dialog argument, and the five
            // document types pass true.
            mediaType = 0;
            showMediaSourceDialog(1, "", false);
        } else if (id == R.id.imgAddAadharCard) {
            mediaType = 1;
            showMediaSourceDialog(1, "", true);
        } else if (id == R.id.imgAddPanCard) {
            mediaType = 2;
            showMediaSourceDialog(1, "", true);
        } else if (id == R.id.imgAddElectricityBill) {
            mediaType = 3;
            showMediaSourceDialog(1, "", true);
        } else if (id == R.id.imgProjProposal) {
            mediaType = 4;
            showMediaSourceDialog(1, "", true);
        } else if (id == R.id.imgAddEBankStatement) {
            mediaType = 5;
            showMediaSourceDialog(1, "", true);
        } else if (id == R.id.btnCreate) {
            // The request is built only after validateInputs passes. LinkedHashMap keeps the
            // parameters in insertion order.
            if (validateInputs()) {
                // The loan flag goes out as the strings "1" or "0".
                String loan = loanRequired ? "1" : "0";
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("s_name", ViewUtils.getText(mBinder.edtName));
                params.put("address", ViewUtils.getText(mBinder.edtAddress));
                params.put("s_mobile", ViewUtils.getText(mBinder.edtMobileNo));
                params.put("pv_capacity", ViewUtils.getText(mBinder.edtPVCapacity));
                params.put("remark", ViewUtils.getText(mBinder.edtRemarks));

                params.put(
                        "city",
                        ViewUtils.getText(mBinder.edtCity));

                params.put(
                        "monthly_bill",
                        ViewUtils.getText(mBinder.edtMonthly));

                params.put(
                        "rooftop_area",
                        ViewUtils.getText(mBinder.edtRoofTopArea));

                params.put("area_type", areaType);

                params.put(
                        "s_mail",
                        ViewUtils.getText(mBinder.edtEmail));

                // Ids are posted even when nothing was picked. For example, an untouched source
                // gives "0" and an unpicked state gives "-1".
                params.put("source", String.valueOf(sourceId));

                params.put(
                        "source_other",
                        ViewUtils.getText(mBinder.edtOtherSource));

                params.put("category_id", String.valueOf(categoryId));
                params.put("project_type", String.valueOf(projectTypeId));
                params.put("priority", String.valueOf(priority));
                params.put("loan_required", loan);
                params.put("latitude", latitude);
                params.put("longitude", longitude);
                params.put("state_id", String.valueOf(stateId));
                params.put("district_id", String.valueOf(districtId));
                params.put("taluka_id", String.valueOf(talukaId));

                // Each non-empty list contributes only its first path, under its own key.
                LinkedHashMap<String, String> filePaths = new LinkedHashMap<>();

                if (visitingCardList.size() > 0) {
                    String arrMedia = visitingCardList.get(0);
                    filePaths.put("visiting_card", arrMedia);
                }

                if (aadharCardList.size() > 0) {
                    String arrMediaForAadharCard = aadharCardList.get(0);
                    filePaths.put("self_attested_aadhaar", arrMediaForAadharCard);
                }

                if (panCardList.size() > 0) {
                    String arrMediaForPanCard = panCardList.get(0);
                    filePaths.put("self_attested_pan", arrMediaForPanCard);
                }

                if (electricityBillList.size() > 0) {
                    String arrMediaForElectricityBill = electricityBillList.get(0);
                    filePaths.put("electricity_bill", arrMediaForElectricityBill);
                }

                if (projectProposalList.size() > 0) {
                    String arrMediaForProjectProposal = projectProposalList.get(0);
                    filePaths.put("dpr_doc", arrMediaForProjectProposal);
                }

                if (bankStatementList.size() > 0) {
                    String arrMediaForBankStatement = bankStatementList.get(0);
                    filePaths.put("bank_statement", arrMediaForBankStatement);
                }

                // With no files the plain postRequest is used. Any file switches to
                // checkApiResult. For example, a lone PAN pick gives filePaths containing only
                // self_attested_pan, which takes the second path.
                if (filePaths.isEmpty()) {
                    solarEnquiryViewModel.postRequest(params);
                } else {
                    solarEnquiryViewModel.checkApiResult(params, filePaths);
                }
            }
        } else if (id == R.id.edtSource) {
            // The dialog opens only after sources have loaded; before that a toast is shown
            // instead. The current sourceId is handed to the dialog.
            if (sourceList.size() > 0) {
                new SelectionDialog().newInstance(this, sourceList, getString(R.string.hint_select_source), sourceId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {}

                    @Override
                    public void onSelected(int pos, int id, String name) {
                        // A source pick clears the other-source text. Ids 1, 2 and 7 show the
                        // other-source field and any other id hides it: id 7 shows it, id 3 hides
                        // it.
                        sourceId = id;
                        mBinder.websiteInput.setText(name);
                        mBinder.edtOtherSource.setText("");
                        if (getSourceId() == 1 || getSourceId() == 2 || getSourceId() == 7) {
                            ViewUtils.showLayout(mBinder.tilOtherSource);
                        } else {
                            ViewUtils.hideLayout(mBinder.tilOtherSource);
                        }
                    }
                }).show(getSupportFragmentManager(), "dialog");
            } else {
                String errorToast = getString(R.string.error_select_source);
                ViewUtils.showToast(this, errorToast, 0, 2, null);
            }
        }
        else if (id == R.id.edtCategory) {
            // Opens only after categories have loaded; otherwise it shows a toast.
            if (categoryList.size() > 0) {
                new SelectionDialog().newInstance(this, categoryList, getString(R.string.hint_select_category), categoryId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {}

                    @Override
                    public void onSelected(int pos, int id, String name) {
                        // Only the category id and the shown name change.
                        categoryId = id;
                        mBinder.emailInput.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            } else {
                String errorToast = getString(R.string.error_select_category);
                ViewUtils.showToast(this, errorToast, 0, 2, null);
            }
        }
        else if (id == R.id.edtProjectType) {
            // Opens only after project types have loaded; otherwise it shows a toast.
            if (projectTypeList.size() > 0) {
                new SelectionDialog().newInstance(this, projectTypeList, getString(R.string.hint_select_project_type), projectTypeId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {}

                    @Override
                    public void onSelected(int pos, int id, String name) {
                        projectTypeId = id;
                        mBinder.edtProjectType.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            } else {
                String errorToast = getString(R.string.error_select_category);
                ViewUtils.showToast(this, errorToast, 0, 2, null);
            }
        }
        else if (id == R.id.llShowAdditionalData) {
            // The new visibility is passed to setVisible before the flag flips. For example, a
            // false flag passes true, then becomes true.
            mBinder.setVisible(!showAdditionalData);
            showAdditionalData = !showAdditionalData;
        }
        else if (id == R.id.edtState) {
            // The state dialog has no emptiness guard and opens with whatever stateList holds.
            new SelectionDialog().newInstance(this, stateList, getString(R.string.hint_select_state), stateId, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {}

                @Override
                public void onSelected(int pos, int id, String name) {
                    // A state pick clears district and taluka choices and fetches the districts
                    // for this state.
                    stateId = id;
                    mBinder.bioInput.setText(name);
                    resetDistrictAndTaluka();
                }
            }).show(getSupportFragmentManager(), "dialog");
        }
        else if (id == R.id.edtDistrict) {
            new SelectionDialog().newInstance(this, districtList, getString(R.string.hint_select_district), districtId, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {}

                @Override
                public void onSelected(int pos, int id, String name) {
                    // A district pick fetches the talukas for the current state and district.
                    districtId = id;
                    mBinder.addressInput.setText(name);
                    loadTalukas();
                }
            }).show(getSupportFragmentManager(), "dialog");
        }
        else if (id == R.id.edtTaluka) {
            new SelectionDialog().newInstance(this, talukaList, getString(R.string.hint_select_taluka), talukaId, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {}

                @Override
                public void onSelected(int pos, int id, String name) {
                    // A taluka is the last level, so the pick only records the id and its text.
                    talukaId = id;
                    mBinder.taglineInput.setText(name);
                }
            }).show(getSupportFragmentManager(), "dialog");
        }
    };
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result whose resultCode is 1001 and whose data carries a locationBundle is used.
        if (resultCode == 1001 && data != null && data.getBundleExtra("locationBundle") != null) {
            Bundle locationBundle = data.getBundleExtra("locationBundle");
            mBinder.edtAddress.setText(locationBundle.getString("address"));
            // The city is written only while enabled, so a state-based address is not wiped by the
            // city watcher.
            if (mBinder.edtCity.isEnabled())
                mBinder.edtCity.setText(locationBundle.getString("city"));
            // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate is posted as
            // "0.0".
            latitude = String.valueOf(locationBundle.getDouble("latitude"));
            longitude = String.valueOf(locationBundle.getDouble("longitude"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Read by the source dialog callback to choose whether the other-source field is shown.
     */
    public int getSourceId() {
        return sourceId;
    }
    
    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
    
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }
    
    /**
     * Read by RequiredFieldWatcher; -1 means no state has been picked.
     */
    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }
    
    /**
     * RequiredFieldWatcher reads this together with getDistrictList to decide whether a district
     * is still missing.
     */
    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }
    
    public void setTalukaId(int talukaId) {
        this.talukaId = talukaId;
    }

    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public void setMediaAdapterForAadharCard(MediaAdapter2 mediaAdapterForAadharCard) {
        this.mediaAdapterForAadharCard = mediaAdapterForAadharCard;
    }

    public void setMediaAdapterForPanCard(MediaAdapter2 mediaAdapterForPanCard) {
        this.mediaAdapterForPanCard = mediaAdapterForPanCard;
    }

    public void setMediaAdapterForElectricityBill(MediaAdapter2 mediaAdapterForElectricityBill) {
        this.mediaAdapterForElectricityBill = mediaAdapterForElectricityBill;
    }

    public void setMediaAdapterForProjectProposal(MediaAdapter2 mediaAdapterForProjectProposal) {
        this.mediaAdapterForProjectProposal = mediaAdapterForProjectProposal;
    }

    public void setMediaAdapterForBankStatement(MediaAdapter2 mediaAdapterForBankStatement) {
        this.mediaAdapterForBankStatement = mediaAdapterForBankStatement;
    }

    public void setAdapterPriority(SingleSelectTagAdapter adapterPriority) {
        this.adapterPriority = adapterPriority;
    }

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public MediaAdapter2 getMediaAdapterForAadharCard() {
        return mediaAdapterForAadharCard;
    }

    public MediaAdapter2 getMediaAdapterForPanCard() {
        return mediaAdapterForPanCard;
    }

    public MediaAdapter2 getMediaAdapterForElectricityBill() {
        return mediaAdapterForElectricityBill;
    }

    public MediaAdapter2 getMediaAdapterForProjectProposal() {
        return mediaAdapterForProjectProposal;
    }

    public MediaAdapter2 getMediaAdapterForBankStatement() {
        return mediaAdapterForBankStatement;
    }

    public SingleSelectTagAdapter getAdapterPriority() {
        return adapterPriority;
    }

    /**
     * Returns whatever list the latest district fetch delivered, so a non-empty list means a
     * district pick is required.
     */
    public ArrayList<FilterOption> getDistrictList() {
        return districtList;
    }

    public void setViewModel(SolarEnquiryViewModel solarEnquiryViewModel) {
        this.solarEnquiryViewModel = solarEnquiryViewModel;
    }

    public SolarEnquiryViewModel getViewModel() {
        return solarEnquiryViewModel;
    }

    public void setBinding(ProfileFormBinding3 binding)  {
        mBinder = binding;
    }

    /**
     * RequiredFieldWatcher uses this to check whether the city field is enabled.
     */
    public ProfileFormBinding3 getBinding() {
        return mBinder;
    }
    
    /**
     * Returns the cached view when present. A failed lookup is not cached, so a missing id calls
     * findViewById again each time.
     */
    public View getViewById(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            if (view != null) {
                viewCache.put(resId, view);
            }
        }
        return view;
    }

    /**
     * Resets the levels below state and hides the district and taluka rows and the create button.
     * It then either unlocks the city when no state is set, or locks the city and fetches
     * districts for the picked state.
     */
    public void resetDistrictAndTaluka() {

        districtList.clear();
        talukaList.clear();
        districtId = -1;
        talukaId = -1;

        mBinder.taglineInput.setText("");
        mBinder.addressInput.setText("");

        mBinder.llDistrict.setVisibility(View.GONE);
        mBinder.llTaluka.setVisibility(View.GONE);
        mBinder.btnCreate.setVisibility(View.GONE);

        if (stateId == -1) {
            mBinder.llDistrict.setVisibility(View.GONE);
            mBinder.llTaluka.setVisibility(View.GONE);
            mBinder.btnCreate.setVisibility(View.GONE);
            // With no state picked, the typed city becomes the location input again.
            mBinder.edtCity.setEnabled(true);
            return;
        }

        mBinder.edtCity.setEnabled(false);

        solarEnquiryViewModel.fetchDistricts(
                String.valueOf(stateId)
        ).observe(this, talukas -> {

            // The list delivered here is the district list for stateId, and it replaces
            // districtList outright.
            districtList = talukas;

            // With districts listed, the create button stays hidden until a district is picked.
            if (districtList.size() > 0)
                mBinder.llDistrict.setVisibility(View.VISIBLE);
            else {
                mBinder.llTaluka.setVisibility(View.GONE);
                mBinder.llDistrict.setVisibility(View.GONE);

                // With no districts, none is required, so the button appears once name, mobile and
                // PV capacity are filled.
                if (
                        ViewUtils.getText(mBinder.edtName).length() > 0
                                && ViewUtils.getText(mBinder.edtMobileNo).length() > 0
                                && ViewUtils.getText(mBinder.edtPVCapacity).length() > 0
                ) {
                    mBinder.btnCreate.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Clears any taluka choice, then requires both a state and a district. A taluka is optional,
     * so the button can show before the fetch returns.
     */
    public void loadTalukas() {

        talukaList.clear();
        talukaId = -1;
        mBinder.taglineInput.setText("");

        mBinder.llTaluka.setVisibility(View.GONE);

        // With a state or district missing, the button and the taluka row are hidden and nothing
        // is fetched.
        if (stateId == -1 || districtId == -1) {
            mBinder.btnCreate.setVisibility(View.GONE);
            mBinder.llTaluka.setVisibility(View.GONE);
            return;
        }

        // The city is not checked because it is disabled once a state is picked.
        if (
                ViewUtils.getText(mBinder.edtName).length() > 0
                        && ViewUtils.getText(mBinder.edtMobileNo).length() > 0
                        && ViewUtils.getText(mBinder.edtPVCapacity).length() > 0
        ) {
            mBinder.btnCreate.setVisibility(View.VISIBLE);
        }

        solarEnquiryViewModel.fetchTalukas(
                String.valueOf(stateId),
                String.valueOf(districtId)
        ).observe(this, talukas -> {

            talukaList = talukas;

            // The taluka row is shown only when the fetch returned at least one taluka.
            if (talukaList.size() > 0)
                mBinder.llTaluka.setVisibility(View.VISIBLE);
            else
                mBinder.llTaluka.setVisibility(View.GONE);
        });
    }

    /**
     * Handles taps on the five document rows. type selects the list; an empty list or unknown type
     * returns. A remove deletes the entry and refreshes that adapter. A path ending in ".pdf"
     * opens through openPdf, and anything else falls through to showImagePreview. For example,
     * type 2, position 0, remove false and "a.pdf" opens the PDF.
     */
    @Override
    public void onMediaAction(int position, int action, boolean remove, int type) {
        ArrayList<String> arr = new ArrayList<>();
        switch (type) {
            case 1:
                if (aadharCardList.size() <= 0) {
                    return;
                }
                arr = aadharCardList;
                String arrMediaForAadharCard = aadharCardList.get(position);
                if (remove) {
                    aadharCardList.remove(position);
                    mediaAdapterForAadharCard.notifyDataSetChanged();
                    return;
                } else {
                    if (aadharCardList.get(position).endsWith(".pdf")) {
                        openPdf(aadharCardList.get(position));
                        return;
                    }
                }
                break;
            case 2:
                if (panCardList.size() <= 0) {
                    return;
                }
                arr = panCardList;
                String arrMediaForPanCard = panCardList.get(position);
                if (remove) {
                    panCardList.remove(position);
                    mediaAdapterForPanCard.notifyDataSetChanged();
                    return;
                } else {
                    if (panCardList.get(position).endsWith(".pdf")) {
                        openPdf(panCardList.get(position));
                        return;
                    }
                }
                break;
            case 3:
                if (electricityBillList.size() <= 0) {
                    return;
                }
                arr = electricityBillList;
                String arrMediaForElectricityBill = electricityBillList.get(position);
                if (remove) {
                    electricityBillList.remove(position);
                    mediaAdapterForElectricityBill.notifyDataSetChanged();
                    return;
                } else {
                    if (electricityBillList.get(position).endsWith(".pdf")) {
                        openPdf(electricityBillList.get(position));
                        return;
                    }
                }
                break;
            case 4:
                if (projectProposalList.size() <= 0) {
                    return;
                }
                arr = projectProposalList;
                String arrMediaForProjectProposal = projectProposalList.get(position);
                if (remove) {
                    projectProposalList.remove(position);
                    mediaAdapterForProjectProposal.notifyDataSetChanged();
                    return;
                } else {
                    if (projectProposalList.get(position).endsWith(".pdf")) {
                        openPdf(projectProposalList.get(position));
                        return;
                    }
                }
                break;
            case 5:
                if (bankStatementList.size() <= 0) {
                    return;
                }
                arr = bankStatementList;
                String arrMediaForBankStatement = bankStatementList.get(position);
                if (remove) {
                    bankStatementList.remove(position);
                    mediaAdapterForBankStatement.notifyDataSetChanged();
                    return;
                } else {
                    if (bankStatementList.get(position).endsWith(".pdf")) {
                        openPdf(bankStatementList.get(position));
                        return;
                    }
                }
                break;
            default:
                return;
        }
        // Reached only for non-PDF entries, passing the whole list so the preview can start at
        // position.
        showImagePreview(position, arr);
    }
    
    /**
     * An empty selection is ignored and the current list is kept. A non-empty one replaces the
     * list chosen by mediaType. Only code 0 also updates photoPath and the bound title.
     */
    @Override
    public void onImagesSelected(ArrayList<String> arr) {
        switch (mediaType) {
            case 0:
                if (arr.size() > 0) {
                    visitingCardList.clear();
                    visitingCardList.addAll(arr);
                    mediaAdapter.notifyDataSetChanged();
                    photoPath = arr.get(0);
                    mBinder.setTitle(photoPath);
                }
                break;
            case 1:
                if (arr.size() > 0) {
                    aadharCardList.clear();
                    aadharCardList.addAll(arr);
                    mediaAdapterForAadharCard.notifyDataSetChanged();
                    String photoPath = arr.get(0);
                }
                break;
            case 2:
                if (arr.size() > 0) {
                    panCardList.clear();
                    panCardList.addAll(arr);
                    mediaAdapterForPanCard.notifyDataSetChanged();
                    String photoPath = arr.get(0);
                }
                break;
            case 3:
                if (arr.size() > 0) {
                    electricityBillList.clear();
                    electricityBillList.addAll(arr);
                    mediaAdapterForElectricityBill.notifyDataSetChanged();
                    String photoPath = arr.get(0);
                }
                break;
            case 4:
                if (arr.size() > 0) {
                    projectProposalList.clear();
                    projectProposalList.addAll(arr);
                    mediaAdapterForProjectProposal.notifyDataSetChanged();
                    String photoPath = arr.get(0);
                }
                break;
            case 5:
                if (arr.size() > 0) {
                    bankStatementList.clear();
                    bankStatementList.addAll(arr);
                    mediaAdapterForBankStatement.notifyDataSetChanged();
                    String photoPath = arr.get(0);
                }
                break;
        }
    }
    
    /**
     * Unlike onImagesSelected there is no size check, so an empty result clears the chosen list.
     * photoPath and the title are not updated.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> arr) {
        switch (mediaType) {
            case 0:
                visitingCardList.clear();
                visitingCardList.addAll(arr);
                mediaAdapter.notifyDataSetChanged();
                break;
            case 1:
                aadharCardList.clear();
                aadharCardList.addAll(arr);
                mediaAdapterForAadharCard.notifyDataSetChanged();
                break;
            case 2:
                panCardList.clear();
                panCardList.addAll(arr);
                mediaAdapterForPanCard.notifyDataSetChanged();
                break;
            case 3:
                electricityBillList.clear();
                electricityBillList.addAll(arr);
                mediaAdapterForElectricityBill.notifyDataSetChanged();
                break;
            case 4:
                projectProposalList.clear();
                projectProposalList.addAll(arr);
                mediaAdapterForProjectProposal.notifyDataSetChanged();
                break;
            case 5:
                bankStatementList.clear();
                bankStatementList.addAll(arr);
                mediaAdapterForBankStatement.notifyDataSetChanged();
                break;
        }
    }
    
    /**
     * Handles the visiting-card row. Unlike the document rows, it never checks for PDFs and
     * previews any non-removed entry.
     */
    @Override
    public void onMediaAction(int position, int action, boolean remove) {
        if (visitingCardList.size() > 0) {
            if (remove) {
                visitingCardList.remove(position);
                mediaAdapter.notifyDataSetChanged();
            } else showImagePreview(position, visitingCardList);
        }
    }
    
    @Override
    public void onItemAction(int position, int action) {
        // Stores the id of the tapped option; the selected flags are not changed here.
        priority = priorityList.get(position).getId();
    }

    @Override
    public void onLastItemBound(int position) {
    }

    /**
     * Every field gets its own watcher sharing the same list and button, so editing any one field
     * re-checks all of them.
     */
    public void watchRequiredFields(
            ArrayList<EditText> list,
            Button button
    ) {
        for (EditText field : list) {
            field.addTextChangedListener(
                    new RequiredFieldWatcher(
                            list,
                            this,
                            button
                    )
            );
        }

    }
}

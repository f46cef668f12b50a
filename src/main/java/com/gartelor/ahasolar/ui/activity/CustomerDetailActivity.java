/*
 * Shows and edits one customer's project record: consumer details, state and discom, capacity and
 * enhancement, network option, bill category, bank details and a cancelled cheque image.
 * setupViews reads the project id and permission from the intent, binds the layout, then observes
 * the view model for categories, profile and project data. showProjectDetail seeds stateId and
 * discomId, and updateStateSelection and requestDiscoms then resolve them to names. The fields
 * stateId, discomId, categoryId, chequeImage, latitude and longitude are shared between the
 * pickers, the callbacks and submitForm. Submitting runs validateForm and sends the form fields,
 * adding the cheque file only for a non-http path; on success it calls updateLocation, which saves
 * the address and closes the screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.adapter.CategoryAdapter2;
import app.adapter.MediaAdapter;
import activity.BaseActivity;
import app.bottomsheet.EmailFreeReportDialog;
import app.databinding.SolarFormBindingBase;
import app.model.AccountModel;
import app.model.CustomerProject2;
import app.model2.FilterOption;
import app.model2.ModulePermission;
import dialog.SelectionDialog;
import app.util.AppHelper;
import app.viewmodel.CustomerDetailViewModel;

import ids.ViewIds;

import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import app.util.ViewUtils;

/**
 * Acts as its own date-set, image-picker, media and item-action listener, so the adapters and
 * dialogs created here call back into the methods below.
 */
public final class CustomerDetailActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, ImagePickerListener, MediaCallback, ItemActionListener {
    private SolarFormBindingBase mBinder;
    private MediaAdapter mediaAdapter;
    /**
     * Stays an empty string when the intent has no project_id; setupViews then skips the profile
     * and project loads, which run only for a non-empty id.
     */
    private String projectId = "";
    private AccountModel projectInfo = new AccountModel();
    private ArrayList<FilterOption> categories = new ArrayList<>();
    private CustomerProject2 projectDetail = new CustomerProject2();
    private ArrayList<FilterOption> states = new ArrayList<>();
    private ArrayList<FilterOption> discoms = new ArrayList<>();
    private CustomerDetailViewModel customerDetailViewModel;
    /**
     * -1 marks that nothing is chosen for stateId and discomId, and submitForm turns -1 into an
     * empty string. DOC_TYPE_CANCELLED_CHECK is the document type passed to showMediaSourceDialog
     * for the cheque row.
     */
    private int stateId = -1, discomId = -1, DOC_TYPE_CANCELLED_CHECK = 1;
    /**
     * latitude and longitude hold decimal text, replaced by the profile or by the map result and
     * sent as they are by updateLocation. chequeImage holds either the server value or a path from
     * the picker, and submitForm uploads it only when it does not start with http.
     */
    private String selectedDate = "", latitude = "0.0", longitude = "0.0", chequeImage = "";
    /**
     * This list is handed to the MediaAdapter in setupViews. It is cleared and refilled in place,
     * followed by notifyDataSetChanged, rather than being reassigned.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private CategoryAdapter2 adapter;
    /**
     * Defaults to an empty permission until setupViews replaces it with the parcelable from the
     * intent, which must be present or requireNonNull throws.
     */
    private ModulePermission permission = new ModulePermission();
    /**
     * Server id of the selected bill category, or -1 when none matches; it is sent as the category
     * field.
     */
    private int categoryId = -1;


    /**
     * One listener is shared by the views registered in setupViews and dispatches on view id.
     * Submit, date, state and discom need edit or add permission, and email also accepts view
     * permission. The section toggles, the cheque row and the phone row are not gated.
     */
    private View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (permission.canEdit() || permission.canAdd()) {
                    if (validateForm()) {
                        submitForm();
                    }
                } else {
                    ViewUtils.showPermissionError(CustomerDetailActivity.this);
                }
                break;
            case R.id.edtDate:
                if (permission.canEdit() || permission.canAdd()) {
                    // The date is written through the shared helper with the dd-MM-yyyy pattern,
                    // the same day-month-year order that onDateSet builds.
                    AppHelper.INSTANCE.showDatePicker(CustomerDetailActivity.this, getMBinder().edtDate, 0L, 0L, "dd-MM-yyyy");
                } else {
                    ViewUtils.showPermissionError(CustomerDetailActivity.this);
                }
                break;

            case R.id.edtCustomerState:
                if (permission.canEdit() || permission.canAdd()) {
                    showStatePicker();
                } else {
                    ViewUtils.showPermissionError(CustomerDetailActivity.this);
                }
                break;
            case R.id.edtDiscom:
                if (permission.canEdit() || permission.canAdd()) {
                    showDiscomPicker();
                } else {
                    ViewUtils.showPermissionError(CustomerDetailActivity.this);
                }
                break;

            case R.id.llCanceledCheque:
                // Opens the media source chooser for the cheque document. Picked images arrive
                // through onImagesSelected, which onCreate registers as the picker listener.
                showMediaSourceDialog(DOC_TYPE_CANCELLED_CHECK, "", false);
                break;
            case R.id.llConsumerInfoTitle:
                // Toggles the consumer section. The arrow is rotated to 180 when the section opens
                // and to 360 when it closes, and 360 looks the same as 0.
                if (getMBinder().llConsumerInfo.getVisibility() == View.VISIBLE) {
                    getMBinder().llConsumerInfo.setVisibility(View.GONE);
                    getMBinder().ivConsumerInfo.setRotation(360);
                } else {
                    getMBinder().llConsumerInfo.setVisibility(View.VISIBLE);
                    getMBinder().ivConsumerInfo.setRotation((float) 180.0);
                }
                break;
            case R.id.llBankDetailTitle:
                if (getMBinder().llBankDetail.getVisibility() == View.VISIBLE) {
                    getMBinder().llBankDetail.setVisibility(View.GONE);
                    getMBinder().ivBankDetail.setRotation(360);
                } else {
                    getMBinder().llBankDetail.setVisibility(View.VISIBLE);
                    getMBinder().ivBankDetail.setRotation((float) 180.0);
                }
                break;
            case R.id.llContactNo:
                // Uses the profile's mobile number. Before the profile loads, projectInfo is the
                // freshly constructed default model.
                dialPhone(projectInfo.getMobile());
                break;
            case R.id.llEmail:
                if (permission.canEdit() || permission.canAdd() || permission.canView()) {
                    onEmailClicked();
                } else {
                    ViewUtils.showPermissionError(CustomerDetailActivity.this);
                }
                break;
        }
    };

    /**
     * Sends the project id and the given address to the view model's verifyCustomer call; the
     * result is only logged. onEmailClicked passes an empty string when the profile already has an
     * email.
     */
    private void updateEmail(String email) {
        LinkedHashMap<String, String> jsonObject = new LinkedHashMap<>();
        jsonObject.put("proj_id", projectId);
        // String.valueOf turns a null value from the dialog into the text "null" rather than
        // throwing.
        jsonObject.put("email", String.valueOf(email));
        customerDetailViewModel.verifyCustomer(jsonObject).observe(this, isSuccessfull -> {
            Log.e("Sucess:", "Sucess+++++++++++");

        });
    }

    /**
     * Replaces the category list contents and builds a new CategoryAdapter2 over it, with the
     * activity as item listener so taps reach onItemAction. showProjectDetail marks the saved
     * category only when this list is non-empty, so the highlight depends on categories arriving
     * before the project detail.
     */
    private void showCategories(ArrayList<FilterOption> options) {
        categories.clear();
        categories.addAll(options);
        setAdapter(new CategoryAdapter2(categories, this));
        getMBinder().rvCategory.setAdapter(getAdapter());
    }

    /**
     * Binds the profile and copies its coordinates, so updateLocation sends them back unchanged
     * unless a map result replaces them. When getAddressEditable() is 1, both the address field
     * and the map end icon are enabled; any other value disables both.
     */
    private void showProjectInfo(AccountModel accountModel) {
        getMBinder().setProjectInfo(accountModel);
        projectInfo = accountModel;
        latitude = projectInfo.getLatitude();
        longitude = projectInfo.getLongitude();
        getMBinder().edtAddress.setEnabled(Integer.valueOf(projectInfo.getAddressEditable()).equals(1));
        getMBinder().tilAddress.setEndIconVisible(Integer.valueOf(projectInfo.getAddressEditable()).equals(1));
    }

    /**
     * Binds the project detail and sets the form state the binding does not cover: pick lists,
     * radio groups, mobile text, cheque image and the selected category. It ends with
     * updateStateSelection, which resolves the state name and starts the discom request.
     */
    private void showProjectDetail(CustomerProject2 customerProject) {
        getMBinder().setProjectDetail(customerProject);
        projectDetail = customerProject;
        // ViewUtils.addItems fills the shared lists that showStatePicker and showDiscomPicker
        // offer.
        ViewUtils.addItems(states, projectDetail.getStates());
        ViewUtils.addItems(discoms, projectDetail.getDiscoms());
        // Loan and enhancement are set through their No buttons. Loan 0 checks rbLoanNo, and an
        // existing capacity of exactly 0.0 checks rbProjectenhancementNo.
        getMBinder().rbLoanNo.setChecked(projectDetail.getLoanRequired() == 0);
        getMBinder().rbProjectenhancementNo.setChecked(projectDetail.getExistingCapacity() == 0.0);
        getMBinder().rbProjectenhancementNo.setChecked(projectDetail.getExistingCapacity() == 0.0);

        // Network "1" maps to the first option, "" or "0" to the second and "2" to the third;
        // submitForm maps them back to "1", "0" and "2".
        getMBinder().rbNetworkOne.setChecked("1".equals(projectDetail.getNetwork()));
        getMBinder().rbNetworkTwo.setChecked(("".equals(projectDetail.getNetwork()) || "0".equals(projectDetail.getNetwork())));
        getMBinder().rbNetworkThree.setChecked("2".equals(projectDetail.getNetwork()));


        getMBinder().llProjectEnhancement.setVisibility(projectDetail.getEnhancementEnabled() == 1 ? View.VISIBLE : View.GONE);
        // Account type 0 or 1 shows as saving and 2 as current. submitForm sends saving as "1" and
        // anything else as "2", so a stored 0 is saved back as 1.
        getMBinder().rbSaving.setChecked(projectDetail.getAccountType() == 0 || projectDetail.getAccountType() == 1);
        getMBinder().rbCurrent.setChecked(projectDetail.getAccountType() == 2);
        getMBinder().edtCustomerMobileNo.setText(projectDetail.getMobile().toString());
        stateId = projectDetail.getStateId();
        discomId = projectDetail.getDiscomId();
        // After this, imagePaths holds the server's cheque value as its single element.
        imagePaths.clear();
        imagePaths.add(projectDetail.getCancelledChequeImage());
        getMediaAdapter().notifyDataSetChanged();
        // The saved category is looked up by id. If it is not in the list, categoryId becomes -1
        // and every item is deselected. For example, saved id 4 with list ids 2, 4, 7 gives
        // categoryId 4 and only the second item selected.
        if (projectDetail.getCategoryId() > 0 && !categories.isEmpty()) {
            ArrayList<FilterOption> option = categories.stream().filter(new Predicate<FilterOption>() {
                @Override
                public boolean test(FilterOption item) {
                    return (item.getId() == projectDetail.getCategoryId());
                }
            }).collect(Collectors.toCollection(new Supplier<ArrayList<FilterOption>>() {
                @Override
                public ArrayList<FilterOption> get() {
                    return new ArrayList<FilterOption>();
                }
            }));

            categoryId = option.isEmpty() ? -1 : option.get(0).getId();
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setSelected(Integer.valueOf(categories.get(i).getId()) == categoryId);
            }
            getAdapter().notifyDataSetChanged();

        }


        // chequeImage takes the server value, so a later submit without a new pick finds either an
        // http value or an empty one and uploads no file.
        chequeImage = projectDetail.getCancelledChequeImage();
        getMBinder().setChequeImage(chequeImage);
        updateStateSelection();
    }

    /**
     * Runs only when a state id is known. It confirms that the id exists in states, shows its name
     * and requests discoms for it. An id that is not present resets stateId to -1, and the discom
     * request then goes out with "-1".
     */
    private void updateStateSelection() {
        if (stateId > -1) {
            ArrayList<FilterOption> option = states.stream().filter(new Predicate<FilterOption>() {
                @Override
                public boolean test(FilterOption item) {
                    return (item.getId() == getStateId());
                }
            }).collect(Collectors.toCollection(new Supplier<ArrayList<FilterOption>>() {
                @Override
                public ArrayList<FilterOption> get() {
                    return new ArrayList<FilterOption>();
                }
            }));
            stateId = option.isEmpty()?-1:option.get(0).getId();
            getMBinder().edtCustomerState.setText(option.isEmpty()?"":option.get(0).getName());
            requestDiscoms(String.valueOf(stateId));
        }

    }

    /**
     * If the profile already has an email, verifyCustomer runs straight away with an empty
     * address. Otherwise a bottom sheet collects an address, and the value from its onSelected is
     * sent.
     */
    private void onEmailClicked() {
        if (projectInfo.getEmailAvailable() == 1) updateEmail("");
        else new EmailFreeReportDialog().newInstance(this, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {

            }

            @Override
            public void onSelected(int position, int id, String value) {

                updateEmail(value);
            }
        }).show(this.getSupportFragmentManager(), "bottomSheet");
    }

    /**
     * Each check applies only to a non-empty field, so blank fields pass. Checking stops at the
     * first failure. Only the bank account rule sets its error here, and an account number of 8
     * characters fails while 9 or more pass. The IFSC, email, mobile and PAN helpers receive the
     * field and return the result.
     */
    private boolean validateForm() {
        if (!ViewUtils.getInput(getMBinder().edtBankAccountNo).isEmpty() && getMBinder().edtBankAccountNo.length() < 9) {
            ViewUtils.showError(getMBinder().edtBankAccountNo, getString(R.string.error_valid_bank_ac_no));
            return false;
        }
        if (!ViewUtils.getInput(getMBinder().edtIFSCCode).isEmpty() && !ViewUtils.isValidIfsc(getMBinder().edtIFSCCode)) {
            return false;
        }
        if (!ViewUtils.getInput(getMBinder().edtCustomerEmailId).isEmpty() && !ViewUtils.isValidEmail(getMBinder().edtCustomerEmailId, this)) {
            return false;
        }
        if (!ViewUtils.getInput(getMBinder().edtCustomerMobileNo).isEmpty() && !ViewUtils.isValidMobile(getMBinder().edtCustomerMobileNo, this)) {
            return false;
        }
        if (!ViewUtils.getInput(getMBinder().edtPanCardNo).isEmpty() && !ViewUtils.isValidPan(getMBinder().edtPanCardNo)) {
            return false;
        }
        return true;
    }

    /**
     * Order matters here. The intent extras and the layout binding must exist before the view
     * model and listeners are wired, and the repository is initialised before any load call.
     */
    private void setupViews() {
        projectId = getIntent().getStringExtra("project_id");
        if (projectId == null) projectId = "";

        Intent intent = getIntent();
        permission = Objects.requireNonNull(intent.getParcelableExtra("permission"));
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        setupToolbar((Toolbar) findViewById(ViewIds.toolbar), "Customer Detail", true);
        customerDetailViewModel = new ViewModelProvider(this).get(CustomerDetailViewModel.class);
        customerDetailViewModel.initRepository(this);
        // Empty models are bound first, so the binding has objects to read before any response
        // arrives.
        getMBinder().setProjectInfo(new AccountModel());
        getMBinder().setProjectDetail(new CustomerProject2());
        setMediaAdapter(new MediaAdapter(imagePaths, this, 0));
        getMBinder().setMediaAdapter(getMediaAdapter());
        getMBinder().setChequeImage(chequeImage); // Set default value
        getMBinder().toolbar.llEmail.setOnClickListener(clickListener);
        ViewUtils.visible(getMBinder().toolbar.llEmail);
        customerDetailViewModel.loadCustomerStates();
        // Categories arrive through getCustomerDetailLiveData. A null response or an empty
        // category list leaves the current list unchanged.
        customerDetailViewModel.getCustomerDetailLiveData().observe(this, billCategoryResponse -> {
            if (billCategoryResponse != null && billCategoryResponse.getBillCategory().size() > 0) {
                showCategories(billCategoryResponse.getBillCategory());
            }
        });
        // Each non-null response is applied by its own show method, profile to showProjectInfo and
        // project to showProjectDetail.
        if (projectId.length() > 0) {
            customerDetailViewModel.loadCustomerProfile(projectId).observe(this, accountModel -> {
                if (accountModel != null) showProjectInfo(accountModel);
            });
            customerDetailViewModel.loadCustomerProjects(projectId).observe(this, customerProject -> {
                if (customerProject != null) showProjectDetail(customerProject);
            });
        }

        // The existing-capacity row is shown for Yes and hidden for No, read from the group's
        // currently checked button.
        getMBinder().rgProjectEnhancement.setOnCheckedChangeListener((group, checkedId) -> {
            switch (getMBinder().rgProjectEnhancement.getCheckedRadioButtonId()) {
                case R.id.rbProjectenhancementYes:
                    getMBinder().llExistingCapacity.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbProjectenhancementNo:
                    getMBinder().llExistingCapacity.setVisibility(View.GONE);
                    break;
            }
        });
        getMBinder().edtDate.setOnClickListener(clickListener);
        getMBinder().btnSubmit.setOnClickListener(clickListener);
        getMBinder().edtCustomerState.setOnClickListener(clickListener);
        getMBinder().edtDiscom.setOnClickListener(clickListener);
        getMBinder().llContactNo.setOnClickListener(clickListener);
        getMBinder().llConsumerInfoTitle.setOnClickListener(clickListener);
        getMBinder().llBankDetailTitle.setOnClickListener(clickListener);
        getMBinder().llCanceledCheque.setOnClickListener(clickListener);
        // The address end icon opens the map picker under the same edit or add permission as the
        // other editing actions; its result is handled in onActivityResult.
        getMBinder().tilAddress.setEndIconOnClickListener(view -> {
            if (permission.canEdit() || permission.canAdd()) {
                openMap();
            } else {
                ViewUtils.showPermissionError(CustomerDetailActivity.this);
            }
        });

    }

    /**
     * Starts the map screen with request code 1001 through ViewUtils.startForResult.
     */
    private void openMap() {
        Intent intent = new Intent();
        ViewUtils.startForResult(this, CommonMapActivity.class, 1001, intent);
    }

    /**
     * Fetches discoms for the given state id text and replaces the discom list. A remembered
     * discom id is re-resolved against the new list: if found, its name is shown; if not, discomId
     * becomes -1 and the field is cleared. Each call registers a new observer.
     */
    private void requestDiscoms(String state) {
        customerDetailViewModel.loadDiscomDetail(projectId, state).observe(this, discomModel -> {
            if (discomModel != null) {
                discoms.clear();
                ViewUtils.addItems(discoms, discomModel.getDiscomList());
                if (discomId > -1) {
                    ArrayList<FilterOption> option = discoms.stream().filter(new Predicate<FilterOption>() {
                        @Override
                        public boolean test(FilterOption item) {
                            return (item.getId() == getDiscomId());
                        }
                    }).collect(Collectors.toCollection(new Supplier<ArrayList<FilterOption>>() {
                        @Override
                        public ArrayList<FilterOption> get() {
                            return new ArrayList<FilterOption>();
                        }
                    }));
                    discomId = option.isEmpty()?-1:option.get(0).getId();
                    getMBinder().edtDiscom.setText(option.isEmpty()?"":option.get(0).getName());
                }
            }
        });
    }

    /**
     * Opens the selection dialog over the current discom list with discomId preselected, then
     * stores the chosen id and shows its label. The list holds whatever project detail or the last
     * discom response put there.
     */
    private void showDiscomPicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        selectionDialog.newInstance(this, discoms, getString(R.string.hint_select_discom), discomId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {

            }

            @Override
            public void onSelected(int position, int id, String value) {
                setDiscomId(id);
                getMBinder().edtDiscom.setText(value);
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Picking a state invalidates the old discom. discomId goes to -1, the list is emptied and the
     * field shows the hint before discoms for the new state are requested, so a discom from the
     * previous state is not submitted with the new one.
     */
    private void showStatePicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        selectionDialog.newInstance(this, states, getString(R.string.hint_select_state), stateId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {

            }

            @Override
            public void onSelected(int position, int id, String value) {
                setStateId(id);
                getMBinder().edtCustomerState.setText(value);
                setDiscomId(-1);
                getDiscoms().clear();
                getMBinder().edtDiscom.setText(getString(R.string.hint_select_discom));
                requestDiscoms(String.valueOf(getStateId()));
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Plain accessors. The pickers and predicates use them for the same fields that the rest of
     * the class reads directly.
     */
    public final void setAdapter(CategoryAdapter2 adapter) {
        this.adapter = adapter;
    }

    public final void setMBinder(SolarFormBindingBase mBinder) {
        this.mBinder = mBinder;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public final void setDiscomId(int discomId) {
        this.discomId = discomId;
    }

    public final void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public final CategoryAdapter2 getAdapter() {
        return adapter;
    }

    public final ArrayList<FilterOption> getDiscoms() {
        return discoms;
    }

    public final SolarFormBindingBase getMBinder() {
        return mBinder;
    }

    public final MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public final int getDiscomId() {
        return discomId;
    }

    public final int getStateId() {
        return stateId;
    }

    /**
     * Required by an implemented listener; nothing happens when the last item is bound.
     */
    @Override
    public void onLastItemBound(int position) {
    }

    /**
     * This four-argument variant defers to the interface default; the activity's own handling is
     * in the three-argument onMediaAction below.
     */
    @Override
    public void onMediaAction(int position, int configId, boolean remove, int value) {
        MediaCallback.super.onMediaAction(position, configId, remove, value);
    }

    /**
     * Builds dd-MM-yyyy text from the picker values, adding 1 to the zero-based month. For
     * example, dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the year.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The expression is evaluated left to right, so the addition happens before the conversion
        // to text.
        String date = monthOfYear + 1 + "";
        String day = dayOfMonth + "";
        if (date.length() == 1) {
            date = "0" + date;
        }

        if (day.length() == 1) {
            day = "0" + day;
        }

        selectedDate = day + "-" + date + "-" + year;
        getMBinder().edtDate.setText(selectedDate);
    }

    /**
     * An empty list is ignored, so a cancelled pick keeps the current cheque. Otherwise the list
     * replaces imagePaths, and its first path becomes chequeImage, which submitForm uploads if it
     * does not start with http.
     */
    @Override
    public void onImagesSelected(ArrayList<String> list) {
        if (list.size() > 0) {
            imagePaths.clear();
            imagePaths.addAll(list);
            getMediaAdapter().notifyDataSetChanged();
            chequeImage = list.get(0);
            getMBinder().setChequeImage(chequeImage);
        }
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
    }

    /**
     * Second request of a submit. It sends the address, city, state, country, pincode and stored
     * coordinates, and closes the screen when the observer fires, without checking the result
     * value.
     */
    private void updateLocation() {
        LinkedHashMap<String, String> jsonObject = new LinkedHashMap<>();
        jsonObject.put("proj_id", projectId);
        jsonObject.put("address", ViewUtils.getInput(getMBinder().edtAddress));
        jsonObject.put("city", ViewUtils.getViewText(getMBinder().edtCity));
        jsonObject.put("state", ViewUtils.getViewText(getMBinder().edtState));
        jsonObject.put("country", ViewUtils.getViewText(getMBinder().edtCountry));
        jsonObject.put("pincode", ViewUtils.getViewText(getMBinder().edtPincode));
        jsonObject.put("latitude", latitude.toString());
        jsonObject.put("longitude", longitude.toString());
        customerDetailViewModel.saveCustomer(jsonObject).observe(this, isSuccessfull -> {
            Log.e("Sucess:", "Sucess+++++++++++");
            finish();
        });
    }

    /**
     * Collects every form field as text. Unset state, discom and category become empty strings,
     * and radio choices become codes. Which view model call runs depends on whether a file must be
     * uploaded, and only a successful first response leads to updateLocation.
     */
    private void submitForm() {

        LinkedHashMap<String, String> jsonObject = new LinkedHashMap<>();
        LinkedHashMap<String, String> multipart = new LinkedHashMap<>();
        jsonObject.put("proj_id", projectId);
        jsonObject.put("state_id", stateId == -1 ? "" : String.valueOf(stateId));
        jsonObject.put("discom_id", discomId == -1 ? "" : String.valueOf(discomId));
        jsonObject.put("application_no", ViewUtils.getInput(getMBinder().edtApplicationNo));
        jsonObject.put("consumerno", ViewUtils.getInput(getMBinder().edtConsumerNo));
        // project_name comes from the loaded detail, not from an input field.
        jsonObject.put("project_name", projectDetail.getProjectName());
        jsonObject.put("capacity_kw", ViewUtils.getInput(getMBinder().edtProjectCapacity));
        jsonObject.put("loan_required", getMBinder().rbLoanYes.isChecked() ? "1" : "0");
        jsonObject.put("is_enhancement", getMBinder().rbProjectenhancementYes.isChecked() ? "1" : "0");
        jsonObject.put("existing_capacity", ViewUtils.getInput(getMBinder().edtPVCapacity));
        jsonObject.put("submbited_date", ViewUtils.getInput(getMBinder().edtDate));
        jsonObject.put("account_type", getMBinder().rbSaving.isChecked() ? "1" : "2");
        jsonObject.put("bank_ac_no", ViewUtils.getInput(getMBinder().edtBankAccountNo));
        jsonObject.put("ac_holder_name", ViewUtils.getInput(getMBinder().edtBankAccountHolderName));
        jsonObject.put("ifsc_code", ViewUtils.getInput(getMBinder().edtIFSCCode));
        jsonObject.put("micr_code", ViewUtils.getInput(getMBinder().edtMicrCode));
        jsonObject.put("bank_name", ViewUtils.getInput(getMBinder().edtBankName));
        jsonObject.put("branch_name", ViewUtils.getInput(getMBinder().edtBankBranch));
        jsonObject.put("bank_address", ViewUtils.getInput(getMBinder().edtBankAddress));
        jsonObject.put("mobile", ViewUtils.getInput(getMBinder().edtCustomerMobileNo));
        jsonObject.put("email", ViewUtils.getInput(getMBinder().edtCustomerEmailId));
        jsonObject.put("pan", ViewUtils.getInput(getMBinder().edtPanCardNo));
        jsonObject.put("category", categoryId != -1 ? String.valueOf(categoryId) : "");
        jsonObject.put("network", getMBinder().rbNetworkOne.isChecked() ? "1" :(getMBinder().rbNetworkTwo.isChecked() ?"0" : "2"));

        // A newly picked local image is uploaded; a remote URL is already stored
        if (chequeImage != null && !chequeImage.isEmpty() && !chequeImage.startsWith("http"))
            multipart.put("cancelled_cheque_image", chequeImage);
        // With a file, updateCustomerWithParams sends the fields and the multipart entry; without
        // one, the fields alone go through deleteCustomer. A false result stops the chain and the
        // screen stays open.
        if (multipart.size() > 0) {
            customerDetailViewModel.updateCustomerWithParams(jsonObject, multipart).observe(this, isSuccessfull -> {
                if (isSuccessfull) {
                    updateLocation();
                }
            });
        } else {
            customerDetailViewModel.deleteCustomer(jsonObject).observe(this, isSuccessfull -> {
                if (isSuccessfull) {
                    updateLocation();
                }
            });
        }


    }


    /**
     * A result code of 1001 with data carrying locationBundle fills the address fields and
     * coordinates, and result code 1002 closes this screen; the request code is not checked. A
     * missing double reads as 0.0, and a missing string is written as the text "null".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1001 && data != null) {
            if (data.getBundleExtra("locationBundle") != null) {
                Bundle bundle = data.getBundleExtra("locationBundle");
                getMBinder().edtAddress.setText(bundle.getString("address"));
                latitude = String.valueOf(bundle.getDouble("latitude"));
                longitude = String.valueOf(bundle.getDouble("longitude"));
                getMBinder().edtCity.setText(String.valueOf(bundle.getString("city")));
                getMBinder().edtState.setText(String.valueOf(bundle.getString("state")));
                getMBinder().edtPincode.setText(String.valueOf(bundle.getString("postalCode")));
                getMBinder().edtCountry.setText(String.valueOf(bundle.getString("country")));
            }
        } else if (resultCode == 1002) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The activity registers itself as the image picker listener before setupViews wires up the
     * cheque row that can open the picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        setupViews();
    }

    /**
     * Handles the cheque media item. Remove drops the path at position and clears chequeImage, so
     * the next submit uploads nothing; any other action previews the images. Nothing happens while
     * the list is empty.
     */
    @Override
    public void onMediaAction(int position, int configId, boolean remove) {
        if (imagePaths.size() > 0) {
            if (remove) {
                imagePaths.remove(position);
                chequeImage ="";
                getMBinder().setChequeImage(chequeImage);
                getMediaAdapter().notifyDataSetChanged();
            } else {
                showImagePreview(position, imagePaths);
            }
        }
    }

    /**
     * Type 101 is a category tap. Every category is deselected, then the tapped one is selected
     * and its id stored, so only one category can be selected at a time.
     */
    @Override
    public void onItemAction(int position, int type) {
        if (type == 101) {
            for (int i = 0; i < categories.size(); i++) categories.get(i).setSelected(false);
            categoryId = categories.get(position).getId();
            categories.get(position).setSelected(true);
            getAdapter().notifyDataSetChanged();
        }

    }

}

/*
 * Runs the first costing screen of a commercial project. It loads the project's costing from
 * CommercialViewModel, binds it to the layout, recomputes totals as amounts are typed, and saves
 * the form before moving to the next screen. reloadProjectData is the central path: it replaces
 * the permission object and the shared option lists, then bindProjectData fills the fields,
 * restores the EPC type, the lumpsum or price-breakup choice and the tax and discount modes, and
 * rebuilds the item adapters. Text watchers and selection dialogs call calculateLumpsumTotals for
 * non-residential projects and calculateEpcTotals for residential ones, and both end in
 * decorateGrandTotal. Actions that change server data ask for confirmation and then reload, and
 * mediaPickType records which document list a picker result goes into.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import app.adapter.CommercialCategoryAdapter2;
import app.adapter.MediaAdapter2;
import activity.BaseActivity;
import app.databinding.ProfileFormBinding4;
import dialog.SelectionDialog;
import app.util.AppHelper;
import app.util.DecimalRangeInputFilter;
import ids.ViewIds;
import app.listener.AreaSelectionListener;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;
import app.model2.FilterOption;
import app.model2.ModulePermission;
import app.model3.CommercialStep1Data;
import app.util.ViewUtils;
import app.viewmodel.CommercialViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Implements the listener interfaces so the media adapters, the item adapters and the base class's
 * picker can report back to this screen. onCreate registers the screen with AppHelper under the
 * key CommercialStep1Activity, and onBackPressed finishes it through that same key.
 */
public final class CommercialStep1CostingActivity extends BaseActivity implements
        AreaSelectionListener,
        ImagePickerListener, MediaCallback, ItemActionListener {

    /**
     * Lookup cache behind findCachedView, keyed by view id and filled lazily the first time an id
     * is found.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Set once in setupViews from the inflated layout. Every getBinder call depends on it, so no
     * code that touches views may run before setupViews, and onResume checks it for null before
     * reloading.
     */
    public ProfileFormBinding4 binding;

    /**
     * Created in setupViews. Each server call returns an observable result, and its callback is
     * observed with this activity as the owner.
     */
    private CommercialViewModel viewModel;
    /**
     * Adapter over the main categories. bindProjectData builds a new one on every load, with a
     * view type that depends on the EPC type.
     */
    public CommercialCategoryAdapter2 categoryAdapter;

    /**
     * Main and additional categories. reloadProjectData clears and refills them in place, and
     * onItemAction indexes into them with the positions the adapters report.
     */
    private ArrayList<CommercialStep1Data.CommercialCategoryList> categories = new ArrayList<>();
    private ArrayList<CommercialStep1Data.CommercialCategoryList> additionalCategories = new ArrayList<>();


    /**
     * Option lists from the last load. Tax types back both tax selectors and the name lookup in
     * bindProjectData, and all three lists go to the product screen as parcelable extras.
     */
    private final ArrayList<FilterOption> taxTypes = new ArrayList<>();
    private final ArrayList<FilterOption> unitOfMeasurements = new ArrayList<>();
    private final ArrayList<FilterOption> discountTypes = new ArrayList<>();

    /** whether lumpsum costing is selected for the project */
    private boolean lumpsumSelected = true;

    /**
     * Filled asynchronously by loadDefaultTemplates for the current EPC type. While it is empty,
     * the template selector shows a toast instead of a dialog.
     */
    private final ArrayList<FilterOption> defaultTemplates = new ArrayList<>();

    /**
     * Copied from the project data. The add menu asks the product screen to calculate the module
     * quantity when this is below 1, and editing a main item asks for it when this is below 2.
     */
    private int moduleQuantity;
    /**
     * Replaced in readIntentExtras by the required project_id and projectName extras, and sent
     * with every server call and every screen this one launches.
     */
    private String projectId = "";
    private String projectName = "";

    /**
     * Which document slot the next picker result fills: 2 Aadhar card, 3 PAN card, 4 electricity
     * bill, 5 project proposal, 6 purchase order, 7 payment receipt, 8 discom approval. The click
     * handler sets it just before it opens the picker.
     */
    private int mediaPickType;


    /**
     * Adapter over the additional categories. It is always built with view type 21, the code
     * onItemAction reads from additionalCategories for residential projects.
     */
    public CommercialCategoryAdapter2 additionalItemsAdapter;

    /**
     * Tax mode for the I & C amount. With 1 the tax is added on top of the amount; with any other
     * value the amount is treated as already including the tax.
     */
    private int electricityTaxMode;
    /**
     * Set by the radio group from the login data when radioEnable is chosen, and false otherwise.
     * It is only pushed to the binding flag.
     */
    private boolean lumpsumAvailable;
    /**
     * Tax mode for the lumpsum cost, with the same rule as electricityTaxMode. collectFormFields
     * sends a value of -1 as 1.
     */
    private int lumpsumTaxMode;
    /**
     * A value of 1 means a flat discount amount, and any other value a percentage of the item
     * cost. -1 means no type was loaded; it keeps the percentage filter and is sent as 1.
     */
    private int discountMode;

    /**
     * Parsed from the project data, and 0.0 when that text is empty. It is only forwarded to the
     * product screen.
     */
    private double projectCapacity;
    /**
     * Total EPC cost from the server. calculateLumpsumTotals uses it as the subtotal when price
     * breakup is selected instead of lumpsum.
     */
    private double epcCost;
    /**
     * Taken from the isFromQuickLink extra. It decides whether a successful Next goes to
     * ProposalActivity or to CommercialStep2AssumptionActivity.
     */
    private boolean cameFromQuickLinks;
    /**
     * Replaced on every reload by the server's permissions. Until the first load finishes, the
     * default object decides the add and edit checks.
     */
    private ModulePermission modulePermission = new ModulePermission();

    /**
     * Position chosen in the template dialog. It is reset to 0 when the EPC type changes and is
     * passed to applyDefaultTemplate as a string.
     */
    private int templateIndex;
    /**
     * "1" for non-residential and "2" for residential, always derived from the residential radio.
     * The EPC radios ask for confirmation only when the clicked choice differs from this value.
     */
    private String epcType = "";
    /**
     * Template id from the loaded project, sent with changeEpcType.
     */
    private String templateId = "";

    /**
     * PV capacity as last loaded. The update-capacity card is shown only while the typed text is
     * not empty and differs from this value.
     */
    private String originalPvCapacity = "";
    /**
     * Subsidy type from the project. Only 0 subtracts the subsidy amount in both total
     * calculations.
     */
    private int subsidyMode;


    /**
     * Shared by the I & C amount, I & C tax, special provision, lumpsum cost and lumpsum tax
     * fields. It reacts after every edit, including the setText calls in bindProjectData, so those
     * calls recompute totals too.
     */
    private TextWatcher generalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable ed) {
            // The non-residential costing depends on all these fields. Residential totals depend
            // on the special provision among them.
            if (getBinder().radioNonResidentialConsumer.isChecked()) {
                calculateLumpsumTotals();
            } else {
                calculateEpcTotals();
            }
        }
    };
    public MediaAdapter2 mediaAdapterForAadharCard;
    public MediaAdapter2 mediaAdapterForPanCard;
    public MediaAdapter2 mediaAdapterForElectricityBill;
    public MediaAdapter2 mediaAdapterForProjectProposal;
    public MediaAdapter2 mediaAdapterForPurchaseOrder;
    public MediaAdapter2 mediaAdapterForPaymentReceipt;
    public MediaAdapter2 mediaAdapterForDiscomApproval;
    private ArrayList<String> arrMediaForAadharCard = new ArrayList<>();
    private ArrayList<String> arrMediaForPanCard = new ArrayList<>();
    private ArrayList<String> arrMediaForElectricityBill = new ArrayList<>();
    private ArrayList<String> arrMediaForProjectProposal = new ArrayList<>();
    private ArrayList<String> arrMediaForPurchaseOrder = new ArrayList<>();
    private ArrayList<String> arrMediaForPaymentReceipt = new ArrayList<>();
    private ArrayList<String> arrMediaForDiscomApproval = new ArrayList<>();

    /**
     * One listener for every clickable view, dispatched by view id. Most editing actions first
     * require add or edit permission and otherwise show a permission-denied message; the media,
     * add-menu, Next and detail-toggle actions skip that check.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.imgAddAadharCard: {
                // The pick type is stored before the picker opens because the result arrives later
                // in onImagesSelected or onDocumentsSelected, which use it to pick the target
                // list. Each media button below follows the same pattern with its own number.
                mediaPickType = 2;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgAddDiscomLetter: {
                mediaPickType = 8;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgAddElectricityBill: {
                mediaPickType = 4;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgAddPanCard: {
                mediaPickType = 3;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgAddPurchaseOrder: {
                mediaPickType = 6;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgPaymentReceiptOfAdvance: {
                mediaPickType = 7;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgProjProposal: {
                mediaPickType = 5;
                showMediaSourceDialog(2, "", true);
                break;
            }

            case R.id.imgAdditionalDetail: {
                // Toggles the section: when it is visible it is hidden, and any other visibility
                // shows it.
                getBinder().setFlagAdditionalDetailVisible(getBinder().llAdditionalDetail.getVisibility() != View.VISIBLE);
                break;
            }

            case R.id.edtTaxType: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    final SelectionDialog selectTaxDialog = new SelectionDialog();
                    if (taxTypes.size() > 0) {
                        String title = getString(R.string.hint_select_tax_type);

                        // The dialog opens with the current mode preselected. The chosen
                        // parentPosition becomes the lumpsum tax mode, which bindProjectData later
                        // looks up as a tax type id, and the totals are recomputed at once.
                        selectTaxDialog.create(this, taxTypes, title, lumpsumTaxMode, new DialogCallback() {
                            @Override
                            public void onSelected(int position, int parentPosition, String selectedName) {
                                lumpsumTaxMode = parentPosition;
                                getBinder().edtTaxType.setText(selectedName);
                                calculateLumpsumTotals();
                            }

                            @Override
                            public void onResult(Bundle bundle) {

                            }
                        }, false).show(getSupportFragmentManager(), "dialog");
                    } else {
                        // With no tax types loaded, a toast is shown instead of an empty dialog.
                        String no_state_available = getString(R.string.error_select_tax_type);
                        ViewUtils.showToast(CommercialStep1CostingActivity.this, no_state_available, 0, 2, null);
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            case R.id.edtIAndCTaxType: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    final SelectionDialog selectTaxDialog = new SelectionDialog();
                    if (taxTypes.size() > 0) {
                        String selectIandCTaxTypeString = getString(R.string.hint_select_i_and_c_tax_type);
                        // Works like the lumpsum tax selector but sets the I & C tax mode, which
                        // calculateLumpsumTotals reads for the I & C base and tax amounts.
                        selectTaxDialog.create(this, taxTypes, selectIandCTaxTypeString, electricityTaxMode, new DialogCallback() {
                            @Override
                            public void onSelected(int actionId,
                                                       int parentPosition,
                                                       String selectedName) {
                                electricityTaxMode = parentPosition;
                                getBinder().edtIAndCTaxType.setText(selectedName);
                                calculateLumpsumTotals();
                            }

                            @Override
                            public void onResult(Bundle bundle) {

                            }
                        }, false).show(getSupportFragmentManager(), "dialog");
                    } else {
                        String no_state_available = getString(R.string.error_select_tax_type);
                        ViewUtils.showToast(CommercialStep1CostingActivity.this, no_state_available, 0, 2, null);
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            case R.id.edtDiscountType: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    final SelectionDialog selectDiscountDialog = new SelectionDialog();
                    if (discountTypes.size() > 0) {
                        String toolbarTitle = getString(R.string.hint_select_discount_type);
                        // The chosen position becomes discountMode, which also switches the input
                        // filter on the discount field between flat and percentage.
                        selectDiscountDialog.create(
                                this,
                                discountTypes,
                                toolbarTitle,
                                discountMode,
                                new DialogCallback() {
                            @Override
                            public void onSelected(int actionId,
                                                       int parentPosition,
                                                       String selectedName) {
                                discountMode = parentPosition;
                                getBinder().edtDiscountType.setText(selectedName);
                                // a flat discount is limited to 10 characters, otherwise a percentage between 0.1 and 100
                                getBinder().edtDiscount.setFilters(discountMode == 1 ? new InputFilter[]{new InputFilter.LengthFilter(10)} :
                                        new InputFilter[]{new DecimalRangeInputFilter(0.1, 100.0)});
                                // Discount feeds both costings, so the calculation follows the
                                // current EPC type.
                                if (getBinder().radioNonResidentialConsumer.isChecked()) {
                                    calculateLumpsumTotals();
                                } else
                                    calculateEpcTotals();
                            }

                            @Override
                            public void onResult(Bundle bundle) {

                            }
                        }, false).show(getSupportFragmentManager(), "dialog");
                    } else {
                        String no_state_available = getString(R.string.error_select_discount_type);
                        ViewUtils.showToast(CommercialStep1CostingActivity.this, no_state_available, 0, 2, null);
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            case R.id.edtDefaultTemplate: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    if (defaultTemplates.size() > 0) {
                        final SelectionDialog selectTemplateDialog = new SelectionDialog();
                        // A template is applied only after the user confirms that existing data
                        // will be replaced; declining leaves templateIndex and the field
                        // unchanged. After a successful apply the whole form reloads from the
                        // server.
                        DialogFragment templateDialog = selectTemplateDialog.create(this, defaultTemplates,
                                getString(R.string.hint_select_default_template), templateIndex, new DialogCallback() {
                            @Override
                            public void onSelected(int position, int parentPosition, String selectedName) {
                                String existing_data_remove_and_replace = getString(R.string.alert_msg_commercial_your_existing_data_remove_and_replace);
                                showYesNoDialog(existing_data_remove_and_replace, (dialog, which) -> {

                                    templateIndex = parentPosition;
                                    getBinder().edtDefaultTemplate.setText(selectedName);
                                    // The dialog position, not a template id, is sent as the
                                    // template argument, together with the current EPC type.
                                    viewModel.applyDefaultTemplate(projectId, String.valueOf(templateIndex), epcType).observe(CommercialStep1CostingActivity.this, isSuccessful -> {
                                        if (isSuccessful) {
                                            reloadProjectData();
                                        }
                                    });
                                });

                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        });
                        templateDialog.show(getSupportFragmentManager(), "dialog");
                    } else {
                        ViewUtils.showToast(CommercialStep1CostingActivity.this, "No Default Template Available.", 0, 2, null);
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            case R.id.btnSaveDefaultTemplate: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {

                    // An empty name shows a field error instead of calling the server. The save
                    // button is also hidden while the name is empty.
                    if (ViewUtils.getEditTextValue(getBinder().edtTemplateName).length() > 0) {
                        viewModel.saveDefaultTemplate(projectId, ViewUtils.getEditTextValue(getBinder().edtTemplateName)).observe(
                                CommercialStep1CostingActivity.this, isSuccessfull -> {
                                    if (isSuccessfull) {
                                        reloadProjectData();
                                    }
                                });

                    } else {
                        ViewUtils.showError(getBinder().edtTemplateName, "Please enter template name");
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            case R.id.btnNext://when move to next screen
            {
                // The form is first checked with fetchCommercialDetail. Status 1 means the server
                // returned a message the user must confirm before saving; any other status saves
                // straight away. The fields are collected again inside each branch, so the save
                // uses the values present when it starts.
                viewModel.fetchCommercialDetail(collectFormFields()).observe(CommercialStep1CostingActivity.this, response -> {
                    if (response.getStatus() == 1) {
                        showYesNoDialog(response.getMessage(), (dialog, which) -> {
                            submitCosting(false, collectFormFields());
                        });
                    } else {
                        submitCosting(false, collectFormFields());
                    }
                });
                break;
            }

            case R.id.cardViewUpdateCapacity: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    // An empty capacity shows an error. Otherwise, after confirmation, the new
                    // capacity is sent and the form reloads, which also resets originalPvCapacity
                    // and hides the card.
                    if (ViewUtils.getEditTextValue(getBinder().edtPVCapacity).length() > 0) {
                        String alert_msg_commercial_update_capacity = getString(R.string.alert_msg_commercial_update_capacity);
                        showYesNoDialog(alert_msg_commercial_update_capacity, (dialog, which) -> {
                            viewModel.updatePvCapacity(projectId, ViewUtils.getEditTextValue(getBinder().edtPVCapacity)).observe(CommercialStep1CostingActivity.this, isSuccessfull -> {

                                if (isSuccessfull) {
                                    reloadProjectData();
                                }
                            });
                        });
                    } else {
                        ViewUtils.showError(getBinder().edtPVCapacity, "Please enter PV Capacity");
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            case R.id.llAdd: {
                showAddMenu();
                break;
            }
            // Leaving non-residential (epcType "1") needs confirmation because existing data is
            // removed; a click while residential is already selected does nothing. On confirm the
            // radios are set explicitly, the template choice is cleared, changeEpcType is sent
            // with the loaded template id and the form reloads. On cancel the radios go back to
            // non-residential.
            case R.id.radioResidentialConsumer: {// select residential epc
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    if (epcType.equals("1")) {
                        String existing_data_remove = getString(R.string.alert_msg_commercial_your_existing_data_remove);
                        showConfirmDialog(existing_data_remove, (dialog, which) -> {
                            getBinder().radioResidentialConsumer.setChecked(true);
                            getBinder().radioNonResidentialConsumer.setChecked(false);
                            getBinder().setFlagSelected(getBinder().radioResidentialConsumer.isChecked());
                            epcType = getBinder().radioResidentialConsumer.isChecked() ? "2" : "1";
                            templateIndex = 0;
                            getBinder().edtDefaultTemplate.setText("");

                            viewModel.changeEpcType(projectId, templateId, epcType).observe(CommercialStep1CostingActivity.this, isSuccessfull -> {
                                if (isSuccessfull) {
                                    reloadProjectData();
                                }
                            });

                        },
                                (dialog, which) -> {
                            getBinder().radioResidentialConsumer.setChecked(false);
                            getBinder().radioNonResidentialConsumer.setChecked(true);
                            getBinder().setFlagSelected(getBinder().radioResidentialConsumer.isChecked());
                        });

                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            // Mirror of the residential case: it acts only when epcType is "2". On confirm epcType
            // becomes "1" and the server change is followed by a reload; on cancel residential is
            // checked again.
            case R.id.radioNonResidentialConsumer: {// select non residential epc
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    if (epcType.equals("2")) {
                        String existing_data_remove = getString(R.string.alert_msg_commercial_your_existing_data_remove);
                        showConfirmDialog(existing_data_remove, (dialog, which) -> {
                            getBinder().radioNonResidentialConsumer.setChecked(true);
                            getBinder().radioResidentialConsumer.setChecked(false);
                            getBinder().setFlagSelected(getBinder().radioResidentialConsumer.isChecked());
                            epcType = getBinder().radioResidentialConsumer.isChecked() ? "2" : "1";
                            templateIndex = 0;
                            getBinder().edtDefaultTemplate.setText("");

                            viewModel.changeEpcType(projectId, templateId, epcType).observe(CommercialStep1CostingActivity.this, isSuccessfull -> {
                                if (isSuccessfull) {
                                    reloadProjectData();
                                }
                            });
                        },
                                (dialog, which) -> {
                            getBinder().radioNonResidentialConsumer.setChecked(false);
                            getBinder().radioResidentialConsumer.setChecked(true);
                            getBinder().setFlagSelected(getBinder().radioResidentialConsumer.isChecked());
                        });

                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            // lumpsumSelected holds the confirmed choice, so clicking the option that is already
            // selected is ignored. On confirm the totals are recomputed and the form is saved with
            // isLumpsum true, which reloads instead of leaving the screen. On cancel the radios go
            // back to price breakup.
            case R.id.radioLumpsum: {// switching to lumpsum replaces the existing data
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    if (!lumpsumSelected) {
                        String existing_data_remove = getString(R.string.alert_msg_commercial_your_existing_data_remove);
                        showConfirmDialog(existing_data_remove, (dialog, which) -> {
                            lumpsumSelected = true;
                            getBinder().radioPriceBreakup.setChecked(false);
                            getBinder().radioLumpsum.setChecked(true);
                            getBinder().setFlagChecked(Boolean.TRUE);
                            calculateLumpsumTotals();
                            submitCosting(true, collectFormFields());
                        },
                                (dialog, which) -> {
                            lumpsumSelected = false;
                            getBinder().radioPriceBreakup.setChecked(true);
                            getBinder().radioLumpsum.setChecked(false);
                            getBinder().setFlagChecked(Boolean.FALSE);
                        });
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }

            // Same flow in the other direction: confirming saves with is_lumpsum 2 and reloads,
            // and cancelling restores the lumpsum radio and flag.
            case R.id.radioPriceBreakup: {
                if (modulePermission.canAdd() || modulePermission.canEdit()) {
                    if (lumpsumSelected) {
                        String existing_data_remove = getString(R.string.alert_msg_commercial_your_existing_data_remove);
                        showConfirmDialog(existing_data_remove, (dialog, which) -> {
                            lumpsumSelected = false;
                            getBinder().radioPriceBreakup.setChecked(true);
                            getBinder().radioLumpsum.setChecked(false);
                            getBinder().setFlagChecked(Boolean.FALSE);
                            calculateLumpsumTotals();
                            submitCosting(true, collectFormFields());
                        },
                                (dialog, which) -> {
                            lumpsumSelected = true;
                            getBinder().radioPriceBreakup.setChecked(false);
                            getBinder().radioLumpsum.setChecked(true);
                            getBinder().setFlagChecked(Boolean.TRUE);

                        });
                    }
                } else {
                    ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                }
                break;
            }
        }
    };

    /**
     * Builds the save request from the current fields, in insertion order. Example: PV capacity
     * typed as 12 with a system capacity of 10 sends lumpsum_capacity 12.0, while an empty or zero
     * typed value sends 10.0 from the system field. A mode of -1 is sent as 1 for both the
     * discount type and the lumpsum tax type; is_lumpsum is 1 for lumpsum and 2 for price breakup.
     */
    private LinkedHashMap<String, String> collectFormFields() {
        double userEnteredValue = parseEditTextAmount(getBinder().edtPVCapacity);
        double sysGeneratedValue = parseTextViewAmount(getBinder().edtProjectPvCapacity);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        map.put("inc_cost", ViewUtils.getEditTextValue(getBinder().edtIAndCAmount));
        map.put("inc_tax", ViewUtils.getEditTextValue(getBinder().edtIAndCTaxes));
        map.put("inc_taxtype", String.valueOf(electricityTaxMode));
        map.put("special_provision", ViewUtils.getEditTextValue(getBinder().edtSpecialProvisionOrFeature));
        map.put("pv_capacity", ViewUtils.getEditTextValue(getBinder().edtPVCapacity));
        map.put("lumpsum_capacity", userEnteredValue > 0.0 ? String.valueOf(userEnteredValue) : String.valueOf(sysGeneratedValue));
        map.put("lumpsum_taxes", ViewUtils.getEditTextValue(getBinder().edtTaxes));
        map.put("epc_type", getBinder().radioResidentialConsumer.isChecked() ? "2" : "1");
        map.put("grand_discount", ViewUtils.getEditTextValue(getBinder().edtDiscount));
        map.put("grand_discount_type", discountMode == -1 ? "1" : String.valueOf(discountMode));
        map.put("lumpsum_cost", ViewUtils.getEditTextValue(getBinder().edtLumpsumCost));
        map.put("lumpsum_taxtype", lumpsumTaxMode == -1 ? "1" : String.valueOf(lumpsumTaxMode));
        map.put("is_lumpsum", getBinder().radioLumpsum.isChecked() ? "1" : "2");
        return map;
    }

    /**
     * Saves the costing form; on success either reloads the data or moves to the next screen.
     */
    private void submitCosting(final boolean isLumpsum, final LinkedHashMap<String, String> arrFormFields) {

        // A failed save does nothing. isLumpsum true comes from the costing-mode toggles and
        // reloads the form. false comes from Next and launches the next screen with the project id
        // and name, adding the permission object only for the step-two screen.
        viewModel.saveCommercialStep1(arrFormFields).observe(this, isSuccessfull -> {

            if (isSuccessfull) {
                if (isLumpsum) {
                    reloadProjectData();
                } else {
                    Intent intent;
                    Class targetClass;
                    if (cameFromQuickLinks) {
                        intent = new Intent();
                        intent.putExtra("project_id", projectId);
                        intent.putExtra("projectName", projectName);
                        targetClass = ProposalActivity.class;
                    } else {
                        intent = new Intent();
                        intent.putExtra("project_id", projectId);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("permissions", modulePermission);
                        targetClass = CommercialStep2AssumptionActivity.class;
                    }

                    ViewUtils.launchActivity(CommercialStep1CostingActivity.this, targetClass, false, intent, 0);
                }
            }
        });
    }

    private void loadDefaultTemplates(String epcType) {

        // The template list is replaced when the result arrives, and until then the previous list
        // stays in use. bindProjectData calls this with the EPC type it has just derived from the
        // radios.
        viewModel.getDefaultTemplates(epcType).observe(this, temps -> {

            this.defaultTemplates.clear();

            ViewUtils.addAllItems(CommercialStep1CostingActivity.this.defaultTemplates, temps);
        });

    }

    private void reloadProjectData() {
        // Each load replaces the permissions, the bound data and all five option lists before
        // bindProjectData runs, because bindProjectData looks up tax and discount names in these
        // lists and builds the item adapters over them.
        viewModel.getCommercialStep1Detail(projectId).observe(CommercialStep1CostingActivity.this, project -> {
            modulePermission = project.getData().getPermissions();
            getBinder().setViewModel(project.getData());
            // An empty project capacity becomes 0.0. Any other text goes to Double.parseDouble,
            // which throws NumberFormatException for text that is not a number.
            projectCapacity = project.getData().getProjectCapacity().length() > 0 ? Double.parseDouble(project.getData().getProjectCapacity()) : 0.0;
            categories.clear();
            additionalCategories.clear();
            taxTypes.clear();
            unitOfMeasurements.clear();
            discountTypes.clear();

            templateId = String.valueOf(project.getData().getTemplateId());

            ViewUtils.addAllItems(categories, project.getData().getCategories());
            ViewUtils.addAllItems(additionalCategories, project.getData().getAdditionalCategories());
            ViewUtils.addAllItems(taxTypes, project.getData().getTaxTypes());
            ViewUtils.addAllItems(unitOfMeasurements, project.getData().getUnitOfMeasurements());
            ViewUtils.addAllItems(discountTypes, project.getData().getDiscountTypes());
            bindProjectData(project.getData());
        });
    }

    /**
     * project_id and projectName are required: Objects.requireNonNull throws NullPointerException
     * when either extra is missing. isFromQuickLink defaults to false.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("project_id");
            projectId = Objects.requireNonNull(stringExtra);
            stringExtra = getIntent().getStringExtra("projectName");
            projectName = Objects.requireNonNull(stringExtra);
            cameFromQuickLinks = getIntent().getBooleanExtra("isFromQuickLink", false);
        }
    }



    /**
     * Must run before anything that touches views. It inflates the layout, sets the binder,
     * creates the view model, attaches the watchers and click listeners, and builds the seven
     * media adapters over their lists. The adapters exist before the radio group listener is
     * attached, so clearMediaLists can use them once the selection changes.
     */
    private void setupViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_commercial_step1);
        setBinder((ProfileFormBinding4) contentBinding);

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        String titleText = getResources().getString(R.string.str_title_commercial_step_1);
        setupToolbar(toolbar, titleText, true);

        ViewUtils.show(getBinder().toolbar.llAdd);
        viewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        viewModel.initRepository(CommercialStep1CostingActivity.this);

        // The agree checkbox only drives a binding flag, and the layout decides what that flag
        // shows.
        getBinder().checkboxAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getBinder().setFlagVisible(isChecked);
        });

        /**add text watcher to detect after when text changes  */
        getBinder().edtIAndCAmount.addTextChangedListener(generalTextWatcher);
        getBinder().edtIAndCTaxes.addTextChangedListener(generalTextWatcher);
        getBinder().edtSpecialProvisionOrFeature.addTextChangedListener(generalTextWatcher);
        getBinder().edtLumpsumCost.addTextChangedListener(generalTextWatcher);
        getBinder().edtTaxes.addTextChangedListener(generalTextWatcher);

        // The discount field has its own watcher with the same rule as generalTextWatcher:
        // non-residential recomputes the lumpsum totals and residential recomputes the EPC totals.
        getBinder().edtDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable ed) {
                if (getBinder().radioNonResidentialConsumer.isChecked()) {
                    calculateLumpsumTotals();
                } else
                    calculateEpcTotals();
            }
        });

        getBinder().edtTemplateName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reacts to every keystroke, so the save-template button is visible exactly while the
            // name field has text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hide the save button while the template name is empty
                getBinder().btnSaveDefaultTemplate.setVisibility(String.valueOf(s).length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable ed) {

            }
        });

        // The last constructor argument numbers the slots from 1 to 7 in the order they are built
        // here, from Aadhar card to discom approval. onMediaAction maps its mediaType with the
        // same numbering, which is one less than the mediaPickType of the same slot.
        setAadharCardAdapter(new MediaAdapter2(arrMediaForAadharCard, this, 0, 1));
        getBinder().rvAadharCard.setAdapter(getAadharCardAdapter());

        setPanCardAdapter(new MediaAdapter2(arrMediaForPanCard, this, 0, 2));
        getBinder().rvPanCard.setAdapter(getPanCardAdapter());

        setElectricityBillAdapter(new MediaAdapter2(arrMediaForElectricityBill, this, 0, 3));
        getBinder().rvElectricityBill.setAdapter(getElectricityBillAdapter());

        setProjectProposalAdapter(new MediaAdapter2(arrMediaForProjectProposal, this, 0, 4));
        getBinder().rvProjectProposal.setAdapter(getProjectProposalAdapter());

        setPurchaseOrderAdapter(new MediaAdapter2(arrMediaForPurchaseOrder, this, 0, 5));
        getBinder().rvPurchaseOrder.setAdapter(getPurchaseOrderAdapter());

        setPaymentReceiptAdapter(new MediaAdapter2(arrMediaForPaymentReceipt, this, 0, 6));
        getBinder().rvPaymentReceipt.setAdapter(getPaymentReceiptAdapter());


        setDiscomApprovalAdapter(new MediaAdapter2(arrMediaForDiscomApproval, this, 0, 7));
        getBinder().rvDiscomApproval.setAdapter(getDiscomApprovalAdapter());

        getBinder().imgAddAadharCard.setOnClickListener(clickListener);
        getBinder().imgAddPanCard.setOnClickListener(clickListener);
        getBinder().imgAddElectricityBill.setOnClickListener(clickListener);
        getBinder().imgProjProposal.setOnClickListener(clickListener);
        getBinder().imgAddPurchaseOrder.setOnClickListener(clickListener);
        getBinder().imgPaymentReceiptOfAdvance.setOnClickListener(clickListener);
        getBinder().imgAddDiscomLetter.setOnClickListener(clickListener);

        getBinder().toolbar.llAdd.setOnClickListener(clickListener);
        getBinder().btnNext.setOnClickListener(clickListener);

        getBinder().cardViewUpdateCapacity.setOnClickListener(clickListener);
        getBinder().imgAdditionalDetail.setOnClickListener(clickListener);
        getBinder().edtTaxType.setOnClickListener(clickListener);

        getBinder().edtIAndCTaxType.setOnClickListener(clickListener);
        getBinder().edtDiscountType.setOnClickListener(clickListener);
        getBinder().edtDefaultTemplate.setOnClickListener(clickListener);
        getBinder().btnSaveDefaultTemplate.setOnClickListener(clickListener);


        getBinder().radioLumpsum.setOnClickListener(clickListener);
        getBinder().radioPriceBreakup.setOnClickListener(clickListener);
        getBinder().radioNonResidentialConsumer.setOnClickListener(clickListener);
        getBinder().radioResidentialConsumer.setOnClickListener(clickListener);

        // The lumpsum tax is a percentage, and the filter limits it to values from 0.1 to 100.
        getBinder().edtTaxes.setFilters(new InputFilter[]{new DecimalRangeInputFilter(0.1, 100.0)});
        // Choosing radioEnable sets lumpsumAvailable from the login data. Any other choice turns
        // it off and empties all seven media lists.
        getBinder().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == getBinder().radioEnable.getId()) {
                    if (getLoginData().isLumpsumEnabled()) {
                        lumpsumAvailable = true;

                    } else {
                        lumpsumAvailable = false;
                    }
                    getBinder().setFlagLumpsumAvailable(lumpsumAvailable);

                } else {
                    lumpsumAvailable = false;
                    getBinder().setFlagLumpsumAvailable(lumpsumAvailable);
                    clearMediaLists();
                }

            }
        });

    }

    /**
     * Returns 0.0 for empty text, for exactly "0.0" and for text starting with a dot; for example
     * ".5" gives 0.0. Other text passes through ViewUtils.toPlainNumber and then
     * Double.parseDouble, which throws NumberFormatException if the result is not a number.
     */
    private double parseEditTextAmount(EditText field) {
        return ViewUtils.getEditTextValue(field).length() > 0 && !ViewUtils.getEditTextValue(field).equals(
                "0.0") && !ViewUtils.getEditTextValue(field).startsWith(".") ?
                Double.parseDouble(ViewUtils.toPlainNumber(ViewUtils.getEditTextValue(field))) : 0.0;
    }

    /**
     * Same rule as parseEditTextAmount, but for read-only text views such as project capacity,
     * total EPC cost and subsidy amount.
     */
    private double parseTextViewAmount(TextView field) {
        return ViewUtils.getTextViewValue(field).length() > 0 && !ViewUtils.getTextViewValue(field).equals(
                "0.0") && !ViewUtils.getTextViewValue(field).startsWith(".") ?
                Double.parseDouble(ViewUtils.toPlainNumber(ViewUtils.getTextViewValue(field))) : 0.0;
    }

    /**
     * The menu resource depends on the EPC type. Both actions need add permission only, not edit,
     * and open AddCommercialProductActivity in add mode with the current option lists and project
     * capacity.
     */
    private void showAddMenu() {
        final PopupMenu popup = new PopupMenu(CommercialStep1CostingActivity.this, getBinder().toolbar.llAdd);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(getBinder().radioResidentialConsumer.isChecked() ? R.menu.menu_commercial_residential : R.menu.menu_commercial_nonresidential, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent;
                Class targetClass;
                switch (item.getItemId()) {
                    case R.id.action_add_additional_data: {
                        if (modulePermission.canAdd()) {
                            intent = new Intent();
                            intent.putExtra("project_id", projectId);
                            intent.putExtra("isFrom", "add_additional_data");
                            // Additional data is marked "1", and this path always shows the extra
                            // fields and never asks for a module quantity.
                            intent.putExtra("additionalData", "1");
                            intent.putExtra("isAllowToSelectModuleAndInverter", false);
                            intent.putExtra("epcType", getBinder().radioResidentialConsumer.isChecked() ? "2" : "1");
                            intent.putExtra("isLumpsum", getBinder().radioLumpsum.isChecked() ? "1" : "0");
                            intent.putExtra("isShowField", 1);
                            intent.putExtra("projectCapacity", projectCapacity);
                            intent.putParcelableArrayListExtra("arrTaxType", (ArrayList) taxTypes);
                            intent.putParcelableArrayListExtra("arrUnitOfMeasurement", (ArrayList) unitOfMeasurements);
                            intent.putParcelableArrayListExtra("arrDiscountType", (ArrayList) discountTypes);
                            intent.putExtra("isAdd", true);
                            intent.putExtra("isCalculateModuleQty", false);
                            targetClass = AddCommercialProductActivity.class;
                            ViewUtils.launchActivity(CommercialStep1CostingActivity.this, targetClass, false, intent, 0);
                        } else {
                            ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                        }
                        break;
                    }
                    case R.id.action_add_more: {
                        if (modulePermission.canAdd()) {
                            intent = new Intent();
                            intent.putExtra("project_id", projectId);
                            intent.putExtra("isFrom", "add_more");
                            intent.putExtra("additionalData", "0");
                            // Module and inverter selection is allowed except for non-residential
                            // price breakup.
                            intent.putExtra("isAllowToSelectModuleAndInverter",
                                    !getBinder().radioNonResidentialConsumer.isChecked() || !getBinder().radioPriceBreakup.isChecked());

                            intent.putExtra("epcType", getBinder().radioResidentialConsumer.isChecked() ? "2" : "1");
                            intent.putExtra("isLumpsum", getBinder().radioLumpsum.isChecked() ? "1" : "0");
                            // Extra fields show only for non-residential price breakup. Example:
                            // residential gives 0, non-residential lumpsum gives 0, and
                            // non-residential price breakup gives 1.
                            intent.putExtra("isShowField", (!getBinder().radioResidentialConsumer.isChecked() && !getBinder().radioLumpsum.isChecked()) ? 1 : 0);
                            intent.putExtra("projectCapacity", projectCapacity);
                            intent.putParcelableArrayListExtra("arrTaxType", (ArrayList) taxTypes);
                            intent.putParcelableArrayListExtra("arrUnitOfMeasurement", (ArrayList) unitOfMeasurements);
                            intent.putParcelableArrayListExtra("arrDiscountType", (ArrayList) discountTypes);
                            intent.putExtra("isAdd", true);

                            // A module quantity below 1, meaning none has been set yet, asks the
                            // product screen to calculate it.
                            if (moduleQuantity < 1) {
                                intent.putExtra("isCalculateModuleQty", true);
                            } else {
                                intent.putExtra("isCalculateModuleQty", false);
                            }
                            targetClass = AddCommercialProductActivity.class;
                            ViewUtils.launchActivity(CommercialStep1CostingActivity.this, targetClass, false, intent, 0);
                        } else {
                            ViewUtils.showPermissionDenied(CommercialStep1CostingActivity.this);
                        }
                        break;
                    }
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Opens AddCommercialProductActivity to edit the given equipment item.
     */
    private void openProductDetail(CommercialStep1Data.CommercialEquipmentList model) {
        // Opens the item in edit mode, with isAdd false. Unlike add-more, module and inverter
        // selection is allowed only for non-residential lumpsum.
        Intent intent = new Intent();
        intent.putExtra("project_id", projectId);
        intent.putExtra("model", model);
        intent.putExtra("additionalData", String.valueOf(model.getAdditionalData()));
        intent.putExtra("isAllowToSelectModuleAndInverter", getBinder().radioNonResidentialConsumer.isChecked() && getBinder().radioLumpsum.isChecked());
        intent.putExtra("epcType", getBinder().radioResidentialConsumer.isChecked() ? "2" : "1");
        intent.putExtra("isLumpsum", getBinder().radioLumpsum.isChecked() ? "1" : "0");

        // Extra fields show for non-residential price breakup, or for any item whose additional
        // data flag is not zero.
        intent.putExtra("isShowField", ((!getBinder().radioResidentialConsumer.isChecked() &&
                !getBinder().radioLumpsum.isChecked()) || model.getAdditionalData() != 0) ? 1 : 0);
        intent.putExtra("projectCapacity", projectCapacity);
        intent.putParcelableArrayListExtra("arrTaxType", (ArrayList) taxTypes);
        intent.putParcelableArrayListExtra("arrUnitOfMeasurement", (ArrayList) unitOfMeasurements);
        intent.putParcelableArrayListExtra("arrDiscountType", (ArrayList) discountTypes);
        intent.putExtra("isAdd", false);

        // Only main items, those with additional data 0, ask for a quantity calculation, and only
        // while the project's module quantity is below 2.
        if (model.getAdditionalData() == 0 && moduleQuantity < 2) {
            intent.putExtra("isCalculateModuleQty", true);
        } else {
            intent.putExtra("isCalculateModuleQty", false);
        }
        Class targetClass = AddCommercialProductActivity.class;
        ViewUtils.launchActivity(CommercialStep1CostingActivity.this, targetClass, false, intent, 0);
    }

    /**
     * Redraws both item lists and shows each section only while its list has entries.
     */
    private void refreshAdapters() {
        getCategoryAdapter().notifyDataSetChanged();
        getBinder().setFlagCategoryDataVisible(categories.size() > 0);

        getAdditionalItemsAdapter().notifyDataSetChanged();
        getBinder().setFlagAdditionalDataVisible(additionalCategories.size() > 0);
    }

    /**
     * Fills the form in an order the rest depends on. The radios come first, so epcType and the
     * flags derive from them. Amounts come next, and their setText calls fire the watchers with
     * the previous modes. The modes and names follow, and one explicit recalculation at the end
     * makes the totals use the loaded modes.
     */
    private void bindProjectData(CommercialStep1Data project) {

        int projectEpcType = project.getEpcType();
        final RadioButton radioButton = getBinder().radioNonResidentialConsumer;
        // EPC type 1 checks non-residential; any other value checks residential.
        if (projectEpcType == 1) {
            radioButton.setChecked(true);
            getBinder().radioResidentialConsumer.setChecked(false);

        } else {
            radioButton.setChecked(false);
            getBinder().radioResidentialConsumer.setChecked(true);
        }

        getBinder().edtLumpsumCost.setText(project.getLumpsumCost());
        getBinder().edtProjectCost.setText(ViewUtils.formatAmount(project.getProjectCost()));
        getBinder().edtPVCapacity.setText(project.getPvCapacity());

        // Captured after the field is filled and before its watcher is attached below, so loading
        // a value never shows the update card.
        originalPvCapacity = ViewUtils.getEditTextValue(getBinder().edtPVCapacity);

        getBinder().edtTaxes.setText(project.getLumpsumTaxes());
        getBinder().edtIAndCAmount.setText(project.getIncCost());
        getBinder().edtIAndCTaxes.setText(project.getIncTax());
        getBinder().edtSubsidyAmount.setText(ViewUtils.formatAmount(project.getSubsidyAmount()));
        getBinder().edtDiscount.setText(project.getGrandDiscount());
        // The discount amount first shows the raw loaded value, and the recalculation further down
        // overwrites it with the computed amount.
        getBinder().edtDiscountAmount.setText(project.getGrandDiscount());

        getBinder().edtLumpsumTotal.setText(ViewUtils.formatAmount(project.getLumpsumTotal()));
        getBinder().edtLumpsumTaxAmount.setText(ViewUtils.formatAmount(project.getLumpsumTaxAmount()));
        getBinder().edtLumpsumAmount.setText(ViewUtils.formatAmount(project.getLumpsumAmount()));

        epcType = (getBinder().radioResidentialConsumer.isChecked() ? "2" : "1");
        getBinder().setFlagSelected(getBinder().radioResidentialConsumer.isChecked());

        epcCost = project.getEpcCost();

        moduleQuantity = project.getModuleQuantity();
        // The confirmed costing mode follows the server: only 1 means lumpsum, and every other
        // value means price breakup.
        lumpsumSelected = project.getIsLumpsum() == 1;

        if (project.getIsLumpsum() == 1) {
            getBinder().radioLumpsum.setChecked(true);
            getBinder().radioPriceBreakup.setChecked(false);

        } else {
            getBinder().radioLumpsum.setChecked(false);
            getBinder().radioPriceBreakup.setChecked(true);
        }
        getBinder().setFlagChecked(getBinder().radioLumpsum.isChecked());
        project.getProjectSize();


        lumpsumTaxMode = project.getLumpsumTaxType();
        electricityTaxMode = project.getIncTaxType();

        // Names are looked up only when tax types have loaded. findSingleById throws when a loaded
        // mode matches no tax type id or more than one.
        if (!taxTypes.isEmpty()) {
            getBinder().edtTaxType.setText(findSingleById(taxTypes, lumpsumTaxMode).getName());
            getBinder().edtIAndCTaxType.setText(findSingleById(taxTypes, electricityTaxMode).getName());
        }

        // A null or empty discount type becomes -1. That leaves the type field untouched and
        // selects the percentage filter below.
        discountMode = project.getGrandDiscountType() == null || project.getGrandDiscountType().length() == 0 ? -1 : ViewUtils.toInt(project.getGrandDiscountType());

        if (!discountTypes.isEmpty()) {

            if (discountMode != -1) {
                getBinder().edtDiscountType.setText(findSingleById(discountTypes, discountMode).getName());
            }

            // A flat discount, mode 1, is limited to 10 characters; every other mode is a
            // percentage from 0.1 to 100.
            getBinder().edtDiscount.setFilters(discountMode == 1 ?
                    new InputFilter[]{new InputFilter.LengthFilter(10)} :
                    new InputFilter[]{new DecimalRangeInputFilter(0.1, 100.0)});
        }
        getBinder().edtTotalEPCCost.setText(ViewUtils.formatAmount(project.getEpcCost()));
        getBinder().edtSpecialProvisionOrFeature.setText(project.getSpecialProvision());

        subsidyMode = project.getSubsidyType();


        // Final recalculation with every loaded mode in place. EPC type 1 uses the lumpsum totals,
        // and any other value uses the EPC totals.
        if (project.getEpcType() == 1) {
            calculateLumpsumTotals();
        } else
            calculateEpcTotals();

        loadDefaultTemplates(epcType);

        // The card stays hidden until the user edits the capacity.
        ViewUtils.hide(getBinder().cardViewUpdateCapacity);
        getBinder().edtPVCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /** if there is text for pv and user have updated pv capacity then only show update btn*/
                getBinder().cardViewUpdateCapacity.setVisibility(String.valueOf(s).length() == 0
                        || String.valueOf(s).equals(originalPvCapacity) ?
                        View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable ed) {

            }
        });
        // Residential projects list the main categories with view type 11, and non-residential
        // ones with 21. onItemAction uses the same two codes to choose the list.
        int viewType = (projectEpcType != 1 ? 11 : 21);

        setCategoryAdapter(new CommercialCategoryAdapter2(this, categories, unitOfMeasurements, viewType, CommercialStep1CostingActivity.this));
        getBinder().rvCategory.setAdapter(getCategoryAdapter());

        setAdditionalItemsAdapter(new CommercialCategoryAdapter2(this,
                additionalCategories, unitOfMeasurements, 21, CommercialStep1CostingActivity.this));
        getBinder().rvAdditionalItems.setAdapter(getAdditionalItemsAdapter());
        // Runs after both adapters exist, so the section flags match the lists just loaded.
        refreshAdapters();
    }

    /**
     * Returns the only option with the given id; fails when there is none or more than one.
     */
    private FilterOption findSingleById(ArrayList<FilterOption> options, int id) {
        // Scans the whole list, so a duplicate id is caught even after a first match. Example:
        // with ids [1, 2, 2], id 2 throws IllegalArgumentException and id 3 throws
        // NoSuchElementException.
        FilterOption match = null;
        boolean found = false;
        for (FilterOption option : options) {
            if (option.getId() == id) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                match = option;
                found = true;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return match;
    }

    /**
     * Required by one of the implemented listener interfaces; this screen has nothing to do on
     * that event.
     */
    @Override
    public void onLastItemBound(int page) {

    }

    /**
     * Totals for the non-residential costing: lumpsum cost and tax, I &amp; C cost and tax,
     * special provision, discount and subsidy.
     */
    private void calculateLumpsumTotals() {

        // Non-residential totals. The subtotal comes from the lumpsum fields when lumpsum is
        // checked and from epcCost otherwise; I & C, special provision, discount and subsidy are
        // then applied the same way in both cases.
        double quantity, taxAmount, subTotal, perUnitCost, totalCost;

        // Lumpsum cost is per unit of project capacity. Example: 50000 per unit at a capacity of
        // 10 gives 500000; with tax mode 1 and 18 percent, the tax is 90000 and the subtotal
        // 590000.
        if (getBinder().radioLumpsum.isChecked()) {
            perUnitCost = parseEditTextAmount(getBinder().edtLumpsumCost);
            quantity = parseTextViewAmount(getBinder().edtProjectPvCapacity);
            totalCost = perUnitCost * quantity;

            double taxPercent = parseEditTextAmount(getBinder().edtTaxes);
            if (lumpsumTaxMode == 1) {
                taxAmount = taxPercent * totalCost / 100;
                subTotal = totalCost + taxAmount;
            } else {
                // the entered cost already includes the tax
                double baseCost = 100.0 / (100.0 + taxPercent) * totalCost;
                taxAmount = taxPercent * baseCost / 100;
                subTotal = totalCost;
                totalCost = baseCost;
            }

            getBinder().edtLumpsumAmount.setText(ViewUtils.formatAmount(totalCost));
            getBinder().edtLumpsumTaxAmount.setText(ViewUtils.formatAmount(taxAmount));
            getBinder().edtLumpsumTotal.setText(ViewUtils.formatAmount(subTotal));
            getBinder().edtTotalEPCCost.setText(ViewUtils.formatAmount(subTotal));
        } else {
            // With price breakup the lumpsum display fields are left as they are, and the server's
            // EPC cost becomes the subtotal.
            subTotal = epcCost;
        }

        double iAndCAmount = parseEditTextAmount(getBinder().edtIAndCAmount);
        double iAndCTaxPercent = parseEditTextAmount(getBinder().edtIAndCTaxes);

        double taxAmountI;

        // Example: 10000 at 18 percent with mode 1 gives a tax of 1800 and a total of 11800. Any
        // other mode treats 10000 as inclusive, giving a base of ≈ 8474.58, a tax of ≈ 1525.42 and
        // a total of 10000.
        if (electricityTaxMode == 1) {
            taxAmountI = iAndCTaxPercent * iAndCAmount / 100;
        } else {
            iAndCAmount *= 100.0 / (100.0 + iAndCTaxPercent);
            taxAmountI = iAndCTaxPercent * iAndCAmount / 100;
        }

        getBinder().edtIAndCBaseAmount.setText(ViewUtils.formatAmount(iAndCAmount));
        getBinder().edtIAndCTaxAmount.setText(ViewUtils.formatAmount(taxAmountI));
        double totalAmountI = iAndCAmount + taxAmountI;
        getBinder().edtIAndCTotal.setText(ViewUtils.formatAmount(totalAmountI));

        // Item cost = subtotal + I & C total + special provision; for example 590000 + 11800 + 0 =
        // 601800.
        double itemCost = subTotal + totalAmountI + parseEditTextAmount(getBinder().edtSpecialProvisionOrFeature);

        getBinder().edtGrandTotal.setText(ViewUtils.formatAmount(itemCost));

        double grandDiscount = parseEditTextAmount(getBinder().edtDiscount);
        // A flat discount is used as entered. Otherwise the value is a percentage of the item cost
        // before subsidy; for example 10 percent of 601800 is 60180.
        grandDiscount = discountMode == 1 ? grandDiscount : grandDiscount * itemCost / 100;
        getBinder().edtDiscountAmount.setText(ViewUtils.formatAmount(grandDiscount));
        double subsidyAmount = parseTextViewAmount(getBinder().edtSubsidyAmount);
        // Only subsidyMode 0 subtracts the subsidy; any other mode keeps the full item cost.
        double grandTotal = subsidyMode == 0 ? itemCost - subsidyAmount : itemCost;
        decorateGrandTotal(grandTotal, grandDiscount);
    }

    /**
     * Totals for the residential costing: total EPC cost plus special provision, less discount and subsidy.
     */
    private void calculateEpcTotals() {

        // Residential totals start from the displayed total EPC cost. Example: 400000 plus a
        // special provision of 20000 gives 420000; a 5 percent discount is 21000, and with
        // subsidyMode 0 and a subsidy of 30000 the net is 420000 − 30000 − 21000 = 369000.
        double itemCost = parseTextViewAmount(getBinder().edtTotalEPCCost);

        itemCost += parseEditTextAmount(getBinder().edtSpecialProvisionOrFeature);
        getBinder().edtGrandTotal.setText(ViewUtils.formatAmount(itemCost));

        double grandDiscount = parseEditTextAmount(getBinder().edtDiscount);
        grandDiscount = discountMode == 1 ? grandDiscount : grandDiscount * itemCost / 100;
        getBinder().edtDiscountAmount.setText(ViewUtils.formatAmount(grandDiscount));

        double subsidyAmount = parseTextViewAmount(getBinder().edtSubsidyAmount);
        double grandTotal = subsidyMode == 0 ? itemCost - subsidyAmount : itemCost;

        decorateGrandTotal(grandTotal, grandDiscount);
    }

    /**
     * Shows the payable amount: the total less the discount.
     */
    private void decorateGrandTotal(double grandTotal, double grandDiscount) {
        // The discount is subtracted after the subsidy, while a percentage discount was computed
        // on the amount before subsidy.
        getBinder().edtNetAmount.setText(ViewUtils.formatAmount(grandTotal - grandDiscount));
    }


    /**
     * Returns null until setupViews has run, which is why onResume checks it.
     */
    public final ProfileFormBinding4 getBinder() {
        return this.binding;
    }

    public final void setBinder(ProfileFormBinding4 binding) {
        this.binding = binding;
    }

    public final CommercialCategoryAdapter2 getCategoryAdapter() {
        return this.categoryAdapter;
    }

    public final void setCategoryAdapter(CommercialCategoryAdapter2 categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
    }

    public final CommercialCategoryAdapter2 getAdditionalItemsAdapter() {
        return this.additionalItemsAdapter;
    }

    public final void setAdditionalItemsAdapter(CommercialCategoryAdapter2 additionalItemsAdapter) {
        this.additionalItemsAdapter = additionalItemsAdapter;
    }


    /**
     * Accessors for the seven media adapters, each set once in setupViews. clearMediaLists and the
     * picker callbacks call notifyDataSetChanged through them.
     */
    public final MediaAdapter2 getAadharCardAdapter() {
        return this.mediaAdapterForAadharCard;
    }

    public final void setAadharCardAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForAadharCard = adapter;
    }

    public final MediaAdapter2 getPanCardAdapter() {
        return this.mediaAdapterForPanCard;
    }

    public final void setPanCardAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForPanCard = adapter;
    }

    public final MediaAdapter2 getElectricityBillAdapter() {
        return this.mediaAdapterForElectricityBill;
    }

    public final void setElectricityBillAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForElectricityBill = adapter;
    }

    public final MediaAdapter2 getProjectProposalAdapter() {
        return this.mediaAdapterForProjectProposal;
    }

    public final void setProjectProposalAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForProjectProposal = adapter;
    }

    public final MediaAdapter2 getPurchaseOrderAdapter() {
        return this.mediaAdapterForPurchaseOrder;
    }

    public final void setPurchaseOrderAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForPurchaseOrder = adapter;
    }

    public final MediaAdapter2 getPaymentReceiptAdapter() {
        return this.mediaAdapterForPaymentReceipt;
    }

    public final void setPaymentReceiptAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForPaymentReceipt = adapter;
    }

    public final MediaAdapter2 getDiscomApprovalAdapter() {
        return this.mediaAdapterForDiscomApproval;
    }

    public final void setDiscomApprovalAdapter(MediaAdapter2 adapter) {
        this.mediaAdapterForDiscomApproval = adapter;
    }

    /**
     * Back is handed to AppHelper, which finishes the activity by the key registered in onCreate,
     * so the two key strings must match.
     */
    @Override
    public void onBackPressed() {
        final AppHelper manager = AppHelper.instance;
        manager.finishActivity("CommercialStep1Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker listener and the AppHelper registration come first, then the extras, because
        // setupViews and every later reload use projectId.
        super.onCreate(savedInstanceState);
        setImagePickerListener(CommercialStep1CostingActivity.this);
        AppHelper.instance.registerActivity("CommercialStep1Activity", this);
        readIntentExtras();
        setupViews();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, which includes the first start and every return from the
        // product screen, so edits made there appear here.
        super.onResume();
        if (getBinder() != null) {
            reloadProjectData();
        }
    }

    /**
     * Empties each media list and redraws its adapter; it is called when the radio group moves
     * away from radioEnable.
     */
    private void clearMediaLists() {
        arrMediaForAadharCard.clear();
        getAadharCardAdapter().notifyDataSetChanged();
        arrMediaForPanCard.clear();
        getPanCardAdapter().notifyDataSetChanged();
        arrMediaForElectricityBill.clear();
        getElectricityBillAdapter().notifyDataSetChanged();
        arrMediaForProjectProposal.clear();
        getProjectProposalAdapter().notifyDataSetChanged();
        arrMediaForPurchaseOrder.clear();
        getPurchaseOrderAdapter().notifyDataSetChanged();
        arrMediaForPaymentReceipt.clear();
        getPaymentReceiptAdapter().notifyDataSetChanged();
        arrMediaForDiscomApproval.clear();
        getDiscomApprovalAdapter().notifyDataSetChanged();
    }

    @Override
    public void onMediaAction(int position, int childPosition, boolean checked) {

    }

    @Override
    public void onItemAction(int position, int childPosition) {

    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        // The result replaces the chosen list, so an empty document list still clears it, unlike
        // onImagesSelected. Pick types outside 2 to 8 are ignored.
        switch (mediaPickType) {
            case 2:
                arrMediaForAadharCard.clear();
                arrMediaForAadharCard.addAll(documentList);
                getAadharCardAdapter().notifyDataSetChanged();
                break;
            case 3:
                arrMediaForPanCard.clear();
                arrMediaForPanCard.addAll(documentList);
                getPanCardAdapter().notifyDataSetChanged();
                break;
            case 4:
                arrMediaForElectricityBill.clear();
                arrMediaForElectricityBill.addAll(documentList);
                getElectricityBillAdapter().notifyDataSetChanged();
                break;
            case 5:
                arrMediaForProjectProposal.clear();
                arrMediaForProjectProposal.addAll(documentList);
                getProjectProposalAdapter().notifyDataSetChanged();
                break;
            case 6:
                arrMediaForPurchaseOrder.clear();
                arrMediaForPurchaseOrder.addAll(documentList);
                getPurchaseOrderAdapter().notifyDataSetChanged();
                break;
            case 7:
                arrMediaForPaymentReceipt.clear();
                arrMediaForPaymentReceipt.addAll(documentList);
                getPaymentReceiptAdapter().notifyDataSetChanged();
                break;
            case 8:
                arrMediaForDiscomApproval.clear();
                arrMediaForDiscomApproval.addAll(documentList);
                getDiscomApprovalAdapter().notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {

        // An empty image list leaves the chosen list unchanged; otherwise the new images replace
        // its contents. Pick types outside 2 to 8 are ignored.
        switch (mediaPickType) {
            case 2: {
                if (imageList.size() > 0) {
                    arrMediaForAadharCard.clear();
                    arrMediaForAadharCard.addAll(imageList);
                    getAadharCardAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            case 3: {
                if (imageList.size() > 0) {
                    arrMediaForPanCard.clear();
                    arrMediaForPanCard.addAll(imageList);
                    getPanCardAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            case 4: {
                if (imageList.size() > 0) {
                    arrMediaForElectricityBill.clear();
                    arrMediaForElectricityBill.addAll(imageList);
                    getElectricityBillAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            case 5: {
                if (imageList.size() > 0) {
                    arrMediaForProjectProposal.clear();
                    arrMediaForProjectProposal.addAll(imageList);
                    getProjectProposalAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            case 6: {
                if (imageList.size() > 0) {
                    arrMediaForPurchaseOrder.clear();
                    arrMediaForPurchaseOrder.addAll(imageList);
                    getPurchaseOrderAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            case 7: {
                if (imageList.size() > 0) {
                    arrMediaForPaymentReceipt.clear();
                    arrMediaForPaymentReceipt.addAll(imageList);
                    getPaymentReceiptAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            case 8: {
                if (imageList.size() > 0) {
                    arrMediaForDiscomApproval.clear();
                    arrMediaForDiscomApproval.addAll(imageList);
                    getDiscomApprovalAdapter().notifyDataSetChanged();
                    String imagePath = imageList.get(0);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Only found views are cached. A lookup that finds nothing returns null and is tried again on
     * the next call.
     */
    public View findCachedView(int key) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(key);
        if (view == null) {
            view = this.findViewById(key);
            if (view == null) {
                return null;
            }

            cache.put(key, view);
        }

        return view;
    }

    /**
     * Both positions are checked against the list sizes before indexing, so a position past the
     * end is ignored instead of throwing.
     */
    @Override
    public void onItemAction(final int parentPosition, final int childPosition, final int additionalData) {
        Log.e("commercial", parentPosition + "," + childPosition + "," + additionalData);
        Log.e("arrCategory", "" + categories.size());
        Log.e("arrAdditionalCategory", "" + additionalCategories.size());

        // non-residential items always come from the main categories
        int type = (getBinder().radioResidentialConsumer.isChecked() ? 2 : 1) == 1 ? 100 : additionalData;

        // Example: a residential project with additionalData 21 reads additionalCategories, with
        // 11 reads categories, and with any other code does nothing. A non-residential project is
        // forced to 100 and reads categories.
        switch (type) {
            case 21: {
                if (additionalCategories.size() > parentPosition) {
                    if (additionalCategories.get(parentPosition).getEquipment().size() > childPosition) {
                        CommercialStep1Data.CommercialEquipmentList model = additionalCategories.get(parentPosition).getEquipment().get(childPosition);
                        openProductDetail(model);
                    }
                }
                break;
            }
            case 11:
            case 100: {
                if (categories.size() > parentPosition) {
                    if (categories.get(parentPosition).getEquipment().size() > childPosition) {
                        CommercialStep1Data.CommercialEquipmentList model = categories.get(parentPosition).getEquipment().get(childPosition);
                        openProductDetail(model);
                    }

                }
                break;
            }
        }
    }

    @Override
    public void onMediaAction(int position, int childPosition, boolean isDelete, int mediaType) {
        // mediaType picks the list and adapter using the numbering from setupViews, 1 to 7; any
        // other value returns without action.
        ArrayList<String> mediaList;
        MediaAdapter2 mediaAdapter;
        switch (mediaType) {
            case 1:
                mediaList = arrMediaForAadharCard;
                mediaAdapter = getAadharCardAdapter();
                break;
            case 2:
                mediaList = arrMediaForPanCard;
                mediaAdapter = getPanCardAdapter();
                break;
            case 3:
                mediaList = arrMediaForElectricityBill;
                mediaAdapter = getElectricityBillAdapter();
                break;
            case 4:
                mediaList = arrMediaForProjectProposal;
                mediaAdapter = getProjectProposalAdapter();
                break;
            case 5:
                mediaList = arrMediaForPurchaseOrder;
                mediaAdapter = getPurchaseOrderAdapter();
                break;
            case 6:
                mediaList = arrMediaForPaymentReceipt;
                mediaAdapter = getPaymentReceiptAdapter();
                break;
            case 7:
                mediaList = arrMediaForDiscomApproval;
                mediaAdapter = getDiscomApprovalAdapter();
                break;
            default:
                return;
        }

        // An empty list is ignored, and a delete removes only the path at that position. endsWith
        // is case-sensitive, so only a lowercase .pdf suffix opens the PDF viewer, and every other
        // path goes to the image preview.
        if (mediaList.size() > 0) {
            String selectedPath = mediaList.get(position);
            if (isDelete) {
                mediaList.remove(position);
                mediaAdapter.notifyDataSetChanged();
            } else if (selectedPath.endsWith(".pdf")) {
                openPdf(selectedPath);
            } else {
                showImagePreview(position, mediaList);
            }
        }
    }
}

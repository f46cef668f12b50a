/*
 * Shows a form for adding or editing one equipment line of a commercial project's cost breakup,
 * then posts it to the server through CommercialViewModel. onCreate first reads the Intent extras,
 * which fill the option lists, the flags and, when editing, the model to restore. It then binds
 * the layout and observes the category list, refilling the form from the model once that list
 * arrives. Edits to quantity, rating, unit price, discount or tax recompute the amount, tax and
 * total on every keystroke. Choosing an item code loads its details and may derive the quantity
 * from project capacity, and saving can pass through a server-side confirmation before the entry
 * is stored and the screen closes.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import activity.BaseActivity;
import listener.DialogCallback;
import app.model3.CommercialCategoryItemDetail;
import app.model3.CommercialProductCategory;
import app.model3.CommercialProductCategoryItem;
import app.model3.CommercialStep1Data;
import app.model3.ConfirmationMsgForCommercialResponse;
import app.databinding.DetailFormBinding2;
import dialog.ApiService;
import dialog.ListCallback;
import dialog.SelectionDialog;
import kotlin.math.MathKt;
import app.model2.FilterOption;
import ids.ViewIds;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.viewmodel.CommercialViewModel;

public final class AddCommercialProductActivity extends BaseActivity {

    /**
     * Cache of views found by id, so that repeated lookups of the same id skip findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Only non-null results are cached, so an id that is not in the layout is searched again on
     * every call and returns null each time.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        Object v = cache.get(viewId);
        if (v == null) {
            View view = findViewById(viewId);
            if (view == null) {
                return null;
            }
            Integer num = viewId;
            cache.put(num, view);
            return view;
        }
        return (View) v;
    }

    /**
     * Binding set in setupViews, so any handler that uses getBinder() must run only after onCreate
     * has bound the layout.
     */
    public DetailFormBinding2 mBinder;
    private CommercialViewModel commercialViewModel;
    /**
     * Categories from the view model; each one carries the item list that arrCategoryItem is
     * refilled from when that category is chosen or restored.
     */
    private ArrayList<CommercialProductCategory> arrCategory = new ArrayList<>();
    private final ArrayList<CommercialProductCategoryItem> arrCategoryItem = new ArrayList<>();
    /**
     * The tax type, unit and discount type lists come from required Intent extras;
     * readIntentExtras replaces these empty defaults.
     */
    private ArrayList<FilterOption> arrTaxType = new ArrayList<>();
    private ArrayList<FilterOption> arrUnitOfMeasurement = new ArrayList<>();
    private ArrayList<FilterOption> arrDiscountType = new ArrayList<>();

    /**
     * Ids of the current selections; a categoryId of 0 means no category has been chosen yet,
     * which isFormValid and the item-code picker both reject.
     */
    private int categoryId, taxTypeId, discountTypeId, unitMeasurementId;
    /**
     * Default entry used when the Intent has no "model" extra; the edit restore in setupViews runs
     * only when its breakup id is positive.
     */
    private CommercialStep1Data.CommercialEquipmentList model = new CommercialStep1Data.CommercialEquipmentList(null, null, null, null, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, null, 0, 262143, null);

    /**
     * Filled from Intent extras, or set to empty when an extra is missing; breakupId is filled
     * only when an existing entry is restored, and submitProduct sends it only when it is
     * non-empty.
     */
    private String projectId = "", breakupId = "", epcType = "", additionalData = "", isLumpsum="";
    private String equipmentName = "";
    /**
     * True when adding a new entry; it picks the toolbar title and hides the delete button.
     */
    private boolean isAdd = true;
    private String itemCode = "";
    /**
     * isCalculateModuleQty allows the quantity to be derived from the rating after an item is
     * loaded.
     */
    private boolean isCalculateModuleQty=false, itemCodeSelected;
    /**
     * Value 1 sets the binding's show-field flag, and it also stops the epcType "2" branch in
     * loadItemDetails from deriving the quantity.
     */
    private int showFieldType = 0;
    /**
     * Project capacity from the Intent, used only by updateQuantityFromRating; the default is 0.0,
     * which gives a quantity of 0.
     */
    private double projectCapacity=0;

    public final DetailFormBinding2 getBinder() {
        return this.mBinder;
    }

    public final void setBinder(DetailFormBinding2 binder) {
        this.mBinder = binder;
    }

    public final ArrayList<CommercialProductCategoryItem> getArrCategoryItem() {
        return this.arrCategoryItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupViews, which reads isAdd, showFieldType, the option lists and
        // model.
        readIntentExtras();
        setupViews();

    }


    /**
     * Binds the layout, sets the title and delete button for add or edit mode, preselects the
     * first tax and discount types, starts the category observer and attaches the listeners.
     */
    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_commercial_product);

        this.setBinder((DetailFormBinding2) binding);
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        String title;
        if (isAdd) {
            title = getResources().getString(R.string.str_title_add_equipment);
        } else {
            title = getResources().getString(R.string.str_edit_eqipment);
        }

        setupToolbar(toolbar, title, true);

        if (isAdd) {
           AppCompatButton btnDelete =  this.getBinder().btnDelete;
           ViewUtils.hide(btnDelete);
        } else {
            AppCompatButton btnDelete =  this.getBinder().btnDelete;
            ViewUtils.show(btnDelete);
        }
        // The binding gets true only when showFieldType is exactly 1, so any other value gives
        // false.
        this.getBinder().setIsShowField(this.showFieldType == 1);
        this.commercialViewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        this.commercialViewModel.initRepository(this);
        // Defaults to the first tax type; when an entry is restored these values are replaced by
        // the model's.
        if (this.arrTaxType != null && !this.arrTaxType.isEmpty()) {
            this.taxTypeId = this.arrTaxType.get(0).getId();
            this.getBinder().edtTaxType.setText(this.arrTaxType.get(0).getName());
        }

        if (this.arrDiscountType != null && !this.arrDiscountType.isEmpty()) {
            this.discountTypeId = this.arrDiscountType.get(0).getId();
            this.getBinder().edtDiscountType.setText(this.arrDiscountType.get(0).getName());
        }

        // The observer can fire more than once, and each non-empty list refills arrCategory and,
        // when editing, redoes the restore. A null or empty list leaves the form unchanged.
        this.commercialViewModel.fetchRandomList().observe(this, new Observer<ArrayList<CommercialProductCategory>>() {

            public void onChanged(ArrayList<CommercialProductCategory> users) {
                if (users != null && !users.isEmpty()) {
                    AddCommercialProductActivity.this.arrCategory.clear();
                    AddCommercialProductActivity.this.arrCategory.addAll(users);
                    // An existing entry is being edited: restore its values into the form
                    if (model.getBreakupId() > 0) {
                        Iterator<CommercialProductCategory> iterator = AddCommercialProductActivity.this.arrCategory.iterator();

                        String itemCodeName;
                        while(iterator.hasNext()) {
                            CommercialProductCategory item = iterator.next();
                            // Only the category whose id matches the model's is applied, and its
                            // items become the choices for the item-code picker.
                            if (item.getId() == model.getCategoryId()) {
                                AddCommercialProductActivity.this.categoryId = item.getId();
                                updateFieldVisibility(categoryId);
                                getBinder().edtCategory.setText(item.getName());
                                getArrCategoryItem().clear();
                                getArrCategoryItem().addAll(item.getItems());

                                int size = getArrCategoryItem().size();
                                for(int i = 0; i < size; ++i) {
                                    CommercialProductCategoryItem categoryItem = getArrCategoryItem().get(i);
                                    // The item code is shown only if the restored category still
                                    // lists it; otherwise the item-code field keeps its previous
                                    // text.
                                    if (Intrinsics.areEqual(categoryItem.getItemCode(), model.getItemCode())) {
                                       itemCode = categoryItem.getItemCode();
                                        getBinder().edtItemCode.setText(itemCode);
                                        getBinder().edtEquipmentName.setText("");
                                    }
                                }

                                // The add button is relabelled only when the model's category is
                                // found in the list.
                                getBinder().btnAdd.setText("Save");
                            }
                        }

                        // Setting breakupId here is what makes submitProduct send "breakup_id", so
                        // the save updates this entry instead of adding a new one.
                        breakupId = String.valueOf(model.getBreakupId());
                        discountTypeId = model.getDiscountType();
                        taxTypeId = model.getTaxType();
                        unitMeasurementId = model.getUnitMeasurement();
                        // Maps the stored type to a list position: 1 picks the first entry and any
                        // other value picks the second. For example, a tax type of 2 shows the
                        // name at index 1.
                        getBinder().edtTaxType.setText((model.getTaxType() == 1 ? arrTaxType.get(0) : arrTaxType.get(1)).getName());
                        getBinder().edtDiscountType.setText((model.getDiscountType() == 1 ? arrDiscountType.get(0) : arrDiscountType.get(1)).getName());

                        // These setText calls fire the text watcher, so the totals are recomputed
                        // from the restored values.
                        getBinder().edtQuantity.setText(model.getEqpUnits());
                        getBinder().edtUnitPrice.setText(model.getPrice());
                        getBinder().edtTax.setText(model.getTax());
                        getBinder().edtDiscount.setText(model.getDiscount());
                        getBinder().edtHSNCode.setText(model.getHsncode());
                        // A non-empty stored rating is shown in its parsed form; an empty one
                        // leaves the field blank.
                        getBinder().edtRating.setText(model.getWp().length() > 0 ? "" + ViewUtils.parseAmount(model.getWp()) : "");
                        // Shows the default equipment name when the stored name is empty.
                        getBinder().edtEquipmentName.setText(model.getEqpName().length() == 0 ? model.getDefaultEquipmentName() : model.getEqpName());
                        getBinder().edtDescription.setText(model.getDescription());
                        // Category and unit cannot be changed while editing, so the restored item
                        // code stays consistent with its category.
                        getBinder().edtCategory.setEnabled(false);

                        getBinder().edtUnitOfMeasurement.setEnabled(false);
                        // The unit name is looked up by id, and the first match is shown; if none
                        // matches, the field is set to empty.
                        ArrayList<FilterOption> matchingUnits = new ArrayList<>();
                        for (FilterOption unit : arrUnitOfMeasurement) {
                            if (unit.getId() == model.getUnitMeasurement()) {
                                matchingUnits.add(unit);
                            }
                        }
                        itemCodeName = !matchingUnits.isEmpty() ? matchingUnits.get(0).getName() : "";

                        getBinder().edtUnitOfMeasurement.setText(itemCodeName);
                    }
                }
            }
        });
        // All five numeric fields share one watcher, so a change to any of them reruns
        // calculateTotals.
        this.getBinder().edtQuantity.addTextChangedListener(this.textWatcher);
        this.getBinder().edtRating.addTextChangedListener(this.textWatcher);
        this.getBinder().edtUnitPrice.addTextChangedListener(this.textWatcher);
        this.getBinder().edtDiscount.addTextChangedListener(this.textWatcher);
        this.getBinder().edtTax.addTextChangedListener(this.textWatcher);
        // One click listener serves all pickers and both buttons and branches on the view id.
        this.getBinder().edtCategory.setOnClickListener(this.clickListener);
        this.getBinder().edtItemCode.setOnClickListener(this.clickListener);
        this.getBinder().edtTaxType.setOnClickListener(this.clickListener);
        this.getBinder().edtDiscountType.setOnClickListener(this.clickListener);
        this.getBinder().btnAdd.setOnClickListener(this.clickListener);
        this.getBinder().btnDelete.setOnClickListener(this.clickListener);
    }

    /**
     * Case groups fall through to the shared line that shows the quantity row. 10013 hides rating
     * and quantity and returns early, and ids not listed here leave both rows as they are.
     */
    private final void updateFieldVisibility(int categoryIdId) {
        switch(categoryIdId) {
            // 10001 and 10002 show the rating row; the quantity row is shown after the switch.
            case 10001:
            case 10002: {
                LinearLayout layout = this.getBinder().llRating;
                ViewUtils.show(layout);
                break;
            }
            case 10003:
            case 10004:
            case 10005:
            case 10006:
            case 10007:
            case 10008:
            case 10009:
            case 10010:
            case 10011:
            case 10012: {
                LinearLayout layout = this.getBinder().llRating;
                ViewUtils.hide(layout);
                break;
            }
            // Hiding the quantity matches calculateTotals, which uses a quantity of 1 for this
            // category.
            case 10013: {
                LinearLayout layout = this.getBinder().llRating;
                ViewUtils.hide(layout);
                LinearLayout quantityLayout = this.getBinder().llQuantity;
                ViewUtils.hide(quantityLayout);
                return;
            }
            default:
                return;
        }
        LinearLayout quantityLayout = this.getBinder().llQuantity;
        ViewUtils.show(quantityLayout);
    }

    /**
     * Example: projectCapacity 5.0 and rating 540 give 5000 / 540 ≈ 9.26, which rounds to 9.
     * Setting the quantity text also fires the text watcher, so the totals refresh.
     */
    private final void updateQuantityFromRating() {
        try {
            // The 1.0 fallback is never used for division, because an empty rating takes the else
            // branch and sets the quantity to "0".
            double wattPeak = ViewUtils.getText(this.getBinder().edtRating).length() > 0 ? Double.parseDouble(ViewUtils.getText(this.getBinder().edtRating)) : 1.0D;
            if (ViewUtils.getText(this.getBinder().edtRating).length() > 0) {
                // Module count = project capacity (kW) * 1000 / module rating (Wp)
                int moduleQty = MathKt.roundToInt(projectCapacity * 1000 / wattPeak);
                this.getBinder().edtQuantity.setText("" + moduleQty);
            } else {
                this.getBinder().edtQuantity.setText("0");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the category first and then the item code, and marks only the first failing field
     * with an error.
     */
    private final boolean isFormValid() {
        String msg;
        EditText field;
        if (categoryId == 0) {
            msg = this.getString(R.string.error_select_category_first);
            field = this.getBinder().edtCategory;
            ViewUtils.showError(field, msg);
            return false;
        } else if (TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtItemCode))) {
            msg = this.getString(R.string.please_select_item_code);
            field = this.getBinder().edtItemCode;
            ViewUtils.showError(field, msg);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the numeric fields with commas removed, treats empty fields as 0, computes the net
     * amount, tax and grand total, and writes all three formatted values to the summary texts.
     */
    private void calculateTotals() {
        double qty = 0.0D;
        double rating = 0.0D;
        double price = 0.0D;
        double discount = 0.0D;
        double tax = 0.0D;
        double tp = 0.0D;

        double totalTaxAmount = 0.0D;
        double totalAmount = 0.0D;

        try {
            // Category 10013 always uses a quantity of 1, because its quantity row is hidden.
            if (this.categoryId == 10013) {
                qty = 1.0D;
            } else {
                qty = !TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtQuantity)) ? Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(this.getBinder().edtQuantity))) : 0.0D;
            }

            // The rating multiplies the price only for category 10001; every other category uses a
            // factor of 1.
            if (!TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtRating)) && categoryId == 10001) {
                rating = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(this.getBinder().edtRating)));
            } else {
                rating = 1.0D;
            }

            price = !TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtUnitPrice)) ? Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(this.getBinder().edtUnitPrice))) : 0.0D;

            discount = !TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtDiscount)) ? Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(this.getBinder().edtDiscount))) : 0.0D;

            if (!TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtTax))) {
                tax = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(this.getBinder().edtTax)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The discount is a percentage of the pre-discount amount only when the discount-type text
        // is exactly "%"; otherwise it is a flat amount. Example for tax type 1: qty 10, rating 1,
        // price 100 and 5 "%" give 1000 − 50 = 950, and 18 tax gives 171, for a total of 1121.
        double discountAmount;
        if (this.taxTypeId == 1) {
            // Tax type 1: tax is added on top of the price
            totalAmount = rating * qty * price;
            discountAmount = Intrinsics.areEqual(ViewUtils.getText(this.getBinder().edtDiscountType), "%") ? discount * totalAmount / 100.0D : discount;
            totalAmount -= discountAmount;
            totalTaxAmount = tax * totalAmount / 100.0D;
        } else {
            // Otherwise the price already includes tax, so the tax part is taken out first
            totalAmount = price * qty * rating * (100.0D / (100.0D + tax));
            discountAmount = Intrinsics.areEqual(ViewUtils.getText(this.getBinder().edtDiscountType), "%") ? discount * totalAmount / 100.0D : discount;
            totalAmount -= discountAmount;
            totalTaxAmount = tax * totalAmount / 100.0D;
        }

        // The grand total is the net amount after discount plus the tax on that net amount.
        tp = totalAmount + totalTaxAmount;
        this.getBinder().txtAmount.setText(ViewUtils.formatAmount(totalAmount));
        this.getBinder().txtTaxAmount.setText(ViewUtils.formatAmount(totalTaxAmount));
        this.getBinder().txtTotalAmount.setText(ViewUtils.formatAmount(tp));
    }

    /**
     * Only onTextChanged does any work, so totals are recomputed on every character typed or set.
     */
    private final TextWatcher getTextWatcher() {
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotals();
            }
        };
    }

    /**
     * All actions that change the form or the server data go through the dialogs started here;
     * each picker writes its chosen id to a field and its label to the matching EditText.
     */
    private final View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            public final void onClick(View v) {
                DialogFragment dialogFragment;
                switch(v.getId()) {
                    // Saving first validates the form and then asks the user for a yes/no
                    // confirmation; submitProduct runs only from the dialog callback.
                    case R.id.btnAdd:
                        if (isFormValid()) {
                            final String msg = getString(R.string.alert_msg_commercial_save_product);
                            AddCommercialProductActivity.this.showYesNoDialog(msg, new DialogInterface.OnClickListener() {
                                public final void onClick(DialogInterface dialog, int which) {
                                    AddCommercialProductActivity.this.submitProduct(true);
                                }
                            });
                        }
                        break;
                    case R.id.btnDelete:
                        // Delete is offered only for an entry that already exists on the server,
                        // shown by a positive breakup id.
                        if (model.getBreakupId() > 0) {
                            String msg = getString(R.string.alert_msg_commercial_delete_product);
                            AddCommercialProductActivity.this.showYesNoDialog(msg, new DialogInterface.OnClickListener() {

                                public final void onClick(DialogInterface dialog, int which) {
                                    // The screen closes only when the server reports success.
                                    commercialViewModel.checkBreakup(projectId, String.valueOf(model.getBreakupId())).observe(AddCommercialProductActivity.this, new Observer<Boolean>() {

                                        public void onChanged(Boolean isSuccess) {
                                            if (isSuccess) {
                                                finish();
                                            }

                                        }
                                    });
                                }
                            });
                        }
                        break;
                    case R.id.edtCategory:
                        // An empty category list only shows a toast, for example before the view
                        // model has delivered any categories.
                        if (arrCategory.size() > 0) {
                            new ListCallback().newInstance(AddCommercialProductActivity.this, AddCommercialProductActivity.this.arrCategory, AddCommercialProductActivity.this.getString(R.string.hint_select_category), AddCommercialProductActivity.this.categoryId, new DialogCallback() {
                                public void onResult(Bundle bundle) {
                                }

                                public void onSelected(int position, int id, String value) {
                                    AddCommercialProductActivity.this.categoryId = id;
                                    getBinder().edtCategory.setText(value);
                                    // Changing the category resets the item list and clears the
                                    // item code and equipment name, so no item from the old
                                    // category stays selected.
                                    getArrCategoryItem().clear();
                                    getArrCategoryItem().addAll(arrCategory.get(position).getItems());
                                    itemCode = "";
                                    getBinder().edtItemCode.setText(itemCode);
                                    getBinder().edtEquipmentName.setText("");
                                    updateFieldVisibility(id);
                                }
                            }).show(AddCommercialProductActivity.this.getSupportFragmentManager(), "dialog");
                        } else {
                            String msg = getString(R.string.error_select_category);
                            ToastHelper.show(AddCommercialProductActivity.this, msg);
                        }
                        break;
                    case R.id.edtDiscountType:
                        // After a new discount type is picked, the totals are recomputed, because
                        // the discount may switch between percent and flat.
                        if (arrDiscountType.size() > 0) {
                            String title = getString(R.string.hint_select_discount_type);
                            dialogFragment = new SelectionDialog().newInstance(AddCommercialProductActivity.this, AddCommercialProductActivity.this.arrDiscountType, title, discountTypeId, new DialogCallback() {
                                public void onResult(Bundle bundle) {
                                }

                                public void onSelected(int position, int id, String value) {
                                    AddCommercialProductActivity.this.discountTypeId = id;
                                    getBinder().edtDiscountType.setText(value);
                                    calculateTotals();
                                }
                            });
                            dialogFragment.show(AddCommercialProductActivity.this.getSupportFragmentManager(), "dialog");
                        } else {
                            String msg = getString(R.string.error_select_discount_type);
                            ToastHelper.show(AddCommercialProductActivity.this, msg);
                        }
                        break;
                    case R.id.edtItemCode:
                        // Item codes depend on the category's item list, so picking one needs a
                        // category first.
                        if (categoryId == 0) {
                            String msg = getString(R.string.error_select_category_first);
                            ToastHelper.show(AddCommercialProductActivity.this, msg);
                        } else if (arrCategoryItem.size() > 0) {
                            new ApiService().newInstance(AddCommercialProductActivity.this, AddCommercialProductActivity.this.arrCategoryItem, AddCommercialProductActivity.this.getString(R.string.hint_select_item_code), AddCommercialProductActivity.this.itemCode, new DialogCallback() {
                                public void onResult(Bundle bundle) {
                                }

                                public void onSelected(int position, int id, String value) {
                                     // A null value fails here before itemCode is changed.
                                     Intrinsics.checkNotNull(value);
                                     itemCode = value;
                                     getBinder().edtItemCode.setText(itemCode);
                                     getBinder().edtEquipmentName.setText("");
                                     // The unit price is cleared before loadItemDetails fills in
                                     // the new item's details.
                                     getBinder().edtUnitPrice.setText("");
                                     itemCodeSelected = true;
                                     loadItemDetails(itemCode);
                                }
                            }).show(AddCommercialProductActivity.this.getSupportFragmentManager(), "dialog");
                        } else {
                            String msg = getString(R.string.error_select_items);
                            ToastHelper.show(AddCommercialProductActivity.this, msg);
                        }
                        break;
                    case R.id.edtTaxType:
                        if (arrTaxType.size() > 0) {
                            String title = getString(R.string.hint_select_tax_type);
                            dialogFragment = new SelectionDialog().newInstance(AddCommercialProductActivity.this, AddCommercialProductActivity.this.arrTaxType, title, taxTypeId, new DialogCallback() {
                                public void onResult(Bundle bundle) {
                                }

                                public void onSelected(int position, int id, String value) {
                                    AddCommercialProductActivity.this.taxTypeId = id;
                                    getBinder().edtTaxType.setText(value);
                                    calculateTotals();
                                }
                            });
                            dialogFragment.show(AddCommercialProductActivity.this.getSupportFragmentManager(), "dialog");
                        } else {
                            String msg = getString(R.string.error_select_tax_type);
                            ToastHelper.show(AddCommercialProductActivity.this, msg);
                        }
                        break;
                    default:
                        break;
                }

            }
        };
    }

    /**
     * Reads the Intent extras into fields and turns missing string extras into empty strings. The
     * three option lists are required, and a missing one fails at its checkNotNull.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            String extra = this.getIntent().getStringExtra("project_id");
            String value = extra == null ? "" : extra;

            this.projectId = value;
            extra = this.getIntent().getStringExtra("epcType");
            if (extra == null) {
                value = "";
            } else {
               value = extra;
            }

            this.epcType = value;
            extra = this.getIntent().getStringExtra("isLumpsum");
            if (extra == null) {
                value = "";
            } else {
                value = extra;
            }
            this.isLumpsum= value;
            extra = this.getIntent().getStringExtra("additionalData");
            if (extra == null) {
                value = "";
            } else {
                value = extra;
            }

            this.additionalData = value;
            this.getIntent().getBooleanExtra("isAllowToSelectModuleAndInverter", true);
            // If the flags are absent, the screen works in add mode, with no derived quantity and
            // showFieldType 0.
            this.isAdd = this.getIntent().getBooleanExtra("isAdd", true);
            this.isCalculateModuleQty = this.getIntent().getBooleanExtra("isCalculateModuleQty", false);
            this.showFieldType = this.getIntent().getIntExtra("isShowField", 0);
            this.projectCapacity =this. getIntent().getDoubleExtra("projectCapacity", 0.0);
            ArrayList<FilterOption> options = this.getIntent().getParcelableArrayListExtra("arrTaxType");
            Intrinsics.checkNotNull(options);
            this.arrTaxType = options;
            options = this.getIntent().getParcelableArrayListExtra("arrUnitOfMeasurement");
            Intrinsics.checkNotNull(options);
            this.arrUnitOfMeasurement = options;
            options = this.getIntent().getParcelableArrayListExtra("arrDiscountType");
            Intrinsics.checkNotNull(options);
            this.arrDiscountType = options;
            // The "model" extra is read only when present; otherwise the default model stays and
            // no restore happens.
            if (this.getIntent().hasExtra("model")) {
                Parcelable parcelable = this.getIntent().getParcelableExtra("model");
                Intrinsics.checkNotNull(parcelable);
                this.model = (CommercialStep1Data.CommercialEquipmentList) parcelable;
            }

        }
    }

    /**
     * Observes the detail for one item code and copies its rating, description, unit and make id
     * into the form. The quantity may then be derived from the rating.
     */
    private void loadItemDetails(String  itemCode) {
        commercialViewModel.fetchItemDetail(itemCode).observe(this, new Observer<CommercialCategoryItemDetail>() {
            public void onChanged(CommercialCategoryItemDetail item) {
                if (item != null) {
                    getBinder().setItemDetail(item);
                    // A rating that does not parse above 0 leaves the field blank.
                    getBinder().edtRating.setText(ViewUtils.parseAmount(item.getRating()) > (double)0 ? (CharSequence) ("" + ViewUtils.parseAmount(item.getRating())) : "");
                    getBinder().edtDescription.setText("" + item.getItemDescription());
                    unitMeasurementId = item.getUnitOfMeasure();
                    // A positive make id becomes equipmentName, which submitProduct sends as
                    // eqp_name instead of the typed name; otherwise it is set to empty.
                    equipmentName = item.getMakeId() > 0 ? String.valueOf(item.getMakeId()) : "";
                    // The quantity is derived only for category 10001 with isCalculateModuleQty
                    // set, and only when either epcType is "2" and showFieldType is not 1, or
                    // epcType is "1" and isLumpsum is "1".
                    if ((Intrinsics.areEqual(epcType, "2")) && showFieldType!=1){
                        if (categoryId == 10001 && isCalculateModuleQty){
                            updateQuantityFromRating();
                        }
                    } else {
                        if ((Intrinsics.areEqual(epcType, "1")) && (Intrinsics.areEqual(isLumpsum, "1"))){
                            if (categoryId == 10001 && isCalculateModuleQty){
                                updateQuantityFromRating();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds the entry's JSON and the request map, and asks the server through
     * fetchCommercialDetail whether a confirmation is needed. It then saves through saveCommercial
     * and closes the screen on success.
     */
    private final void submitProduct(boolean flag) {

        try {
            JSONObject jsonObject = new JSONObject();

            // A name taken from the loaded item's make id wins over the text in the equipment-name
            // field.
            jsonObject.put("eqp_name",equipmentName.length()>0 ? equipmentName : ViewUtils.getText(this.getBinder().edtEquipmentName));
            jsonObject.put("price",ViewUtils.getText(this.getBinder().edtUnitPrice));
            jsonObject.put("units",ViewUtils.getText(this.getBinder().edtQuantity));

            // An empty rating or the text "0" is sent as wp "1"; any other text is sent unchanged.
            boolean hasRating = ViewUtils.getText(this.getBinder().edtRating).length() > 0 && !Intrinsics.areEqual(ViewUtils.getText(this.getBinder().edtRating),"0");
            jsonObject.put("wp",hasRating ? ViewUtils.getText(this.getBinder().edtRating) : "1");
            jsonObject.put("tax",ViewUtils.getText(this.getBinder().edtTax));
            jsonObject.put("discount",ViewUtils.getText(this.getBinder().edtDiscount));
            jsonObject.put("description",ViewUtils.getText(this.getBinder().edtDescription));
            jsonObject.put("tax_type",String.valueOf(taxTypeId));
            jsonObject.put("hsncode",ViewUtils.getText(this.getBinder().edtHSNCode));
            // The discount type is sent as 1 only when the field reads exactly "Rs."; any other
            // text, including "%", sends 2.
            jsonObject.put("discount_type",Intrinsics.areEqual(ViewUtils.getText(this.getBinder().edtDiscountType),"Rs.") ? 1 : 2);
            jsonObject.put("unit_measurement",unitMeasurementId);
            jsonObject.put("item_code",ViewUtils.getText(this.getBinder().edtItemCode));

            // The map is final because the inner observers use it, and the same map is sent to
            // both the confirmation check and the save.
            final LinkedHashMap apiRequest = new LinkedHashMap();
            apiRequest.put("project_id",this.projectId);
            apiRequest.put("category_id",String.valueOf(categoryId));

            String dataBreakup = jsonObject.toString();
            apiRequest.put("data_breakup",dataBreakup);
            apiRequest.put("epc_type", epcType);
            // is_lumpsum carries the passed flag only when epcType is "1"; for any other EPC type
            // it is sent as "0".
            apiRequest.put("is_lumpsum", Intrinsics.areEqual(epcType, "1") ? isLumpsum : "0");
            apiRequest.put("additional_data", additionalData);
            if (this.breakupId.length() > 0) {
                apiRequest.put("breakup_id", this.breakupId);
            }

            // A null response does nothing, so no save happens and the screen stays open.
            this.commercialViewModel.fetchCommercialDetail(apiRequest).observe(this, new Observer<ConfirmationMsgForCommercialResponse>(){
                public void onChanged(ConfirmationMsgForCommercialResponse model){
                    if (model != null) {
                    // The server may ask for confirmation before the entry is saved
                    if (model.getConfirmationBox() == 1) {
                        // The save runs only if the user accepts the message returned by the
                        // server.
                        AddCommercialProductActivity.this.showYesNoDialog(model.getConfirmationMsg(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                commercialViewModel.saveCommercial(apiRequest).observe(AddCommercialProductActivity.this, new Observer<Boolean>() {
                                    public void onChanged(Boolean isSuccess) {
                                        if (isSuccess) {
                                            finish();
                                        }

                                    }
                                });
                            }
                        });
                    } else {
                        // When no confirmation is asked for, the save goes ahead at once with the
                        // same request.
                        commercialViewModel.saveCommercial(apiRequest).observe(AddCommercialProductActivity.this, new Observer<Boolean>() {
                            public void onChanged(Boolean isSuccess) {
                                if (isSuccess) {
                                    finish();
                                }

                            }
                        });
                    }
                    }
                }
            });

        } catch (JSONException e) {
            // Rethrows the JSON error unchecked, so the method needs no throws clause.
            throw sneakyThrow(e);
        }

    }

    /**
     * The cast to the type parameter is erased at runtime, so the original checked exception is
     * thrown unchanged. The declared RuntimeException return lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Field initializers run at construction, before onCreate, so both listeners exist by the time
     * setupViews attaches them.
     */
    private TextWatcher textWatcher = this.getTextWatcher();
    private final View.OnClickListener clickListener = this.getClickListener();
}

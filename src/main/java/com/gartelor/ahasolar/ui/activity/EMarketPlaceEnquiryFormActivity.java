/*
 * Builds a quote-request form from category sections that ShopViewModel loads, and passes the same
 * items list to the adapter. Picking an option in a selection dialog changes that list in place: a
 * state choice loads its cities, and a contact person choice fills the mobile and email fields. On
 * submit, every field is checked and copied in order into a request map for registerUser. After an
 * "ok" reply the local cart is deleted, and guests go through a mobile login sheet (plus a
 * name/email sheet if new) before the success dialog appears. That dialog's button, or a
 * ten-second timer, calls navigateToHome, which may show a user-type sheet before starting a home
 * screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MarketPlaceFormAdapter;
import app.model.ServiceResponse;
import activity.BaseActivity;
import bottomsheet.MobileLoginSheet;
import app.bottomsheet.NameEmailBottomSheet;
import bottomsheet.UserTypeSheet;

import com.google.gson.Gson;
import com.suryatechsolar.app.R;

import app.databinding.ActionListBinding;
import app.databinding.SingleButtonBinding;

import dialog.SelectionDialog;

import app.util.AppConfig;
import app.util.AppHelper;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import app.listener.AreaSelectionListener;
import listener.DialogCallback;

import app.model2.FilterOption;
import app.model2.CategoryItem;
import app.model2.CategoryItem.FilterState;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ViewUtils;

import app.viewmodel.ShopViewModel;

public final class EMarketPlaceEnquiryFormActivity extends BaseActivity implements AreaSelectionListener {

    /**
     * Set at the start of setupViews, before actionList and actionButton are used; the success
     * dialog uses its own local binding.
     */
    public ActionListBinding binding;
    public MarketPlaceFormAdapter adapter;
    /**
     * Cache for findViewCached, keyed by view id; only views that were found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Form sections, each holding FilterState fields. The adapter is built with this list, and the
     * handlers below change entries in place and then call notify methods.
     */
    private ArrayList<CategoryItem> items = new ArrayList<>();
    /**
     * Empty when the intent has no "categoryId" extra; passed to loadCategoryProducts.
     */
    private String categoryId = "";
    /**
     * Sent unchanged as the "cart_items" entry of every submitted request; empty when the extra is
     * missing.
     */
    private String productListInfo = "";
    private ShopViewModel viewModel;

    /**
     * Set only on the guest path, from the registration result. It is false by default, so users
     * who are not guests never see the user-type sheet in navigateToHome.
     */
    private boolean isNewUser;

    private final View.OnClickListener submitClickListener = view -> handleSubmitClick(view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // The binding must exist before the adapter is attached to binding.actionList and the
        // submit listener to binding.actionButton.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_enquiry_form));

        String categoryExtra = getIntent().getStringExtra("categoryId");
        categoryId = categoryExtra == null ? "" : categoryExtra;
        String productListExtra = getIntent().getStringExtra("productListInfo");
        productListInfo = productListExtra != null ? productListExtra : "";

        setupToolbar(
                (Toolbar) findViewCached(R.id.toolbar),
                getString(R.string.request_quote),
                true
        );
        // The adapter gets the same items list, so adding sections and editing fields later only
        // needs notify calls, not a new adapter.
        setAdapter(new MarketPlaceFormAdapter(this, items, this));
        binding.actionList.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        // The repository is initialised before loadCategoryProducts and, later, registerUser and
        // loadCities are called on this view model.
        viewModel.initRepository(this);

        viewModel.loadCategoryProducts(categoryId).observe(this, sections -> {
            // Each emission is appended to the list the adapter shares, and then preselected
            // dropdown ids are restored below.
            items.addAll(sections);
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < items.get(i).getFilterStates().size(); j++) {
                    FilterState viewModelItem = items.get(i).getFilterStates().get(j);

                    // Restores a stored dropdown choice only when both the id text and the display
                    // value are non-empty. For example, an id text of "12" with value "Delhi"
                    // gives selectedId 12.
                    if ("dropdown".equals(viewModelItem.getInputType())
                            && viewModelItem.getSelectedIdText().length() > 0
                            && viewModelItem.getValue().length() > 0) {
                        // -1 means "nothing selected"; the submit loop sends a choice only when
                        // selectedId > -1, so an id that fails to parse leaves the field
                        // unselected.
                        int selectedId = -1;
                        try {
                            selectedId = ViewUtils.parseIntSafe(viewModelItem.getSelectedIdText());
                        } catch (Exception e) {
                            // keeps -1 when the stored id cannot be parsed
                        }
                        items.get(i).getFilterStates().get(j).setSelectedId(selectedId);
                        items.get(i).getFilterStates().get(j).setValue(viewModelItem.getValue());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });

        binding.actionButton.setOnClickListener(submitClickListener);
    }

    /**
     * Only the section at outerIndex is searched. Each "city" field in it loses its typed text,
     * value and selection (back to -1), and its options are replaced with the newly loaded cities.
     */
    private void refreshCityOptions(int outerIndex, ArrayList<FilterOption> cities) {
        for (int index = 0; index < items.get(outerIndex).getFilterStates().size(); index++) {
            if ("city".equals(items.get(outerIndex).getFilterStates().get(index).getInputName())) {
                items.get(outerIndex).getFilterStates().get(index).setOtherText("");
                items.get(outerIndex).getFilterStates().get(index).setValue("");
                items.get(outerIndex).getFilterStates().get(index).setSelectedId(-1);
                items.get(outerIndex).getFilterStates().get(index).getOptions().clear();
                items.get(outerIndex).getFilterStates().get(index).getOptions().addAll(cities);
            }
        }
        // Redraws only the changed section, so the city field shows its empty value and the new
        // options.
        adapter.notifyItemChanged(outerIndex);
    }

    private void handleSubmitClick(View view) {
        // Only a click on the view with id btnSubmit builds and sends the request; other ids are
        // ignored.
        if (view.getId() == R.id.btnSubmit) {
            String mobile = "";
            // A LinkedHashMap keeps "cart_items" first and the fields in form order. A later field
            // with the same input name overwrites the earlier entry.
            LinkedHashMap<String, String> request = new LinkedHashMap<>();
            request.put("cart_items", productListInfo);

            // The first field that fails is marked with an error and its section redrawn, and the
            // method returns, so nothing is sent until every field passes.
            for (int outerIndex = 0; outerIndex < items.size(); outerIndex++) {
                for (int innerIndex = 0; innerIndex < items.get(outerIndex).getFilterStates().size(); innerIndex++) {
                    FilterState field = items.get(outerIndex).getFilterStates().get(innerIndex);
                    // Choice fields store their selected id as a string, checkboxes store their
                    // ids joined by commas, and every other type stores its value as it is.
                    switch (field.getInputType()) {
                        case "select_tag":
                        case "dropdown":
                        case "radio":
                            if (field.getSelectedId() > -1) {
                                request.put(field.getInputName(), String.valueOf(field.getSelectedId()));

                                // For contact_person, selected id 1 needs typed text, sent as
                                // "other_contact_person". Any other id looks up the chosen option
                                // and adds is_temp=1 when that option is temporary.
                                if ("contact_person".equals(field.getInputName())) {
                                    if (field.getSelectedId() != 1) {
                                        FilterOption selectedOption = null;
                                        for (FilterOption option : field.getOptions()) {
                                            if (option.getId() == field.getSelectedId()) {
                                                selectedOption = option;
                                                break;
                                            }
                                        }
                                        if (selectedOption.isTemp()) {
                                            request.put("is_temp", "1");
                                        }
                                    } else {
                                        // With id 1 chosen but no text typed, the field is flagged
                                        // and submission stops, even if the field is optional.
                                        if (field.getOtherText().length() == 0) {
                                            field.setError(true);
                                            adapter.notifyItemChanged(outerIndex);
                                            return;
                                        } else {
                                            request.put("other_" + field.getInputName(), field.getOtherText());
                                        }
                                    }
                                }
                            }
                            break;
                        case "checkbox":
                            if (!field.getSelectedIds().isEmpty()) {
                                String selectedIds = "";
                                // Builds a comma-separated list, for example ids [3, 7] become
                                // "3,7". The first id has no leading comma because the string is
                                // still empty.
                                for (Integer id : field.getSelectedIds()) {
                                    selectedIds = (selectedIds.length() == 0 ? "" : selectedIds + ",") + id;
                                }
                                request.put(field.getInputName(), selectedIds);
                            }
                            break;
                        default:
                            request.put(field.getInputName(), field.getValue());
                            break;
                    }

                    // Reads back what was just stored. A choice or checkbox field with no
                    // selection stored nothing and gives null, so a required radio left at -1
                    // fails the null check here.
                    String input = request.get(field.getInputName());
                    if (field.getRequired() == 1) {
                        // A required field fails if it is missing, empty, or rejected by
                        // isInvalidInput. For example, a required text field with a length rule of
                        // 10 fails for "98765".
                        if (input == null || input.length() == 0 || isInvalidInput(
                                field.getInputType(),
                                input,
                                field.getValidationRules()
                        )) {
                            field.setError(true);
                            adapter.notifyItemChanged(outerIndex);
                            return;
                        }
                    } else {
                        // An optional field is checked only when it is an email field with text in
                        // it; an empty optional email is accepted.
                        if ("email".equals(field.getInputType())) {
                            if (input != null && input.length() != 0
                                    && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                                field.setError(true);
                                adapter.notifyItemChanged(outerIndex);
                                return;
                            }
                        }
                    }
                }
            }

            // The mobile number entered in the form is passed to the login sheet; it stays "" if
            // the form has no "mobile" field.
            if (request.containsKey("mobile")) {
                String value = request.get("mobile");
                if (value != null) {
                    mobile = value;
                }
            }

            // A final copy is made because the lambda and the anonymous callback below cannot
            // capture the reassigned local variable.
            final String mobileNumber = mobile;
            viewModel.registerUser(request).observe(this, response -> {
                if ("ok".equals(response.getType())) {
                    // The stored cart is cleared only after the server accepts the request; any
                    // other response type leaves it in place and shows nothing.
                    Paper.book().delete("localCart");
                    if (getLoginData().isGuestUser()) {
                        // The result object is turned into JSON with Gson so its isNewUser flag
                        // can be read. If that key is missing or not a boolean, a JSONException is
                        // thrown and rethrown unchecked.
                        String result = new Gson().toJson(response.getResult());
                        try {
                            isNewUser = new JSONObject(result).getBoolean("isNewUser");
                        } catch (JSONException e) {
                            throw rethrow(e);
                        }

                        // Guests confirm their mobile number first. Only code 1 from the sheet
                        // continues: new users go on to the name/email sheet, whose
                        // SuccessDialogCallback shows the message, and existing users see the
                        // message directly.
                        new MobileLoginSheet()
                                .configure(this, mobileNumber, new DialogCallback() {
                                    @Override
                                    public void onResult(Bundle bundle) {
                                    }

                                    @Override
                                    public void onSelected(int what, int code, String data) {
                                        if (code == 1) {
                                            if (isNewUser) {
                                                new NameEmailBottomSheet().newInstance(
                                                        EMarketPlaceEnquiryFormActivity.this,
                                                        new SuccessDialogCallback(EMarketPlaceEnquiryFormActivity.this, response)
                                                ).show(getSupportFragmentManager(), "taf");
                                            } else {
                                                showDialogMessage(response.getMessage());
                                            }
                                        }
                                    }
                                }).show(getSupportFragmentManager(), "taf");
                    } else {
                        // Users who are already logged in skip the login sheets and see the
                        // success message at once.
                        showDialogMessage(response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Returns true when a value breaks a rule for its input type. The select_tag, checkbox and
     * unknown types always pass.
     */
    private boolean isInvalidInput(
            String type,
            String value,
            ArrayList<FilterState.ValidationRule> validationRules
    ) {
        switch (type) {
            case "dropdown":
                for (FilterState.ValidationRule validationRule : validationRules) {
                    if ("not_empty".equals(validationRule.getRule()) && value.length() == 0) {
                        return true;
                    }
                }
                break;
            case "radio":
                // A radio value of "-1" means nothing is chosen, because choice fields store their
                // selectedId as text.
                if ("-1".equals(value)) {
                    return true;
                }
                break;
            case "text":
            case "textarea":
            case "number":
                for (FilterState.ValidationRule validationRule : validationRules) {
                    // A "length" rule is a minimum length: with length 6, "12345" (5 characters)
                    // fails and "123456" passes.
                    if ("length".equals(validationRule.getRule()) && value.length() < validationRule.getLength()) {
                        return true;
                    }
                }
                break;
            case "email":
                // The email check applies only to non-empty text; an empty value passes this
                // method.
                return value.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(value).matches();
            default:
                return false;
        }
        return false;
    }

    @Override
    public void onItemAction(int outerIndex, int innerIndex, int requestId) {
        // Only request 101 opens the selection dialog. It shows the field's options and title with
        // its current selection marked.
        if (requestId == 101) {
            new SelectionDialog().configure(
                    this,
                    items.get(outerIndex).getFilterStates().get(innerIndex).getOptions(),
                    items.get(outerIndex).getFilterStates().get(innerIndex).getTitle(),
                    items.get(outerIndex).getFilterStates().get(innerIndex).getSelectedId(),
                    new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int what, int code, String data) {
                            // The picked option's id becomes selectedId, and its text becomes the
                            // value used by the default case in submit and shown in the list.
                            items.get(outerIndex).getFilterStates().get(innerIndex).setSelectedId(code);
                            items.get(outerIndex).getFilterStates().get(innerIndex).setValue(String.valueOf(data));

                            adapter.notifyItemChanged(outerIndex);
                            if ("state".equals(items.get(outerIndex).getFilterStates().get(innerIndex).getInputName())) {
                                // Choosing a state loads its cities. The list is filled when the
                                // LiveData emits, and that step notifies the adapter.
                                viewModel.loadCities(String.valueOf(code)).observe(
                                        EMarketPlaceEnquiryFormActivity.this,
                                        cities -> refreshCityOptions(outerIndex, cities)
                                );
                            } else if ("contact_person".equals(items.get(outerIndex).getFilterStates().get(innerIndex).getInputName())) {
                                // Fills the section's mobile and email fields from the
                                // contact_person option whose value equals the picked text. If no
                                // option matches, or it lacks a mobile or email, that field is set
                                // to "".
                                for (int index = 0; index < items.get(outerIndex).getFilterStates().size(); index++) {
                                    if ("mobile".equals(items.get(outerIndex).getFilterStates().get(index).getInputName())) {
                                        FilterOption match = null;
                                        for (FilterOption option : items.get(outerIndex).getFilterStates().get(innerIndex).getOptions()) {
                                            if (Objects.equals(option.getValue(), data)) {
                                                match = option;
                                                break;
                                            }
                                        }
                                        items.get(outerIndex).getFilterStates().get(index).setValue(
                                                match == null || match.getMobile() == null ? "" : String.valueOf(match.getMobile()));
                                    }

                                    if ("email".equals(items.get(outerIndex).getFilterStates().get(index).getInputName())) {
                                        FilterOption match = null;
                                        for (FilterOption option : items.get(outerIndex).getFilterStates().get(innerIndex).getOptions()) {
                                            if (Objects.equals(option.getValue(), data)) {
                                                match = option;
                                                break;
                                            }
                                        }
                                        items.get(outerIndex).getFilterStates().get(index).setValue(
                                                match == null || match.getEmail() == null ? "" : String.valueOf(match.getEmail()));
                                    }
                                }
                            }
                        }
                    }
            ).show(
                    getSupportFragmentManager(),
                    "dialog"
            );
        }
    }

    /**
     * Closes the marketplace screens opened before this one, then routes to the user's home
     * screen. New users first choose a user type. The stored login is read, not the screen's copy,
     * which still holds the guest after a guest's mobile login.
     */
    void navigateToHome() {
        // Earlier marketplace screens are named by string, so renaming any of those activities
        // also needs a matching change here.
        AppHelper.INSTANCE.finishActivity("EMarketPlaceCartActivity");
        AppHelper.INSTANCE.finishActivity("EMarketPlaceProductListActivity");
        AppHelper.INSTANCE.finishActivity("EMarketPlaceProductDetailsActivity");
        AppHelper.INSTANCE.finishActivity("EMarketPlaceSearchActivity");

        // New users first choose a user type. The sheet's second argument becomes the status, and
        // status 2 opens the upgrade payment screen; other users pass -1, which means no upgrade.
        if (isNewUser) {
            new UserTypeSheet().configure(
                    this,
                    new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int first, int second, String data) {
                            redirectToUserHome(!AppConfig.INSTANCE.getLoginData().isGuestUser(), second);
                        }
                    }
            ).show(getSupportFragmentManager(), "taf");
        } else {
            redirectToUserHome(!AppConfig.INSTANCE.getLoginData().isGuestUser(), -1);
        }
    }

    /**
     * Shows the success message in a dialog without a title. Its button, or the timer after 10 ×
     * 1000 = 10000 ms, calls navigateToHome and then dismisses the dialog.
     */
    void showDialogMessage(String message) {
        SingleButtonBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_enquiry_sumitted_successful,
                null,
                false
        );
        binding.setLabel(message);

        Dialog dialogFilter = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFilter.setContentView(binding.getRoot());
        ViewUtils.applyDialogStyle(dialogFilter);

        Window window = dialogFilter.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        window.setAttributes(wlp);

        // After the button dismisses the dialog, the timer task finds it no longer showing and
        // does nothing, so navigation runs only once.
        binding.actionButton.setOnClickListener(view -> {
            navigateToHome();
            dialogFilter.dismiss();
        });

        // closes the dialog on its own after ten seconds
        Timer timer = new Timer("DialogClose", false);
        // The timer thread is not a daemon thread, because false is passed to the Timer
        // constructor.
        timer.schedule(new DialogCloseTask(dialogFilter, this), 10 * 1000L);

        dialogFilter.show();
    }

    /**
     * redirect users to corresponding user home activity
     */
    private void redirectToUserHome(boolean loggedIn, int status) {
        // Nothing is started when loggedIn is false. Otherwise status 2 opens the upgrade payment
        // screen, pro users go to the professional home, and everyone else goes to the basic home.
        if (loggedIn) {
            if (status == 2) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ViewUtils.startActivity(
                        this,
                        UpgradeToProPaymentActivity.class,
                        true,
                        intent,
                        intent.getFlags()
                );
            } else {
                if (getLoginData().isProUser()) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ViewUtils.startActivity(
                            this,
                            MainProfessionalUserActivity.class,
                            true,
                            intent,
                            intent.getFlags()
                    );
                } else {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ViewUtils.startActivity(
                            this,
                            MainBasicUserActivity.class,
                            true,
                            intent,
                            intent.getFlags()
                    );
                }
            }
        }
    }

    /**
     * Views that are found are stored under their id. A missing view returns null and is not
     * stored, so later calls look it up again.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final MarketPlaceFormAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(MarketPlaceFormAdapter adapter) {
        this.adapter = adapter;
    }

    public final ArrayList<CategoryItem> getItems() {
        return items;
    }

    public final ActionListBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActionListBinding binding) {
        this.binding = binding;
    }

    public final boolean isNewUser() {
        return isNewUser;
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is inferred as an unchecked type at the call site, so the checked
        // exception is thrown as it is. The RuntimeException return type only lets callers write
        // "throw rethrow(e)".
        throw (T) thrown;
    }
}

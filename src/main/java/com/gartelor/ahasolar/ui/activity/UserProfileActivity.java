/*
 * Lets a signed-in user edit profile fields, change the password and start account deletion.
 * setupViews inflates the layout, creates the LoginViewModel and subscribes to two LiveData
 * sources: one fills stateList for the state picker, and the other binds profile details and seeds
 * selectedStateId. One shared click listener routes each tap through handleButtonClick, which
 * validates input, calls the view model and observes the returned LiveData with a static callback.
 * The binding and view model must be set by setupViews before any getter runs, because the getters
 * throw while they are unset.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.bottomsheet.DeleteAccountBottomSheet;
import listener.DialogCallback;

import com.suryatechsolar.app.R;

import app.databinding.ActivityUserProfileBinding;
import dialog.SelectionDialog;
import app.util.AppHelper;
import ids.ViewIds;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.model.ServiceResponse;
import app.model.UserProfileModel;
import app.model2.FilterOption;
import app.model3.LoginResponse;
import app.util.ViewUtils;
import app.viewmodel.LoginViewModel;

public final class UserProfileActivity extends BaseActivity {
    /**
     * Views found by id, filled lazily by findCachedView and never cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ActivityUserProfileBinding binding;
    /**
     * State chosen for the profile, or -1 when none is known. It is written by bindProfileDetails
     * and by the picker's onSelected, whichever runs last, and is sent with every profile update.
     */
    private int selectedStateId = -1;
    public LoginViewModel loginViewModel;
    /**
     * Options for the state picker, replaced wholesale each time the fetchCities LiveData emits;
     * it stays empty until then, so the picker opens with no entries before the first emission.
     */
    private ArrayList<FilterOption> stateList = new ArrayList<>();
    private final View.OnClickListener clickListener;

    public UserProfileActivity() {
        // Built in the constructor so that all four clickable views wired in setupViews share one
        // listener instance.
        this.clickListener =  view -> handleButtonClick(this, view);
    }
    private static final void handleButtonClick(UserProfileActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Dispatches on the clicked view's id; any id not listed falls to the default branch and
        // does nothing.
        switch (view.getId()) {
            case R.id.btnDeleteAccount:
                // Deletion takes two confirmation steps: this yes/no dialog first, then
                // onDeleteConfirmed opens the reason sheet.
                activity.showYesNoDialog("Delete your account?\nWith this action, your Projects details, photos, videos, messages etc will be permanently removed.", (dialog, which) -> onDeleteConfirmed(activity, dialog, which));
                return;
            case R.id.btnUpdate:
                // Stops on the first validation failure; validateProfile has already set the error
                // on the offending field.
                if (!activity.validateProfile()) {
                    return;
                }
                LoginViewModel profileViewModel = activity.getLoginViewModel();
                EditText fullNameText = activity.getBinding().edtFullName;
                Intrinsics.checkNotNullExpressionValue(fullNameText, "mBinder.edtFullName");
                String fullName = ViewUtils.getText(fullNameText);
                EditText mobileNoText = activity.getBinding().edtMobileNo;
                Intrinsics.checkNotNullExpressionValue(mobileNoText, "mBinder.edtMobileNo");
                String mobileNo = ViewUtils.getText(mobileNoText);
                EditText designationText = activity.getBinding().edtDesignation;
                Intrinsics.checkNotNullExpressionValue(designationText, "mBinder.edtDesignation");

                // The customer id comes from getLoginData(), so cached login data must exist at
                // this point.
                LiveData profileUpdate = profileViewModel.updateProfile(fullName, mobileNo, ViewUtils.getText(designationText), activity.selectedStateId, activity.getLoginData().getCusId());
                Observer<ServiceResponse> profileObserver = (Observer<ServiceResponse>) response -> onProfileUpdated(activity, response);
                // Each tap starts a fresh request and registers a new observer bound to this
                // activity's lifecycle.
                profileUpdate.observe(activity, profileObserver);
                return;
            case R.id.btnUpdatePassword:
                if (!activity.validatePasswordFields()) {
                    return;
                }
                LoginViewModel passwordViewModel = activity.getLoginViewModel();
                EditText currentPasswordText = activity.getBinding().edtCurrentPassword;
                Intrinsics.checkNotNullExpressionValue(currentPasswordText, "mBinder.edtCurrentPassword");
                String currentPassword = ViewUtils.getText(currentPasswordText);
                EditText newPasswordText = activity.getBinding().edtNewPassword;
                Intrinsics.checkNotNullExpressionValue(newPasswordText, "mBinder.edtNewPassword");

                // Only the current and new passwords are sent; the confirmation field matters
                // solely to validatePasswordFields.
                LiveData passwordUpdate = passwordViewModel.changePassword(currentPassword, ViewUtils.getText(newPasswordText));
                Observer<Boolean> passwordObserver = (Observer<Boolean>) success -> onPasswordUpdated(activity, success);
                passwordUpdate.observe(activity, passwordObserver);
                return;
            case R.id.edtState:
                // Opens the picker over stateList with selectedStateId preselected. onResult only
                // checks its argument, and onSelected stores the chosen id and shows its name in
                // the state field.
                new SelectionDialog().newInstance(activity, activity.stateList, activity.getString(R.string.hint_select_status), activity.selectedStateId, new DialogCallback() {
                    @Override // callbacks.DialogCallback
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override // callbacks.DialogCallback
                    public void onSelected(int requestType, int optionId, String optionName) {
                        activity.setSelectedStateId(optionId);
                        activity.getBinding().edtState.setText(optionName);
                    }
                }).show(activity.getSupportFragmentManager(), "dialog");
                return;
            default:
                return;
        }
    }

    /**
     * On true, stores the new-password field's text under the Paper key login_password, reading
     * the field at callback time. On false nothing is written. A null value fails the not-null
     * check and throws.
     */
    private static final void onPasswordUpdated(UserProfileActivity activity, Boolean isSuccess) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        if (isSuccess.booleanValue()) {
            Book book = Paper.book();
            EditText editText = activity.getBinding().edtNewPassword;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtNewPassword");
            book.write("login_password", ViewUtils.getText(editText));
        }
    }

    /**
     * Handles the update result and ignores a null response. With type "ok" and an active status
     * other than 1, it opens ActiveAccountUsingOtpActivity with the mobile field under the "email"
     * key and isFrom set to "profile", then returns without a toast. With type "ok" and status 1,
     * it replaces the cached login name with the full-name field and saves it.
     */
    private static final void onProfileUpdated(UserProfileActivity activity, ServiceResponse response) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (response != null) {
            if (Intrinsics.areEqual(response.getType(), "ok")) {
                if (response.getActiveStatus() != 1) {
                    Intent intent = new Intent();
                    EditText editText = activity.getBinding().edtMobileNo;
                    Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtMobileNo");
                    intent.putExtra("email", ViewUtils.getText(editText));
                    intent.putExtra("isFrom", "profile");

                    ViewUtils.openActivity(activity, ActiveAccountUsingOtpActivity.class, false, intent, 0);
                    return;
                }
                LoginResponse loginData = activity.getLoginData();
                EditText fullNameText = activity.getBinding().edtFullName;
                Intrinsics.checkNotNullExpressionValue(fullNameText, "mBinder.edtFullName");
                loginData.setName(ViewUtils.getText(fullNameText));
                // saveLoginData runs after setName so that it sees the new name.
                activity.saveLoginData();
            }

            // Reached for every non-null response that did not return above, including types other
            // than "ok".
            ViewUtils.showToast(activity, response.getMessage(), 0, 2, null);
        }
    }

    private static final void onDeleteConfirmed(UserProfileActivity activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showDeleteReasonSheet();
    }

    /**
     * Shows the deletion-reason sheet. Only a selection with optionId 1 moves on, opening
     * DeleteAccountOtpVerifyActivity with the option name under the selectReasonId extra; any
     * other option leaves the user on this screen.
     */
    private final void showDeleteReasonSheet() {
        new DeleteAccountBottomSheet().newInstance(this, new DialogCallback() {
            @Override // callbacks.DialogCallback
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override // callbacks.DialogCallback
            public void onSelected(int requestType, int optionId, String optionName) {
                if (optionId == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("selectReasonId", optionName);

                    ViewUtils.openActivity(UserProfileActivity.this, DeleteAccountOtpVerifyActivity.class, false, intent, 0);
                }
            }
        }).show(getSupportFragmentManager(), "bottomSheet");
    }

    /**
     * Replaces stateList with each list that fetchCities emits; the not-null check throws if an
     * emission is null.
     */
    private static final void updateStateList(UserProfileActivity activity, ArrayList stateList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(stateList, "stateList");
        activity.stateList = stateList;
    }

    /**
     * Wires the screen in a fixed order. Layout and binding come first, since every getter below
     * needs the binding, then the toolbar, then the view model. The view model needs
     * initLoginRepository before its fetch calls, and observers, checkbox visibility and click
     * listeners follow.
     */
    private final void setupViews() {
        ViewDataBinding content = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(this, R.l\u2026ut.activity_user_profile)");
        setBinding((ActivityUserProfileBinding) content);
        // Found through findCachedView, which needs setContentView to have run; otherwise it
        // returns null and the next check throws.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "User Profile", true);
        setLoginViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
        getLoginViewModel().initLoginRepository(this);
        LiveData<ArrayList<FilterOption>> fetchCities = getLoginViewModel().fetchCities();
        fetchCities.observe(this, list -> updateStateList(this, list));

        LoginViewModel loginViewModel = getLoginViewModel();
        LiveData<UserProfileModel> it = loginViewModel.fetchRandomSettings();
        it.observe(this, details -> bindProfileDetails(this, details));
        // The change-password checkbox is shown only for e-mail logins and hidden otherwise, but
        // its listener below is attached in both cases.
        if (isLoginWithEmail()) {
            CheckBox checkBox = getBinding().checkboxChangePassword;
            Intrinsics.checkNotNullExpressionValue(checkBox, "mBinder.checkboxChangePassword");
            ViewUtils.show(checkBox);
        }
        else {
            CheckBox checkBox = getBinding().checkboxChangePassword;
            Intrinsics.checkNotNullExpressionValue(checkBox, "mBinder.checkboxChangePassword");
            ViewUtils.hide(checkBox);
        }
        getBinding().checkboxChangePassword.setOnCheckedChangeListener((buttonView, isChecked) -> onChangePasswordToggled(this, buttonView, isChecked));
        // Binds cached login data as item only when it is present; fetched profile details arrive
        // separately through the detail binding.
        if (getLoginData() != null) {
            getBinding().setItem(getLoginData());
        }
        getBinding().btnDeleteAccount.setOnClickListener(clickListener);
        getBinding().btnUpdate.setOnClickListener(clickListener);
        getBinding().edtState.setOnClickListener(clickListener);
        getBinding().btnUpdatePassword.setOnClickListener(clickListener);
    }

    /**
     * Binds fetched profile details and ignores null emissions. A non-empty state must be a
     * decimal integer, since Integer.valueOf throws NumberFormatException otherwise. For example,
     * "12" sets selectedStateId to 12, while an empty state keeps the previous id.
     */
    private static final void bindProfileDetails(UserProfileActivity activity, UserProfileModel userProfileDetails) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (userProfileDetails != null) {
            Log.e("userProfile", userProfileDetails.getName());
            activity.getBinding().setDetail(userProfileDetails);
            if (!TextUtils.isEmpty(userProfileDetails.getState())) {
                Number number = Integer.valueOf(userProfileDetails.getState());
                Intrinsics.checkNotNullExpressionValue(number, "valueOf(userProfileDetails.state)");
                activity.selectedStateId = number.intValue();
            }
        }
    }

    /**
     * Mirrors the checkbox state into the binding's enabled flag.
     */
    private static final void onChangePasswordToggled(UserProfileActivity activity, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().setEnabled(isChecked);
    }

    /**
     * Requires a non-empty full name, then hands the mobile field to ViewUtils.validateMobile. It
     * stops at the first failure, so only one error shows at a time.
     */
    private final boolean validateProfile() {
        EditText editText = getBinding().edtFullName;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtFullName");
        String fullName = ViewUtils.getText(editText);
        if (fullName.length() == 0) {
            getBinding().edtFullName.setError("Please enter your full name");
            return false;
        }
        EditText mobileNoText = getBinding().edtMobileNo;
        Intrinsics.checkNotNullExpressionValue(mobileNoText, "mBinder.edtMobileNo");
        if (!ViewUtils.validateMobile(mobileNoText, this)) {
            return false;
        }
        return true;
    }

    /**
     * Checks in a fixed order: all three fields present, then the current password equal to
     * getLoginPassword(), then the confirmation equal to the new password. The first failure
     * returns false, so an empty confirm field is reported before a wrong old password is noticed.
     */
    private final boolean validatePasswordFields() {
        EditText editText = getBinding().edtCurrentPassword;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtCurrentPassword");
        if (!ViewUtils.validateRequired(editText, this)) {
            return false;
        }
        EditText newPasswordText = getBinding().edtNewPassword;
        Intrinsics.checkNotNullExpressionValue(newPasswordText, "mBinder.edtNewPassword");
        if (!ViewUtils.validateRequired(newPasswordText, this)) {
            return false;
        }
        EditText confirmPasswordText = getBinding().edtConfirmNewPassword;
        Intrinsics.checkNotNullExpressionValue(confirmPasswordText, "mBinder.edtConfirmNewPassword");
        if (!ViewUtils.validateRequired(confirmPasswordText, this)) {
            return false;
        }

        EditText currentPasswordText = getBinding().edtCurrentPassword;
        Intrinsics.checkNotNullExpressionValue(currentPasswordText, "mBinder.edtCurrentPassword");
        if (!Intrinsics.areEqual(ViewUtils.getText(currentPasswordText), getLoginPassword())) {

            EditText currentPasswordError = getBinding().edtCurrentPassword;
            Intrinsics.checkNotNullExpressionValue(currentPasswordError, "mBinder.edtCurrentPassword");
            ViewUtils.showError(currentPasswordError, "Your old password is not correct.");
            return false;
        }
        EditText confirmText = getBinding().edtConfirmNewPassword;
        Intrinsics.checkNotNullExpressionValue(confirmText, "mBinder.edtConfirmNewPassword");

        // On a mismatch both the new and confirm fields get the same error, since either could
        // hold the mistyped value.
        if (!Intrinsics.areEqual(ViewUtils.getText(confirmText), ViewUtils.getText(getBinding().edtNewPassword))) {
            EditText confirmError = getBinding().edtConfirmNewPassword;
            Intrinsics.checkNotNullExpressionValue(confirmError, "mBinder.edtConfirmNewPassword");
            ViewUtils.showError(confirmError, "Password does not match !");
            EditText newPasswordError = getBinding().edtNewPassword;
            Intrinsics.checkNotNullExpressionValue(newPasswordError, "mBinder.edtNewPassword");
            ViewUtils.showError(newPasswordError, "Password does not match !");
            return false;
        }
        return true;
    }

    // Finds a view by id and caches it for later lookups.
    public View findCachedView(int id) {

        // Only non-null results are cached, so a missing id is searched again on every call.
        View view = viewCache.get(id);
        if (view == null) {
            View viewFindViewById = findViewById(id);
            if (viewFindViewById == null) {
                return null;
            }
            view = viewFindViewById;
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException until setupViews sets the view model, so the
     * trailing return null is never reached.
     */
    public final LoginViewModel getLoginViewModel() {
        LoginViewModel viewModel = loginViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
        return null;
    }

    /**
     * Throws until setupViews assigns the binding; the exception names it mBinder.
     */
    public final ActivityUserProfileBinding getBinding() {
        ActivityUserProfileBinding profileBinding = binding;
        if (profileBinding != null) {
            return profileBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setLoginViewModel(LoginViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        loginViewModel = viewModel;
    }

    public final void setBinding(ActivityUserProfileBinding profileBinding) {
        Intrinsics.checkNotNullParameter(profileBinding, "<set-?>");
        binding = profileBinding;
    }

    public final void setSelectedStateId(int selectedStateId) {
        this.selectedStateId = selectedStateId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with AppHelper under the name UserProfileActivity before the views are built.
        AppHelper.INSTANCE.registerActivity("UserProfileActivity", this);
        setupViews();
    }
}

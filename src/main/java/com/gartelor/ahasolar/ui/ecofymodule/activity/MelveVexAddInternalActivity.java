/*
 * Collects an installer's company name, name, mobile number and email, and submits them through
 * the shared dashboard view model. onCreate builds the data binding and view model in setupViews,
 * then attaches the submit listener. A click runs validateForm, and only if it passes does
 * submitInstaller build the request and observe the result, closing the screen on success. The
 * binding field names do not match the values they hold: phone holds the name, username the email,
 * password the mobile number and email the company name.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.LoginFormBinding;

import com.suryatechsolar.app.R;

import viewmodel.EcoFyDashboardViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import app.util.ViewUtils;

public final class MelveVexAddInternalActivity extends BaseActivity {

    private EcoFyDashboardViewModel dashboardViewModel;
    public LoginFormBinding binder;
    public Map<Integer, View> viewCache;

    public MelveVexAddInternalActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }


    /**
     * Closes the screen only on a true result; a false result leaves the form open for correction.
     */
    private static void finishOnSuccess(MelveVexAddInternalActivity melveVexAddInternalActivity, Boolean isAdded) {
        if (isAdded) {
            melveVexAddInternalActivity.finish();
        }
    }


    private void bindListeners() {
        getBinder().button.setOnClickListener(view -> onSubmitClick(MelveVexAddInternalActivity.this, view));
    }

    private static void onSubmitClick(MelveVexAddInternalActivity melveVexAddInternalActivity, View view) {
        if (melveVexAddInternalActivity.validateForm()) {
            melveVexAddInternalActivity.submitInstaller();
        }
    }

    /**
     * Caches each view that findViewById finds; ids with no view are never stored and are looked
     * up again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Builds an ordered map with installer_id left empty and name, email, mobile and company_name
     * taken from the mismatched binding fields. Every submit calls addInstaller again and observes
     * the LiveData it returns.
     */
    public final void submitInstaller() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("installer_id", "");

        EditText edtNameOfTheClient = getBinder().phone;
        params.put("name", ViewUtils.getText(edtNameOfTheClient));

        EditText edtClientEmail = getBinder().username;
        params.put("email", ViewUtils.getText(edtClientEmail));

        EditText edtClientMobileNo = getBinder().password;
        params.put("mobile", ViewUtils.getText(edtClientMobileNo));

        EditText edtNameOfCompany = getBinder().email;
        params.put("company_name", ViewUtils.getText(edtNameOfCompany));

        EcoFyDashboardViewModel melveVexDashboardViewModel = this.dashboardViewModel;
        if (melveVexDashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            melveVexDashboardViewModel = null;
        }
        melveVexDashboardViewModel.addInstaller(params).observe(this, (isAdded) -> {
            finishOnSuccess(MelveVexAddInternalActivity.this, isAdded);
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure: company name, installer
     * name, mobile, then email. The two name checks focus their field and show a message
     * themselves. Mobile and email checking is left to ViewUtils, and a failure there simply
     * returns false. True is returned only when all four checks pass.
     */
    public final boolean validateForm() {
        EditText edtNameOfCompany = getBinder().email;
        CharSequence companyName = ViewUtils.getText(edtNameOfCompany);
        boolean nameEmpty = false;
        // A null text counts as length 0, so it is treated like an empty field.
        int length = companyName != null ? companyName.length() : 0;
        boolean companyEmpty;
        if (length == 0) {
            companyEmpty = true;
        } else {
            companyEmpty = false;
        }
        if (companyEmpty) {
            getBinder().email.requestFocus();
            EditText edtNameOfCompany2 = getBinder().email;
            String errorMessage = "Please enter company name";
            ViewUtils.showError(edtNameOfCompany2, errorMessage);
        } else {
            EditText edtNameOfTheClient = getBinder().phone;
            CharSequence clientName = ViewUtils.getText(edtNameOfTheClient);
            int length2 = clientName != null ? clientName.length() : 0;
            if (length2 == 0) {
                nameEmpty = true;
            }
            if (nameEmpty) {
                getBinder().phone.requestFocus();
                EditText edtNameOfTheClient2 = getBinder().phone;
                String errorMessage = "Please enter installer name";
                ViewUtils.showError(edtNameOfTheClient2, errorMessage);
            } else {
                EditText edtClientMobileNo = getBinder().password;
                if (!ViewUtils.validateMobile(edtClientMobileNo, this)) {
                    return false;
                }
                EditText edtClientEmail = getBinder().username;
                if (!ViewUtils.validateEmail(edtClientEmail, this)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Throws if read before setupViews has stored the binding.
     */
    public final LoginFormBinding getBinder() {
        LoginFormBinding LoginFormBinding = this.binder;
        if (LoginFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
        return LoginFormBinding;
    }

    public final void setBinder(LoginFormBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.binder = binder;
    }

    public final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_add_internal);
        setBinder((LoginFormBinding) contentView);
        this.dashboardViewModel = new ViewModelProvider(this).get(EcoFyDashboardViewModel.class);
        EcoFyDashboardViewModel viewModel = this.dashboardViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            viewModel = null;
        }
        viewModel.initialize(this);
        View findViewById = findCachedView(ViewIds.toolbar);
        setupToolbar((Toolbar) findViewById, "Add Installer", true);
        // Marks the form valid at start through the binding's isValid variable.
        getBinder().setIsValid(Boolean.TRUE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews calls DataBindingUtil.setContentView with the same layout, and the binding it
        // creates replaces this content view.
        setContentView(R.layout.activity_add_internal);
        setupViews();
        bindListeners();
    }
}

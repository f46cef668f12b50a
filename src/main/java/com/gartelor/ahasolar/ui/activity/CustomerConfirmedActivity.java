/*
 * Shows a customer's account for one project and lets the user submit a contact code to confirm
 * it. The launching intent supplies the project id, project name and a required permission object,
 * and setupViews reads them, binds the layout, sets up the toolbar and view model, and starts the
 * first load. Submitting a non-empty code sends the project id and code to the view model, and a
 * successful update reloads the details so the status text refreshes.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.databinding.AccountDetailsBinding;
import app.model.AccountModel;
import app.model2.ModulePermission;
import app.viewmodel.CustomerDetailViewModel;

import ids.ViewIds;

import app.util.ViewUtils;

public final class CustomerConfirmedActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Checks the map first and falls back to findViewById; only non-null views are stored, so an
     * id with no view returns null and is searched again on each later call.
     */
    public View findCachedView(int i) {

        Map<Integer, View> viewMap = this.viewCache;
        View cachedView = viewMap.get(Integer.valueOf(i));
        if (cachedView == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            viewMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return cachedView;
    }

    public
    AccountDetailsBinding binder;
    private String projectId = "";
    private
    String projectName = "";
    private
    ModulePermission permission = new ModulePermission();
    private CustomerDetailViewModel customerDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Routes clicks by view id; any other id falls through both cases and does nothing.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSave:
                // The code is only submitted with edit or view permission
                if (permission.canEdit() || permission.canView()) {
                    confirmCode();
                } else {
                    ViewUtils.hideKeyboard(this);
                }
                break;

            case R.id.llContactNo:
                dialPhone(ViewUtils.getTextString(getBinder().txtContactNo));
                break;
        }
    };

    private
    void setupViews() {
        projectId = getIntent().getStringExtra("project_id");
        // A missing extra becomes an empty string so the later length check and string
        // concatenation never see null.
        if (projectId == null) projectId = "";

        projectName = getIntent().getStringExtra("project_name");
        if (projectName == null) projectName = "";

        Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
        // The permission extra is required: checkNotNull throws before the cast if it is absent.
        Intrinsics.checkNotNull(parcelableExtra);
        permission = (ModulePermission) parcelableExtra;

        // The binding must exist before the toolbar lookup and setAccount below, since both depend
        // on the inflated layout.
        binder = DataBindingUtil.setContentView(this, R.
                layout.activity_customer_confirmed);

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.
                toolbar);
        setupToolbar(toolbar, getString(R.string.customer_confirmed), true);
        // Binds an empty model so the layout has an account until the load returns.
        binder.setAccount(new AccountModel());
        customerDetailViewModel = new ViewModelProvider(this).get(CustomerDetailViewModel.class);
        // The repository is initialised before loadCustomerDetail, which uses this view model.
        customerDetailViewModel.initRepository(this);

        // A missing project_id extra becomes "", so no load is started.
        if (projectId.length() > 0) {
            loadCustomerDetail();
        }

        binder.detailsLayout.setOnClickListener(clickListener);
        binder.saveButton.
                setOnClickListener(clickListener);
    }

    /**
     * Each call subscribes another observer bound to this activity's lifecycle, so every
     * successful confirm adds one more.
     */
    public final void loadCustomerDetail() {
        customerDetailViewModel.
                loadCustomerProfile(projectId).
                observe(this, account -> {
                    // A null result leaves the current binding and layout untouched.
                    if (account != null) {
                        getBinder().setAccount(account);
                        ViewUtils.makeVisible(binder.llMainLayout);

                        // For example, a project name of "Roof A" and a status of "Confirmed" give
                        // "Roof A (Confirmed)".
                        binder.statusText.setText(CustomerConfirmedActivity.this.projectName + " (" + account.getStatus() + ")");
                    }
                });
    }

    private
    void confirmCode() {
        CharSequence code = ViewUtils.getText(getBinder().edtCode);
        // Only null or zero-length text counts as empty; text made only of spaces is not trimmed
        // and is sent as the code.
        boolean codeEmpty = code == null || code.length() == 0;

        if (codeEmpty) {
            ViewUtils.showError(getBinder().edtCode, getString(R.string.error_please_enter_code_to_confirm));
        } else {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("proj_id", projectId);
            params.put("contact_code", ViewUtils.getText(getBinder().edtCode).
                    toString());

            customerDetailViewModel.
                    updateCustomer(params).
                    observe(this, isSuccessful -> {
                        // A failed update does nothing here, so the shown details stay as they
                        // were.
                        if (isSuccessful) {
                            loadCustomerDetail();
                        }
                    });
        }
    }

    public final
    AccountDetailsBinding getBinder() {
        AccountDetailsBinding accountDetailsBinding = binder;
        if (accountDetailsBinding != null) {
            return accountDetailsBinding;
        }

        // This call always throws, so the null return below is never reached; it fires if the
        // binding is read before setupViews assigns it.
        Intrinsics.
                throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(AccountDetailsBinding accountDetailsBinding) {
        binder = accountDetailsBinding;
    }

}

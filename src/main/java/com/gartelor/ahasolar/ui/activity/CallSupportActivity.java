/*
 * Shows the support contact screen. setupViews binds three phone number strings into the layout's
 * value, hint and label variables with enabled set to false, and attaches one shared click
 * listener to five views of the binding. The listener switches on the clicked view's id and,
 * depending on which id matches, opens the terms page in CommonWebViewActivity, starts an email to
 * the company address, or dials one of the three numbers. Views are looked up through
 * findCachedView, which keeps found views in viewCache.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import activity.BaseActivity;
import app.databinding.InvoiceBinding;
import ids.ViewIds;
import app.util.ViewUtils;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CallSupportActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public InvoiceBinding mBinder;

    public CallSupportActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_call_support);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Call Support", true);

        // The toll-free number goes into value, the main number into hint and the other number
        // into label, the same three resources the dial cases below read.
        getBinder().setValue(getString(R.string.company_toll_free_number));
        getBinder().setHint(getString(R.string.company_phone_number));
        getBinder().setLabel(getString(R.string.company_other_phone_number));
        getBinder().setEnabled(false);


        getBinder().container.setOnClickListener(clickListener);
        getBinder().hintView.setOnClickListener(clickListener);
        getBinder().labelView.setOnClickListener(clickListener);
        getBinder().errorView.setOnClickListener(clickListener);
        getBinder().valueView.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = view -> {
        // Only ids named in a case do anything; a click on any other view passes through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.textViewTermsAndCondition: {
                // The intent carries the webview_title and webview_url extras and is handed to
                // ViewUtils.launchActivity rather than started here.
                Intent intent = new Intent(CallSupportActivity.this, CommonWebViewActivity.class);
                intent.putExtra("webview_title", getString(R.string.header_title_terms_and_condition));
                intent.putExtra("webview_url", "https://www.company.example/terms");
                ViewUtils.launchActivity(CallSupportActivity.this, CommonWebViewActivity.class, false, intent, 0);
                break;
            }
            case R.id.llContactUs: {
                // Each contact case reads its string from resources at click time, so the shown
                // text and the dialled or mailed value come from the same resources.
                String email = getString(R.string.company_email);
                sendEmail(email);
                break;
            }
            case R.id.textViewTollFreeNumber: {
                String phoneNumber = getString(R.string.company_toll_free_number);
                dialPhone(phoneNumber);
                break;
            }
            case R.id.textViewPhoneNumber: {
                String phoneNumber = getString(R.string.company_phone_number);
                dialPhone(phoneNumber);
                break;
            }
            case R.id.textViewOtherPhoneNumber: {
                String phoneNumber = getString(R.string.company_other_phone_number);
                dialPhone(phoneNumber);
                break;
            }
        }
    };

    /**
     * Returns a view by id, storing it on first find; ids that are not found are looked up again
     * on every call.
     */
    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }

        View view = findViewById(id);
        if (view != null) {
            viewCache.put(id, view);
            return view;
        }

        return null;
    }

    public InvoiceBinding getBinder() {
        return mBinder;
    }

    public void setBinder(InvoiceBinding mBinder) {
        this.mBinder = mBinder;
    }
}

/*
 * Upgrade screen with two tabs: a plan form priced on the device from the loaded plan, and a
 * link-code entry. Pay Now and the link code both end in onRegistered. That either requests
 * payment parameters and opens PayUMoneyActivity for request 1001, or goes straight to the
 * professional home. onPlanLoaded has to run first: it fills durations and user counts and sets
 * the defaults that showPrice multiplies. A promo code's discount is kept in couponValue and
 * fetched again whenever the users or duration change.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.databinding.UpgradePlanBinding;
import app.model2.FilterOption;
import app.model3.PaymentRequest;
import app.model3.PlanDetailResponse;
import app.model3.UpgradeAccountResponse;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.PaymentViewModel;
import dialog.SelectionDialog;
import listener.DialogCallback;

/**
 * The upgrade to the professional version (UpgradeToProActivity for upgrade type 1, the marketplace form for a new
 * professional user). New Upgrade: a company (suggested as typed), users and duration from the plan, a promo code;
 * Pay Now registers the company's professional version and, when payment is due, opens PayU. Link Code: a
 * registration link's code activates it.
 */
public final class UpgradeToProPaymentActivity extends BaseActivity {
    private UpgradePlanBinding binding;
    private PaymentViewModel paymentViewModel;
    /**
     * The latest search results, which payNow uses to turn the typed name into an id.
     */
    private final ArrayList<FilterOption> companies = new ArrayList<>();
    /**
     * Replaced whole by the plan's list when it loads.
     */
    private ArrayList<FilterOption> durations = new ArrayList<>();
    /**
     * One option per user count from the plan's minimum to its maximum; onPlanLoaded appends to it
     * without clearing it.
     */
    private final ArrayList<FilterOption> userCounts = new ArrayList<>();
    /**
     * Id of the chosen duration, sent in quote and registration requests; -1 until the plan loads.
     */
    private int selectedId = -1;
    /**
     * The chosen duration's value as text, parsed by showPrice. While it is "0" the price is 0.
     */
    private String selectedDuration = "0";
    private int selectedCount = -1;
    /**
     * Unit price from the plan, multiplied by duration and user count.
     */
    private int packagePrice;
    /**
     * Discount from the last quote; refreshPrice also treats a value above 0 as "a promo code is
     * applied".
     */
    private double couponValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_to_pro_payment);
        setupToolbar(binding.toolbar.toolbar, "Upgrade to Pro", true);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.initRepository(this);
        paymentViewModel.fetchPaymentOverview().observe(this, this::onPlanLoaded);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // linearLayout2 is llNewUpgrade, linearLayout1 llLinkCode
                binding.linearLayout2.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                binding.linearLayout1.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.autoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // a suggestion picked is not searched again
                if (s.length() > 0 && !binding.autoCompleteText.isPerformingCompletion()) {
                    // Each keystroke starts a new search, and its results replace the suggestions.
                    paymentViewModel.searchProjects(s.toString()).observe(UpgradeToProPaymentActivity.this, UpgradeToProPaymentActivity.this::onCompaniesLoaded);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.editText4.setOnClickListener(v -> new SelectionDialog().create(this, userCounts, getString(R.string.select_number_of_users), selectedCount, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String value) {
                // The chosen option's id becomes the user count that showPrice multiplies and the
                // quote sends.
                selectedCount = id;
                binding.editText4.setText(value);
                refreshPrice();
            }
        }, false).show(getSupportFragmentManager(), "dialog"));
        binding.editText1.setOnClickListener(v -> new SelectionDialog().create(this, durations, getString(R.string.select_duration), selectedId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int pos, int id, String value) {
                // a duration is picked, not cleared
                if (pos < 0) return;
                selectedId = id;
                // The value, not the label, is what showPrice parses; for example 12 for a
                // twelve-unit duration.
                selectedDuration = String.valueOf(durations.get(pos).getValue());
                binding.editText1.setText(value);
                refreshPrice();
            }
        }, false).show(getSupportFragmentManager(), "dialog"));
        binding.button1.setOnClickListener(v -> applyPromoCode());
        binding.button3.setOnClickListener(v -> payNow());
        binding.button2.setOnClickListener(v -> {
            // A link code goes to fetchPaymentByLink, and its result is handled by onRegistered
            // just like Pay Now.
            if (ViewUtils.getText(binding.editText2).isEmpty()) {
                ViewUtils.showError(binding.editText2, "Please enter link code");
                return;
            }
            paymentViewModel.fetchPaymentByLink(ViewUtils.getText(binding.editText2)).observe(this, this::onRegistered);
        });
    }

    private void onPlanLoaded(PlanDetailResponse plan) {
        durations = plan.getDuration();
        packagePrice = plan.getPlan().getPlanPrice();
        // Minimum 1 and maximum 3 give the options 1, 2 and 3.
        for (int i = plan.getPlan().getMinimumUser(); i <= plan.getPlan().getMaximumUser(); i++) {
            userCounts.add(new FilterOption(i, String.valueOf(i), String.valueOf(i)));
        }
        selectedCount = plan.getPlan().getDefaultSelected();
        binding.editText4.setText(String.valueOf(selectedCount));
        // The first duration is the default; with no durations selectedDuration stays "0" and the
        // price shows 0.
        if (!durations.isEmpty()) {
            selectedId = durations.get(0).getId();
            selectedDuration = String.valueOf(durations.get(0).getValue());
            binding.editText1.setText(durations.get(0).getLabel());
        }
        showPrice();
    }

    private void onCompaniesLoaded(ArrayList<FilterOption> found) {
        companies.clear();
        companies.addAll(found);
        ArrayList<String> names = new ArrayList<>();
        for (FilterOption company : found) {
            names.add(company.getName());
        }
        binding.autoCompleteText.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The dropdown opens only when something matched.
        if (!names.isEmpty()) {
            binding.autoCompleteText.showDropDown();
        }
    }

    /** A promo code applied is priced again for the users and duration picked since. */
    private void refreshPrice() {
        // A quote that returned a zero discount counts as no promo code, so later changes are only
        // priced on the device.
        if (couponValue > 0) {
            applyPromoCode();
        } else {
            showPrice();
        }
    }

    private void applyPromoCode() {
        if (ViewUtils.getText(binding.editText3).isEmpty()) {
            ViewUtils.showError(binding.editText3, "Please enter your promo code");
            return;
        }
        paymentViewModel.fetchPriceQuote(String.valueOf(selectedId), String.valueOf(selectedCount), ViewUtils.getText(binding.editText3), "")
                .observe(this, quote -> {
                    couponValue = quote.getDiscount();
                    showPrice();
                });
    }

    private void showPrice() {
        // For example, 1000 × 12 × 3 gives 36000.0; with a 500 discount the total shown is
        // 35500.0.
        double price = (double) packagePrice * Integer.parseInt(selectedDuration) * selectedCount;
        binding.textView1.setText(formatPriceWithSymbol(String.valueOf(price)));
        binding.textView2.setText(formatPriceWithSymbol(String.valueOf(couponValue)));
        binding.textView3.setText(formatPriceWithSymbol(String.valueOf(price - couponValue)));
    }

    /** The company picked from the suggestions goes by its id; a name typed that none matches, as a new company. */
    private void payNow() {
        String name = ViewUtils.getText(binding.autoCompleteText);
        if (name.isEmpty()) {
            ViewUtils.showError(binding.autoCompleteText, "Please enter company name");
            return;
        }
        // -1 means no suggestion matches. The match ignores case and the loop does not stop, so
        // the last matching suggestion wins.
        int companyId = -1;
        for (FilterOption company : companies) {
            if (name.equalsIgnoreCase(company.getName())) {
                companyId = company.getId();
            }
        }
        paymentViewModel.fetchCompanyDiscount(String.valueOf(companyId), name, String.valueOf(selectedId), String.valueOf(selectedCount), ViewUtils.getText(binding.editText3))
                .observe(this, this::onRegistered);
    }

    /** Registered: PayU when payment is due, else the professional version is active. */
    private void onRegistered(UpgradeAccountResponse response) {
        // The response's own duration, user count and coupon are sent back for payment, not the
        // values on screen.
        if (response.isPayment()) {
            paymentViewModel.requestInstallerPayment(response.getInsEncodeId(), response.getCoupanCode(), response.getDuration(), String.valueOf(response.getNoOfUsers()))
                    .observe(this, this::openPayUMoney);
        } else {
            openProfessionalHome();
        }
    }

    private void openPayUMoney(PaymentRequest paymentRequest) {
        // LinkedHashMap keeps the insertion order of the parameters.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", getLoginData().getMerchantKey());
        params.put("txnid", paymentRequest.getTxnId().toString());
        params.put("amount", String.valueOf(paymentRequest.getAmount()));
        params.put("productinfo", String.valueOf(paymentRequest.getProductInfo()));
        params.put("firstname", paymentRequest.getFirstName());
        params.put("email", paymentRequest.getEmail());
        params.put("phone", paymentRequest.getPhone());
        params.put("surl", paymentRequest.getSuccessUrl());
        params.put("furl", paymentRequest.getFailureUrl());
        params.put("curl", paymentRequest.getCancelUrl());
        params.put("udf1", paymentRequest.getUdf1());
        params.put("udf2", paymentRequest.getUdf2());
        params.put("udf3", paymentRequest.getUdf3());
        params.put("udf4", paymentRequest.getUdf4().toString());
        params.put("udf5", paymentRequest.getUdf5());
        params.put("hash", AppHelper.INSTANCE.generateHash(params, getLoginData().getMerchantSalt()));
        // Put after the hash, so it is not in the map the hash was computed from.
        params.put("service_provider", "payu_paisa");
        Intent intent = new Intent();
        intent.putExtra("params", params);
        // 1001 is the request code that onActivityResult accepts.
        ViewUtils.startActivityForResult(this, PayUMoneyActivity.class, 1001, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here.
        if (requestCode != 1001) {
            return;
        }
        // A RESULT_OK without a result extra does nothing.
        if (resultCode == RESULT_OK && data != null && data.hasExtra("result")) {
            try {
                // The result text is read as JSON; only a status of "success" opens the
                // professional home, and other statuses do nothing.
                if ("success".equals(new JSONObject(String.valueOf(data.getStringExtra("result"))).optString("status"))) {
                    openProfessionalHome();
                }
            } catch (JSONException e) {
                // Text that is not JSON is reported the same way as a cancel.
                ViewUtils.showToast(this, "Payment cancelled or failed.");
            }
        } else if (resultCode == RESULT_CANCELED) {
            ViewUtils.showToast(this, "Payment cancelled or failed.");
        }
    }

    private void openProfessionalHome() {
        // Closes this activity and those below it in the task with the same affinity, so Back
        // cannot return to the upgrade flow.
        finishAffinity();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ViewUtils.startActivityWithFlags(this, MainProfessionalUserActivity.class, true, intent, intent.getFlags());
    }

    public UpgradePlanBinding getBinding() {
        return binding;
    }
}

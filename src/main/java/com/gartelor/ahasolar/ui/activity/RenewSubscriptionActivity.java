/*
 * Runs a screen for renewing a subscription, either for coworkers picked from a list or for a
 * chosen number of users, and shows a live price summary before paying. Loading is chained:
 * setupViews asks the view model for the coworker list, that result triggers the plan request, and
 * the plan fills the duration options, user-count options, defaults and unit price. Any change to
 * tab, duration, user count, coworker selection or promo code runs refreshPrice or calculatePrice,
 * which rebuild the total, discount and amount due. Paying requests a quote, then a payment
 * request, then starts PayUMoneyActivity with request code 1001, whose reply onActivityResult
 * handles.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.adapter.CoWorkerAdapter;
import activity.BaseActivity;
import app.databinding.TabbedFormBinding;
import dialog.SelectionDialog;
import app.model2.FilterOption;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.model.CoWorker;
import app.model.CouponResultModel;
import ids.ViewIds;
import app.model3.PaymentRequest;
import app.model3.PlanDetailResponse;
import app.model3.UpgradeAccountResponse;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.PaymentViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the coworker adapter's ItemActionListener, so selection changes in the list reach
 * onItemAction and reprice the order.
 */
public final class RenewSubscriptionActivity extends BaseActivity implements ItemActionListener {
    /**
     * Duration options shown in the duration dialog; onPlanInfoLoaded replaces the list with the
     * plan's durations.
     */
    private ArrayList<FilterOption> durations = new ArrayList<>();

    /**
     * Id of the chosen duration option, sent as the duration in quote requests; -1 until a plan
     * with at least one duration has loaded.
     */
    private int selectedId = -1;

    /**
     * User-count options built in onPlanInfoLoaded, one per count from the plan minimum to
     * maximum, each using the count as its id.
     */
    private ArrayList<FilterOption> userCounts = new ArrayList<>();
    /**
     * Number of users for the second tab; it takes the dialog option's id, which equals the count
     * because of how userCounts is built.
     */
    private int selectedCount = -1;
    /**
     * Numeric value of the chosen duration as text; calculatePrice parses it as an int, so it must
     * hold a whole number whenever a positive count is priced.
     */
    private String selectedDuration = "";
    public CoWorkerAdapter adapter;
    private ArrayList<CoWorker> coWorkers = new ArrayList<>();
    private int packageType = -1;
    /**
     * Price per user per duration unit, replaced by the plan price once the plan loads.
     */
    private int packagePrice = 1;
    /**
     * True while the first tab is selected; it decides whether the user count comes from the
     * adapter's selection or from selectedCount.
     */
    private boolean subscribedByCompany = true;
    /**
     * Discount from the last applied promo code, subtracted from the total; reset to 0 when the
     * code is removed.
     */
    private double couponValue;
    /**
     * One listener shared by every clickable view in the form, so all click handling goes through
     * onItemActionClicked and its switch on the view id.
     */
    private final View.OnClickListener clickListener = this::onItemActionClicked;

    @Override
    public void onItemAction(int count, int position) {
        // The adapter reports the new number of selected coworkers, which becomes the user count
        // for the price.
        refreshPrice(count);
    }

    private void refreshPrice(int count) {
        calculatePrice(count);
    }

    /**
     * Total is unit price times duration times users. For example, price 100, duration 12 and 3
     * users gives 3600, and a 600 coupon leaves 3000 to pay. A count of zero or less shows all
     * three amounts as 0, whatever the coupon.
     */
    private void calculatePrice(int count) {
        CouponResultModel mCouponResult;

        if (count > 0) {
            double price;
            if (subscribedByCompany) {
                // The first tab prices by the count passed in, which callers take from the
                // adapter's selection; the product of price and duration is an int before it is
                // widened to double.
                price = (double) (packagePrice * Integer.parseInt(selectedDuration)) * count;
            } else {
                // The second tab ignores the count argument and always uses the user count picked
                // in the dialog.
                price = (double) (packagePrice * Integer.parseInt(selectedDuration)) * selectedCount;
            }
            double paid = price - couponValue;
            mCouponResult = new CouponResultModel(price, paid, couponValue);
        } else {
            mCouponResult = new CouponResultModel(0, 0, 0);
        }
        showPriceSummary(mCouponResult);
    }

    private void onItemActionClicked(View view) {
        DialogFragment dialog;

        // Only the two dialog cases fall through to the show call after the switch; every other
        // case returns, so dialog is always assigned when it is shown.
        switch (view.getId()) {
            case R.id.edtDuration:
                dialog = new SelectionDialog().create(RenewSubscriptionActivity.this, durations, getString(R.string.select_duration), selectedId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int pos, int id, String value) {
                        // a duration is picked, not cleared
                        if (pos < 0) return;
                        // The dialog is given selectedId, so storing the picked id here makes it
                        // preselected the next time the dialog opens.
                        selectedId = id;
                        selectedDuration = String.valueOf(durations.get(pos).getValue());
                        mBinder.edtDuration.setText(value);
                        if (selectedDuration.length() > 0)
                            refreshPrice(isSubscribedByCompany() ? adapter.countSelected() : selectedCount);
                    }
                }, false);
                break;
            case R.id.edtUsers:
                dialog = new SelectionDialog().create(RenewSubscriptionActivity.this, userCounts, getString(R.string.select_number_of_users), selectedCount, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String value) {
                        // Storing the id also preselects this count when the dialog opens again;
                        // the price is recomputed at once with the new count.
                        selectedCount = id;
                        mBinder.edtUsers.setText(value);
                        refreshPrice(getSelectedCount());
                    }
                }, false);
                break;
            case R.id.btnApply:
                if (Objects.equals(mBinder.btnApply.getText(), "Apply")) {
                    if (ViewUtils.getText(mBinder.edtPromoCode).length() > 0) {

                        // Captured once so the later async callback prices with the same count
                        // that was sent in the quote request.
                        final int userCount = subscribedByCompany ? adapter.countSelected() : selectedCount;

                        // The first tab needs at least one coworker selected, since their ids go
                        // to the quote request.
                        if (subscribedByCompany && adapter.selectedIdText().length() == 0) {
                            ViewUtils.showToast(this, "Please select user to apply promo code.");
                            return;
                        }

                        if (!subscribedByCompany && String.valueOf(userCount).length() == 0) {
                            ViewUtils.showToast(this, "Please select user to apply promo code.");
                            return;
                        }

                        // Asks the server what the promo code is worth for this duration, user
                        // count and coworker ids; a null result leaves the form unchanged and the
                        // button still reads Apply.
                        paymentViewModel
                                .fetchPriceQuote(String.valueOf(selectedId), String.valueOf(userCount), ViewUtils.getText(mBinder.edtPromoCode), subscribedByCompany ? adapter.selectedIdText() : "")
                                .observe(RenewSubscriptionActivity.this, couponResultModel -> {
                                    if (couponResultModel != null) {
                                        // The server's discount replaces any earlier coupon value
                                        // before repricing.
                                        couponValue = couponResultModel.getDiscount();
                                        calculatePrice(userCount);
                                        // Switching the label to Remove makes the next tap on the
                                        // same button take the else branch, and the code field is
                                        // locked while a code is applied.
                                        mBinder.btnApply.setText("Remove");
                                        mBinder.edtPromoCode.setEnabled(false);
                                    }
                                });
                    } else {
                        ViewUtils.showError(mBinder.edtPromoCode, "Please enter your promo code");
                        return;
                    }
                } else {
                    // Removing a code resets the button and field, zeroes the discount and
                    // reprices with the current tab's user count.
                    mBinder.btnApply.setText("Apply");
                    mBinder.edtPromoCode.setEnabled(true);
                    mBinder.edtPromoCode.setText("");
                    couponValue = 0;
                    calculatePrice(subscribedByCompany ? adapter.countSelected() : selectedCount);
                }
                return;
            case R.id.edtPromoCode:
                // Scrolls to a fixed offset and focuses the field so the promo code entry is
                // brought forward when tapped.
                mBinder.scrollView.scrollTo(0, 130);
                mBinder.edtPromoCode.requestFocus();
                return;
            case R.id.btnPayNow:
                if (!validateInputs())
                    return;

                // Each tab calls its own quote endpoint: the first sends the selected coworker
                // ids, the second sends the package type and user count; both results end up in
                // handleApiResponse.
                if (subscribedByCompany)
                    paymentViewModel
                            .fetchDiscountQuote(adapter.selectedIdText(), String.valueOf(selectedId), ViewUtils.getText(mBinder.edtPromoCode))
                            .observe(this, this::onSelfPaymentResult);
                else
                    paymentViewModel
                            .fetchCompanyDiscount(String.valueOf(packageType), "", String.valueOf(selectedId), String.valueOf(selectedCount), ViewUtils.getText(mBinder.edtPromoCode))
                            .observe(this, this::onOtherPaymentResult);
                return;
            default:
                return;
        }
        // Shows whichever selection dialog the switch built.
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    private void onOtherPaymentResult(UpgradeAccountResponse apiResponse) {
        handleApiResponse(apiResponse);
    }

    private void onSelfPaymentResult(UpgradeAccountResponse apiResponse) {
        handleApiResponse(apiResponse);
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_renew_subscription);
        setupToolbar((Toolbar) findCachedView(ViewIds.toolbar), "Renew Subscription", true);

        // The view model is created here and its repository set up before any fetch is made.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.initRepository(this);
        // The layout's expanded flag follows the tab; the first tab is selected at start, matching
        // the field's initial true.
        mBinder.setExpandedFlag(subscribedByCompany);

        adapter = new CoWorkerAdapter(coWorkers, this);
        mBinder.list.setAdapter(adapter);
        mBinder.setSelectedFlag(true);

        // First step of the loading chain; the plan request is only made once this response
        // arrives.
        paymentViewModel.fetchPaymentOptions().observe(this, this::onPaidCustomersLoaded);

        mBinder.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 means paying per selected coworker; any other tab means paying
                // for a chosen number of users.
                subscribedByCompany = tab.getPosition() == 0;
                mBinder.setExpandedFlag(subscribedByCompany);
                // Reprices right away so the summary matches the newly shown tab's user count.
                refreshPrice(isSubscribedByCompany() ? adapter.countSelected() : getSelectedCount());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinder.edtPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The Apply/Remove button is hidden while the promo code field is empty.
                mBinder.btnApply.setVisibility(String.valueOf(charSequence).length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinder.edtUsers.setOnClickListener(clickListener);
        mBinder.edtDuration.setOnClickListener(clickListener);
        mBinder.btnPayNow.setOnClickListener(clickListener);
        mBinder.btnApply.setOnClickListener(clickListener);
        mBinder.edtPromoCode.setOnClickListener(clickListener);
    }

    /**
     * If the quote says payment is needed, a payment request is built from the quote's fields and
     * handed to openPayUMoney; otherwise the screen closes without paying. The selected coworker
     * ids are passed on both tabs.
     */
    private void handleApiResponse(UpgradeAccountResponse apiResponse) {
        if (apiResponse.isPayment())
            paymentViewModel
                    .requestPaymentWithCustomer(
                            subscribedByCompany,
                            apiResponse.getInsEncodeId(),
                            apiResponse.getCoupanCode(),
                            apiResponse.getDuration(),
                            String.valueOf(apiResponse.getNoOfUsers()),
                            adapter.selectedIdText()
                    )
                    .observe(this, this::openPayUMoney);
        else
            finish();
    }

    private void openPayUMoney(PaymentRequest paymentRequest) {
        // Keeps the keys in insertion order; the hash is computed from the map as filled so far.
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
        // Added after the hash is computed, so it is not among the entries that existed when
        // generateHash was called.
        params.put("service_provider", "payu_paisa");

        Intent intent = new Intent();
        intent.putExtra("params", params);
        // Request code 1001 ties this launch to the check in onActivityResult.
        ViewUtils.startActivityForResult(this, PayUMoneyActivity.class, 1001, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the 1001 payment launch are handled here; other requests only reach the
        // superclass.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("result")) {
                    String paymentResponse = data.getStringExtra("result");
                    if (paymentResponse != null && paymentResponse.length() != 0) {
                        Log.i("payUMoney", paymentResponse);
                        try {
                            JSONObject jsonObject = new JSONObject(paymentResponse);
                            // Only a JSON reply whose status is exactly success moves on: every
                            // activity in this task is finished and the professional main screen
                            // is started. Any other status leaves the screen open with no message.
                            if (jsonObject.has("status") && (jsonObject.getString("status").equals("success"))) {
                                finishAffinity();
                                Intent profIntent = new Intent();
                                profIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                profIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ViewUtils.startActivityWithFlags(this, MainProfessionalUserActivity.class, true, profIntent, profIntent.getFlags());
                            }
                        } catch (JSONException e) {
                            // A malformed reply is rethrown unchecked, so it is not swallowed
                            // here.
                            throw sneakyThrow(e);
                        }
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Result codes other than OK and CANCELED are ignored.
                ViewUtils.showToast(this, "Payment cancelled or failed.");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void onPaidCustomersLoaded(ArrayList<CoWorker> paidCustomerListResponse) {
        // Clears the selected flag set true in setupViews once the list response has arrived.
        mBinder.setSelectedFlag(false);

        // An empty response keeps whatever coworkers the list already holds instead of clearing
        // it.
        if (!paidCustomerListResponse.isEmpty()) {
            coWorkers.clear();
            coWorkers.addAll(paidCustomerListResponse);
            adapter.notifyDataSetChanged();
        }

        // Second step of the loading chain, so plan data always arrives after the coworker list.
        paymentViewModel.
                fetchPaymentOverview()
                .observe(this, this::onPlanInfoLoaded);
    }

    private void onPlanInfoLoaded(PlanDetailResponse planDetailResponse) {
        durations = planDetailResponse.getDuration();


        int minUsers = planDetailResponse.getPlan().getMinimumUser();
        int maxUsers = planDetailResponse.getPlan().getMaximumUser();
        packagePrice = planDetailResponse.getPlan().getPlanPrice();

        // For example, a minimum of 1 and a maximum of 5 adds five options, 1 to 5; a minimum
        // above the maximum adds none.
        if (minUsers <= maxUsers) {
            for (int i = minUsers; i <= maxUsers; i++) {
                userCounts.add(new FilterOption(i, String.valueOf(i), String.valueOf(i)));
            }
        }

        // The plan's default count becomes the second tab's user count and is shown in its field.
        selectedCount = planDetailResponse.getPlan().getDefaultSelected();
        mBinder.edtUsers.setText(String.valueOf(planDetailResponse.getPlan().getDefaultSelected()));

        // The first duration is preselected; with no durations the id stays -1 and the duration is
        // "0", so any price computed from it is 0.
        selectedId = durations.isEmpty() ? -1 : durations.get(0).getId();
        selectedDuration = durations.isEmpty() ? "0" : String.valueOf(durations.get(0).getValue());
        mBinder.edtDuration.setText(durations.isEmpty() ? "" : durations.get(0).getLabel());
    }

    private void showPriceSummary(CouponResultModel couponResultModel) {
        // Title shows the total, subtitle the discount and footer the amount due.
        mBinder.titleText.setText(formatPriceWithSymbol(String.valueOf(couponResultModel.getTotalAmount())));
        mBinder.subtitleText.setText(formatPriceWithSymbol(String.valueOf(couponResultModel.getDiscount())));
        mBinder.footerText.setText(formatPriceWithSymbol(String.valueOf(couponResultModel.getPaidAmount())));
    }

    private boolean validateInputs() {
        // The first tab checks the coworker selection; the second checks the user field's text,
        // not selectedCount.
        if (subscribedByCompany) {
            if (adapter.selectedIdText().length() == 0) {
                ViewUtils.showToast(this, "Please select users.");
                return false;
            }
        } else {
            if (ViewUtils.getText(mBinder.edtUsers).length() == 0) {
                ViewUtils.showToast(this, "Please select number of users.");
                return false;
            }
        }

        // The duration is checked by its displayed label, which is blank only when no duration is
        // loaded or picked.
        if (ViewUtils.getText(mBinder.edtDuration).length() == 0) {
            ViewUtils.showToast(this, "Please select duration.");
            return false;
        }
        return true;
    }

    @Override
    public void onLastItemBound(int step) {

    }

    public final CoWorkerAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<FilterOption> getDurations() {
        return this.durations;
    }

    public final int getSelectedCount() {
        return this.selectedCount;
    }

    public final boolean isSubscribedByCompany() {
        return this.subscribedByCompany;
    }

    public final TabbedFormBinding getBinding() {
        return this.mBinder;
    }

    public final void setBinding(TabbedFormBinding binding) {
        this.mBinder = binding;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return this.paymentViewModel;
    }

    public final String getSelectedDuration() {
        return this.selectedDuration;
    }

    public final void setAdapter(CoWorkerAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setPaymentViewModel(PaymentViewModel viewModelFactory) {
        this.paymentViewModel = viewModelFactory;
    }

    public final void setSubscribedByCompany(boolean subscribedByCompany) {
        this.subscribedByCompany = subscribedByCompany;
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public final void setSelectedDuration(String selectedDuration) {
        this.selectedDuration = selectedDuration;
    }

    public final void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Looks a view up once and keeps it in viewCache for later calls; a lookup that finds nothing
     * is not cached, so it is tried again on the next call.
     */
    public View findCachedView(int id) {
        View view = this.viewCache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            this.viewCache.put(id, view);
        }

        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and the type is erased, so the original checked exception
        // propagates as is; the RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) throwable;
    }

    /**
     * Holds views by id for findCachedView, filled lazily on first lookup.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set in setupViews and shared by every fetch on this screen.
     */
    public PaymentViewModel paymentViewModel;
    /**
     * Binding for the form, assigned in setupViews before any listener can use it.
     */
    public TabbedFormBinding mBinder;
}

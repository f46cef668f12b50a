/*
 * Runs the screen where a user pays an amount against a project: the user picks a payment mode
 * and, where the mode has sub-options, a bank, and sees the fees added to the amount. setupViews
 * loads the payment summary, which supplies the modes, commission slabs and GST rate, and
 * preselects the first mode. Each edit of the amount and each mode or bank choice calls
 * onAmountChanged to recompute the fee, GST and total labels. Pay Now asks for confirmation and
 * creates the payment request through the view model. startPayUMoney then builds the signed
 * gateway parameters, and onActivityResult handles the outcome under request code 1001.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import bottomsheet.SelectionBottomSheet;
import listener.DialogCallback;
import com.suryatechsolar.app.R;
import app.databinding.CardFormBinding;
import app.util.AppHelper;
import ids.ViewIds;
import app.model3.ApplicationPaymentDetailResponse;
import app.model3.ApplicationPaymentDetailResponse.PaymentMode;
import app.model3.PaymentRequest;
import app.util.ViewUtils;
import app.viewmodel.PaymentViewModel;

import org.json.JSONObject;

public final class ApplicationPaymentActivity extends BaseActivity {
    public CardFormBinding binding;
    public PaymentViewModel paymentViewModel;
    /**
     * Fee of the selected mode or bank, parsed from its text value; 0.0 when that text is null or
     * empty.
     */
    private double convenienceFee;
    /**
     * Decides how convenienceFee is read: 1 means a percentage of the amount, any other value a
     * flat sum.
     */
    private int feeType;
    /**
     * GST rate in percent from the payment summary; it is charged only on the fees, never on the
     * amount itself.
     */
    private double gstPercent;
    private double totalAmount;
    /**
     * Views found by findCachedView, keyed by id, so repeated lookups skip findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ApplicationPaymentDetailResponse paymentDetails = new ApplicationPaymentDetailResponse(null, null, 0, 0.0, 15, null);
    private ArrayList<PaymentMode> paymentModes = new ArrayList<>();
    private ArrayList<PaymentMode> bankList = new ArrayList<>();
    private String projectId = "";
    private String paymentModeCode = "";
    private String bankCode = "";
    /**
     * -1 means nothing is selected yet; the value is passed to the bottom sheet as the preselected
     * row.
     */
    private int selectedModeIndex = -1;
    private int selectedBankIndex = -1;
    private final View.OnClickListener clickListener = this::onViewClicked;

    /**
     * Recomputes the fee labels and totalAmount from the typed amount and the current mode or bank
     * fee settings. If the commission list has fewer than two entries, or any step throws, the
     * outer catch leaves every label as it was.
     */
    private void onAmountChanged(String amount) {
        try {
            String tAmount = "0.0";
            // The first slab's getMax and the second slab's getMin bound the band in which no
            // commission is added.
            double min = paymentDetails.getCommission().get(0).getMax();
            double max = paymentDetails.getCommission().get(1).getMin();
            TextView commissionView;
            if (amount != null && amount.length() != 0) {
                double GST = 0.0;
                double amt = 0.0;
                try {
                    // Text that does not parse leaves amt at 0.0, so the fees are still computed
                    // for a zero amount.
                    amt = Double.parseDouble(amount);
                } catch (Exception ex) {
                }
                // The commission slab applies at or below the first limit and at or above the second one
                double convFee;
                // Example: slab limits 1000 and 5000 with values 10 and 20. An amount of 500 gets
                // 10, 3000 gets 0.0 and 6000 gets 20.
                if (amt <= min) {
                    convFee = paymentDetails.getCommission().get(0).getValue();
                } else if (!(amt >= max)) {
                    convFee = 0.0;
                } else {
                    convFee = paymentDetails.getCommission().get(1).getValue();
                }
                double convFeeAmt;
                if (feeType == 1) {
                    // Percentage case: with convenienceFee 2 and amt 500 this gives 10.0.
                    convFeeAmt = convenienceFee * amt / 100;
                } else {
                    convFeeAmt = convenienceFee;
                }
                double total = convFeeAmt + convFee;
                if (gstPercent > 0.0) {
                    // Continuing the example with a commission of 10 and a rate of 18: total is
                    // 20, so GST is 3.6 and totalAmount becomes 500 + 10 + 10 + 3.6 = 523.6.
                    GST = total * gstPercent / 100;
                }
                totalAmount = amt + convFeeAmt + convFee + GST;
                getBinding().txtConvenienceFee.setText(formatPriceWithSymbol(String.valueOf(convFeeAmt)));
                getBinding().txtTotalAmount.setText(formatPriceWithSymbol(String.valueOf(totalAmount)));
                getBinding().txtGst.setText(formatPriceWithSymbol(String.valueOf(GST)));
                commissionView = getBinding().txtCommission;
                tAmount = String.valueOf(convFee);
            } else {
                getBinding().txtConvenienceFee.setText(formatPriceWithSymbol("0.0"));
                getBinding().txtTotalAmount.setText(formatPriceWithSymbol("0.0"));
                getBinding().txtTotalAmount.setText(formatPriceWithSymbol("0.0"));
                getBinding().txtGst.setText(formatPriceWithSymbol("0.0"));
                commissionView = getBinding().txtCommission;
            }
            commissionView.setText(formatPriceWithSymbol(tAmount));
        } catch (Exception ex) {
        }
    }

    /**
     * Single handler for every clickable view. The two picker cases build a bottom sheet and fall
     * through to the show call at the end, while all other cases return early.
     */
    private void onViewClicked(View v) {
        DialogFragment paymentSheet;
        switch (v.getId()) {
            case R.id.btnPayNow:
                // The payment is created only after the amount check and the confirm checkbox pass
                // and the user answers yes. The resulting LiveData hands the gateway request to
                // startPayUMoney.
                if (validateInputs()) {
                    String message = getString(R.string.please_confirm_to_make_payment);
                    showYesNoDialog(message, (DialogInterface dialog, int id) ->
                            getPaymentViewModel().createPayment(projectId, ViewUtils.getText(getBinding().edtAmount),
                                    ViewUtils.getText(getBinding().edtRemarks), paymentModeCode, bankCode)
                                    .observe(this, this::startPayUMoney));
                }
                return;
            case R.id.edtPaymentMode:
                paymentSheet = new SelectionBottomSheet().newInstance(this, paymentModes, "Select Payment Mode", selectedModeIndex, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String code) {
                        ApplicationPaymentActivity.this.setSelectedModeIndex(position);
                        // A null code keeps the previous paymentModeCode, while the label still
                        // changes to the new row.
                        if (code != null) {
                            ApplicationPaymentActivity.this.setPaymentModeCode(code);
                        }
                        ApplicationPaymentActivity.this.getBinding().edtPaymentMode.setText(ApplicationPaymentActivity.this.getPaymentModes().get(position).getLabel());
                        ApplicationPaymentActivity.this.setBankList(ApplicationPaymentActivity.this.getPaymentModes().get(position).getChilds());
                        ApplicationPaymentActivity.this.getBinding().setFlagEnabled(ApplicationPaymentActivity.this.getPaymentModes().get(position).getHasChild() == 1);
                        // For a mode with banks, the first bank is preselected and its fee and fee
                        // type replace the mode's own. Otherwise the mode's fee applies.
                        if (ApplicationPaymentActivity.this.getPaymentModes().get(position).getHasChild() == 1 && ApplicationPaymentActivity.this.getBankList().size() > 0) {
                            ApplicationPaymentActivity.this.setSelectedBankIndex(0);
                            if (code != null) {
                                ApplicationPaymentActivity.this.setBankCode(ApplicationPaymentActivity.this.getBankList().get(0).getId());
                            }
                            ApplicationPaymentActivity.this.getBinding().edtSelectBank.setText(ApplicationPaymentActivity.this.getBankList().get(0).getLabel());
                            String conv_fee = ApplicationPaymentActivity.this.getBankList().get(0).getConvFee();
                            double fee = 0.0;

                            if (conv_fee != null && conv_fee.length() != 0) {
                                fee = Double.parseDouble(conv_fee);
                            }
                            ApplicationPaymentActivity.this.setConvenienceFee(fee);
                            ApplicationPaymentActivity.this.setFeeType(ApplicationPaymentActivity.this.getBankList().get(0).getPer());
                        } else {
                            String conv_fee = ApplicationPaymentActivity.this.getPaymentModes().get(position).getConvFee();
                            double fee = 0.0;

                            if (conv_fee != null && conv_fee.length() != 0) {
                                fee = Double.parseDouble(conv_fee);
                            }
                            ApplicationPaymentActivity.this.setConvenienceFee(fee);
                            ApplicationPaymentActivity.this.setFeeType(ApplicationPaymentActivity.this.getPaymentModes().get(position).getPer());
                        }
                        // The fees just changed, so the labels are recomputed for the amount
                        // already typed.
                        ApplicationPaymentActivity.this.onAmountChanged(ViewUtils.getText(ApplicationPaymentActivity.this.getBinding().edtAmount));
                    }
                });
                break;
            case R.id.edtSelectBank:
                paymentSheet = new SelectionBottomSheet().newInstance(this, bankList, "Select Bank", selectedBankIndex, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String code) {
                        // Bank choice: the chosen bank's fee and fee type replace the current
                        // ones, then the totals are recomputed.
                        ApplicationPaymentActivity.this.setSelectedBankIndex(position);
                        if (code != null) {
                            ApplicationPaymentActivity.this.setBankCode(code);
                        }
                        ApplicationPaymentActivity.this.getBinding().edtSelectBank.setText(ApplicationPaymentActivity.this.getBankList().get(position).getLabel());
                        String conv_fee = ApplicationPaymentActivity.this.getBankList().get(position).getConvFee();
                        ApplicationPaymentActivity.this.setConvenienceFee((conv_fee == null || conv_fee.length() == 0) ? 0.0 : Double.parseDouble(conv_fee));
                        ApplicationPaymentActivity.this.setFeeType(ApplicationPaymentActivity.this.getBankList().get(position).getPer());
                        ApplicationPaymentActivity.this.onAmountChanged(ViewUtils.getText(ApplicationPaymentActivity.this.getBinding().edtAmount));
                    }
                });
                break;
            case R.id.imageViewInfoConvenienceFee: {
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("webview_title", "Convenience Fee Info");
                intent.putExtra("webview_url", "https://payments-portal.example/transaction-charges/mobile");
                ViewUtils.navigateTo(this, CommonWebViewActivity.class, false, intent, 0);
                return;
            }
            case R.id.llPaymentHistory: {
                Intent intent = new Intent();
                intent.putExtra("project_id", projectId);
                ViewUtils.navigateTo(this, ApplicationPaymentHistoryActivity.class, false, intent, 0);
                return;
            }
            default:
                return;
        }
        paymentSheet.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Builds the ordered parameter map for PayUMoneyActivity. The hash is computed after all the
     * fields it covers are in the map, so "service_provider", added afterwards, is never part of
     * the hash input.
     */
    private void startPayUMoney(PaymentRequest paymentRequest) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("key", getLoginData().getMerchantKey());
        data.put("txnid", paymentRequest.getTxnId().toString());
        data.put("amount", String.valueOf(paymentRequest.getAmount()));
        data.put("productinfo", String.valueOf(paymentRequest.getProductInfo()));
        data.put("firstname", paymentRequest.getFirstName());
        data.put("email", paymentRequest.getEmail());
        data.put("phone", paymentRequest.getPhone());
        data.put("surl", paymentRequest.getSurl());
        data.put("furl", paymentRequest.getFurl());
        data.put("curl", paymentRequest.getCurl());
        data.put("udf1", paymentRequest.getUdf1());
        data.put("udf2", paymentRequest.getUdf2());
        data.put("udf3", paymentRequest.getUdf3());
        data.put("udf4", paymentRequest.getUdf4());
        data.put("udf5", paymentRequest.getUdf5());
        data.put("hash", AppHelper.INSTANCE.generateHash(data, getLoginData().getMerchantSalt()));
        data.put("service_provider", "payu_paisa");
        Intent intent = new Intent();
        intent.putExtra("params", data);
        // 1001 is the request code that onActivityResult checks.
        ViewUtils.navigateForResult(this, PayUMoneyActivity.class, 1001, intent);
    }

    /**
     * Must run from onCreate before anything else, because every other method reads the binding
     * and view model it sets.
     */
    private void setupViews() {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_application_payment);
        setBinding((CardFormBinding) viewBinding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Make Payment", true);
        ((LinearLayout) ((Toolbar) findCachedView(ViewIds.toolbar)).findViewById(ViewIds.llPaymentHistory)).setVisibility(View.VISIBLE);
        ((LinearLayout) ((Toolbar) findCachedView(ViewIds.toolbar)).findViewById(ViewIds.llPaymentHistory)).setOnClickListener(clickListener);
        // String.valueOf turns a missing extra into the text "null", not an empty string.
        projectId = String.valueOf(getIntent().getStringExtra("project_id"));
        setPaymentViewModel(new ViewModelProvider(this).get(PaymentViewModel.class));
        getPaymentViewModel().initRepository(this);
        getBinding().setFlagVisible(Boolean.FALSE);
        // When the summary arrives, the first mode is preselected with its label, children and
        // fee, as if the user had picked it. The labels are then recomputed for whatever amount is
        // already entered.
        getPaymentViewModel().fetchPaymentSummary().observe(this, apiResponse -> {
            paymentDetails = apiResponse;
            paymentModes = apiResponse.getPaymentModeList();
            gstPercent = apiResponse.getPayumoneyGst();
            getBinding().txtGstLabel.setText("GST(" + apiResponse.getPayumoneyGst() + "%)");
            if (paymentModes.size() > 0) {
                selectedModeIndex = 0;
                paymentModeCode = paymentModes.get(0).getId();
                getBinding().edtPaymentMode.setText(paymentModes.get(0).getLabel());
                bankList = paymentModes.get(0).getChilds();
                getBinding().setFlagEnabled(paymentModes.get(0).getHasChild() == 1);
                String conv_fee_prem = paymentModes.get(0).getConvFee();
                convenienceFee = (conv_fee_prem == null || conv_fee_prem.length() == 0) ? 0.0 : Double.parseDouble(conv_fee_prem);
                feeType = paymentModes.get(0).getPer();
            }
            onAmountChanged(ViewUtils.getText(getBinding().edtAmount));
        });
        getBinding().edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String getText = String.valueOf(charSequence);
                // The fee section is shown only while the amount field has text.
                ApplicationPaymentActivity.this.getBinding().setFlagVisible(getText.length() > 0);
                ApplicationPaymentActivity.this.onAmountChanged(getText);
            }
        });
        getBinding().edtPaymentMode.setOnClickListener(clickListener);
        getBinding().edtSelectBank.setOnClickListener(clickListener);
        getBinding().imageViewInfoConvenienceFee.setOnClickListener(clickListener);
        getBinding().btnPayNow.setOnClickListener(clickListener);
    }

    /**
     * The amount is checked before the confirm checkbox, so only the first failure is reported.
     */
    private boolean validateInputs() {
        if (ViewUtils.getText(getBinding().edtAmount).length() == 0) {
            ViewUtils.showError(getBinding().edtAmount, "Please enter Amount.");
            return false;
        }
        if (!getBinding().chkConfirm.isChecked()) {
            String message = getString(R.string.please_check_proceed_to_payment);
            ViewUtils.showToast(this, message, 0, 2, null);
            return false;
        }
        return true;
    }

    /**
     * Only views that are found are cached, so a missing id triggers a new findViewById on every
     * call.
     */
    public View findCachedView(int id) {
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

    /**
     * The accessors and setters below are used by the anonymous picker callbacks to read and
     * update the selection state.
     */
    public final ArrayList<PaymentMode> getBankList() {
        return bankList;
    }

    public final CardFormBinding getBinding() {
        return binding;
    }

    public final ArrayList<PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    public final void setBankList(ArrayList<PaymentMode> list) {
        bankList = list;
    }

    public final void setConvenienceFee(double fee) {
        convenienceFee = fee;
    }

    public final void setBinding(CardFormBinding cardFormBinding) {
        binding = cardFormBinding;
    }

    public final void setPaymentViewModel(PaymentViewModel viewModel) {
        paymentViewModel = viewModel;
    }

    public final void setSelectedBankIndex(int index) {
        selectedBankIndex = index;
    }

    public final void setPaymentModeCode(String code) {
        paymentModeCode = code;
    }

    public final void setSelectedModeIndex(int index) {
        selectedModeIndex = index;
    }

    public final void setBankCode(String code) {
        bankCode = code;
    }

    public final void setFeeType(int type) {
        feeType = type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // RESULT_CANCELED shows the cancelled message and any other non-OK code does nothing.
            // RESULT_OK acts only when the "result" extra holds JSON whose "status" is "success".
            // In that case the screen closes and the success message shows.
            if (requestCode == 1001) {
                String message;
                if (resultCode != RESULT_OK) {
                    if (resultCode != RESULT_CANCELED) {
                        return;
                    }
                    message = "Payment cancelled or failed.";
                } else {
                    if (data == null || !data.hasExtra("result")) {
                        return;
                    }
                    String result = data.getStringExtra("result");
                    if (result == null || result.length() == 0) {
                        return;
                    }
                    Log.i("payUMoney", String.valueOf(result));
                    JSONObject payUResponse = new JSONObject(result);
                    if (!payUResponse.has("status") || !payUResponse.getString("status").equals("success")) {
                        return;
                    }
                    finish();
                    message = "Payment successful.";
                }
                ViewUtils.showToast(this, message, 0, 2, null);
            }
        } catch (Throwable thrown) {
            // Throwing the returned value satisfies the compiler; rethrow itself always throws
            // first.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    // Passes checked exceptions such as JSONException on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

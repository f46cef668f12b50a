/*
 * Shows a paged, filterable list of payment requests, lets the user select several and pay for
 * them in one go, and reloads the list after a successful payment. setupViews binds the layout,
 * wires one shared click listener and observes the view model's payment list. loadPayments asks
 * the view model for the current page with the current filterQuery, and that observer either
 * replaces the items (page 1) or appends to them. The fields page, totalPages and loading are
 * shared by the observer, onLastItemBound and the filter callback, so setting page to 1 before
 * loadPayments is what turns a load into a full refresh. startPayment turns a fetched payment
 * request into a hashed parameter map and opens the payment screen with request code 1001, whose
 * result onActivityResult handles.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.PaymentRequestAdapter;
import activity.BaseActivity;
import app.bottomsheet.FilterPaymentDialog;
import com.suryatechsolar.app.R;
import app.databinding.FragmentListBinding;
import app.util.ViewUtils;
import ids.ViewIds;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.model.PaymentRequestModel;
import app.util.AppHelper;
import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentRequestActivity extends BaseActivity implements ItemActionListener {
    public FragmentListBinding binding;
    public PaymentViewModel paymentViewModel;
    private PaymentRequestAdapter adapter;
    /**
     * Filled lazily by findCachedView, so each id is looked up in the view tree at most once while
     * it is found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * One-based page number sent with every load; it is set back to 1 whenever the list must be
     * rebuilt from scratch.
     */
    private int page = 1;
    /**
     * Taken only from the response to page 1; onLastItemBound stops asking for pages once page
     * reaches it.
     */
    private int totalPages = 1;
    private String filterQuery = "";
    private String paymentId = "";
    /**
     * True from the moment a page is requested until the list observer runs, which keeps
     * onLastItemBound from requesting a second page while one is pending.
     */
    private boolean loading = true;
    private ArrayList<PaymentRequestModel> items = new ArrayList<PaymentRequestModel>();
    /**
     * The pay button, the info image and the filter all share this listener, and handleClick tells
     * them apart by view id.
     */
    private final View.OnClickListener itemClickListener = view -> handleClick(this, view);

    private final void handleClick(PaymentRequestActivity activity, View view) {
        int i = view.getId();
        if (i == R.id.btnPayNow) {
            // Joins the ids of the selected payments with '#'.
            String ids = "";
            // For selected ids 5 and 9 the loop builds "5#9"; a single selection gives "5" with no
            // separator.
            for (PaymentRequestModel paymentRequestModel : activity.adapter.getSelectedItems()) {
                boolean flag = ids.length() == 0 ? true : false;
                ids += flag ? paymentRequestModel.getPaymentId() : "#" + paymentRequestModel.getPaymentId();
            }
            // With nothing selected a toast is shown and no payment is started.
            if (ids.length() > 0) {
                activity.startPayment(ids);
            } else {
                ViewUtils.showToast(activity, "Please select at least one item.", 0, 2, null);
            }
        } else if (i == R.id.imageViewTransactionInfo) {
            activity.openPdf("https://payments.example/transaction-charges/mobile");
        } else if (i == R.id.llFilter) {
            new FilterPaymentDialog()
                    .newInstance(activity, filterQuery, new DialogCallback() {
                        @Override public void onResult(Bundle bundle) {
                        }

                        // A null query keeps the previous filter; either way paging restarts at
                        // page 1, so the observer clears the old items before adding the new ones.
                        @Override public void onSelected(int action, int pos, String query) {
                            if (query != null) {
                                activity.filterQuery = query;
                            }
                            activity.page = 1;
                            activity.loadPayments(true);
                        }
                    })
                    .show(activity.getSupportFragmentManager(), "bottomSheet");
        }
    }

    private final void setupViews() {
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_payment_request);
        setBinding((FragmentListBinding) binder);

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Acme! Make Payment", true);

        LinearLayout llFilter = getBinding().toolbarLayout.llFilter;
        ViewUtils.show(llFilter);
        getBinding().toolbarLayout.llFilter.setOnClickListener(itemClickListener);
        getBinding().toolbarLayout.setCountText("1");

        setPaymentViewModel(new ViewModelProvider(this).get(PaymentViewModel.class));
        // initRepository runs before any load or fetch call on the view model below.
        getPaymentViewModel().initRepository(this);

        // A non-empty "paymentId" extra starts that payment right away, before the first page of
        // the list has arrived.
        String q = getIntent().getStringExtra("paymentId");
        paymentId = q == null ? "" : q;

        adapter = new PaymentRequestAdapter(items, this);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().setVisible(false);
        getBinding().setTitle("");
        // One observer serves every page, so the current value of page decides whether a response
        // replaces or extends the list.
        getPaymentViewModel().getPaymentList()
                .observe(this, paymentRequestListResponse -> {
                    loading = false;
                    getBinding().setEnabled(loading);
                    // For pageCount 3, page 1 clears and fills the list and pages 2 and 3 are
                    // appended as onLastItemBound asks for them.
                    if (page == 1) {
                        totalPages = paymentRequestListResponse.getPageCount();
                        items.clear();
                    }
                    items.addAll(paymentRequestListResponse.getList());
                    adapter.notifyDataSetChanged();
                    // The empty state appears only when the merged list holds no items.
                    getBinding().emptyState.emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
                });

        if (paymentId.length() > 0) {
            startPayment(paymentId);
        }

        // Bind payment Button
        getBinding().payNowButton.setOnClickListener(itemClickListener);
        getBinding().transactionInfoImage.setOnClickListener(itemClickListener);

        // Load payment list
        loadPayments(true);
    }

    /**
     * isLoading is passed through unchanged: true for first loads and refreshes, false for the
     * further pages requested by onLastItemBound.
     */
    private void loadPayments(boolean isLoading) {
        loading = true;
        getPaymentViewModel().loadPaymentList(String.valueOf(page), filterQuery, isLoading);
    }

    private void startPayment(String payId) {
        // Each call observes a new result from fetchPaymentRequest, built for one id or for ids
        // joined with '#'.
        getPaymentViewModel().fetchPaymentRequest(payId)
                .observe(this, paymentRequest -> {
                    // A LinkedHashMap keeps the entries in insertion order, so generateHash
                    // receives them in exactly the order they are put here.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("key", getLoginData().getMerchantKey());
                    params.put("txnid", paymentRequest.getTxnId());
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
                    params.put("udf4", paymentRequest.getUdf4());
                    // The hash covers only the entries added so far, together with the merchant
                    // salt; "hash" and "service_provider" are added after it and are not part of
                    // its input.
                    String singleHash = AppHelper.INSTANCE.generateHash(params, getLoginData().getMerchantSalt());
                    params.put("hash", singleHash);
                    params.put("service_provider", "payu_paisa");
                    Intent intent = new Intent();
                    intent.putExtra("params", params);
                    // Request code 1001 is the value onActivityResult checks for.
                    ViewUtils.startActivityForResult(this, PayUMoneyActivity.class, 1001, intent);
                });
    }

    @Override
    public void onLastItemBound(int position) {
        // Another page is requested only when none is pending and more pages remain: at page 2 of
        // 3 this loads page 3, and at page 3 of 3 it does nothing.
        if (!loading && page < totalPages) {
            loading = true;
            page++;
            loadPayments(false);
        }
        getBinding().setEnabled(loading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only results from the payment screen started by startPayment are handled; other
            // request codes just reach the superclass.
            if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("result")) {
                        String res = data.getStringExtra("result");
                        if (!(res == null || res.length() == 0)) {
                            Log.i("payUMoney", String.valueOf(res));
                            JSONObject response = new JSONObject(res);
                            // The result must be JSON whose "status" is "success" to refresh the
                            // list from page 1; any other status leaves the list as it is.
                            if (response.has("status") && response.getString("status").equals("success")) {
                                page = 1;
                                loadPayments(true);
                            }
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    ViewUtils.showToast(this, "Payment cancelled or failed.", 0, 2, null);
                }
            }
        } catch (JSONException e) {
            // A malformed result string makes the JSONException escape onActivityResult unchecked
            // and unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void onItemAction(int pos, int type) {
        // The model is read before the type check, so pos must be a valid index into items for
        // every action type.
        PaymentRequestModel model = items.get(pos);
        // Types 0 and 1 report a change in selection: 1 shows the pay bar and totals the selected
        // amounts, 0 hides it.
        if (type == 0 || type == 1) {
            getBinding().setVisible(type == 1);
            if (type == 1) {
                double amount = 0;
                for (PaymentRequestModel requestModel : adapter.getSelectedItems()) {
                    // Empty and "-" amounts are skipped, so selected amounts "100.5", "-" and "20"
                    // add up to 120.5, shown as "120.5".
                    if (requestModel.getAmount().length() > 0 && !requestModel.getAmount().equals("-")) {
                        amount += Double.parseDouble(requestModel.getAmount());
                    }
                }
                getBinding().setTitle("" + amount);
            }
        } else if (type == 1001) {
            // Type 1001 asks for confirmation first; the item at pos is removed from the list only
            // when the cancel request reports success.
            String msg = getString(R.string.alert_msg_payment_request_delete);
            showYesNoDialog(msg, (dialog, which) -> getPaymentViewModel()
                    .cancelPaymentRequest(items.get(pos).getPaymentId().toString())
                    .observe(this, isSuccessful -> {
                        if (isSuccessful) {
                            items.remove(pos);
                            adapter.notifyDataSetChanged();
                        }
                    }));
        } else if (type == 2) {
            // Type 2 fetches the payment detail and saves a non-null response under the name
            // "Invoice_" followed by the payment id.
            getPaymentViewModel().fetchPaymentDetail(model.getPaymentId())
                    .observe(this, emptyResponse -> {
                        if (emptyResponse != null) {
                            savePdfData(emptyResponse, "Invoice_" + model.getPaymentId());
                        }
                    });
        }
    }

    /**
     * Misses are not stored, so a view that is absent is looked up again on every call and null is
     * returned.
     */
    public View findCachedView(int id) { // Caches views found by id.
        Map<Integer, View> viewMap = viewCache;
        View view = viewMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                viewMap.put(id, view);
            }
        }
        return view;
    }

    public final FragmentListBinding getBinding() {
        return binding;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    public final void setBinding(FragmentListBinding fragmentListBinding) {
        this.binding = fragmentListBinding;
    }

    public final void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without being declared; the method
        // never returns normally, and its return type only allows callers to write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

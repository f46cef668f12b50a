/*
 * Page 1 is requested on create. Every later response arrives through the one observer on
 * getProjectPaymentList, where the current page decides whether the list is replaced or appended.
 * Search, clearing the search and the filter all reset to page 1. Scrolling to the last item
 * fetches the next page while isLoading guards against overlapping requests. Paying fetches the
 * request, builds a hashed PayU parameter map and starts the checkout; a successful result, or an
 * OK from the milestone screen, reloads the list.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.ReceivePaymentAdapter;
import app.bottomsheet.FilterPaymentDialog;
import app.bottomsheet.PaymentSummaryDialog;
import app.databinding.ListBinding;
import app.model.PaymentModel;
import app.model3.ReceivePaymentListResponse;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.PaymentViewModel;
import listener.DialogCallback;
import listener.ItemActionListener;

/**
 * Payment requests of a project (or of all projects without "project_id"): paged, searchable,
 * filtered by paid state. The customer pays a request through its summary sheet and PayU; the
 * installer (pro user) raises new requests from milestones and deletes his own.
 */
public final class ReceivePaymentActivity extends BaseActivity implements ItemActionListener {
    private ListBinding binding;
    private PaymentViewModel paymentViewModel;
    private ReceivePaymentAdapter adapter;
    private final ArrayList<PaymentModel> items = new ArrayList<>();
    /**
     * An empty id means all projects and is passed through to the load unchanged.
     */
    private String projectId = "";
    private String searchQuery = "";
    /** FilterPaymentDialog's code: "1" pending, "0" complete, "" all. */
    private String filterStatus = "";
    /**
     * Pages are 1-based. totalPages comes from the first page's response.
     */
    private int page = 1;
    private int totalPages = 1;
    /**
     * Starts true so onLastItemBound cannot fetch another page before the first response arrives.
     */
    private boolean isLoading = true;
    private final View.OnClickListener clickListener = this::onViewClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("project_id");
        projectId = id == null ? "" : id;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_payment);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Receive Payment", true);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.initRepository(this);
        // The pro-user flag switches the adapter and the add button into installer mode.
        boolean isInstaller = getLoginData().isProUser();
        adapter = new ReceivePaymentAdapter(items, this, isInstaller);
        binding.recyclerView.setAdapter(adapter);
        ViewUtils.show(binding.toolbar.llFilter);
        binding.toolbar.llFilter.setOnClickListener(clickListener);
        // New requests are raised per project, from its milestones.
        if (isInstaller && projectId.length() > 0) {
            ViewUtils.show(binding.toolbar.llAdd);
            binding.toolbar.llAdd.setOnClickListener(clickListener);
        }
        // Observed once; each loadPayments call delivers into this same observer.
        paymentViewModel.getProjectPaymentList().observe(this, this::onPaymentsLoaded);
        binding.layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchQuery = ViewUtils.getText(binding.layoutSearchBar.edtSearch);
                hideKeyboard();
                reload();
            }
            // Returning false lets the editor keep its default handling of the action.
            return false;
        });
        binding.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // flagTwo follows whether the box holds any text.
                binding.setFlagTwo(s.length() > 0);
                // Emptying the box reloads only if a search was applied. Typing "abc" without
                // pressing search and then deleting it fires nothing, because searchQuery is still
                // "".
                if (s.length() == 0 && !searchQuery.isEmpty()) {
                    searchQuery = "";
                    reload();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        loadPayments(true);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llFilter) {
            new FilterPaymentDialog().newInstance(this, filterStatus, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onSelected(int action, int pos, String status) {
                    filterStatus = status == null ? "" : status;
                    // The badge shows "1" while a status is chosen and is blank for "all".
                    binding.toolbar.setFilterCount(filterStatus.isEmpty() ? "" : "1");
                    reload();
                }
            }).show(getSupportFragmentManager(), "bottomSheet");
        } else if (id == R.id.llAdd) {
            Intent intent = new Intent();
            intent.putExtra("project_id", projectId);
            ViewUtils.openActivityForResult(this, SelectMileStoneForPaymentRequestActivity.class, 1002, intent);
        } else if (id == R.id.imageViewCancel) {
            // Setting empty text goes through onTextChanged, which reloads when a search was
            // active.
            binding.layoutSearchBar.edtSearch.setText("");
        }
    }

    private void reload() {
        page = 1;
        loadPayments(true);
    }

    /** is_paid: "0" unpaid (pending), "1" paid (complete), "" both. */
    private void loadPayments(boolean showLoader) {
        isLoading = true;
        // The filter code is inverted into is_paid: filter "1" (pending) sends "0", filter "0"
        // (complete) sends "1", and anything else sends "".
        String isPaid = filterStatus.equals("1") ? "0" : filterStatus.equals("0") ? "1" : "";
        paymentViewModel.loadProjectPayments(String.valueOf(page), searchQuery, isPaid, projectId, showLoader);
    }

    private void onPaymentsLoaded(ReceivePaymentListResponse response) {
        isLoading = false;
        // Clears the indicator that onLastItemBound sets while a page is loading.
        binding.setFlagOne(false);
        // Only page 1 replaces the list and refreshes totalPages; later pages append to it.
        if (page == 1) {
            totalPages = response.getPageCount();
            items.clear();
        }
        items.addAll(response.getList());
        adapter.notifyDataSetChanged();
        binding.layoutNoData.noDataView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLastItemBound(int position) {
        // For example, with totalPages 3 and page 1, binding the last row fetches page 2 without
        // the loader. isLoading then blocks another fetch until that response arrives.
        if (!isLoading && page < totalPages) {
            isLoading = true;
            page++;
            loadPayments(false);
        }
        binding.setFlagOne(isLoading);
    }

    @Override
    public void onItemAction(int position, int action) {
        // The model is captured so the delete callback removes this object even if positions shift
        // meanwhile.
        PaymentModel model = items.get(position);
        if (action == 1) {
            new PaymentSummaryDialog().newInstance(this, model, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onSelected(int action, int pos, String text) {
                    // The sheet's arguments are ignored; any selection starts payment for this
                    // request's id.
                    startPayment(String.valueOf(model.getId()));
                }
            }).show(getSupportFragmentManager(), "bottomSheet");
        } else if (action == 1001) {
            showYesNoDialog(getString(R.string.alert_msg_payment_request_delete), (dialog, which) ->
                    paymentViewModel.cancelPaymentRequest(String.valueOf(model.getId())).observe(this, deleted -> {
                        if (deleted) {
                            // The row is removed locally only; no reload follows the delete.
                            items.remove(model);
                            adapter.notifyDataSetChanged();
                            binding.layoutNoData.noDataView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }));
        }
    }

    /** The request's PayU order, then the checkout (PayUMoneyActivity, request 1001). */
    private void startPayment(String requestId) {
        paymentViewModel.fetchPaymentRequestById(requestId).observe(this, paymentRequest -> {
            // Insertion order is kept. The hash is computed over the entries from key through udf2
            // plus the merchant salt; service_provider is added afterwards, so it is not part of
            // the hash input.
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
            params.put("hash", AppHelper.INSTANCE.generateHash(params, getLoginData().getMerchantSalt()));
            params.put("service_provider", "payu_paisa");
            Intent intent = new Intent();
            intent.putExtra("params", params);
            ViewUtils.startActivityForResult(this, PayUMoneyActivity.class, 1001, intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the milestone screen means a request was raised, so page 1 is reloaded.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            reload();
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null && data.hasExtra("result")) {
                // Paid only when PayU's answer says "success"; anything else leaves the request unpaid.
                try {
                    // A result that is not a JSON object ends in the catch and shows the failure
                    // toast.
                    JSONObject result = new JSONObject(String.valueOf(data.getStringExtra("result")));
                    // Valid JSON with any other status shows no toast and does not reload.
                    if ("success".equals(result.optString("status"))) {
                        ViewUtils.showToast(this, "Payment Successful.");
                        reload();
                    }
                } catch (JSONException e) {
                    ViewUtils.showToast(this, "Payment cancelled or failed.");
                }
            } else if (resultCode == RESULT_CANCELED) {
                ViewUtils.showToast(this, "Payment cancelled or failed.");
            }
        }
    }
}

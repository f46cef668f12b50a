/*
 * Lists the payment milestones of the project named by the "project_id" extra and keeps a running
 * total of the ticked items in the request amount field. Submitting needs at least one selected
 * name plus a non-empty request name and amount; PaymentViewModel then creates the request, and on
 * success the screen returns RESULT_OK and closes. The totalAmount and milestones fields are
 * shared between the fetch observer, onItemAction and the submit listener.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.EditListBinding;

import listener.ItemActionListener;

import app.model.PaymentMileStone;

import app.viewmodel.PaymentViewModel;

import activity.BaseActivity;

import app.adapter.MilestoneSelectAdapter;

import ids.ViewIds;

import app.util.ViewUtils;

public final class SelectMileStoneForPaymentRequestActivity extends BaseActivity implements ItemActionListener {
    public PaymentViewModel paymentViewModel;
    public EditListBinding mBinder;
    private MilestoneSelectAdapter adapter;
    private ArrayList<PaymentMileStone> milestones = new ArrayList<>();
    private String projectId = "";
    /**
     * This is a running sum that starts at 0: action 1 adds a milestone's amount and any other
     * action subtracts it.
     */
    private double totalAmount;

    /**
     * The selection is checked before the text fields, so with no item selected only the toast
     * appears and no field error is set. Each valid click calls createPaymentRequest and observes
     * a new LiveData.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSubmit) {
            if (adapter.getSelectedNames().length() > 0) {
                if (validateInputs()) {
                    paymentViewModel
                            .createPaymentRequest(projectId, ViewUtils.getText(mBinder.edtRequestName), ViewUtils.getText(mBinder.edtRequestAmount), adapter.getSelectedNames())
                            .observe(this, isSuccessful -> {
                                // Only a successful result sets RESULT_OK and closes the screen;
                                // on failure the screen stays open for another try.
                                if (isSuccessful) {
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                }
                            });
                }
            } else ViewUtils.showToast(this, "Please select atleast one item.", 0, 2, null);
        }
    };

    /**
     * Checks the name first and then the amount, stopping at the first empty field, which gets the
     * error message and the focus.
     */
    private boolean validateInputs() {
        if (ViewUtils.getText(mBinder.edtRequestName).length() == 0) {
            mBinder.edtRequestName.setError("Please enter Request Name.");
            mBinder.edtRequestName.requestFocus();
            return false;
        }
        if (ViewUtils.getText(mBinder.edtRequestAmount).length() == 0) {
            mBinder.edtRequestAmount.setError("Please enter Request Amount.");
            mBinder.edtRequestAmount.requestFocus();
            return false;
        }
        return true;
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(
                this, R.layout.activity_select_milestone_for_payment_request
        );
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Select Milestone", true);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.initRepository(this);

        Intent go = getIntent();
        // A missing extra becomes an empty string, so the fetch and the create calls always
        // receive a non-null id.
        projectId = go.getStringExtra("project_id");
        if (null == projectId)
            projectId = "";

        adapter = new MilestoneSelectAdapter(milestones, this);
        mBinder.itemList.setAdapter(adapter);

        paymentViewModel.fetchProjectPaymentInfo(projectId)
                .observe(this, milestoneListResponse -> {
                    // The response is appended to the list, and the amount field is editable only
                    // when canEditAmount equals 1.
                    milestones.addAll(milestoneListResponse.getList());
                    adapter.notifyDataSetChanged();
                    mBinder.edtRequestAmount.setEnabled(milestoneListResponse.getCanEditAmount() == 1);
                    mBinder.headerPanel.noDataView.setVisibility(milestones.size() > 0 ? View.GONE : View.VISIBLE);
                });

        // The shared listener acts only when the clicked view's id is R.id.btnSubmit.
        mBinder.addButton.setOnClickListener(clickListener);
    }

    public final EditListBinding getMBinder() {
        return mBinder;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    public final void setMBinder(EditListBinding binding) {
        mBinder = binding;
    }

    public final void setPaymentViewModel(PaymentViewModel viewModel) {
        paymentViewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();

    }

    @Override
    public void onItemAction(int pos, int action) {
        // Action 1 adds the milestone amount to the total, any other action removes it
        if (action == 1) {
            // An empty amount counts as 0.0; otherwise the string must parse as a double. From a
            // total of 0, ticking "1500" gives 1500.0 and unticking it returns 0.0.
            totalAmount += milestones.get(pos).getAmount().length() > 0 ? Double.parseDouble(milestones.get(pos).getAmount()) : 0.0;
        } else {
            totalAmount -= milestones.get(pos).getAmount().length() > 0 ? Double.parseDouble(milestones.get(pos).getAmount()) : 0.0;
        }
        // The field is overwritten with the text form of the total, for example "1500.0", which
        // replaces anything typed by hand.
        mBinder.edtRequestAmount.setText(String.valueOf(totalAmount));
    }

    /**
     * The milestone list is loaded in one response, so reaching the last row triggers nothing.
     */
    @Override
    public void onLastItemBound(int index) {

    }
}

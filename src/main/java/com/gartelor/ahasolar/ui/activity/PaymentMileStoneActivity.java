/*
 * Shows a project's payment milestones, with the project id taken from the launching intent, and
 * opens add, edit and detail screens for them. Each onResume calls loadMilestones, which observes
 * a fresh PaymentViewModel result. That result is stored in paymentSummary and modulePermission,
 * then copied into the list, binding and remaining-amount text. When the summary reports the
 * application as not submitted, a dialog that cannot be cancelled asks for a submission. A
 * successful submission reloads the summary, and choosing id 0 closes the screen. The add button
 * and the edit action both build their intent from the last loaded summary and check the stored
 * permission first.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.adapter.PaymentMilestoneAdapter;
import app.bottomsheet.ApiResponse;
import app.bottomsheet.SubmitApplicationDialog;
import app.databinding.FabTextListBinding;
import app.model2.ModulePermission;
import app.model3.PaymentMilestoneResponse;
import app.viewmodel.PaymentViewModel;

import listener.DialogCallback;
import listener.MediaCallback;

import app.util.ViewUtils;

import ids.ViewIds;

/**
 * The milestone adapter reports item actions to this activity through MediaCallback.
 */
public final class PaymentMileStoneActivity extends BaseActivity implements MediaCallback {
    public PaymentMilestoneAdapter adapter;
    private PaymentViewModel viewModel;
    public FabTextListBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final View.OnClickListener clickListener = (view) -> handleClick(view);

    private void handleClick(View view) {
        switch (view.getId()) {
            // Adding requires the loaded add permission. The new screen receives the payment
            // methods, milestone options, net amount and computed remaining amount, with
            // isFromEdit false.
            case R.id.fabAddPaymentMileStone:
                if (modulePermission.canAdd()) {
                    Intent intent = new Intent();
                    intent.putExtra("project_id", projectId);
                    intent.putParcelableArrayListExtra("paymentTypeItem", paymentSummary.getPaymentMethod());
                    intent.putParcelableArrayListExtra("mileStoneItem", paymentSummary.getMiltestoneDropDown());
                    intent.putExtra("netAmount", paymentSummary.getResult().getNetAmount());

                    intent.putExtra("isFromEdit", false);
                    intent.putExtra("remainingAmount", getRemainingAmount());
                    intent.putExtra("modulePermission", modulePermission);
                    ViewUtils.openActivityWithIntent(this, AddPaymentMilestoneActivity.class, false, intent, 0);
                } else {
                    ViewUtils.showNoPermission(this);
                }

                break;

        }
    }

    /**
     * These rows back the adapter and are cleared and refilled on each load.
     */
    private ArrayList<PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData> milestones = new ArrayList<>();
    /**
     * The project id from the intent, or an empty string when it is missing.
     */
    private String projectId = "";
    /**
     * This default applies until the first summary loads, and each load replaces it with the
     * server's permission.
     */
    private ModulePermission modulePermission = new ModulePermission();
    /**
     * This holds the last loaded summary. The add, edit and remaining-amount code reads its lists
     * and amounts.
     */
    private PaymentMilestoneResponse paymentSummary = new PaymentMilestoneResponse();

    /**
     * The skipCache flag is passed straight to the view model. Each call adds an observer on the
     * returned LiveData, and a null summary leaves the screen unchanged.
     */
    private void loadMilestones(boolean skipCache) {
        viewModel.fetchProjectPayments(projectId, skipCache).observe(this,
                summary -> {
                    if (summary != null) {
                        modulePermission = summary.getModulePermission();
                        getBinder().setItem(summary.getResult());
                        paymentSummary = summary;
                        milestones.clear();
                        milestones.addAll(summary.getResult().getMilestoneData());
                        getAdapter().notifyDataSetChanged();
                        // The empty view shows only when the loaded milestone list has no rows.
                        getBinder().headerPanel.emptyView.setVisibility(milestones.isEmpty() ? View.VISIBLE : View.GONE);

                        // The remaining-amount message is rendered as HTML, using the mode-flag
                        // overload on API 24+ and the one-argument form below that. An empty
                        // message leaves the previous text in place.
                        if (summary.getResult().getRemainAmountMessage().length() > 0) {
                            getBinder().countText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                    Html.fromHtml(summary.getResult().getRemainAmountMessage(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(summary.getResult().getRemainAmountMessage())
                            );
                        }
                        // A submitted flag of 0 opens the submission dialog with the net amount.
                        // Each such reload opens it again while the flag stays 0.
                        if (summary.getResult().getIsSubmited() == 0) {
                            showPaymentDialog(String.valueOf(summary.getResult().getNetAmount()));
                        }
                    }
                });
    }

    /**
     * Subtracts received plus pending from the net amount. For example, net 1000, received 400 and
     * pending 250 gives 350, sent as a string extra.
     */
    private String getRemainingAmount() {
        return String.valueOf(paymentSummary.getResult().getNetAmount() -
                (paymentSummary.getResult().getReceiveAmount() + paymentSummary.getResult().getPendingAmount()));
    }

    /**
     * Non-cancellable, so the user can only submit through onResult or act through onSelected.
     */
    private void showPaymentDialog(String netAmount) {
        DialogFragment dialog = new SubmitApplicationDialog().newInstance(this, netAmount,
                new DialogCallback() {
                    @Override
                    public void onResult(@NonNull Bundle bundle) {
                        // The dialog's date and amount are submitted for this project, with an
                        // empty string for any missing key.
                        viewModel.submitMilestone(projectId,
                                bundle.getString("submittedDate", ""),
                                bundle.getString("amount", "")).observe(PaymentMileStoneActivity.this,  (response) -> {
                            // Only a true response reloads, bypassing the cache so the new
                            // submitted state is read.
                            if (response) {
                                loadMilestones ( true );
                            }
                        });
                    }

                    @Override
                    public void onSelected(int cs, int id, String termsAccepted) {
                        // An id of 0 from the dialog closes the whole activity, because the dialog
                        // cannot be dismissed otherwise.
                        if (id == 0) {
                            finish();
                        }

                    }
                });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "bottomSheet");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Loading here rather than in onCreate refreshes the list each time the user returns from the
     * add or edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadMilestones(true);
    }

    private void setupViews() {
        setBinder(DataBindingUtil.setContentView(
                this, R.layout.activity_payment_milestone));

        projectId = getIntent().getStringExtra("project_id");
        // A missing extra is turned into an empty string so later length checks and intent extras
        // never see null.
        if (projectId == null || projectId.isEmpty()) {
            projectId = "";
        }
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar,  "Payments", true);


        // initRepository must run before fetchProjectPayments or submitMilestone is used.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.initRepository(this);

        // The adapter holds the milestones list, so loadMilestones only needs to refill it and
        // notify.
        setAdapter(new PaymentMilestoneAdapter(milestones, this));
        getBinder().itemList.setAdapter(getAdapter());
        if (projectId.length() > 0) {
        }

        getBinder().addButton.setOnClickListener(clickListener);

    }


    /**
     * This returns a cached view or finds and caches it. A missing view is not cached, so it is
     * looked up again on the next call.
     */
    public View findCachedView(int id) {
        View view;
        view = viewCache.get(id);
        if ((view == null)) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return ((view == null) ? null : view);
    }


    public final PaymentMilestoneAdapter getAdapter() {
        PaymentMilestoneAdapter paymentMilestoneAdapter = this.adapter;
        if (paymentMilestoneAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return paymentMilestoneAdapter;
    }


    /**
     * Throws instead of returning null when read before setupViews stores the binding.
     */
    public final FabTextListBinding getBinder() {
        FabTextListBinding fabTextListBinding = this.binding;
        if ((fabTextListBinding == null)) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }

        return fabTextListBinding;
    }


    public final String getProjectId() {
        return this.projectId;
    }

    public final void setAdapter(PaymentMilestoneAdapter adapter) {
        this.adapter = adapter;
    }


    public final void setBinder(FabTextListBinding binding) {
        this.binding = binding;
    }

    /**
     * The four-argument action is left to the interface's default method.
     */
    @Override
    public void onMediaAction(int actionId, int itemPosition, boolean isFromDelete, int imagePosition) {
        MediaCallback.super.onMediaAction(actionId, itemPosition, isFromDelete, imagePosition);
    }

    /**
     * Id 101 edits the milestone at position if the edit permission allows it. Id 102 shows that
     * milestone's payment details.
     */
    @Override
    public void onMediaAction(int position, int id, boolean isFromDelete) {
        if (id == 101) {
            if (modulePermission.canEdit()) {
                Intent intent = new Intent();
                intent.putExtra("project_id", projectId);
                intent.putParcelableArrayListExtra("paymentTypeItem", paymentSummary.getPaymentMethod());
                intent.putParcelableArrayListExtra("mileStoneItem", paymentSummary.getMiltestoneDropDown());
                intent.putExtra("mileStone", milestones.get(position));
                intent.putExtra("netAmount", paymentSummary.getResult().getNetAmount());
                // Same extras as the add path plus the milestone itself, with isFromEdit true. The
                // remaining amount is not passed here.
                intent.putExtra("isFromEdit", true);
                intent.putExtra("modulePermission", modulePermission);
                ViewUtils.openActivityWithIntent(this, AddPaymentMilestoneActivity.class, false, intent, 0);
            } else {
                ViewUtils.showNoPermission(this);
            }


        } else if (id == 102) {
            // The detail sheet returns a string through onSelected, and a non-empty string is
            // passed to downloadFile.
            new ApiResponse().newInstance(this, milestones.get(position).getPaymentMilestoneDetail() ,new DialogCallback() {
                        @Override
                        public void onResult(@NonNull Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int cs, int id, String termsAccepted) {
                            if (termsAccepted.length() > 0) {
                                downloadFile(termsAccepted);
                            }
                        }
                    }

            ).show(getSupportFragmentManager(), "paymentMilestone");
        }
    }
}

/*
 * Loads the proposal once and keeps proposal as the one object that the adapters, recompute and
 * save all read and change. showProposal builds the make and item adapters on the proposal's
 * lists, binds its information, then wires the watchers and buttons. From then on, any edit,
 * discount choice, or added or removed item updates costAfterSubsidy and total through recompute.
 * Makes change by tapping quick options, through the picker's result or by removing a chosen one,
 * and each path edits the selected lists the adapters show. save reads the views and the last
 * computed totals into one request and closes on success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.AdditionalItemAdapter;
import app.adapter.QuickModuleAdapter;
import app.adapter.SelectedModuleAdapter;
import app.databinding.LargeFormBinding;
import app.model2.FilterOption;
import app.model3.LeadProposalResponse;
import app.model3.LeadProposalResponse.AdditionalItem;
import app.model3.LeadProposalResponse.ProposalInformation;
import app.util.ViewUtils;
import app.viewmodel.LeadViewModel;
import dialog.SelectionDialog;
import listener.DialogCallback;
import listener.ItemActionListener;
import listener.MediaCallback;

/**
 * A lead's proposal (leads-proposal-data) on the proposal form: its figures, discount type, module and inverter makes (tapped
 * from the quick options or picked in SelectModuleListActivity), additional items and the totals they make, saved with
 * leads-proposal-save; the toolbar's download saves the proposal PDF (download-lead-proposal) to Downloads.
 */
public final class LeadProposalActivity extends BaseActivity implements MediaCallback, ItemActionListener {
    /**
     * Request code for SelectModuleListActivity; onActivityResult ignores any other.
     */
    private static final int PICK_MAKES = 1001;
    private LargeFormBinding binding;
    private LeadViewModel leadViewModel;
    private String leadId = "";
    /**
     * Null until the first answer; recompute and onActivityResult return early while it is null.
     */
    private LeadProposalResponse proposal;
    private SelectedModuleAdapter selectedModules;
    private SelectedModuleAdapter selectedInverters;
    private AdditionalItemAdapter items;
    /**
     * The id of the chosen discount type. In recompute, 2 means a percentage and any other id a
     * plain amount.
     */
    private int discountType;
    /**
     * The last values recompute produced. save sends these rather than reading the labels, and
     * they stay 0 if recompute never ran.
     */
    private double costAfterSubsidy;
    private double total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_proposal);
        leadId = getIntent().getStringExtra("leadId") == null ? "" : getIntent().getStringExtra("leadId");
        setupToolbar(binding.toolbar.toolbar, "Proposal", true);
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);
        leadViewModel.loadLeadDetail(leadId).observe(this, this::showProposal);
        binding.toolbar.llDownload.setVisibility(View.VISIBLE);
        // A null body saves nothing; otherwise the file is named proposal_ followed by the lead
        // id.
        binding.toolbar.llDownload.setOnClickListener(v -> leadViewModel.loadLeadFiles(leadId).observe(this, body -> {
            if (body != null) savePdfData(body, "proposal_" + leadId);
        }));
    }

    private void showProposal(LeadProposalResponse response) {
        if (response == null) return;
        proposal = response;
        // The server's discount type is the starting choice, which the dialog can change later.
        discountType = response.getInformation().getGrandDiscountType();
        // Quick options and chosen makes get separate adapters, with the boolean telling module
        // from inverter. The chosen adapters are built on the proposal's selected lists, so later
        // edits to those lists show once notified.
        binding.thirdRecycler.setAdapter(new QuickModuleAdapter(response.getModuleMake(), this, true));
        binding.secondRecycler.setAdapter(new QuickModuleAdapter(response.getInverterMake(), this, false));
        selectedModules = new SelectedModuleAdapter(response.getSelectedModuleMake(), this, true);
        binding.fifthRecycler.setAdapter(selectedModules);
        selectedInverters = new SelectedModuleAdapter(response.getSelectedInverterMake(), this, false);
        binding.fourthRecycler.setAdapter(selectedInverters);
        items = new AdditionalItemAdapter(response.getAdditionalItems(), this);
        binding.firstRecycler.setAdapter(items);
        TextWatcher figures = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recompute();
            }
        };
        // The watchers are added before setModel, so text the binding writes into these fields
        // also runs recompute.
        binding.thirdEdit.addTextChangedListener(figures);
        binding.fourthEdit.addTextChangedListener(figures);
        binding.ninthEdit.addTextChangedListener(figures);
        binding.setModel(response.getInformation());
        // The bindings are applied now, so the fields hold the loaded values before the discount
        // label is shown.
        binding.executePendingBindings();
        showDiscountType();
        binding.firstLabel.setOnClickListener(v -> new SelectionDialog().create(this, proposal.getDiscountTypeArray(),
                getString(R.string.hint_select_discount_type), discountType, new DialogCallback() {
                    @Override
                    public void onSelected(int position, int id, String value) {
                        // The dialog's id is kept rather than its position, because
                        // showDiscountType and recompute match by id.
                        discountType = id;
                        showDiscountType();
                        recompute();
                    }

                    @Override
                    public void onResult(Bundle bundle) {
                    }
                }, false).show(getSupportFragmentManager(), "dialog"));
        binding.thirdIcon.setOnClickListener(v -> pickMakes(true));
        binding.firstIcon.setOnClickListener(v -> pickMakes(false));
        binding.secondIcon.setOnClickListener(v -> {
            // A blank item is appended to the proposal's list, and only its new row is inserted.
            proposal.getAdditionalItems().add(new AdditionalItem());
            items.notifyItemInserted(proposal.getAdditionalItems().size() - 1);
        });
        binding.submitButton.setOnClickListener(v -> save());
    }

    /** The name of the listed discount type whose id is the chosen one. */
    private void showDiscountType() {
        String name = "";
        // If no listed type has the id, the label is emptied; if ids repeat, the last match wins.
        for (FilterOption type : proposal.getDiscountTypeArray()) {
            if (type.getId() == discountType) name = type.getText();
        }
        binding.firstLabel.setText(name);
    }

    /** Cost after subsidy = estimated cost - subsidy; total = that - the discount (Rs., or % of the estimated cost) + each item's rate - its discount. */
    private void recompute() {
        if (proposal == null) return;
        double estimated = ViewUtils.toDouble(text(binding.thirdEdit));
        double discount = ViewUtils.toDouble(text(binding.fourthEdit));
        costAfterSubsidy = estimated - ViewUtils.toDouble(text(binding.ninthEdit));
        // With an estimated cost of 100000, a subsidy of 20000 and a discount of 5 under type 2,
        // the cost after subsidy is 80000 and the total is 80000 - 5000 = 75000. Under any other
        // type the total is 79995. An item with rate 3000 and discount 500 then adds 2500.
        total = costAfterSubsidy - (discountType == 2 ? estimated * discount / 100 : discount);
        for (AdditionalItem item : proposal.getAdditionalItems()) {
            total += ViewUtils.toDouble(item.getRate()) - ViewUtils.toDouble(item.getDiscount());
        }
        binding.secondLabel.setText(ViewUtils.formatAmount(costAfterSubsidy));
        binding.thirdLabel.setText(ViewUtils.formatAmount(total));
    }

    private void pickMakes(boolean isModule) {
        Intent intent = new Intent();
        intent.putExtra("isModule", isModule);
        intent.putExtra("leadId", leadId);
        // The current chosen list is handed over; onActivityResult replaces its contents wholesale
        // with the picker's answer.
        intent.putParcelableArrayListExtra("moduleOrInverterList", isModule ? proposal.getSelectedModuleMake() : proposal.getSelectedInverterMake());
        ViewUtils.launchForResult(this, SelectModuleListActivity.class, PICK_MAKES, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancel, no data or no proposal yet leaves the makes as they are.
        if (requestCode != PICK_MAKES || resultCode != RESULT_OK || data == null || proposal == null) return;
        boolean isModule = data.getBooleanExtra("isModule", false);
        ArrayList<FilterOption> picked = data.getParcelableArrayListExtra("moduleOrInverterList");
        ArrayList<FilterOption> chosen = isModule ? proposal.getSelectedModuleMake() : proposal.getSelectedInverterMake();
        // The chosen list is cleared and refilled in place rather than replaced; a missing answer
        // list leaves it empty.
        chosen.clear();
        if (picked != null) chosen.addAll(picked);
        (isModule ? selectedModules : selectedInverters).notifyDataSetChanged();
    }

    /** A quick option tapped (1000) joins the chosen makes once; a chosen make's image (1001) removes it. */
    @Override
    public void onMediaAction(int position, int type, boolean isModule) {
        // The callback's boolean selects the module lists or the inverter lists.
        ArrayList<FilterOption> chosen = isModule ? proposal.getSelectedModuleMake() : proposal.getSelectedInverterMake();
        if (type == 1000) {
            FilterOption make = (isModule ? proposal.getModuleMake() : proposal.getInverterMake()).get(position);
            // A make already chosen, matched by id, is not added twice.
            for (FilterOption option : chosen) {
                if (option.getId() == make.getId()) return;
            }
            // chosen, as the server marks the chosen makes; the picker keeps it ticked
            make.setSelected(true);
            chosen.add(make);
        } else if (type == 1001) {
            // For 1001, the position is an index into the chosen list, not into the quick options.
            chosen.remove(position);
        }
        (isModule ? selectedModules : selectedInverters).notifyDataSetChanged();
    }

    /** An item's remove image (1) drops its row; a rate or discount typed (3) changes the total. */
    @Override
    public void onItemAction(int position, int action) {
        if (action == 1) {
            // The row is removed from the proposal's list, and the whole list is redrawn because
            // the positions after it shift.
            proposal.getAdditionalItems().remove(position);
            items.notifyDataSetChanged();
        }
        // Action 3 only recomputes; any other code does nothing.
        if (action == 1 || action == 3) recompute();
    }

    /** Sends the proposal's keys as ProposalInformation names them (fields without a view as loaded), the chosen makes' ids and the items. */
    private void save() {
        ProposalInformation info = proposal.getInformation();
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("lead_id", leadId);
        fields.put("project_name", info.getProjectName());
        fields.put("common_meter", info.getCommonMeter());
        fields.put("dc_capacity", text(binding.secondEdit));
        fields.put("lead_enhancement", info.getLeadEnhancement());
        fields.put("existing_capacity", info.getExistingCapacity());
        fields.put("estimated_cost", text(binding.thirdEdit));
        fields.put("subsidy", text(binding.ninthEdit));
        // The totals come from the last recompute, not from the labels.
        fields.put("cost_after_subsidy", String.valueOf(costAfterSubsidy));
        fields.put("pv_ac_capacity", text(binding.firstEdit));
        fields.put("send_email", binding.checkBox.isChecked() ? "1" : "0");
        fields.put("total_estimated_cost", String.valueOf(total));
        fields.put("grand_discount_type", String.valueOf(discountType));
        fields.put("grand_discount", text(binding.fourthEdit));
        fields.put("module_output_warranty", text(binding.seventhEdit));
        fields.put("manufacturing_defects_warranty", info.getManufacturingDefectsWarranty());
        fields.put("inverter_warranty", text(binding.sixthEdit));
        fields.put("performance_description", info.getPerformanceDescription());
        fields.put("payment_terms", text(binding.eighthEdit));
        fields.put("important_notes", text(binding.fifthEdit));
        // Each chosen list is sent as its adapter joins the ids.
        fields.put("selected_module_make", selectedModules.joinIds());
        fields.put("selected_inverter_make", selectedInverters.joinIds());
        fields.put("additional_items", items.toJson());
        leadViewModel.updateLead(fields).observe(this, saved -> {
            // Only a true answer closes the form.
            if (Boolean.TRUE.equals(saved)) finish();
        });
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}

package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import activity.BaseActivity;
import app.model3.LeadProposalResponse;
import app.viewmodel.LeadViewModel;

/** A lead's proposal (leads-proposal-data): its figures, and the proposal PDF (download-lead-proposal) saved to Downloads. */
public final class LeadProposalActivity extends BaseActivity {
    private LeadViewModel leadViewModel;
    private String leadId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_proposal);
        leadId = getIntent().getStringExtra("leadId") == null ? "" : getIntent().getStringExtra("leadId");
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Proposal", true);
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);
        leadViewModel.loadLeadDetail(leadId).observe(this, this::showProposal);
        findViewById(R.id.btnDownload).setOnClickListener(v -> leadViewModel.loadLeadFiles(leadId).observe(this, body -> {
            if (body != null) savePdfData(body, "proposal_" + leadId);
        }));
    }

    private void showProposal(LeadProposalResponse response) {
        LeadProposalResponse.ProposalInformation info = response == null ? null : response.getInformation();
        if (info == null) return;
        ((TextView) findViewById(R.id.tvProposal)).setText(info.getProjectName()
                + "\nDC capacity: " + info.getDcCapacity() + "\nAC capacity: " + info.getPvAcCapacity()
                + "\nEstimated cost: " + info.getEstimatedCost() + "\nSubsidy: " + info.getSubsidy()
                + "\nCost after subsidy: " + info.getCostAfterSubsidy() + "\nTotal: " + info.getTotalEstimatedCost()
                + "\n\nPayment terms: " + info.getPaymentTerms());
    }
}

/*
 * Registers itself with the helper under its class name, then reads the project id, name and
 * permissions from the intent and loads the project's assumptions into the binding's model.
 * Editing and the reset option both require the costing's add or edit permission. Saving reads the
 * 21 inputs in KEYS order into a request keyed by proj_id and those keys. The busy state shows
 * while the request runs, and the financial summary opens on success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.databinding.ManyInputsBinding;
import app.model2.ModulePermission;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.CommercialViewModel;

/**
 * Commercial costing, step 2: the financial assumptions of the project's costing
 * (commercials/getcommercialdefault), editable with the costing's add or edit permission; the
 * toolbar's reset restores the defaults (commercials/restoreDefaultvalue). The button saves them
 * and opens the customized financial summary; the techno-commercial report's "Save and View"
 * closes this screen with the rest of the chain.
 */
public final class CommercialStep2AssumptionActivity extends BaseActivity {
    /** The keys the inputs A to U save, in order. */
    private static final String[] KEYS = {"om_cost", "escalation_om", "debt", "interest", "insurance_cost", "deprecation",
        "rate_of_desp_15", "rate_of_acc_desp", "cuf", "loanternure", "accelerated", "degredation", "roe", "discount", "subsidy",
        "moratorium", "minalternate", "alternate", "corporate", "bill", "energy"};
    private ManyInputsBinding binding;
    private CommercialViewModel viewModel;
    private String projectId = "";
    private String projectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("CommercialStep2AssumptionActivity", this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commercial_step2_assumption);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p4_title_assumptions), true);
        if (getIntent().getStringExtra("project_id") != null) projectId = getIntent().getStringExtra("project_id");
        if (getIntent().getStringExtra("projectName") != null) projectName = getIntent().getStringExtra("projectName");
        ModulePermission permissions = getIntent().getParcelableExtra("permissions");
        // Missing permissions count as read-only.
        boolean editable = permissions != null && (permissions.canAdd() || permissions.canEdit());
        binding.setEnabled(editable);
        viewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        viewModel.initRepository(this);
        // Each loaded result replaces the whole model, so the inputs show the server's values.
        viewModel.fetchProjectSummary(projectId).observe(this, binding::setModel);
        binding.header.llReset.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Reset loads the defaults into the same model; nothing is stored until the button is
        // pressed.
        binding.header.llReset.setOnClickListener(v -> viewModel.fetchProjectSettings(projectId).observe(this, binding::setModel));
        binding.button.setOnClickListener(v -> save());
    }

    private void save() {
        // Must list the inputs in the same number and order as KEYS. The loop indexes both with i,
        // so a shorter array throws and a reordered one saves values under the wrong keys.
        View[] inputs = {binding.inputA, binding.inputB, binding.inputC, binding.inputD, binding.inputE, binding.inputF, binding.inputG,
            binding.inputH, binding.inputI, binding.inputJ, binding.inputK, binding.inputL, binding.inputM, binding.inputN, binding.inputO,
            binding.inputP, binding.inputQ, binding.inputR, binding.inputS, binding.inputT, binding.inputU};
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // proj_id goes first, followed by the assumptions in KEYS order.
        request.put("proj_id", projectId);
        for (int i = 0; i < KEYS.length; i++) request.put(KEYS[i], ViewUtils.getText(inputs[i]));
        // The busy state is cleared when any result arrives, whether or not the save succeeded.
        binding.setBusy(true);
        viewModel.submitCommercialRequest(request).observe(this, saved -> {
            binding.setBusy(false);
            // Only TRUE opens the summary; on failure the screen stays with the entered values.
            if (Boolean.TRUE.equals(saved)) {
                Intent intent = new Intent();
                intent.putExtra("project_id", projectId);
                intent.putExtra("projectName", projectName);
                ViewUtils.launchActivity(this, CommercialCustomizeFinancialSummaryActivity.class, false, intent, 0);
            }
        });
    }

    public ManyInputsBinding getBinding() {
        return binding;
    }
}

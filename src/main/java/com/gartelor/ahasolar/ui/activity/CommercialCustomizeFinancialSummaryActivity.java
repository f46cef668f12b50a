/*
 * Shows a project's finalized commercial report and its cumulative equipment list. The button
 * forwards project_id and projectName to TechnoCommercialActivity. onCreate registers the activity
 * with AppHelper under its class name, reads the extras, then builds the views and starts the
 * report fetch. Back presses go through AppHelper with the same key.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommercialEquipmentReportAdapter;
import activity.BaseActivity;
import app.databinding.CommercialFinancialSummaryBinding;
import app.util.AppHelper;
import app.viewmodel.CommercialViewModel;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import app.util.ViewUtils;

public final class CommercialCustomizeFinancialSummaryActivity extends  BaseActivity{
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public CommercialFinancialSummaryBinding binding;
    private CommercialViewModel commercialViewModel;
    private String projectId = "";
    private String projectName = "";

    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSaveAndViewReport) {
            Intent intent = new Intent();
            intent.putExtra("project_id", projectId);
            intent.putExtra("projectName", projectName);
            // Both extras are forwarded so the next screen works on the same project.
            ViewUtils.startActivity(CommercialCustomizeFinancialSummaryActivity.this, TechnoCommercialActivity.class, false, intent,0);
        }
    };

    @Override
    public void onBackPressed() {
        // Back is routed through AppHelper with the key registered in onCreate, instead of the
        // default back handling.
        AppHelper.INSTANCE.finishActivity("CommercialCustomizeFinancialSummaryActivity");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered under the same key that onBackPressed passes to AppHelper.
        AppHelper.INSTANCE.registerActivity("CommercialCustomizeFinancialSummaryActivity", this);
        // Extras must be read first, because setupViews fetches the report by projectId.
        readIntentExtras();
        setupViews();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            projectId=getIntent().getStringExtra("project_id");
            // Missing extras become empty strings.
            projectId=projectId==null?"":projectId;
            projectName=getIntent().getStringExtra("projectName");
            projectName=projectName==null?"":projectName;
        }
    }

    private void setupViews() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_commercial_customized_financial_summary));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Customize Financial Summary", true);
        commercialViewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        commercialViewModel.initRepository(this);
        commercialViewModel.fetchFinalizeReport(projectId).observe(this, commercialProjectDetails -> {
            // A null result is ignored and leaves the screen unchanged.
            if (commercialProjectDetails != null) {
                getBinding().setReport(commercialProjectDetails);
                // setLoading is passed true once a report has been bound.
                getBinding().setLoading(true);

                // With no cumulative details, the equipment list gets no adapter.
                if (!commercialProjectDetails.getCumulativeDetails().isEmpty()) {
                    getBinding().equipmentList.setAdapter(new CommercialEquipmentReportAdapter(commercialProjectDetails.getCumulativeDetails()));
                }
            }
        });
        getBinding().saveButton.setOnClickListener(clickListener);
    }

    /**
     * Caches each view by id once found; an id with no view is searched again on every call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final  CommercialFinancialSummaryBinding getBinding() {
        CommercialFinancialSummaryBinding commercialFinancialSummaryBinding = this.binding;
        if (commercialFinancialSummaryBinding != null) {
            return commercialFinancialSummaryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinding(CommercialFinancialSummaryBinding commercialFinancialSummaryBinding) {
        Intrinsics.checkNotNullParameter(commercialFinancialSummaryBinding, "<set-?>");
        this.binding = commercialFinancialSummaryBinding;
    }
}

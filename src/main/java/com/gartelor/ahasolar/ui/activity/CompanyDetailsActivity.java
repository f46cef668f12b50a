package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.AreaOfOperationAdapter;
import app.listener.AreaSelectionListener;
import app.model.CompanyProfile;
import app.util.ViewUtils;
import app.viewmodel.DashboardViewModel;

/**
 * Second step of the company setup for listed companies: company details (about, address,
 * registration numbers, contact) and the states the company works in (its area of operation,
 * picked per region). Saving stores both and goes on to the default payment milestones.
 */
public final class CompanyDetailsActivity extends BaseActivity implements AreaSelectionListener {
    private static final int[] FIELD_IDS = {R.id.edtAboutCompany, R.id.edtCompanyAddress, R.id.edtCity, R.id.edtState,
            R.id.edtPincode, R.id.edtPan, R.id.edtGst, R.id.edtContactPerson, R.id.edtDesignation, R.id.edtLandline};
    private static final String[] FIELD_KEYS = {"about_company", "company_address", "city", "state", "pincode", "pan",
            "GST", "contact_person", "designation", "landline"};
    private final EditText[] fields = new EditText[FIELD_IDS.length];
    private final ArrayList<CompanyProfile.RegionState> regions = new ArrayList<>();
    private DashboardViewModel viewModel;
    private AreaOfOperationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Company Details", true);
        for (int i = 0; i < FIELD_IDS.length; i++) {
            fields[i] = findViewById(FIELD_IDS[i]);
        }
        adapter = new AreaOfOperationAdapter(regions, this);
        ((RecyclerView) findViewById(R.id.rvWorkArea)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        viewModel.initRepository(this);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("random", ViewUtils.randomString(5));
        viewModel.fetchDashboardData(params).observe(this, this::showProfile);
        findViewById(R.id.btnSave).setOnClickListener(view -> save());
    }

    private void showProfile(CompanyProfile profile) {
        if (profile == null) {
            return;
        }
        String[] values = {profile.getAboutCompany(), profile.getCompanyAddress(), profile.getCity(), profile.getState(),
                profile.getPincode(), profile.getPan(), profile.getGst(), profile.getContactPerson(), profile.getDesignation(),
                profile.getLandline()};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        regions.clear();
        regions.addAll(profile.getRegionStates());
        adapter.notifyDataSetChanged();
    }

    private void save() {
        if (!ViewUtils.validateRequired(fields[1], this)) {
            return;
        }
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i++) {
            details.put(FIELD_KEYS[i], ViewUtils.getText(fields[i]));
        }
        viewModel.fetchHistory(details).observe(this, saved -> {
            if (saved) {
                saveWorkArea();
            }
        });
    }

    /** The picked states' ids, joined with ",". */
    private void saveWorkArea() {
        StringBuilder ids = new StringBuilder();
        for (CompanyProfile.RegionState region : regions) {
            for (CompanyProfile.RegionState.State state : region.getStates()) {
                if (state.getSelect() == 1) {
                    ids.append(ids.length() == 0 ? "" : ",").append(state.getId());
                }
            }
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("work_area", ids.toString());
        viewModel.fetchStatus(params).observe(this, saved -> {
            if (saved) {
                ViewUtils.launchActivity(this, CompanyDefaultMilestoneActivity.class, true);
            }
        });
    }

    @Override
    public void onItemAction(int groupPosition, int position, int action) {
    }
}

/*
 * Loads the company profile into the binding and the region list, and loads a state list for the
 * picker. Saving runs two calls in order. The first sends the ten edits' text keyed by FIELD_KEYS.
 * Only if it succeeds does the second send the ids of the ticked states, and only if both succeed
 * does the milestone step open.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.AreaOfOperationAdapter;
import app.databinding.AddressFormBinding;
import app.listener.AreaSelectionListener;
import app.model.CompanyProfile;
import app.model2.FilterOption;
import app.util.ViewUtils;
import app.viewmodel.DashboardViewModel;
import dialog.SelectionDialog;
import listener.DialogCallback;

/**
 * Second step of the company setup for listed companies: company details (about, address,
 * registration numbers, contact) and the states the company works in (its area of operation,
 * picked per region). Saving stores both and goes on to the default payment milestones.
 */
public final class CompanyDetailsActivity extends BaseActivity implements AreaSelectionListener {
    /** The keys of the binding's ten edits as {@link #fields} lists them (the ids' alphabetical order). */
    private static final String[] FIELD_KEYS = {"about_company", "city", "company_address", "contact_person", "designation",
            "GST", "landline", "pan", "pincode", "state"};
    /**
     * Read by index together with FIELD_KEYS, so both arrays must keep the same length and order.
     */
    private EditText[] fields;
    /**
     * Filled from the profile and shared with the adapter; saveWorkArea reads the states' select
     * flags from it when saving.
     */
    private final ArrayList<CompanyProfile.RegionState> regions = new ArrayList<>();
    /**
     * Filled when the list arrives; until then the picker has no options.
     */
    private final ArrayList<FilterOption> states = new ArrayList<>();
    private AddressFormBinding binding;
    private DashboardViewModel viewModel;
    private AreaOfOperationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_details);
        setupToolbar(binding.toolbar.toolbar, "Company Details", true);
        // about company, city, company address, contact person, designation, GST, landline, PAN, pincode, state
        fields = new EditText[]{binding.name, binding.email, binding.mobile, binding.landline, binding.pan, binding.gst,
                binding.pincode, binding.addressLine1, binding.addressLine2, binding.city};
        adapter = new AreaOfOperationAdapter(regions, this);
        ((RecyclerView) findViewById(R.id.rvWorkArea)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        viewModel.initRepository(this);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("random", ViewUtils.randomString(5));
        // The random five-character value is the only request parameter.
        viewModel.fetchDashboardData(params).observe(this, this::showProfile);
        viewModel.fetchRandomList().observe(this, list -> {
            if (list != null) {
                states.clear();
                states.addAll(list);
            }
        });
        binding.city.setOnClickListener(view -> chooseState());
        binding.submit.setOnClickListener(view -> save());
    }

    public AddressFormBinding getBinding() {
        return binding;
    }

    private void showProfile(CompanyProfile profile) {
        if (profile == null) {
            return;
        }
        binding.setModel(profile);
        regions.clear();
        regions.addAll(profile.getRegionStates());
        adapter.notifyDataSetChanged();
    }

    private void chooseState() {
        int selected = -1;
        // Preselects the option whose name equals the text in the city edit, or none (-1).
        for (FilterOption state : states) if (ViewUtils.getText(binding.city).equals(state.getName())) selected = state.getId();
        new SelectionDialog().newInstance(this, states, getString(R.string.hint_select_state), selected, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String name) {
                // A cleared choice empties the edit.
                binding.city.setText(id < 0 ? "" : name);
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    private void save() {
        // Only the mobile edit is checked as required before the first call.
        if (!ViewUtils.validateRequired(binding.mobile, this)) {
            return;
        }
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        // Pairs each edit with the key at the same index.
        for (int i = 0; i < fields.length; i++) {
            details.put(FIELD_KEYS[i], ViewUtils.getText(fields[i]));
        }
        // The work area is saved only after the details call succeeds.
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
                // Only states with select 1 are sent: picked ids 4 and 9 give "4,9", and no picks
                // give an empty string.
                if (state.getSelect() == 1) {
                    ids.append(ids.length() == 0 ? "" : ",").append(state.getId());
                }
            }
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("work_area", ids.toString());
        viewModel.fetchStatus(params).observe(this, saved -> {
            if (saved) {
                // Opens the milestone step once both saves have succeeded.
                ViewUtils.launchActivity(this, CompanyDefaultMilestoneActivity.class, true);
            }
        });
    }

    /**
     * Does nothing on an area action; saveWorkArea reads the select flags from regions when
     * saving.
     */
    @Override
    public void onItemAction(int groupPosition, int position, int action) {
    }
}

/*
 * Shows assignable coworkers for one solar enquiry and submits the selected ones through
 * SolarEnquiryViewModel. setupViews inflates the layout, prepares the view model, reads the
 * enquiry id from the intent, and observes fetchCoworkers, appending each result to the list the
 * AssigneeAdapter displays. The submit listener checks the adapter's selection and calls
 * verifyCustomer with the same enquiry id, closing the screen only when the result is true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AssigneeAdapter;
import activity.BaseActivity;
import app.databinding.HeaderListBinding;
import app.model.Assignee;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.SolarEnquiryViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssignSolarEnquiryActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private AssigneeAdapter adapter;

    private ArrayList<Assignee> items = new ArrayList<>();

    /**
     * Overwritten by the "enquiryId" extra; a missing extra is turned back into an empty string so
     * the fetch and submit calls never receive null.
     */
    private String enquiryId = "";

    public HeaderListBinding mBinder;

    public SolarEnquiryViewModel solarEnquiryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_assign_solar_enquiry);
        // The toolbar is looked up only after the data-bound layout has been set as content.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Assign Enquiry", true);

        solarEnquiryViewModel = new ViewModelProvider(this).get(SolarEnquiryViewModel.class);
        // The repository must be set up before fetchCoworkers is called below.
        solarEnquiryViewModel.initRepository(this);

        this.enquiryId = getIntent().getStringExtra("enquiryId");
        if(enquiryId == null) {
            this.enquiryId = "";
        }

        adapter = new AssigneeAdapter(items, true);
        getBinder().list.setAdapter(adapter);

        getSolarEnquiryViewModel().fetchCoworkers(enquiryId).observe(this, data -> {
            // Results are appended, and the header's empty view is hidden once at least one item
            // is present.
            items.addAll(data);
            adapter.notifyDataSetChanged();
            getBinder().header.emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        });

        getBinder().button.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // With nothing selected no request is sent and a toast is shown instead.
                if(adapter.selectedIds().length() > 0) {
                    getSolarEnquiryViewModel()
                            .verifyCustomer(enquiryId, adapter.selectedIds()).observe(
                                    this,
                                    isSuccessful -> {
                                        // A false result keeps the screen and its selection so the
                                        // user can retry.
                                        if (isSuccessful)
                                            finish();
                                    });
                } else {
                    ViewUtils.showToast(this, "Please select atleast one item.", 0, 2, null);
                }
        }
    };

    /**
     * Returns a view by id, caching it in viewCache on first find; a view that is not found is
     * never cached and is searched for again next time.
     */
    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }

        View view = findViewById(id);
        if (view != null) {
            viewCache.put(id, view);
            return view;
        }

        return null;
    }

    public HeaderListBinding getBinder() {
        return mBinder;
    }

    public void setBinder(HeaderListBinding mBinder) {
        this.mBinder = mBinder;
    }

    public SolarEnquiryViewModel getSolarEnquiryViewModel() {
        return solarEnquiryViewModel;
    }

    public void setSolarEnquiryViewModel(SolarEnquiryViewModel solarEnquiryViewModel) {
        this.solarEnquiryViewModel = solarEnquiryViewModel;
    }
}

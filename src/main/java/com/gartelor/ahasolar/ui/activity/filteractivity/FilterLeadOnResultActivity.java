/*
 * Shows a lead filter form and returns the user's choices as the activity result. On create it
 * reads a parcelled option list, the previously chosen ids and two capacity strings from the
 * launching intent, then inflates the data-bound layout and writes those choices back into the
 * fields. One shared click listener opens a selection dialog per field, and each dialog's callback
 * stores the picked id and shows its name. Apply sends back every id, both capacity texts and a
 * count of active filters, while clear sends back the -1 and empty defaults; both end the
 * activity. The binding must be set in setupViews before any getMBinder call.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.DetailFormBinding;

import app.model2.FilterOption;

import app.model3.SolarEnquiryFilterListResponse;

import activity.BaseActivity;

import listener.DialogCallback;
import dialog.SelectionDialog;

import app.util.ViewUtils;

import ids.ViewIds;

import com.suryatechsolar.app.R;

/**
 * FilterLeadOnResultActivity - Filter Leads
 * <p>
 * Lets the user pick lead filters and returns them as the activity result.
 */
public final class FilterLeadOnResultActivity extends BaseActivity {

    /**
     * Backs findCachedViewById, keyed by view id; only lookups that found a view are stored here.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /* ----------------------------- FILTERS ---------------------------------- */

    private int commonMeterId = -1;
    /**
     * Every selection id starts at -1, meaning nothing chosen. Apply counts an id as active only
     * when it is greater than -1, and restoreSelections only looks up a name for such ids.
     */
    private int networkId = -1;
    private int branchId = -1;
    private int statusId = -1;
    private int coWorkerId = -1;
    private int categoryId = -1;
    private int sgLeadId = -1;
    private int followUpId = -1;

    /**
     * Capacity text taken from the launching intent and used only to prefill the two capacity
     * fields; apply reads the edit texts directly, not these fields.
     */
    private String minCapacity = "";
    private String maxCapacity = "";

    /**
     * Placeholder so the field is never null before the intent is read; its option lists are null,
     * and readIntentExtras replaces it with the parcelled response.
     */
    private SolarEnquiryFilterListResponse filterResponse = new SolarEnquiryFilterListResponse(
            0,
            null, null, null, null, null, null, null, null,
            0,
            null, null, null,
            8191,
            null
    );

    /**
     * One click listener for everything.
     */
    private final View.OnClickListener clickListener = view -> {
        // Routes by the clicked view's id. Each field case opens a SelectionDialog with that
        // field's option list, a hint string and the field's current id, and the dialog reports
        // the choice through the callback.
        switch (view.getId()) {
            case R.id.edtCommonMeter :
                // Common meter picker; the dialog is shown on the support fragment manager under
                // the tag "dialog", as are all the other pickers.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getCommanMeterList(),
                            getString(R.string.hint_select_common_meter),
                            commonMeterId,
                            new DialogCallback() {
                                // Left empty: only onSelected carries a choice back for these
                                // pickers.
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    // Only the id is kept as state; the text set next is display
                                    // only, so apply and restore both work from the id.
                                    setCommonMeterId(id);
                                    getMBinder().edtCommonMeter.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtNetwork :
                // Same pattern as the common meter case, using the network list and networkId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getNetworkList(),
                            getString(R.string.hint_select_network),
                            networkId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setNetworkId(id);
                                    getMBinder().edtNetwork.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtBranch :
                // Same pattern, using the branch list and branchId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getBranchList(),
                            getString(R.string.hint_select_branch),
                            branchId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setBranchId(id);
                                    getMBinder().edtBranch.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtStatus :
                // Same pattern, using the lead status list and statusId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getLeadStatusList(),
                            getString(R.string.hint_select_status),
                            statusId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setStatusId(id);
                                    getMBinder().edtStatus.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtCoWorker :
                // Same pattern, using the co-worker list and coWorkerId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getCoWorkers(),
                            getString(R.string.hint_select_co_worker),
                            coWorkerId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setCoWorkerId(id);
                                    getMBinder().edtCoWorker.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtCategory :
                // Same pattern, using the category list and categoryId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getCategoryList(),
                            getString(R.string.hint_select_category),
                            categoryId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setCategoryId(id);
                                    getMBinder().edtCategory.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtSGLead :
                // Same pattern, using the SG lead list and sgLeadId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getSgLeadList(),
                            getString(R.string.hint_select_sg_lead),
                            sgLeadId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setSgLeadId(id);
                                    getMBinder().edtSGLead.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtFollowUp :
                // Same pattern, using the follow-up list and followUpId.
                new SelectionDialog().newInstance(FilterLeadOnResultActivity.this,
                            filterResponse.getFollowUpList(),
                            getString(R.string.hint_select_follow_up),
                            followUpId,
                            new DialogCallback() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }
                                @Override
                                public void onSelected(int dialogType, int id, String selectedValue) {
                                    setFollowUpId(id);
                                    getMBinder().edtFollowUp.setText(selectedValue);
                                }
                            })
                    .show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.btnApplyFilter :
                // Counts the filters in use. For example, with branchId 3, statusId 5, min
                // capacity "10" and everything else -1 or empty, the count is 3.
                int activeFilterCount = 0;
                if (commonMeterId > -1) activeFilterCount++;
                if (networkId > -1) activeFilterCount++;
                if (branchId > -1) activeFilterCount++;
                if (statusId > -1) activeFilterCount++;
                if (coWorkerId > -1) activeFilterCount++;
                if (categoryId > -1) activeFilterCount++;
                if (sgLeadId > -1) activeFilterCount++;
                if (followUpId > -1) activeFilterCount++;

                // Capacities count from the text currently in the edit fields, so a value the user
                // typed or cleared on this screen is what counts, not the value that came in with
                // the intent.
                if (ViewUtils.getText(getMBinder().edtMinCapacity).length() > 0) activeFilterCount++;
                if (ViewUtils.getText(getMBinder().edtMaxCapacity).length() > 0) activeFilterCount++;

                // These keys match the ones readIntentExtras reads, so the caller can pass the
                // result extras straight back on its next launch of this screen.
                Intent applyIntent = new Intent();
                applyIntent.putExtra("selectedCommonMeterId", commonMeterId);
                applyIntent.putExtra("selectedNetworkId", networkId);
                applyIntent.putExtra("selectedBranchId", branchId);
                applyIntent.putExtra("selectedStatusId", statusId);
                applyIntent.putExtra("selectedCoWorkerId", coWorkerId);
                applyIntent.putExtra("selectedCategoryId", categoryId);
                applyIntent.putExtra("selectedSGLeadId", sgLeadId);
                applyIntent.putExtra("selectedFollowUpId", followUpId);

                applyIntent.putExtra("minCapacity", ViewUtils.getText(getMBinder().edtMinCapacity));
                applyIntent.putExtra("maxCapacity", ViewUtils.getText(getMBinder().edtMaxCapacity));

                // The count travels as a string, and zero becomes "" rather than "0"; for example,
                // a count of 3 is sent as "3".
                applyIntent.putExtra("filterCount", activeFilterCount > 0 ? String.valueOf(activeFilterCount) : "");
                // The result must be set before finish so the caller receives it.
                setResult(RESULT_OK, applyIntent);
                finish();
                break;

            case R.id.btnClearFilter :
                // Clearing also returns RESULT_OK, with the same keys as apply but every id -1 and
                // every string empty. The caller can therefore handle both buttons the same way,
                // and the form's own fields need no reset because the activity finishes.
                Intent clearIntent = new Intent();
                clearIntent.putExtra("selectedCommonMeterId", -1);
                clearIntent.putExtra("selectedNetworkId", -1);
                clearIntent.putExtra("selectedBranchId", -1);
                clearIntent.putExtra("selectedStatusId", -1);
                clearIntent.putExtra("selectedCoWorkerId", -1);
                clearIntent.putExtra("selectedCategoryId", -1);
                clearIntent.putExtra("selectedSGLeadId", -1);
                clearIntent.putExtra("selectedFollowUpId", -1);

                clearIntent.putExtra("minCapacity", "");
                clearIntent.putExtra("maxCapacity", "");

                clearIntent.putExtra("filterCount", "");
                setResult(RESULT_OK, clearIntent);
                finish();
                break;

            // Clicks from any other view do nothing.
            default :
                break;
        }
    };

    /* ----------------------------- BINDING ----------------------------------- */

    public DetailFormBinding mBinder;

    /**
     * Kotlin-style lateinit access: throwUninitializedPropertyAccessException throws if the
     * binding has not been assigned yet, so the trailing return null is never reached.
     */
    public final DetailFormBinding getMBinder() {
        DetailFormBinding detailFormBinding = this.mBinder;
        if (detailFormBinding != null) return detailFormBinding;
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * Rejects null via checkNotNullParameter, so a later getMBinder either returns a binding or
     * throws.
     */
    public final void setMBinder(DetailFormBinding detailFormBinding) {
        Intrinsics.checkNotNullParameter(detailFormBinding, "<set-?>");
        this.mBinder = detailFormBinding;
    }

    /* ----------------------------- LIFECYCLE --------------------------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras also calls setupViews, so the layout is inflated inside this call
        // rather than directly in onCreate.
        readIntentExtras();
    }

    /* ----------------------------- INTENT PARSE ------------------------------ */

    private void readIntentExtras() {
        // With no intent, every field keeps its default, and setupViews still runs with the
        // placeholder response.
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("filterListResponse");
            // The option list is required: checkNotNull throws if the extra is absent, ending
            // creation.
            Intrinsics.checkNotNull(parcelableExtra);
            filterResponse = (SolarEnquiryFilterListResponse) parcelableExtra;

            // Each missing id extra falls back to -1, meaning no selection.
            commonMeterId = getIntent().getIntExtra("selectedCommonMeterId", -1);
            networkId = getIntent().getIntExtra("selectedNetworkId", -1);
            branchId = getIntent().getIntExtra("selectedBranchId", -1);
            statusId = getIntent().getIntExtra("selectedStatusId", -1);
            coWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            categoryId = getIntent().getIntExtra("selectedCategoryId", -1);
            sgLeadId = getIntent().getIntExtra("selectedSGLeadId", -1);
            followUpId = getIntent().getIntExtra("selectedFollowUpId", -1);

            String minCapacityExtra = getIntent().getStringExtra("minCapacity");
            // Both capacity extras are required as well, so callers must send them even when empty
            // (""); a missing one makes checkNotNull throw.
            Intrinsics.checkNotNull(minCapacityExtra);
            minCapacity = minCapacityExtra;
            String maxCapacityExtra = getIntent().getStringExtra("maxCapacity");
            Intrinsics.checkNotNull(maxCapacityExtra);
            maxCapacity = maxCapacityExtra;
        }
        // Runs after all extras are read because restoreSelections, reached from setupViews,
        // depends on them.
        setupViews();
    }

    /* ----------------------------- VIEWS + RESTORE ---------------------------- */


    private void setupViews() {
        // Inflates the layout, sets it as the content view and returns its generated binding,
        // which is then cast to DetailFormBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(
                this,
                R.layout.activity_filter_lead_on_result
        );
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ty_filter_lead_on_result)");
        setMBinder((DetailFormBinding) contentView);

        // Fetches the toolbar through the view cache and passes it to BaseActivity's setupToolbar
        // with the title "Filter By".
        setupToolbar((Toolbar) findCachedViewById(ViewIds.toolbar), "Filter By", true);

        if (filterResponse != null) {
            // Hands the option lists to the layout's data binding.
            getMBinder().setItem(filterResponse);
        }

        // All ten clickable views share the single listener, which tells them apart by view id.
        getMBinder().btnApplyFilter.setOnClickListener(clickListener);
        getMBinder().btnClearFilter.setOnClickListener(clickListener);

        getMBinder().edtCommonMeter.setOnClickListener(clickListener);
        getMBinder().edtNetwork.setOnClickListener(clickListener);
        getMBinder().edtBranch.setOnClickListener(clickListener);
        getMBinder().edtStatus.setOnClickListener(clickListener);
        getMBinder().edtCoWorker.setOnClickListener(clickListener);
        getMBinder().edtCategory.setOnClickListener(clickListener);
        getMBinder().edtSGLead.setOnClickListener(clickListener);
        getMBinder().edtFollowUp.setOnClickListener(clickListener);

        // Must come last: it writes into views reached through the binding assigned above.
        restoreSelections();
    }

    /**
     * On the first lookup of an id, the view is found with findViewById and stored; later lookups
     * return the stored view. A miss returns null and is not stored, so it is looked up again on
     * the next call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            cache.put(id, findViewById);
            return findViewById;
        }
        return view;
    }

    private void restoreSelections() {
        // Without a response there are no lists to look names up in, so the capacity fields are
        // left unset too.
        if (filterResponse == null) return;

        // A null or empty capacity is written as "", so the field is never given null.
        ViewUtils.setText(
                getMBinder().edtMinCapacity,
                (minCapacity == null || minCapacity.length() == 0) ? "" : minCapacity
        );
        ViewUtils.setText(
                getMBinder().edtMaxCapacity,
                (maxCapacity == null || maxCapacity.length() == 0) ? "" : maxCapacity
        );

        // Scans the whole list and writes the name of every option whose id matches. If several
        // options share the id, the last one's name stays; if none match, the field keeps its
        // existing text. For example, with commonMeterId 4 and options {2,"A"}, {4,"B"}, the field
        // shows "B".
        if (commonMeterId > -1) {
            for (FilterOption option : filterResponse.getCommanMeterList()) {
                if (option.getId() == getCommonMeterId()) {
                    ViewUtils.setText(getMBinder().edtCommonMeter, option.getName());
                }
            }
        }

        // The same lookup for each remaining field, each guarded by its own id being greater than
        // -1.
        if (networkId > -1) {
            for (FilterOption option : filterResponse.getNetworkList()) {
                if (option.getId() == getNetworkId()) {
                    ViewUtils.setText(getMBinder().edtNetwork, option.getName());
                }
            }
        }

        if (branchId > -1) {
            for (FilterOption option : filterResponse.getBranchList()) {
                if (option.getId() == getBranchId()) {
                    ViewUtils.setText(getMBinder().edtBranch, option.getName());
                }
            }
        }

        if (statusId > -1) {
            for (FilterOption option : filterResponse.getLeadStatusList()) {
                if (option.getId() == getStatusId()) {
                    ViewUtils.setText(getMBinder().edtStatus, option.getName());
                }
            }
        }

        if (coWorkerId > -1) {
            for (FilterOption option : filterResponse.getCoWorkers()) {
                if (option.getId() == getCoWorkerId()) {
                    ViewUtils.setText(getMBinder().edtCoWorker, option.getName());
                }
            }
        }

        if (categoryId > -1) {
            for (FilterOption option : filterResponse.getCategoryList()) {
                if (option.getId() == getCategoryId()) {
                    ViewUtils.setText(getMBinder().edtCategory, option.getName());
                }
            }
        }

        if (sgLeadId > -1) {
            for (FilterOption option : filterResponse.getSgLeadList()) {
                if (option.getId() == getSgLeadId()) {
                    ViewUtils.setText(getMBinder().edtSGLead, option.getName());
                }
            }
        }

        if (followUpId > -1) {
            for (FilterOption option : filterResponse.getFollowUpList()) {
                if (option.getId() == getFollowUpId()) {
                    ViewUtils.setText(getMBinder().edtFollowUp, option.getName());
                }
            }
        }
    }

    /* ----------------------------- STATE ACCESS ------------------------------ */

    public final int getCommonMeterId() {
        return commonMeterId;
    }

    /**
     * The dialog callbacks write selections through these setters, and restoreSelections reads
     * them through the matching getters.
     */
    public final void setCommonMeterId(int commonMeterId) {
        this.commonMeterId = commonMeterId;
    }

    public final int getNetworkId() {
        return networkId;
    }

    public final void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public final int getCoWorkerId() {
        return coWorkerId;
    }

    public final void setCoWorkerId(int coWorkerId) {
        this.coWorkerId = coWorkerId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final int getSgLeadId() {
        return sgLeadId;
    }

    public final void setSgLeadId(int sgLeadId) {
        this.sgLeadId = sgLeadId;
    }

    public final int getFollowUpId() {
        return followUpId;
    }

    public final void setFollowUpId(int followUpId) {
        this.followUpId = followUpId;
    }
}

/*
 * Shows a dashboard of counts for enquiries, leads, projects and applications, lets the user
 * narrow it through a filter screen, and opens the matching list screen when a tile is tapped.
 * onCreateView inflates the binding and calls bindViews. bindViews sets up the view model, wires
 * one shared click listener to each tile it lists and to the filter row, and sends the first
 * fetch. Each fetch result arrives through the observed dashboard data and replaces the bound
 * response and the filter options. The filter screen is launched for a result. Its returned
 * selection is stored in the id and date fields, and applyFilters turns it into request parameters
 * and fetches again.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyDashboardOnResultActivity;

import com.suryatechsolar.app.R;

import app.databinding.DashboardBinding3;
import app.model.MyDashboard;
import app.viewmodel.DashboardViewModel2;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FilterDashboardFragment extends MediaPickerFragment {
    /**
     * Emptied through clearViewCache when the fragment's view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private LinearLayout filterLayout;

    /**
     * Links startActivityForResult in openFilterScreen to the check in onActivityResult. Both use
     * the value 1001 set in the constructor, so a result for any other request is ignored here.
     */
    private final int requestCode;

    /**
     * Selected filter ids, where -1 means no selection. For such an id applyFilters sends an empty
     * string rather than the number.
     */
    private int projectTypeId;
    private int coworkerId;
    private int branchId;
    private int categoryId;
    private int schemeId;
    private int dateRangeId;

    /**
     * Bounds of the date range returned by the filter screen. They start empty, and applyFilters
     * sends them only when dateRangeId is 7.
     */
    private String fromDate;
    private String toDate;
    /**
     * Shows the filter count string returned by the filter screen. It is hidden when that string
     * is empty.
     */
    private TextView filterCountView;
    /**
     * One listener shared by every wired tile and by the filter row; onDashboardItemClick tells
     * them apart by view id alone.
     */
    private final View.OnClickListener clickListener;
    /**
     * Last loaded dashboard. The click handler reads each tile's status code from it at tap time,
     * so a tap always uses the values of the most recent load.
     */
    private MyDashboard response;
    /**
     * Filter option lists handed to the filter screen. Each load replaces them with the response's
     * filter array, and while this is null the filter screen does not open.
     */
    private MyDashboard.FilterArray filterParams;
    /**
     * Set in onCreateView before bindViews runs; reading it earlier through getBinding throws.
     */
    public DashboardBinding3 binding;
    public DashboardViewModel2 viewModel;

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The filter row and its count label live outside this fragment's own layout; bindViews finds
     * both by id in the host activity.
     */
    public FilterDashboardFragment() {
        // Every filter starts at -1, so the first fetch from bindViews goes out with every filter
        // parameter empty.
        this.projectTypeId = -1;
        this.coworkerId = -1;
        this.branchId = -1;
        this.categoryId = -1;
        this.schemeId = -1;
        this.dateRangeId = -1;
        this.fromDate = "";
        this.toDate = "";
        this.requestCode = 1001;
        this.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    FilterDashboardFragment.onDashboardItemClick(FilterDashboardFragment.this, view);
                } catch (NullPointerException unused) {
                }
            }
        };
        // The placeholder response keeps the click handler from hitting a null field before the
        // first load finishes. Its nested sections may still be null, as may a section the
        // response lacks; the click listener then ignores the tap on that tile.
        this.response = new MyDashboard(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, null);
        // This placeholder is non-null, so the filter row can open the filter screen even before
        // the first load replaces it.
        this.filterParams = new MyDashboard.FilterArray(null, null, null, null, null, null, 63, null);
    }

    /* Routes a tapped dashboard tile to the matching list screen. */
    private static final void onDashboardItemClick(FilterDashboardFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String myLeadStatus;
        int applicationStatus;
        String leadStatus;
        int projectStatus;
        String enquiryStatus;
        // Paired ids, such as llPending1 and llPending2 or llEnqTotal and llEnqTotal2, lead to the
        // same screen with the same status. Ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.llAhaLeads:
                fragment.openLeadList("");
                return;
            case R.id.llApplicationSubmitted:
                // Application tiles pass their section's integer application status to the
                // application list.
                applicationStatus = fragment.response.getApplicationSubmitted().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llCeiInspection:
                applicationStatus = fragment.response.getCEIInspection().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llCommissioning:
                // Project-stage tiles pass their status as the project status and -1 as the
                // work-order status; the order-confirmed tile does the reverse.
                projectStatus = fragment.response.getCommissioing().getStatus();
                fragment.openProjectList(projectStatus, -1);
                return;
            case R.id.llDataLogger:
                fragment.openDataLogger();
                return;
            case R.id.llDiscomLetter:
                applicationStatus = fragment.response.getDiscomLetter().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llDocumentVerified:
                applicationStatus = fragment.response.getDocumentVerified().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llEnq:
            case R.id.llEnqTotal:
            case R.id.llEnqTotal2:
                // The total enquiry tiles pass an empty status, which openEnquiryList turns into
                // -1.
                fragment.openEnquiryList("");
                return;
            case R.id.llEnqAssign:
            case R.id.llEnqAssign2:
                // Enquiry statuses are strings and must parse as integers in openEnquiryList,
                // otherwise nothing opens.
                enquiryStatus = fragment.response.getEnquiry().getAssignStatus();
                fragment.openEnquiryList(enquiryStatus);
                return;
            case R.id.llEnqNotAssign:
            case R.id.llEnqNotAssign2:
                enquiryStatus = fragment.response.getEnquiry().getNotAssignStatus();
                fragment.openEnquiryList(enquiryStatus);
                return;
            case R.id.llFeasibilityApproval:
                applicationStatus = fragment.response.getFeasibilityApproved().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            // The filter row belongs to the host activity but shares this listener, so its tap is
            // routed here as well.
            case R.id.llFilter:
                fragment.openFilterScreen();
                return;
            case R.id.llForward1:
                leadStatus = fragment.response.getLeads().getForwardStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llForward2:
                leadStatus = fragment.response.getLeads().getForwardStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llLeadConverted1:
                // My-lead tiles go through openLeadListByStatus, which parses the string status,
                // while the other lead tiles use openLeadList.
                myLeadStatus = fragment.response.getMyLeads().getConvertedStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llLeadConverted2:
                myLeadStatus = fragment.response.getMyLeads().getConvertedStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llLeadLost1:
                myLeadStatus = fragment.response.getMyLeads().getLostStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llLeadLost2:
                myLeadStatus = fragment.response.getMyLeads().getLostStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llMeterInstallation:
                applicationStatus = fragment.response.getMeterInstallation().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llMyLead:
                // The empty status becomes -1 inside openLeadListByStatus.
                fragment.openLeadListByStatus("");
                return;
            case R.id.llMyProject:
                // Passing -1 for both values asks for the project list with neither status set.
                fragment.openProjectList(-1, -1);
                return;
            case R.id.llNotIntrested1:
                myLeadStatus = fragment.response.getMyLeads().getNotInterestedStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llNotIntrested2:
                myLeadStatus = fragment.response.getMyLeads().getNotInterestedStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llNotQualified1:
                myLeadStatus = fragment.response.getMyLeads().getNotQualifiedStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llOrderConfirmed:
                fragment.openProjectList(-1, fragment.response.getOrderConfirm().getWorkOrderStatus());
                return;
            case R.id.llPending1:
                leadStatus = fragment.response.getLeads().getPendingStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llPending2:
                leadStatus = fragment.response.getLeads().getPendingStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llProposal:
                projectStatus = fragment.response.getProposal().getStatus();
                fragment.openProjectList(projectStatus, -1);
                return;
            case R.id.llReject1:
                leadStatus = fragment.response.getLeads().getRejectStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llReject2:
                leadStatus = fragment.response.getLeads().getRejectStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llSiteSurvey:
                projectStatus = fragment.response.getSiteSurvey().getStatus();
                fragment.openProjectList(projectStatus, -1);
                return;
            case R.id.llStillLead1:
                myLeadStatus = fragment.response.getMyLeads().getStillLeadStatus();
                fragment.openLeadListByStatus(myLeadStatus);
                return;
            case R.id.llSubsidyClaimed:
                applicationStatus = fragment.response.getSubsidyClaimed().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llWorkExecution:
                applicationStatus = fragment.response.getWorkExecution().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            case R.id.llAccept1:
                leadStatus = fragment.response.getLeads().getAcceptStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llAccept2:
                leadStatus = fragment.response.getLeads().getAcceptStatus();
                fragment.openLeadList(leadStatus);
                return;
            case R.id.llceiApproval:
                applicationStatus = fragment.response.getCEIApproval().getApplicationStatus();
                fragment.openApplicationList(applicationStatus);
                return;
            default:
                return;
        }
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached. Callers get either the binding or an exception.
     */
    public final DashboardBinding3 getBinding() {
        DashboardBinding3 dashboardBinding3 = this.binding;
        if (dashboardBinding3 != null) {
            return dashboardBinding3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinding(DashboardBinding3 dashboardBinding3) {
        // The Kotlin parameter check rejects null, throwing instead of storing it.
        Intrinsics.checkNotNullParameter(dashboardBinding3, "<set-?>");
        this.binding = dashboardBinding3;
    }

    /**
     * Same uninitialized check as getBinding; this is valid only after bindViews has run.
     */
    public final DashboardViewModel2 getViewModel() {
        DashboardViewModel2 dashboardViewModel2 = this.viewModel;
        if (dashboardViewModel2 != null) {
            return dashboardViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(DashboardViewModel2 dashboardViewModel2) {
        Intrinsics.checkNotNullParameter(dashboardViewModel2, "<set-?>");
        this.viewModel = dashboardViewModel2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is used only when the filter screen returned RESULT_OK for this fragment's
        // request code and sent data. Otherwise the previous selection and count stay as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && intent != null) {
            // Each id falls back to -1 when its extra is absent, which applyFilters treats as no
            // filter.
            this.projectTypeId = intent.getIntExtra("SELECTED_PROJECT_TYPE_ID", -1);
            this.coworkerId = intent.getIntExtra("SELECTED_COWORKER_ID", -1);
            this.branchId = intent.getIntExtra("SELECTED_BRANCH_ID", -1);
            this.categoryId = intent.getIntExtra("SELECTED_CATEGORY_ID", -1);
            this.schemeId = intent.getIntExtra("SELECTED_SCHEME_ID", -1);
            this.dateRangeId = intent.getIntExtra("SELECTED_DATE_RANGE_ID", -1);
            String fromDateExtra = intent.getStringExtra("SELECTED_FROM_DATE");
            // Unlike the ids, both dates are required: a missing extra fails the not-null check
            // and throws.
            Intrinsics.checkNotNull(fromDateExtra);
            Intrinsics.checkNotNullExpressionValue(fromDateExtra, "data!!.getStringExtra(\"SELECTED_FROM_DATE\")!!");
            this.fromDate = fromDateExtra;
            String toDateExtra = intent.getStringExtra("SELECTED_TO_DATE");
            Intrinsics.checkNotNull(toDateExtra);
            Intrinsics.checkNotNullExpressionValue(toDateExtra, "data!!.getStringExtra(\"SELECTED_TO_DATE\")!!");
            this.toDate = toDateExtra;
            // filterCount must also be present. It is read twice, once for the label text and once
            // for the visibility test below.
            String filterCount = intent.getStringExtra("filterCount");
            Intrinsics.checkNotNull(filterCount);
            this.filterCountView.setText(filterCount);
            TextView textView = this.filterCountView;
            CharSequence stringExtra = intent.getStringExtra("filterCount");
            Intrinsics.checkNotNull(stringExtra);
            Intrinsics.checkNotNullExpressionValue(stringExtra, "data!!.getStringExtra(\n \u2026                      )!!");
            // The label is visible only for a non-empty count. For example, "2" shows it and ""
            // sets it to GONE.
            textView.setVisibility(stringExtra.length() == 0 ? View.GONE : View.VISIBLE);
            // Refetches with the new selection; the result comes back through the observer set in
            // bindViews.
            applyFilters();
        }
    }

    /**
     * Builds the request map with one entry for every filter, always present: a set id becomes its
     * decimal string and -1 becomes an empty string. For example, projectTypeId 3 and coworkerId
     * -1 give para_project_type_id "3" and created_by "".
     */
    private final void applyFilters() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        int i = this.projectTypeId;
        // str serves as the empty default for each put. It is overwritten only for the date range,
        // which is its last use.
        String str = "";
        linkedHashMap.put("para_project_type_id", i == -1 ? str : String.valueOf(i));
        int i2 = this.coworkerId;
        linkedHashMap.put("created_by", i2 == -1 ? str : String.valueOf(i2));
        int i3 = this.branchId;
        linkedHashMap.put("branch_id", i3 == -1 ? str : String.valueOf(i3));
        int category = this.categoryId;
        linkedHashMap.put("customer_type", category == -1 ? str : String.valueOf(category));
        int scheme = this.schemeId;
        linkedHashMap.put("scheme_id", scheme == -1 ? str : String.valueOf(scheme));
        int i4 = this.dateRangeId;
        if (i4 != -1) {
            str = String.valueOf(i4);
        }
        linkedHashMap.put("date_range_id", str);
        // Only a date range id of 7 adds start_date and end_date. Any other value, including -1,
        // leaves them out, and the stored dates are not sent.
        if (this.dateRangeId == 7) {
            linkedHashMap.put("start_date", this.fromDate);
            linkedHashMap.put("end_date", this.toDate);
        }
        // Nothing is returned here; the new data arrives through getDashboardData and
        // onDashboardLoaded.
        getViewModel().fetchDashboard(linkedHashMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with an inflater built from the activity rather than the one passed in.
        // attachToParent is false, and the returned root is handed back to the fragment framework.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_my_dashboard, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026          false\n        )");
        // The binding must be stored before bindViews, which reads it through getBinding.
        setBinding((DashboardBinding3) inflated);
        bindViews();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private final void bindViews() {
        // The view model is scoped to this fragment. initRepository must run before any fetch, and
        // the applyFilters call at the end of this method relies on that order.
        setViewModel(new ViewModelProvider(this).get(DashboardViewModel2.class));
        DashboardViewModel2 viewModel = getViewModel();
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        viewModel.initRepository(activity);
        this.filterLayout = requireActivity().findViewById(R.id.llFilter);
        this.filterCountView = requireActivity().findViewById(R.id.textViewFilterCount);
        ViewUtils.prepareFilterView(this.filterLayout);
        ViewUtils.prepareCountView(this.filterCountView);
        // Binds the placeholder response so the layout has a non-null model before the first load.
        getBinding().setMyDashboard(this.response);
        FragmentActivity ownerActivity = getActivity();
        Intrinsics.checkNotNull(ownerActivity);
        // Observed with the host activity as lifecycle owner, so delivery follows the activity's
        // lifecycle rather than this fragment view's.
        getViewModel().getDashboardData().observe(ownerActivity, new Observer<MyDashboard>() {
            @Override
            public final void onChanged(MyDashboard myDashboard) {
                FilterDashboardFragment.onDashboardLoaded(FilterDashboardFragment.this, myDashboard);
            }
        });
        // Every tile gets the same listener; a tile not set up in this list never reaches
        // onDashboardItemClick.
        getBinding().llEnq.setOnClickListener(this.clickListener);
        getBinding().llEnqNotAssign.setOnClickListener(this.clickListener);
        getBinding().llEnqAssign.setOnClickListener(this.clickListener);
        getBinding().llEnqTotal.setOnClickListener(this.clickListener);
        getBinding().llEnqNotAssign2.setOnClickListener(this.clickListener);
        getBinding().llEnqAssign2.setOnClickListener(this.clickListener);
        getBinding().llEnqTotal2.setOnClickListener(this.clickListener);
        getBinding().llAhaLeads.setOnClickListener(this.clickListener);
        getBinding().llPending1.setOnClickListener(this.clickListener);
        getBinding().llPending2.setOnClickListener(this.clickListener);
        getBinding().llAccept1.setOnClickListener(this.clickListener);
        getBinding().llAccept2.setOnClickListener(this.clickListener);
        getBinding().llReject1.setOnClickListener(this.clickListener);
        getBinding().llReject2.setOnClickListener(this.clickListener);
        getBinding().llForward1.setOnClickListener(this.clickListener);
        getBinding().llForward2.setOnClickListener(this.clickListener);
        getBinding().llMyLead.setOnClickListener(this.clickListener);
        getBinding().llStillLead1.setOnClickListener(this.clickListener);
        getBinding().llStillLead1.setOnClickListener(this.clickListener);
        getBinding().llLeadConverted1.setOnClickListener(this.clickListener);
        getBinding().llLeadConverted2.setOnClickListener(this.clickListener);
        getBinding().llLeadLost1.setOnClickListener(this.clickListener);
        getBinding().llLeadLost2.setOnClickListener(this.clickListener);
        getBinding().llNotIntrested1.setOnClickListener(this.clickListener);
        getBinding().llNotIntrested2.setOnClickListener(this.clickListener);
        getBinding().llNotQualified1.setOnClickListener(this.clickListener);
        getBinding().llNotQualified1.setOnClickListener(this.clickListener);
        getBinding().llMyProject.setOnClickListener(this.clickListener);
        getBinding().llSiteSurvey.setOnClickListener(this.clickListener);
        getBinding().llProposal.setOnClickListener(this.clickListener);
        getBinding().llOrderConfirmed.setOnClickListener(this.clickListener);
        getBinding().llCommissioning.setOnClickListener(this.clickListener);
        getBinding().llDataLogger.setOnClickListener(this.clickListener);
        getBinding().llApplicationSubmitted.setOnClickListener(this.clickListener);
        getBinding().llDocumentVerified.setOnClickListener(this.clickListener);
        getBinding().llDiscomLetter.setOnClickListener(this.clickListener);
        getBinding().llFeasibilityApproval.setOnClickListener(this.clickListener);
        getBinding().llceiApproval.setOnClickListener(this.clickListener);
        getBinding().llWorkExecution.setOnClickListener(this.clickListener);
        getBinding().llCeiInspection.setOnClickListener(this.clickListener);
        getBinding().llMeterInstallation.setOnClickListener(this.clickListener);
        getBinding().llSubsidyClaimed.setOnClickListener(this.clickListener);
        // The filter row from the host activity joins the same listener and is handled by the
        // llFilter case.
        this.filterLayout.setOnClickListener(this.clickListener);
        // Initial fetch with the stored selection, which is all empty when the fragment is first
        // created.
        applyFilters();
    }

    /**
     * Updates the binding first, then the state read by the click handler and the filter screen.
     * If the response carries no filter array, filterParams becomes null and openFilterScreen
     * stops launching.
     */
    private static final void onDashboardLoaded(FilterDashboardFragment fragment, MyDashboard myDashboard) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().setMyDashboard(myDashboard);
        Intrinsics.checkNotNullExpressionValue(myDashboard, "apiResponse");
        fragment.response = myDashboard;
        fragment.filterParams = myDashboard.getFilterArray();
    }

    /**
     * Opens the lead list with IS_MY_LEADS_SELECTED set to false. Any exception while opening is
     * swallowed, leaving the dashboard as it is.
     */
    private final void openLeadList(String id) {
        try {
            Intent intent = new Intent();
            intent.putExtra("IS_MY_LEADS_SELECTED", false);
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.openActivity(activity, LeadListActivity.class, false, intent, 0);
        } catch (Exception unused) {
        }
    }

    private final void openEnquiryList(String id) {
        try {
            // A null or empty status becomes "-1", for example, while "4" is sent as 4. A
            // non-numeric status makes parseInt throw, and the catch below skips the launch.
            if (id == null || id.length() == 0) {
                id = "-1";
            }
            Intent intent = new Intent();
            intent.putExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", Integer.parseInt(id));
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.openActivity(activity, GetSolarEnquiryActivity.class, false, intent, 0);
        } catch (Exception unused) {
        }
    }

    private final void openApplicationList(int type) {
        try {
            Intent intent = new Intent();
            intent.putExtra("APPLICATION_STATUS", type);
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.openActivity(activity, MyApplicationActivity.class, false, intent, 0);
        } catch (Exception unused) {
        }
    }

    /**
     * Does nothing while filterParams is null. Otherwise it sends the current selection under the
     * same keys onActivityResult reads back, together with the option lists.
     */
    private final void openFilterScreen() {
        if (this.filterParams != null) {
            Intent intent = new Intent(getActivity(), (Class<?>) FilterMyDashboardOnResultActivity.class);
            intent.putExtra("SELECTED_PROJECT_TYPE_ID", this.projectTypeId);
            intent.putExtra("SELECTED_COWORKER_ID", this.coworkerId);
            intent.putExtra("SELECTED_BRANCH_ID", this.branchId);
            intent.putExtra("SELECTED_CATEGORY_ID", this.categoryId);
            intent.putExtra("SELECTED_SCHEME_ID", this.schemeId);
            intent.putExtra("SELECTED_DATE_RANGE_ID", this.dateRangeId);
            intent.putExtra("SELECTED_FROM_DATE", this.fromDate);
            intent.putExtra("SELECTED_TO_DATE", this.toDate);
            intent.putExtra("FILTER_LIST_RESPONSE", this.filterParams);
            // The result is accepted in onActivityResult only because this request code matches
            // the one checked there.
            startActivityForResult(intent, this.requestCode);
        }
    }

    private final void openLeadListByStatus(String id) {
        try {
            // Same empty-to-"-1" and parse rules as openEnquiryList. The parsed value is sent as
            // the lead status for the lead list.
            if (id == null || id.length() == 0) {
                id = "-1";
            }
            Intent intent = new Intent();
            intent.putExtra("AHA_LEAD_STATUS", Integer.parseInt(id));
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.openActivity(activity, LeadListActivity.class, false, intent, 0);
        } catch (Exception unused) {
        }
    }

    /**
     * Unlike the other openers, this one is not wrapped in try. A failure here reaches the click
     * listener, which catches only NullPointerException.
     */
    private final void openDataLogger() {
        Intent intent = new Intent();
        intent.putExtra("DATA_LOGGER", "1");
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ViewUtils.openActivity(activity, MyProjectProUserActivity.class, false, intent, 0);
    }

    /**
     * projectType goes out as PROJECT_STATUS and statusId as WORK_ORDER_STATUS. Callers pass -1
     * for whichever is not set, for example (-1, -1) for the my-project tile.
     */
    private final void openProjectList(int projectType, int statusId) {
        try {
            Intent intent = new Intent();
            intent.putExtra("PROJECT_STATUS", projectType);
            intent.putExtra("WORK_ORDER_STATUS", statusId);
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.openActivity(activity, MyProjectProUserActivity.class, false, intent, 0);
        } catch (Exception unused) {
        }
    }
}

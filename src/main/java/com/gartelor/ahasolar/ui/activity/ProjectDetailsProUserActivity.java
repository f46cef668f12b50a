/*
 * Shows a project's option menu and routes each menu entry to its screen, dialog or PDF download.
 * setupViews reads the project id and title from the launching intent, binds the layout and asks
 * ProjectsViewModel for project details. applyProjectDetails puts each result into the section
 * list shown by OptionSectionAdapter and keeps application, consumer, inspection and report data
 * in fields. Taps come back through onItemAction, which checks the entry's execution and
 * permission flags and the network, then starts a screen with extras built from those fields,
 * opens a bottom sheet, or saves a returned PDF under a name built from the project id. Loading
 * runs on create with a loader, and again on pull-to-refresh and on every resume.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.OptionSectionAdapter;
import activity.BaseActivity;
import app.databinding.ProjectOptionsBaseBinding;
import app.bottomsheet.DownloadPdfBottomSheet;
import app.util.AppHelper;
import ids.ViewIds;
import app.listener.AreaSelectionListener;
import listener.DialogCallback;
import app.model.ProjectOptionMenuModel;
import app.model.SolarRooftopInspectionModel;
import okhttp3.ResponseBody;
import app.model2.ModulePermission;
import app.model3.ProjectDetailResponse;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

public final class ProjectDetailsProUserActivity extends BaseActivity implements AreaSelectionListener {
    /**
     * Read from the "isFromQuickLink" intent extra, false when absent. It is passed to the view
     * model on every load and forwarded to the site survey, commercial costing and work order
     * screens.
     */
    private boolean isFromQuickLink;
    /**
     * Set once in setupViews. getBinding throws if it is read before then, so nothing may touch
     * the views before setupViews runs.
     */
    public ProjectOptionsBaseBinding binding;
    public ProjectsViewModel projectsViewModel;
    /**
     * Filled lazily by findViewCached. Only views that were found are stored, so an id with no
     * view is looked up again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read from the "QUICK_LINK_TYPE" extra, 0 when absent, and only forwarded to the same three
     * screens as isFromQuickLink.
     */
    private int quickLinkType;

    /**
     * Empty when the "project_id" extra is missing. It is the key for every view-model request and
     * the suffix of every saved PDF name, so the download cases skip their request when it is
     * empty.
     */
    private String projectId = "";

    /**
     * Taken from the "header_title" extra. When it is empty, applyProjectDetails titles the
     * toolbar with the name from the loaded response instead.
     */
    private String projectName = "";

    private String applicationNo = "";

    private String consumerNo = "";

    private String consumerMobileNo = "";

    /**
     * The adapter is built on this exact list instance, so it is cleared and refilled in place and
     * never reassigned; reassigning it would leave the adapter showing the old list. onItemAction
     * indexes into it with the adapter's section and item positions.
     */
    private ArrayList<ProjectDetailResponse.ProjectOptionSection> sections = new ArrayList<>();

    /**
     * Replaced on each load and passed whole to ExecutionActivity. Until the first response
     * arrives it is an empty object.
     */
    private ProjectDetailResponse.ExecutionTab executionTab = new ProjectDetailResponse.ExecutionTab();

    /**
     * Placeholder built with mostly null arguments until the first response replaces it. Menu ids
     * 32 and 33 read its id and download URL, so tapping them before loading finishes uses this
     * placeholder.
     */
    private SolarRooftopInspectionModel inspectionData = new SolarRooftopInspectionModel(null, null, null, null, 0, null, null, null, null, 511, null);

    /**
     * DPR report date from the last response, shown in the bottom sheet of menu id 34.
     */
    private String dprData = "";

    /**
     * Payment invoice date from the last response, shown in the bottom sheet of menu id 35.
     */
    private String paymentInvoiceData = "";

    public OptionSectionAdapter adapter;

    /**
     * Shared by the payment history and remarks links in the toolbar; onQuickLinkClick tells them
     * apart by view id.
     */
    private final View.OnClickListener itemClickListener;

    public ProjectDetailsProUserActivity() {
        // The lambda captures this, so the listener is assigned in the constructor rather than in
        // the field declaration.
        itemClickListener = view -> onQuickLinkClick(this, view);
    }

    /**
     * The order matters. The extras are read first so projectName is ready for the toolbar, the
     * binding is stored before any getBinding call, and the view model and adapter exist before
     * loadProjects, whose result is applied to them. A missing "project_id" or "header_title"
     * becomes an empty string, never null.
     */
    private final void setupViews() {
        String stringExtra = getIntent().getStringExtra("project_id");
        this.projectId = stringExtra == null ? "" : stringExtra;
        String title = getIntent().getStringExtra("header_title");
        String headerTitle;
        if (title != null) {
             headerTitle = title;
        } else {
            headerTitle = "";
        }

        this.projectName = headerTitle;
        // Logged at error level, so it shows in the log even when lower levels are filtered out.
        Log.e("ProjectDetails", "Project Id: " + this.projectId);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_project_details_pro_user);
        // Throws if the data-binding call returned null, before the cast below runs.
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026project_details_pro_user)");
        setBinding((ProjectOptionsBaseBinding) contentView);
        this.isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
        this.quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The third argument is true here and again in applyProjectDetails, so the toolbar is set
        // up the same way both times.
        setupToolbar(toolbar, this.projectName, true);
        LinearLayout llPaymentHistory = getBinding().toolbarInclude.llPaymentHistory;
        Intrinsics.checkNotNullExpressionValue(llPaymentHistory, "mBinder.toolbar.llPaymentHistory");
        // Both toolbar links are made visible and given the same listener; which screen opens is
        // decided by view id in onQuickLinkClick.
        ViewUtils.show(llPaymentHistory);
        getBinding().toolbarInclude.llPaymentHistory.setOnClickListener(itemClickListener);
        LinearLayout llRemarks = getBinding().toolbarInclude.llRemarks;
        Intrinsics.checkNotNullExpressionValue(llRemarks, "mBinder.toolbar.llRemarks");
        ViewUtils.show(llRemarks);
        getBinding().toolbarInclude.llRemarks.setOnClickListener(itemClickListener);
        // executePendingBindings applies the binding change now rather than on the next frame, so
        // the layout is settled before the list adapter is attached.
        getBinding().setListener(null);
        getBinding().executePendingBindings();
        // ViewModelProvider scopes the view model to this activity. initRepository must run before
        // any request method is called on it.
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);
        // The adapter receives this activity as its AreaSelectionListener, which is how taps reach
        // onItemAction.
        setAdapter(new OptionSectionAdapter(this.sections, this));
        getBinding().listView.setAdapter(getAdapter());

        // A pull-to-refresh reloads without the loader because the refresh spinner is already
        // visible.
        getBinding().refreshLayout.setOnRefreshListener(() -> onRefreshProjects(this));
        // Only this first load shows the loader; refresh and resume loads pass false.
        loadProjects(true);
    }

    /**
     * Clears the list and notifies the adapter before the request, so old entries disappear while
     * the reload runs. applyProjectDetails stops the spinner when the result arrives.
     */
    private static final void onRefreshProjects(ProjectDetailsProUserActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.sections.clear();
        activity.getAdapter().notifyDataSetChanged();
        activity.loadProjects(false);
    }

    /**
     * Saves the body returned for the shadow report check of menu id 30, and ignores a null body.
     * For project id "42" the name passed to savePdfData is "shadow_report_42".
     */
    private static final void saveShadowReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            activity.savePdfData(it, "shadow_report_" + activity.projectId);
        }
    }

    /**
     * Same null check and naming as saveShadowReport, with the "download_jk_report_" prefix, for
     * the result of menu id 36.
     */
    private static final void saveJkReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            activity.savePdfData(it, "download_jk_report_" + activity.projectId);
        }
    }

    /**
     * Saves the result of menu id 38 under "download_qmr_geda_" plus the project id; a null body
     * is skipped.
     */
    private static final void saveQmrGedaReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            activity.savePdfData(it, "download_qmr_geda_" + activity.projectId);
        }
    }

    /**
     * Saves the result of menu id 39 under "download_qmr_kusumb_" plus the project id; a null body
     * is skipped.
     */
    private static final void saveQmrKusumbReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            activity.savePdfData(it, "download_qmr_kusumb_" + activity.projectId);
        }
    }

    /**
     * Saves the result of menu id 41 under "download_project_report_" plus the project id; a null
     * body is skipped.
     */
    private static final void saveProjectReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            activity.savePdfData(it, "download_project_report_" + activity.projectId);
        }
    }

    /**
     * Looks in viewCache first. On a miss it calls findViewById and stores the view only when one
     * is found, so a second call for the same id skips the view lookup and a missing id returns
     * null each time.
     */
    public View findViewCached(int id) {
        View res = this.viewCache.get(id);
        if (res == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            } else {
                this.viewCache.put(id, findViewById);
                return findViewById;
            }
        } else {
            return res;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupViews needs the created activity and its intent, so it runs after super.onCreate.
        setupViews();
    }

    @Override
    protected void onResume() {
        // Reloads without the loader each time the activity returns to the foreground, so changes
        // made in child screens show up. On first start onResume follows onCreate, so loadProjects
        // runs a second time right after the call made in setupViews.
        super.onResume();
        if (getProjectsViewModel() != null) {
            loadProjects(false);
        }
    }

    /**
     * Runs for each value the LiveData from loadProjects delivers. It stops the refresh spinner if
     * it is running, refills the shared sections list, notifies the adapter, and copies the fields
     * that later menu actions read. The toolbar title changes only when no header title came with
     * the intent.
     */
    private static final void applyProjectDetails(ProjectDetailsProUserActivity activity, ProjectDetailResponse it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getBinding().refreshLayout.isRefreshing()) {
            activity.getBinding().refreshLayout.setRefreshing(false);
        }
        activity.sections.clear();
        // assignSectionIcons changes and returns the same list it receives, so the objects from
        // the response are the ones the adapter shows.
        activity.sections.addAll(activity.assignSectionIcons(it.getProjectStatus()));
        activity.getAdapter().notifyDataSetChanged();
        activity.executionTab = it.getExecutionTab();
        activity.applicationNo = it.getApplicationNo();
        activity.consumerNo = it.getConsumerNo();
        activity.consumerMobileNo = it.getCustomerMobile();
        activity.inspectionData = it.getInspectionData();
        activity.dprData = it.getDprReportDate();
        activity.paymentInvoiceData = it.getPaymentInvoiceDate();
        // For example, with no "header_title" extra projectName is empty, so the toolbar takes
        // getProjectName() from each response.
        if (activity.projectName.length() == 0) {
            Toolbar toolbar = (Toolbar) activity.findViewCached(ViewIds.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            activity.setupToolbar(toolbar, it.getProjectName(), true);
        }
    }

    /**
     * Both branches send the project id and name under "project_id" and "project_name". For any
     * other view id cls stays null and nothing is launched.
     */
    private static final void onQuickLinkClick(ProjectDetailsProUserActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Class<?> cls = null;
        Intent intent;
        int id = view.getId();

        if (id == R.id.llPaymentHistory) {
            intent = new Intent();
            intent.putExtra("project_id", activity.projectId);
            intent.putExtra("project_name", activity.projectName);
            // Handle llPaymentHistory click
            cls = ApplicationPaymentHistoryActivity.class;
        } else if (id == R.id.llRemarks) {
            intent = new Intent();
            intent.putExtra("project_id", activity.projectId);
            intent.putExtra("project_name", activity.projectName);
            // Handle llRemarks click
            cls = RemarksListActivity.class;
        } else {
            intent = null;
        }

        if (cls != null) {
            ViewUtils.launchActivity(activity, cls, false, intent, 0);
        }
    }

    public final void loadProjects(boolean showLoader) {
        // The LiveData is observed with this activity as owner, so delivery follows its lifecycle.
        // Each call adds a new observer to whatever LiveData the view model returns, and every
        // delivery goes through applyProjectDetails.
        getProjectsViewModel().getProjectWithQuickLink(this.projectId, this.isFromQuickLink, showLoader).observe(this, it -> applyProjectDetails(this, it));
    }

    // Sets the icon of every menu entry according to its menu id
    private final ArrayList<ProjectDetailResponse.ProjectOptionSection> assignSectionIcons(ArrayList<ProjectDetailResponse.ProjectOptionSection> list) {
        // Icons are looked up by the entry's menu id. Ids with no case, such as 6, 22, 28 or
        // anything above 30, keep the default project information icon, and ids 4 and 30 share one
        // icon. For example, menu id 13 gets ic_execution and 31 keeps ic_project_information.
        int lastIndex = list.size();
        int i = 0;
        while (i < lastIndex) {
            // next holds the following section index, so this while loop visits each section once
            // in order, the same as a plain for loop.
            int next = i + 1;
            int childCount = list.get(i).getChild().size();
            for (int j = 0; j < childCount; j++) {
                ProjectOptionMenuModel child = list.get(i).getChild().get(j);
                int menuId = list.get(i).getChild().get(j).getMenuId();
                int id = R.drawable.ic_project_information;
                switch (menuId) {
                    case 1:
                        id = R.drawable.ic_customer_details;
                        break;
                    case 2:
                        id = R.drawable.ic_customized_report;
                        break;
                    case 3:
                        id = R.drawable.ic_apply_online;
                        break;
                    case 4:
                    case 30:
                        id = R.drawable.ic_documents_received;
                        break;
                    case 5:
                        id = R.drawable.ic_comments;
                        break;
                    case 7:
                        id = R.drawable.ic_customer_confirm;
                        break;
                    case 8:
                        id = R.drawable.ic_site_survey;
                        break;
                    case 9:
                        id = R.drawable.ic_commercial;
                        break;
                    case 10:
                        id = R.drawable.ic_terms_and_condition;
                        break;
                    case 11:
                        id = R.drawable.ic_proposal;
                        break;
                    case 12:
                        id = R.drawable.ic_work_order;
                        break;
                    case 13:
                        id = R.drawable.ic_execution;
                        break;
                    case 14:
                        id = R.drawable.ic_commissioning;
                        break;
                    case 15:
                        id = R.drawable.ic_expense;
                        break;
                    case 16:
                        id = R.drawable.ic_payment;
                        break;
                    case 19:
                        id = R.drawable.ic_schedule_visit;
                        break;
                    case 20:
                        id = R.drawable.ic_material_dispatch;
                        break;
                    case 21:
                        id = R.drawable.ic_complaint;
                        break;
                    case 23:
                        id = R.drawable.ic_drawings;
                        break;
                    case 24:
                        id = R.drawable.ic_liasoning;
                        break;
                    case 25:
                        id = R.drawable.ic_remarks;
                        break;
                    case 26:
                        id = R.drawable.ic_application_details;
                        break;
                    case 27:
                        id = R.drawable.ic_generation_monitoring;
                        break;
                    case 29:
                        id = R.drawable.ic_sunanalyzer;
                        break;
                    default:
                        break;
                }
                // The icon is set on the child fetched at the start of this pass, which is the
                // same object the adapter later shows.
                child.setIcon(id);
            }
            i = next;
        }
        return list;
    }

    /**
     * Answer to the availability check of menu id 30. A null Boolean fails the check, false does
     * nothing, and only true requests the shadow report, which saveShadowReport then saves.
     */
    private static final void onShadowReportCheck(ProjectDetailsProUserActivity activity, Boolean isSuccess) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        boolean success = isSuccess;
        if (success) {
            activity.getProjectsViewModel().getShadowReport(activity.projectId).observe(activity, it -> saveShadowReport(activity, it));
        }
    }

    /**
     * Like getBinding and getProjectsViewModel, this throws instead of returning null when the
     * field has not been set yet.
     */
    public final OptionSectionAdapter getAdapter() {
        OptionSectionAdapter optionSectionAdapter = this.adapter;
        if (optionSectionAdapter != null) {
            return optionSectionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ProjectOptionsBaseBinding getBinding() {
        ProjectOptionsBaseBinding projectOptionsBaseBinding = this.binding;
        if (projectOptionsBaseBinding != null) {
            return projectOptionsBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * Also read by the bottom-sheet callbacks of menu ids 34 and 35 to decide whether to send a
     * request.
     */
    public final String getProjectId() {
        return this.projectId;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        ProjectsViewModel projectsViewModel2 = this.projectsViewModel;
        if (projectsViewModel2 != null) {
            return projectsViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        return null;
    }

    /**
     * This and the two setters below reject null, so the getters can only fail before the first
     * set.
     */
    public final void setAdapter(OptionSectionAdapter optionSectionAdapter) {
        Intrinsics.checkNotNullParameter(optionSectionAdapter, "<set-?>");
        this.adapter = optionSectionAdapter;
    }

    public final void setBinding(ProjectOptionsBaseBinding projectOptionsBaseBinding) {
        Intrinsics.checkNotNullParameter(projectOptionsBaseBinding, "<set-?>");
        this.binding = projectOptionsBaseBinding;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel2) {
        Intrinsics.checkNotNullParameter(projectsViewModel2, "<set-?>");
        this.projectsViewModel = projectsViewModel2;
    }

    @Override
    public void onItemAction(int sectionIndex, int index, int menuId) {
        Class<?> targetActivity;
        ModulePermission permissions = sections.get(sectionIndex).getChild().get(index).getPermissions();
        // For example, executionAllowed 1 with canView false, canAdd false and canEdit true
        // passes; executionAllowed 0 is blocked even when all three permissions are true.
        if (sections.get(sectionIndex).getChild().get(index).getExecutionAllowed() == 0 || (!permissions.canView() && !permissions.canAdd() && !permissions.canEdit())) {
            // An empty execution text gives the generic access-denied message; otherwise the
            // server's text is shown as a toast.
            if (sections.get(sectionIndex).getChild().get(index).getExecutionText().length() == 0) {
                ViewUtils.showAccessDenied(this);
            } else {
                ViewUtils.showToast(this, sections.get(sectionIndex).getChild().get(index).getExecutionText(), 0, 2, (Object) null);
            }
        }
        else if (!AppHelper.instance.isNetworkAvailable(this)) {
            showNoInternetError();
        }
        else {
            Intent putExtra = null;
            // Each case builds its own extras. The key for the name is "projectName" in some cases
            // and "project_name" in others, so each key must stay as it is to keep the extras that
            // screen receives unchanged.
            switch (menuId) {
                case 1:
                    targetActivity = CustomerDetailActivity.class;
                    // Passing ModulePermission through putExtra requires it to be Serializable or
                    // Parcelable.
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("permission", permissions);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 2:
                    targetActivity = CustomizeProjectReportActivity.class;
                    putExtra = new Intent()
                            .putExtra("project_id", this.projectId)
                            .putExtra("isFrom", "edit")
                            .putExtra("permission", permissions);
                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 3:
                    targetActivity = ApplyOnlineStepTwoActivity.class;
                    putExtra = new Intent()
                            .putExtra("project_id", this.projectId)
                            .putExtra("isFrom", "project");

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 4:
                    targetActivity = DocumentReceivedActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 5:
                    targetActivity = CommentActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 6:
                    // The enquiry screen gets an empty intent with no project extras.
                    targetActivity = GetSolarEnquiryActivity.class;
                    putExtra = new Intent();

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 7:
                    targetActivity = CustomerConfirmedActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName)
                            .putExtra("permission", this.sections.get(sectionIndex).getChild().get(index).getPermissions());

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 8:
                    targetActivity = SiteSurveyDetailActivity.class;
                    // Site survey also receives the quick-link flag and type read in setupViews.
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName)
                            .putExtra("isFromQuickLink", this.isFromQuickLink)
                            .putExtra("QUICK_LINK_TYPE", this.quickLinkType)
                            .putExtra("permission", this.sections.get(sectionIndex).getChild().get(index).getPermissions());

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 9:
                    targetActivity = CommercialStep1CostingActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName)
                            .putExtra("isFromQuickLink", this.isFromQuickLink)
                            .putExtra("QUICK_LINK_TYPE", this.quickLinkType);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 10:
                    targetActivity = TermsAndConditionActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName)
                            .putExtra("permission", this.sections.get(sectionIndex).getChild().get(index).getPermissions());

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 11:
                    targetActivity = ProposalActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 12:
                    targetActivity = WorkOrderActivity.class;
                    putExtra = new Intent()
                            .putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName)
                            .putExtra("isFromQuickLink", this.isFromQuickLink)
                            .putExtra("QUICK_LINK_TYPE", this.quickLinkType);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 13:
                    targetActivity = ExecutionActivity.class;
                    // Sends executionTab from the last load, or the empty default if no response
                    // has arrived yet.
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName)
                            .putExtra("executionTab", this.executionTab)
                            .putExtra("permission", this.sections.get(sectionIndex).getChild().get(index).getPermissions());

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 14:
                    targetActivity = CommissioningActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName)
                            .putExtra("permission", this.sections.get(sectionIndex).getChild().get(index).getPermissions());

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 15:
                    targetActivity = ExpenseListActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 16:
                    targetActivity = PaymentMileStoneActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                // Ids 17 and 18 and any id without a case return without any action.
                case 17:
                case 18:
                default:
                    return;
                case 19:
                    Intent delete = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);
                    return;
                case 20:
                    targetActivity = MaterialDispatchActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 21:
                    targetActivity = RecentComplainActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 22:
                    targetActivity = ProjectInformationActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 23:
                    targetActivity = DrawingActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 24:
                    targetActivity = LiasoningActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("projectName", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 25:
                    targetActivity = RemarksListActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 26:
                    // This case uses the entry's own encoded application id, not projectId; when
                    // that id is null or empty a toast is shown and nothing opens.
                    if(sections.get(sectionIndex).getChild().get(index).getAppIdEncode() == null || sections.get(sectionIndex).getChild().get(index).getAppIdEncode().length() == 0){
                        ViewUtils.showToast(this, "Project encode id is not available", 0, 2, (Object) null);
                        return;
                    }
                    targetActivity = ApplicationDetailsActivity.class;
                    putExtra = new Intent();
                    putExtra.putExtra("application_id", sections.get(sectionIndex).getChild().get(index).getAppIdEncode())
                            .putExtra("isEdit", false);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 27:
                    targetActivity = GenerationMonitoringActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 28:
                    targetActivity = TrackApplicationActivity.class;
                    // The application number, consumer number and mobile number come from the last
                    // loaded response; before that they are empty strings.
                    putExtra = new Intent().putExtra("project_id", this.projectId)
                            .putExtra("project_name", this.projectName)
                            .putExtra("applicationNo", this.applicationNo)
                            .putExtra("consumerNo", this.consumerNo)
                            .putExtra("consumerMobileNo", this.consumerMobileNo);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 29:
                    targetActivity = SunAnalyzerActivity.class;
                    putExtra = new Intent().putExtra("project_id", this.projectId);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 30:
                    // Checks availability first; the report is requested only when
                    // onShadowReportCheck receives true.
                    getProjectsViewModel().checkProjectAvailability(this.projectId).observe(this, isSuccess -> onShadowReportCheck(this, isSuccess));
                    return;
                case 31:
                    targetActivity = InspectionProjectDetailsActivity.class;
                    // The project id goes under the key "projectSrn" here, not "project_id".
                    putExtra = new Intent().putExtra("projectSrn", this.projectId);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 32:
                    targetActivity = SolarRooftopInspectionDetailsActivity.class;
                    // Converts the inspection id to a string; before the first load this is the
                    // placeholder's id.
                    putExtra = new Intent().putExtra("inspectionId", String.valueOf(this.inspectionData.getId()));

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 33:
                    // Hands the download URL of the last loaded inspection to openPdf.
                    openPdf(this.inspectionData.getDownloadUrl());
                    return;
                case 34:
                    // Opens a bottom sheet with the DPR title, the "DRP" label and the saved DPR
                    // date. onResult does nothing beyond its null check; onSelected sends the
                    // request and saves the returned PDF.
                    DownloadPdfBottomSheet downloadPdfBottomSheet = new DownloadPdfBottomSheet();
                    String string = getString(R.string.dpr_report_txt);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dpr_report_txt)");
                    downloadPdfBottomSheet.newInstance(this, string, "DRP", this.dprData, new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        private void showSummaryReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            if (it != null) {
                                activity.savePdfData(it, "drp_survey_summary_report_" + activity.getProjectId());
                            }
                        }

                        @Override
                        public void onSelected(int actionType, int state, String reason) {
                            // With an empty project id nothing is requested, so the sheet's choice
                            // is dropped.
                            CharSequence currentProjectId = getProjectId();
                            if (!(currentProjectId == null || currentProjectId.length() == 0)) {
                                ProjectDetailsProUserActivity activity = ProjectDetailsProUserActivity.this;
                                // A null reason is sent as an empty string. The body is saved as
                                // "drp_survey_summary_report_" plus the project id, and a null
                                // body is ignored.
                                getProjectsViewModel().getScheduleStatus(getProjectId(), state, reason == null ? "" : reason).observe(activity, it -> showSummaryReport(activity, it));
                            }
                        }
                    }).show(getSupportFragmentManager(), "dialog");
                    return;
                case 35:
                    // Same pattern as menu id 34, using the payment invoice title and date saved
                    // from the last load.
                    DownloadPdfBottomSheet downloadPdfBottomSheet2 = new DownloadPdfBottomSheet();
                    String string2 = getString(R.string.payment_invoice_txt);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.payment_invoice_txt)");
                    downloadPdfBottomSheet2.newInstance(this, string2, "Payment Invoice", this.paymentInvoiceData, new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        private void showSummaryReport(ProjectDetailsProUserActivity activity, ResponseBody it) {
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            if (it != null) {
                                activity.savePdfData(it, "payment_invoice_summary_report_" + activity.getProjectId());
                            }
                        }

                        @Override
                        public void onSelected(int actionType, int state, String date) {
                            CharSequence currentProjectId = getProjectId();
                            if (!(currentProjectId == null || currentProjectId.length() == 0)) {
                                ProjectDetailsProUserActivity activity = ProjectDetailsProUserActivity.this;
                                // Sends the chosen state and date (null becomes empty) and saves
                                // the body as "payment_invoice_summary_report_" plus the project
                                // id.
                                getProjectsViewModel().updateSchedule(getProjectId(), state, date == null ? "" : date).observe(activity, it -> showSummaryReport(activity, it));
                            }
                        }
                    }).show(getSupportFragmentManager(), "dialog");
                    return;
                case 36:
                    CharSequence str = this.projectId;
                    // All four download cases (36, 38, 39, 41) skip the request when the project
                    // id is empty and pass a non-null body to their own save helper.
                    if (!(str == null || str.length() == 0)) {
                        getProjectsViewModel().archiveProject(this.projectId).observe(this, it -> saveJkReport(this, it));
                        return;
                    } else {
                        return;
                    }
                case 37:
                    targetActivity = QmrActivity.class;
                    // The QMR screen receives only the project id.
                    putExtra = new Intent().putExtra("project_id", this.projectId);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 38:
                    CharSequence str2 = this.projectId;
                    if (!(str2 == null || str2.length() == 0)) {
                        getProjectsViewModel().getProjectHistory(this.projectId).observe(this, it -> saveQmrGedaReport(this, it));
                        return;
                    } else {
                        return;
                    }
                case 39:
                    CharSequence str3 = this.projectId;
                    if (!(str3 == null || str3.length() == 0)) {
                        getProjectsViewModel().reopenProject(this.projectId).observe(this, it -> saveQmrKusumbReport(this, it));
                        return;
                    } else {
                        return;
                    }
                case 40:
                    targetActivity = SolarLoanActivity.class;
                    // The solar loan screen receives only the project id.
                    putExtra = new Intent().putExtra("project_id", this.projectId);

                    ViewUtils.launchActivity(this, targetActivity, false, putExtra, 0);
                    return;
                case 41:
                    CharSequence str4 = this.projectId;
                    if (!(str4 == null || str4.length() == 0)) {
                        getProjectsViewModel().completeProject(this.projectId).observe(this, it -> saveProjectReport(this, it));
                        return;
                    } else {
                        return;
                    }
            }
        }

    }
}

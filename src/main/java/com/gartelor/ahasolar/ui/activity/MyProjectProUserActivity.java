/*
 * Shows a paged, searchable and filterable list of projects and routes each row action to a
 * matching project screen, or returns the chosen project to a caller. Startup reads the intent
 * extras and then builds the views, because the view setup needs the result-mode flag. The view
 * model's filter-list LiveData creates the adapter and starts the first fetch. The project
 * LiveData then appends each returned page to the shared projects list. The page, search text,
 * status codes and filter map all feed reloadProjects, and each in-screen change to them sets page
 * back to 1 before fetching.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectListAdapter;
import activity.BaseActivity;
import app.bottomsheet.AddProjectBottomSheet;
import app.bottomsheet.ProjectQuickFilterSheet;
import app.databinding.CardPanelBinding;
import app.model.ProjectModel;
import app.model2.CartItem2;
import app.model2.CommonCategoryTypeModel;
import app.model2.FilterOption;
import app.model3.ProjectList;
import app.util.AppHelper;
import app.viewmodel.ProjectsViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterProjectListDemoOnResultActivity;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import ids.ViewIds;

import listener.DialogCallback;
import listener.ItemActionListener;

import app.util.ViewUtils;

/**
 * Acts as the adapter's ItemActionListener: the adapter reports row taps through onItemAction and
 * reaching the end of the list through onLastItemBound.
 */
public final class MyProjectProUserActivity extends BaseActivity implements ItemActionListener {

    public CardPanelBinding mBinder;
    public ProjectListAdapter adapter;
    public ProjectsViewModel projectsViewModel;

    /**
     * Guards pagination. It is set true when a fetch starts and false when the project LiveData
     * delivers a page, so onLastItemBound cannot queue overlapping page requests.
     */
    private boolean isLoading = false;
    private boolean isFromQuickMenu = false;
    private boolean isFromQuickLink = false;
    private boolean isFromReceivePayment = false;
    /**
     * True when a caller wants a project back. It switches the toolbar title to "Select Project"
     * and hides card1 until results arrive.
     */
    private boolean isActivityForResult = false;
    private int quickLinkType;

    /**
     * Request code that pairs the filter screen launch with its result in onActivityResult.
     */
    private final int filterRequestCode = 1001;
    /**
     * Memo of views found by findCachedViewById, keyed by view id; only successful lookups are
     * stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Filter definitions sent to the filter screen and taken back from it, so active flags and
     * selected options survive between visits.
     */
    private ArrayList<CartItem2> filterList = new ArrayList<>();
    /**
     * Shared click handler for the search cancel icon, the filter button and the binding's
     * buttons, cards and fab; it dispatches on the clicked view's id.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSelectProject:
                // A project is only returned when the adapter has a selected item that is still
                // marked selected; otherwise a toast asks the user to pick one.
                if (adapter.getSelectedItem() != null && adapter.getSelectedItem().isSelected()) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("projectName", adapter.getSelectedItem().getName());
                    mIntent.putExtra("project_id", adapter.getSelectedItem().getId());
                    setResult(RESULT_OK, mIntent);
                    finish();
                } else {
                    ViewUtils.showToast(this, "Please select your project.", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.cardViewMapView:
                // Opens the map view only when at least one page has loaded, and passes the
                // current list plus the quick-link and result-mode flags along.
                if (!this.projects.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("projectList", this.projects);
                    intent.putExtra("isFromQuickLink", isFromQuickLink);
                    intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    intent.putExtra("isActivityForResult", isActivityForResult);
                    intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                    ViewUtils.launchActivityWithIntent(
                            this,
                            ProjectListMapViewActivity.class,
                            false,
                            intent,
                            0
                    );
                }
                break;

            case R.id.llFilter:
                // Sends the current filter definitions so the filter screen starts from the last
                // applied state; its answer arrives in onActivityResult under filterRequestCode.
                if (filterList != null) {
                    Intent i = new Intent();
                    i.putExtra("filterListResponse", filterList);
                    ViewUtils.launchActivityForResult(
                            this,
                            FilterProjectListDemoOnResultActivity.class,
                            filterRequestCode,
                            i
                    );
                }
                break;

            case R.id.cardViewProjectType:
                openProjectTypeSheet();
                break;
            case R.id.fabAddProject:
                openAddMenu();
                break;
            case R.id.imageViewCancel:
                // Clearing the field also fires onTextChanged, which resets and reloads by itself
                // whenever a search was active; the steps below then reset to page 1 with an empty
                // query.
                mBinder.layoutSearchBar.edtSearch.setText("");
                hideKeyboard();
                searchText = "";
                page = 1;
                reloadProjects(true);
                break;
            default:
                break;
        }
    };

    /**
     * 1-based page index sent to the server. It stays at 1 for a new query and rises only through
     * onLastItemBound.
     */
    private int page = 1;
    /**
     * Page count reported with the first page of a query; it caps how far onLastItemBound
     * advances.
     */
    private int totalPages = 1;
    /**
     * Status code from the launching intent; -1 means no status and is sent as an empty string.
     */
    private int projectStatus = -1;
    private int workOrderStatus = -1;
    /**
     * The query actually applied to the last fetch, which is not always the live text of the
     * search field; onTextChanged compares against it to detect a cleared search.
     */
    private String searchText = "";
    private String quickMenuAction = "";

    /**
     * When non-empty, a plain row tap opens generation monitoring instead of project details.
     */
    private String dataLogger = "";

    /**
     * Backing list shared by reference with the adapter, so clearing or appending here followed by
     * notifyDataSetChanged updates the list on screen.
     */
    private ArrayList<ProjectModel> projects = new ArrayList<>();
    /**
     * Project-type options filled once from the first response that carries filters, then handed
     * to the project-type sheet.
     */
    private ArrayList<CommonCategoryTypeModel> projectTypes = new ArrayList<>();

    /**
     * Server filter parameters rebuilt from the active filter items in onActivityResult and sent
     * with every fetch.
     */
    private LinkedHashMap<String, String> filterMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupViews, which reads isActivityForResult for the title and card
        // visibility and reads quickLinkType when creating the adapter.
        readIntentExtras();
        setupViews();
    }

    private void readIntentExtras() {
        isActivityForResult = getIntent().getBooleanExtra("isActivityForResult", false);

        isFromReceivePayment = getIntent().getBooleanExtra("isFromReceivePayment", false);
        isFromQuickMenu = getIntent().getBooleanExtra("isFromQuickMenu", false);
        isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
        quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        projectStatus = getIntent().getIntExtra("PROJECT_STATUS", -1);
        workOrderStatus = getIntent().getIntExtra("WORK_ORDER_STATUS", -1);
        String action = getIntent().getStringExtra("quickMenuAction");
        quickMenuAction = action == null ? "" : action;
        String logger = getIntent().getStringExtra("DATA_LOGGER");
        dataLogger = logger != null ? logger : "";
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(
                this, R.layout.activity_my_project_pro_user
        );
        // The repository is initialised before any LiveData is observed or any fetch is made
        // through the view model.
        projectsViewModel = new ViewModelProvider(this).get(ProjectsViewModel.class);
        projectsViewModel.initRepository(this);
        setupToolbar(
                (Toolbar) findCachedViewById(ViewIds.toolbar),
                isActivityForResult ? "Select Project" : getString(R.string.heder_title_my_projects),
                true
        );
        mBinder.button.setVisibility(View.GONE);
        mBinder.card1.setVisibility(isActivityForResult ? View.GONE : View.VISIBLE);
        // The filter button sits inside the toolbar, so it is found through the cached toolbar
        // view and gets the shared click handler.
        ViewUtils.setRippleEffect((LinearLayout) findCachedViewById(ViewIds.toolbar).findViewById(ViewIds.llFilter));
        ((LinearLayout) findCachedViewById(ViewIds.toolbar).findViewById(ViewIds.llFilter)).setOnClickListener(clickListener);
        // Starts with an empty badge, meaning no active filters, until a filter result sets a
        // count.
        mBinder.footer2.setFilterBadge("");

        // Each non-null filter list stores the definitions, builds a fresh adapter over the shared
        // projects list and fetches from the current page. The adapter is told whether the
        // logged-in user type is 1.
        projectsViewModel.getRandomProjects().observe(this, filterList -> {

            if (filterList != null) {
                this.filterList = filterList;
                adapter = new ProjectListAdapter(
                        projects,
                        this,
                        getLoginData().getUserType() == 1,
                        isActivityForResult,
                        isFromQuickLink,
                        quickLinkType,
                        false
                );
                mBinder.list.setAdapter(adapter);
                reloadProjects(true);
            }

        });

        // Handles each fetched page. Page 1 resets totalPages and clears earlier rows, while later
        // pages append; for example, with totalPages 3, pages 2 and 3 add to the rows of page 1.
        projectsViewModel.getProjectStatusLiveData().observe(this, (ProjectList projectList) -> {
            isLoading = false;
            mBinder.setActive(isLoading);
            if (page == 1) {
                totalPages = projectList.getTotalPages();
                projects.clear();
            }
            mBinder.label.setText(projectList.getTitle());
            if (isFromQuickMenu) {
                switch (quickMenuAction) {
                    case "siteSurveyPhotos":
                        break;
                    case "documentReceived":
                        break;
                    case "paymentHistory":
                        break;
                    case "scheduleVisit":
                        break;
                    case "comments":
                        break;
                    case "uploadDocument":
                        break;
                    case "projectInformation":
                        break;
                    default:
                        break;
                }
            }
            projects.addAll(projectList.getProjects());
            // The adapter only exists after the filter-list LiveData has fired, so a page arriving
            // earlier fills projects without a redraw.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (projectTypes.isEmpty()) {
                projectTypes.addAll(projectList.getFilters());
            }
            // With no rows the empty view shows and card1 hides; once rows exist card1 is shown,
            // whatever its result-mode visibility was at setup.
            mBinder.header.emptyView.setVisibility(projects.size() > 0 ? View.GONE : View.VISIBLE);
            mBinder.card1.setVisibility(projects.size() > 0 ? View.VISIBLE : View.GONE);
        });
        mBinder.layoutSearchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action applies the trimmed text as a new query from page
            // 1. Returning false leaves the event to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.getTrimmedText(mBinder.layoutSearchBar.edtSearch);
                page = 1;
                reloadProjects(true);
            }
            return false;
        });

        mBinder.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Expanded state follows whether the trimmed field has any text, for example "  "
                // counts as empty.
                mBinder.setExpanded(
                        ViewUtils.getTrimmedText(mBinder.layoutSearchBar.edtSearch).length() > 0);
                // Reloads only when a search was applied and the field has just become empty. If
                // searchText is "solar" and the user deletes every letter, the list resets to page
                // 1 with no query; if no search was applied, emptying the field changes nothing.
                if (s != null && (searchText.length() > 0 && s.length() == 0)) {
                    hideKeyboard();
                    searchText = "";
                    page = 1;
                    reloadProjects(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinder.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        mBinder.button.setOnClickListener(clickListener);
        mBinder.card1.setOnClickListener(clickListener);
        mBinder.card2.setOnClickListener(clickListener);
        mBinder.fab.setOnClickListener(clickListener);
        mBinder.fab.setOnClickListener(clickListener);
    }

    /**
     * Starts a fetch for the current page with every active criterion. A status of -1 becomes ""
     * and 4 becomes "4". showLoading is false only for the follow-on pages that onLastItemBound
     * requests.
     */
    private void reloadProjects(boolean showLoading) {
        isLoading = true;
        // Sets the title to the project type stored under projectTypeName, or "All" when nothing
        // is stored, so the header matches the type in force for this fetch.
        mBinder.title.setText(Paper.book().read("projectTypeName", "All"));
        projectsViewModel.fetchProjectsList(
                page,
                searchText,
                projectStatus != -1 ? String.valueOf(projectStatus) : "",
                workOrderStatus != -1 ? String.valueOf(workOrderStatus) : "",
                isFromReceivePayment,
                isFromQuickLink,
                quickLinkType, filterMap, showLoading, dataLogger
        );
    }

    @Override
    public void onLastItemBound(int position) {
        // Requests the next page only when no fetch is running and more pages exist. With page 2
        // and totalPages 3 it moves to page 3; on page 3 it does nothing.
        if (!isLoading && page < totalPages) {
            isLoading = true;
            ++page;
            reloadProjects(false);
        }
        // Keeps the loading indicator in step with isLoading whether or not a page was requested.
        mBinder.setActive(isLoading);
    }

    @Override
    public void onItemAction(int position, int action) {
        Intent mIntent;
        switch (action) {
            case 0:
                // From the quick menu, a row tap opens the screen named by quickMenuAction; an
                // unknown action ignores the tap.
                if (isFromQuickMenu) {
                    switch (quickMenuAction) {
                        case "projectInformation":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            mIntent.putExtra("projectDetails", projects.get(position));
                            mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    ProjectInformationActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        case "siteSurveyPhotos":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            mIntent.putExtra("projectName", projects.get(position).getName());
                            mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    SiteSurveyPhotosActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        case "paymentHistory":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    ApplicationPaymentHistoryActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        case "comments":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            mIntent.putExtra("projectName", projects.get(position).getName());
                            mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    CommentActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        case "uploadDocument":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            mIntent.putExtra("projectName", projects.get(position).getName());
                            mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    DocumentUploadActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        case "documentReceived":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            mIntent.putExtra("projectName", projects.get(position).getName());
                            mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    DocumentReceivedActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        case "scheduleVisit":
                            mIntent = new Intent();
                            mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                            mIntent.putExtra("projectName", projects.get(position).getName());
                            mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                            mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                            ViewUtils.launchActivityWithIntent(
                                    this,
                                    ScheduleVisitActivity.class,
                                    false,
                                    mIntent,
                                    0
                            );
                            break;

                        default:
                            break;
                    }
                } else {
                    // The target depends on dataLogger. An empty value opens project details and a
                    // non-empty value opens generation monitoring, with the same extras either
                    // way.
                    mIntent = new Intent();
                    mIntent.putExtra("header_title", projects.get(position).getName());
                    mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                    mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                    mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    ViewUtils.launchActivityWithIntent(
                            this,
                            dataLogger.length() == 0 ? ProjectDetailsProUserActivity.class : GenerationMonitoringActivity.class,
                            false,
                            mIntent,
                            0
                    );
                }
                break;

            case 1:
                mIntent = new Intent();
                mIntent.putExtra("header_title", projects.get(position).getName());
                mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                ViewUtils.launchActivityWithIntent(
                        this,
                        ProjectDetailsProUserActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            case 2:
                mIntent = new Intent();
                mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                mIntent.putExtra("project_name", projects.get(position).getName());
                // This flag, and the matching payment-milestone flag in action 3, tell the target
                // screen that it was reached from a project row rather than from its usual entry
                // point.
                mIntent.putExtra("isFromWorkOrderQuickLink", true);
                mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivityWithIntent(
                        this,
                        WorkOrderActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            case 3:
                mIntent = new Intent();
                mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                mIntent.putExtra("project_name", projects.get(position).getName());
                mIntent.putExtra("isFromPaymentMilestoneQuickLink", true);
                mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivityWithIntent(
                        this,
                        PaymentMileStoneActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            case 4:
                mIntent = new Intent();
                mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                mIntent.putExtra("projectName", projects.get(position).getName());
                mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivityWithIntent(
                        this,
                        ScheduleVisitActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            case 5:
                mIntent = new Intent();
                mIntent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
                mIntent.putExtra("projectName", projects.get(position).getName());
                mIntent.putExtra("isFromQuickMenu", isFromQuickMenu);
                mIntent.putExtra("isFromQuickLink", isFromQuickLink);
                mIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivityWithIntent(
                        this,
                        SunAnalyzerActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            // Opens the follow-up list without any project data, so position is not used.
            case 2004:
                ViewUtils.launchActivity(
                        this,
                        FollowUpListActivity.class,
                        false
                );
                break;

            // Result mode: returns the tapped project's name and id to the caller and closes, the
            // same as the select button but for a single row.
            case 1000:
                Intent intent = new Intent();
                intent.putExtra("projectName", projects.get(position).getName());
                intent.putExtra("project_id", projects.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
                break;

            case 1001:
                dialPhone(projects.get(position).getCustomerMobile());
                break;

            case 1002:
                mIntent = new Intent();
                mIntent.putExtra("project_id", projects.get(position).getId());
                ViewUtils.launchActivityWithIntent(
                        this,
                        AssignProjectActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            case 1003:
                mIntent = new Intent();
                mIntent.putExtra("project_id", projects.get(position).getId());
                mIntent.putExtra("isFrom", "P");
                ViewUtils.launchActivityWithIntent(
                        this,
                        AddFollowUpActivity.class,
                        false,
                        mIntent,
                        0
                );
                break;

            case 1004:
                // Builds a "lat,lon" string, for example "23.02,72.57", from the project's
                // coordinates and hands it to openMap.
                openMap(projects.get(position).getLat() + "," + projects.get(position).getLon());
                break;

            default:
                break;
        }
    }

    /**
     * Shows the add sheet; its result code picks the creation flow, and quickLinkType is passed to
     * the sheet.
     */
    private void openAddMenu() {
        new AddProjectBottomSheet().newInstance(this, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int from, int result, String data) {
                switch (result) {
                    case 1:
                        Intent calculatorIntent = new Intent();
                        calculatorIntent.putExtra("isFrom", "add");
                        calculatorIntent.putExtra("isFromSuryaGujarat", false);
                        ViewUtils.launchActivityWithIntent(
                                MyProjectProUserActivity.this,
                                SolarCalculatorActivity.class,
                                false,
                                calculatorIntent,
                                0
                        );
                        break;

                    case 2:
                        Intent intent = new Intent();
                        intent.putExtra("isFrom", "add");
                        // The map-based area screen needs a network connection; offline, the user
                        // goes to the quick site survey screen instead.
                        if (AppHelper.instance.isNetworkAvailable(MyProjectProUserActivity.this)) {
                            ViewUtils.launchActivityWithIntent(
                                    MyProjectProUserActivity.this,
                                    GetAreaMapActivity.class,
                                    false,
                                    intent,
                                    0
                            );
                        } else {
                            ViewUtils.launchActivityWithIntent(
                                    MyProjectProUserActivity.this,
                                    QuickSiteSurveyActivity.class,
                                    false,
                                    intent,
                                    0
                            );
                        }
                        break;

                    case 3:
                        // Lead creation is allowed only when the login's dashboard permissions
                        // allow adding leads; otherwise the access-denied message is shown.
                        if (getLoginData().getMobileDashboardModulePermission().getPermission().getLeads().canAdd()) {
                            Intent leadIntent = new Intent();
                            leadIntent.putExtra("leadId", "");
                            ViewUtils.launchActivityWithIntent(
                                    MyProjectProUserActivity.this,
                                    AddLeadActivity.class,
                                    false,
                                    leadIntent,
                                    0
                            );
                        } else {
                            ViewUtils.showAccessDenied(MyProjectProUserActivity.this);
                        }
                        break;

                    default:
                        break;
                }

            }

        }, quickLinkType).show(getSupportFragmentManager(), "bottomSheet");
    }


    /**
     * Lets the user choose a project type from the options collected with the first page.
     */
    private void openProjectTypeSheet() {
        new ProjectQuickFilterSheet().newInstance(this, projectTypes, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int from, int result, String data) {
                // The selection value itself is ignored. The list just reloads from page 1, and
                // reloadProjects refreshes the title from the stored projectTypeName.
                page = 1;
                reloadProjects(true);
            }
        }).show(getSupportFragmentManager(), "taf");
    }

    /**
     * Returns the view for id, looking it up once and caching it. A null result is not cached, so
     * a view that appears later is still found on a later call.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final ProjectListAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(ProjectListAdapter adapter) {
        this.adapter = adapter;
    }

    public final CardPanelBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(CardPanelBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    /**
     * Returns the live map used for fetches, so changes made through it affect the next
     * reloadProjects call.
     */
    public final LinkedHashMap<String, String> getFilterMap() {
        return filterMap;
    }

    public final String getSearchText() {
        return searchText;
    }

    /**
     * Only stores the query; nothing is fetched until reloadProjects runs.
     */
    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Only stores the page number; nothing is fetched until reloadProjects runs.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to a successful filter result with data; cancelling the filter screen keeps
        // the previous filters.
        if (resultCode == RESULT_OK && requestCode == filterRequestCode && data != null) {
            // requireNonNull throws if the result lacks the filterListResponse list.
            filterList = Objects.requireNonNull(data.getParcelableArrayListExtra("filterListResponse"));
            int activeFilterCount = 0;
            // Rebuilt from scratch so that filters turned off no longer reach the server.
            filterMap.clear();
            for (CartItem2 temp : filterList) {
                if (temp.isActive()) {
                    activeFilterCount++;
                    String value;
                    // Types 0 and 2 send the item's own value, type 1 sends its selected option,
                    // and any other type sends an empty string under its key.
                    switch (temp.getType()) {
                        case 0:
                            value = temp.getValue();
                            break;
                        case 1:
                            value = getSelectedFilterValue(temp);
                            break;
                        case 2:
                            value = temp.getValue();
                            break;
                        default:
                            value = "";
                            break;
                    }
                    filterMap.put(temp.getKey(), value);
                }
            }
            // For example, five filter items with two active give the badge "2" and two entries in
            // filterMap; none active clears the badge.
            mBinder.footer2.setFilterBadge(activeFilterCount > 0 ? String.valueOf(activeFilterCount) : "");
            page = 1;
            reloadProjects(true);
        }
    }

    /**
     * Returns the first selected option of a choice filter. The finacial_year key sends the option
     * name, every other key sends the option id as text, and "" is returned when nothing is
     * selected.
     */
    private String getSelectedFilterValue(CartItem2 temp) {
        if ("finacial_year".equals(temp.getKey())) {
            for (FilterOption option : temp.getOptions()) {
                if (option.isSelected()) {
                    return option.getName();
                }
            }

        } else {
            for (FilterOption option : temp.getOptions()) {
                if (option.isSelected()) {
                    return String.valueOf(option.getId());
                }
            }
        }
        return "";
    }
}

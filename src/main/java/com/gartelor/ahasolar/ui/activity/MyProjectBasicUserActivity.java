/*
 * Shows a paged, searchable list of the user's projects. A tapped row either opens another screen
 * or, when the screen was opened for a result, is returned to the caller as the selected project.
 * setupViews reads the launch extras, binds the layout, builds the adapter over the shared
 * projects list and subscribes onProjectsLoaded to the view model's list before asking for page 1.
 * Every request goes through loadProjects, which reads page, searchQuery and quickMenuAction; the
 * response handler then replaces or appends to projects and refreshes the adapter. More pages are
 * pulled when the adapter reports that its last row is bound, and searching or clearing the search
 * restarts from page 1.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.BasicUserAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.CardButtonsBinding;
import app.model.ProjectModel;
import app.model3.ProjectList;
import app.viewmodel.ProjectsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

public final class MyProjectBasicUserActivity extends BaseActivity implements ItemActionListener {

    /**
     * isActivityForResult sets the title, the select button's visibility and the adapter's mode.
     * isFromQuickMenu, together with quickMenuAction, picks the launch target in onItemAction.
     */
    private boolean isActivityForResult, isFromQuickMenu;
    /**
     * The adapter is given this same list instance, so it is changed in place (cleared, appended,
     * removed from) and never reassigned. The adapter shows the changes after
     * notifyDataSetChanged.
     */
    private ArrayList<ProjectModel> projects = new ArrayList<>();
    /**
     * page is the last page requested and starts at 1. totalPages is set only from a page-1
     * response, so a search that changes the page count takes effect once its page 1 returns.
     */
    private int page = 1, totalPages = 1;
    /**
     * Set whenever a page is requested and cleared by every response, which stops overlapping
     * page requests.
     */
    private boolean loading;
    /**
     * Empty means no search filter; the value is sent unchanged to fetchVisits.
     */
    private String searchQuery = "";
    /**
     * Empty when the extra is absent, which is also the only case where the adapter's last
     * constructor flag is true.
     */
    private String quickMenuAction = "";
    /**
     * Backing map for findCachedViewById; entries are added but never removed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Calls Intrinsics.t with the field name when the binding has not been set yet. Read it only after
     * setupViews has assigned it.
     */
    public final CardButtonsBinding getBinder() {
        CardButtonsBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final void setBinder(CardButtonsBinding binder) {
        this.mBinder = binder;
    }

    public CardButtonsBinding mBinder;
    public ProjectsViewModel projectsViewModel;
    public BasicUserAdapter adapter;

    /**
     * Throws through Intrinsics while adapter is still null, so call it only after setupViews has
     * assigned it.
     */
    public final BasicUserAdapter getAdapter() {
        BasicUserAdapter basicUserAdapter = this.adapter;
        if (basicUserAdapter != null) {
            return basicUserAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    public final void setAdapter(BasicUserAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Same rule as getAdapter: the view model is assigned in setupViews and reading it earlier
     * throws.
     */
    public final ProjectsViewModel getProjectsViewModel() {
        ProjectsViewModel viewModel = this.projectsViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
            return null;
        }
    }

    public final void setProjectsViewModel(ProjectsViewModel viewModel) {
        this.projectsViewModel = viewModel;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * The search field's text watcher uses this to restart paging from the first page.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupViews();

    }

    private final void setupViews() {
        // The extras are read before binding because the title, button visibility and adapter mode
        // below all depend on them.
        this.isActivityForResult = this.getIntent().getBooleanExtra("isActivityForResult", false);
        this.isFromQuickMenu = this.getIntent().getBooleanExtra("isFromQuickMenu", false);
        String action = this.getIntent().getStringExtra("quickMenuAction");
        this.quickMenuAction = action == null ? "" : action;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_project_basic_user);
        // This must happen before any getBinder call below, because getBinder throws while the
        // binding is null.
        this.setBinder((CardButtonsBinding) binding);
        Toolbar toolbar = (Toolbar) this.findCachedViewById(ViewIds.toolbar);
        String title;
        if (this.isActivityForResult) {
            title = this.getString(R.string.hint_select_project);
        } else {
            title = this.getString(R.string.heder_title_my_projects);
        }

        this.setupToolbar(toolbar, title, true);
        int visibility;
        if (this.isActivityForResult) {
            // The select button is shown only in pick-a-project mode.
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        this.getBinder().button.setVisibility(visibility);
        // The fourth flag is always false here; the fifth is true only when no quick-menu action
        // was passed.
        BasicUserAdapter basicUserAdapter = new BasicUserAdapter(this.projects, this, this.isActivityForResult, false, this.quickMenuAction.length() == 0);
        this.setAdapter(basicUserAdapter);
        this.getBinder().recycler.setAdapter(this.getAdapter());
        ViewModelProvider provider = new ViewModelProvider(this);
        this.setProjectsViewModel(provider.get(ProjectsViewModel.class));
        this.getProjectsViewModel().initRepository(this);
        // Each list posted by the view model goes to onProjectsLoaded, the only place that clears
        // loading and fills projects.
        this.getProjectsViewModel().getVisitList().observe(this, it -> onProjectsLoaded(this, it));
        this.getBinder().button.setOnClickListener(view -> onSelectProjectClick(this, view));
        this.getBinder().footer.edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(this, view, actionId, event));
        this.getBinder().footer.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyProjectBasicUserActivity fragment = MyProjectBasicUserActivity.this;
                // flagTwo tracks whether the search field currently holds any text.
                fragment.getBinder().setFlagTwo(ViewUtils.textOf(fragment.getBinder().footer.edtSearch).length() > 0);
                // Reloads only when the field becomes empty while a search is active. For example,
                // after searching "abc" and deleting the last character, the query is reset and
                // page 1 is fetched unfiltered. Typing new text without pressing search sends no
                // request.
                if (s != null && fragment.getSearchQuery().length() > 0 && s.length() == 0) {
                    fragment.hideKeyboard();
                    fragment.setSearchQuery("");
                    fragment.setPage(1);
                    fragment.loadProjects(true);
                }
            }
        });
        this.getBinder().footer.imageViewCancel.setOnClickListener(view -> onCancelSearchClick(this, view));
        this.getBinder().cardView.setOnClickListener(view -> onMapViewClick(this, view));
        // Initial load of page 1 with the loading indicator requested.
        this.loadProjects(true);
    }

    // Requests the next page unless one is already loading or the last page was reached.
    @Override
    public void onLastItemBound(int position) {
        // Example: at page 2 of 3, binding the last row requests page 3; at page 3 of 3 nothing is
        // requested.
        if (!this.loading && this.page < this.totalPages) {
            this.loading = true;
            ++this.page;
            this.loadProjects(false);
        }

        // flagOne mirrors loading whether or not this call started a request.
        this.getBinder().setFlagOne(this.loading);
    }

    private final void loadProjects(boolean showLoading) {
        // The guard is also set here, so a search or cancel blocks onLastItemBound until its
        // response arrives.
        this.loading = true;
        ProjectsViewModel viewModel = this.getProjectsViewModel();
        int currentPage = this.page;
        String query = this.searchQuery;
        String scheduleVisitFlag;
        // Only the "scheduleVisit" and "comments" actions add server filters; each flag is either
        // "1" or empty.
        if (Intrinsics.areEqual(this.quickMenuAction, "scheduleVisit")) {
            scheduleVisitFlag = "1";
        } else {
            scheduleVisitFlag = "";
        }

        String commentsFlag;
        if (Intrinsics.areEqual(this.quickMenuAction, "comments")) {
            commentsFlag = "1";
        } else {
            commentsFlag = "";
        }

        // showLoading is true for fresh loads (start, search, cancel, cleared field) and false for
        // follow-up pages.
        viewModel.fetchVisits(currentPage, query, scheduleVisitFlag, commentsFlag, showLoading);
    }

    @Override
    public void onItemAction(final int position, int actionId) {
        // actionId 1 opens the project at position, 2 asks before deleting it, and any other id
        // does nothing.
        if (actionId == 1) {
            Intent intent;
            Class target;
            if (this.isFromQuickMenu) {
                // Every quick-menu case passes the id as a String plus isFromQuickMenu.
                // projectInformation passes the whole model where the others pass the name. An
                // unknown action returns without launching anything.
                switch (this.quickMenuAction) {
                    case "projectInformation":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                        intent.putExtra("projectDetails", this.projects.get(position));
                        intent.putExtra("isFromQuickMenu", this.isFromQuickMenu);
                        target = ProjectInformationActivity.class;
                        break;
                    case "siteSurveyPhotos":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                        intent.putExtra("projectName", this.projects.get(position).getName());
                        intent.putExtra("isFromQuickMenu", this.isFromQuickMenu);
                        target = SiteSurveyPhotosActivity.class;
                        break;
                    case "comments":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                        intent.putExtra("projectName", this.projects.get(position).getName());
                        intent.putExtra("isFromQuickMenu", this.isFromQuickMenu);
                        target = CommentActivity.class;
                        break;
                    case "uploadDocument":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                        intent.putExtra("projectName", this.projects.get(position).getName());
                        intent.putExtra("isFromQuickMenu", this.isFromQuickMenu);
                        target = DocumentUploadActivity.class;
                        break;
                    case "documentReceived":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                        intent.putExtra("projectName", this.projects.get(position).getName());
                        intent.putExtra("isFromQuickMenu", this.isFromQuickMenu);
                        target = DocumentReceivedActivity.class;
                        break;
                    case "scheduleVisit":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                        intent.putExtra("projectName", this.projects.get(position).getName());
                        intent.putExtra("isFromQuickMenu", this.isFromQuickMenu);
                        target = ScheduleVisitActivity.class;
                        break;
                    default:
                        return;
                }
            } else {
                // Outside the quick menu, the details screen receives the project name as its
                // header title.
                intent = new Intent();
                intent.putExtra("header_title", this.projects.get(position).getName());
                intent.putExtra("project_id", String.valueOf(this.projects.get(position).getId()));
                target = ProjectDetailsBasicUserActivity.class;
            }

            ViewUtils.launchActivity(this, target, false, intent, 0);
        } else if (actionId == 2) {
            String message = this.getString(R.string.alert_msg_project_delete_project);
            this.showYesNoDialog(message, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // position is the value captured when the dialog was opened. The project is
                    // flagged through the view model and then dropped from the local list without
                    // refetching, so page and totalPages stay as they were.
                    MyProjectBasicUserActivity.this.getProjectsViewModel().setProjectFlag(String.valueOf(MyProjectBasicUserActivity.this.projects.get(position).getId()), true);
                    MyProjectBasicUserActivity.this.projects.remove(position);
                    MyProjectBasicUserActivity.this.getAdapter().notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Page 1 replaces the list and sets the page count; later pages append to what is already
     * shown.
     */
    private static final void onProjectsLoaded(MyProjectBasicUserActivity activity, ProjectList it) {
        activity.loading = false;
        activity.getBinder().setFlagOne(activity.loading);
        // Example: a search sets page to 1, so its response clears the earlier results before
        // adding; a page-2 response keeps the page-1 rows.
        if (activity.page == 1) {
            activity.totalPages = it.getTotalPages();
            activity.projects.clear();
        }

        if (activity.isFromQuickMenu) {
            switch (activity.quickMenuAction) {
                case "documentReceived": {
                    // For this action, only projects whose documentReceived equals 1 are kept;
                    // every other action keeps all rows.
                    Collection<ProjectModel> receivedProjects = new ArrayList<>();
                    for (ProjectModel project : it.getProjects()) {
                        if (project.getDocumentReceived() == 1) {
                            receivedProjects.add(project);
                        }
                    }

                    activity.projects.addAll(receivedProjects);
                    // A page with no matching rows binds no last row, so the next page is requested here.
                    if (receivedProjects.isEmpty() && activity.page < activity.totalPages) {
                        activity.loading = true;
                        ++activity.page;
                        activity.loadProjects(false);
                    }
                    break;
                }
                default:
                    activity.projects.addAll(it.getProjects());
            }
        } else {
            activity.projects.addAll(it.getProjects());
        }

        activity.getAdapter().notifyDataSetChanged();
        int emptyVisibility;
        // The empty view depends on the list after filtering, so it can show while a
        // documentReceived follow-up page is still loading.
        if (activity.projects.size() > 0) {
            emptyVisibility = View.GONE;
        } else {
            emptyVisibility = View.VISIBLE;
        }

        activity.getBinder().header.emptyView.setVisibility(emptyVisibility);
    }

    private static final void onSelectProjectClick(MyProjectBasicUserActivity activity, View view) {
        // A result is returned only when the adapter has a selected item that is still marked
        // selected. Otherwise a toast asks for a choice and the screen stays open.
        if (activity.getAdapter().getSelectedItem() != null && activity.getAdapter().getSelectedItem().isSelected()) {
            Intent result = new Intent();
            result.putExtra("projectName", activity.getAdapter().getSelectedItem().getName());
            result.putExtra("project_id", activity.getAdapter().getSelectedItem().getId());
            // The id is passed with its own type here, unlike the String id used for the launches.
            activity.setResult(RESULT_OK, result);
            activity.finish();
        } else {
            ViewUtils.showToast(activity, "Please select your project.", 0, 2, null);
        }

    }

    private static final boolean onSearchAction(MyProjectBasicUserActivity activity, TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, and other editor actions are ignored. Returning false
        // leaves the event to the default handling.
        if (actionId == 3) {
            AppCompatEditText searchField = (AppCompatEditText) activity.getBinder().footer.edtSearch;
            String query = ViewUtils.textOf(searchField);
            activity.searchQuery = query;
            activity.page = 1;
            activity.loadProjects(true);
        }

        return false;
    }

    private static final void onCancelSearchClick(MyProjectBasicUserActivity activity, View view) {
        // Resets the query and restarts from page 1 whether or not a search was active.
        activity.getBinder().footer.edtSearch.setText("");
        activity.hideKeyboard();
        activity.searchQuery = "";
        activity.page = 1;
        activity.loadProjects(true);
    }

    private static final void onMapViewClick(MyProjectBasicUserActivity activity, View view) {
        // The map opens only when at least one project is loaded, and it receives just the pages
        // loaded so far.
        if (!activity.projects.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("projectList", activity.projects);
            ViewUtils.launchActivity(activity, ProjectListMapViewActivity.class, false, intent, 0);
        }

    }

    /**
     * Returns the cached view or looks it up with findViewById, caching only non-null results, so
     * a missing id returns null and is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;

        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }

        return view;
    }
}

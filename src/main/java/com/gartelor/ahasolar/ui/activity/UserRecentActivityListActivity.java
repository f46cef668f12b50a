/*
 * Lists recent activity entries for one project and opens project details when a row is tapped.
 * setupViews reads the project id from the intent, attaches a UserActivityAdapter built over
 * recentActivities, then observes HomeViewModel.loadInstallersForProject. Each emission is
 * appended and the adapter notified, and taps come back through onItemAction, which picks the
 * detail screen from the login data.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.adapter.UserActivityAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import listener.ItemActionListener;

import com.suryatechsolar.app.R;

import app.databinding.ListSwitchBinding;
import ids.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.model.UserLastActivityModel;
import app.util.ViewUtils;
import app.viewmodel.HomeViewModel;

public final class UserRecentActivityListActivity extends BaseActivity implements ItemActionListener {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ListSwitchBinding binding;
    public HomeViewModel homeViewModel;
    /**
     * Empty string when the intent carries no project_id extra; passed unchanged to the load call.
     */
    private String projectId = "";
    /**
     * Rows for the adapter; the list only grows, since each emission is appended.
     */
    private ArrayList<UserLastActivityModel> recentActivities = new ArrayList<>();
    public UserActivityAdapter adapter;
    /**
     * Mirrored into the binding's checked flag and reset to false when data arrives.
     */
    private boolean loading;

    /**
     * Appends rather than replaces, so repeated emissions accumulate rows. After the adapter is
     * notified, the empty view is visible only when the list has zero rows; an empty first
     * emission, for example, leaves it visible.
     */
    private static final void onRecentActivitiesLoaded(UserRecentActivityListActivity activity, ArrayList recentActivityList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loading = false;
        activity.getBinding().setChecked(activity.loading);
        activity.recentActivities.addAll(recentActivityList);
        activity.getAdapter().notifyDataSetChanged();

        activity.getBinding().headerPanel.emptyView.setVisibility(activity.recentActivities.size() > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    // callbacks.ItemActionListener
    public void onLastItemBound(int position) {
    }

    /**
     * Order matters here: the binding comes before the toolbar lookup and adapter attach, and
     * initRepository comes before the load call.
     */
    private final void setupViews() {
        ViewDataBinding content = DataBindingUtil.setContentView(this, R.layout.activity_user_last_activity_list);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(this, R.l\u2026_user_last_activity_list)");
        setBinding((ListSwitchBinding) content);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Recent Activity", true);
        String stringExtra = getIntent().getStringExtra("project_id");
        projectId = stringExtra == null ? "" : stringExtra;
        setAdapter(new UserActivityAdapter(recentActivities, this));
        getBinding().itemList.setAdapter(getAdapter());
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        getHomeViewModel().initRepository(this);
        // The second argument is always true here, and observing with this activity ties delivery
        // to its lifecycle.
        LiveData<ArrayList<UserLastActivityModel>> loadInstallersForProject = getHomeViewModel().loadInstallersForProject(projectId, true);
        loadInstallersForProject.observe(this, list -> onRecentActivitiesLoaded(this, list));
    }

    // Finds a view by id and caches it for later lookups.
    public View findCachedView(int id) {

        View view = viewCache.get(id);
        if (view == null) {
            View viewFindViewById = findViewById(id);
            if (viewFindViewById == null) {
                return null;
            }
            view = viewFindViewById;
            viewCache.put(id, view);
        }
        return view;
    }

    public final UserActivityAdapter getAdapter() {
        UserActivityAdapter userActivityAdapter = adapter;
        if (userActivityAdapter != null) {
            return userActivityAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final HomeViewModel getHomeViewModel() {
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        return null;
    }

    public final ListSwitchBinding getBinding() {
        ListSwitchBinding listSwitchBinding = binding;
        if (listSwitchBinding != null) {
            return listSwitchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setAdapter(UserActivityAdapter userActivityAdapter) {
        Intrinsics.checkNotNullParameter(userActivityAdapter, "<set-?>");
        this.adapter = userActivityAdapter;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        Intrinsics.checkNotNullParameter(homeViewModel, "<set-?>");
        this.homeViewModel = homeViewModel;
    }

    public final void setBinding(ListSwitchBinding listSwitchBinding) {
        Intrinsics.checkNotNullParameter(listSwitchBinding, "<set-?>");
        binding = listSwitchBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    // callbacks.ItemActionListener
    public void onItemAction(int countIndex, int itemIndex) {
        // countIndex indexes recentActivities and itemIndex is unused; a row with an empty id does
        // nothing.
        if (!TextUtils.isEmpty(recentActivities.get(countIndex).getId())) {
            Intent intent;
            Class cls;
            // Both branches pass the same header_title and project_id extras and differ only in
            // the target activity, chosen by isInstallerRewamp.
            if (getLoginData().isInstallerRewamp()) {
                intent = new Intent();
                intent.putExtra("header_title", recentActivities.get(countIndex).getName());
                intent.putExtra("project_id", recentActivities.get(countIndex).getId());
                cls = ProjectDetailsProUserActivity.class;
            } else {
                intent = new Intent();
                intent.putExtra("header_title", recentActivities.get(countIndex).getName());
                intent.putExtra("project_id", recentActivities.get(countIndex).getId());
                cls = ProjectDetailsBasicUserActivity.class;
            }

            ViewUtils.openActivity(this, cls, false, intent, 0);
        }
    }
}

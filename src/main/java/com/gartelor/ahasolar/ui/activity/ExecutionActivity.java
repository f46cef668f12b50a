/*
 * Hosts a project's execution screen as a tab pager whose pages are chosen from flags in the
 * launching intent. onCreate first reads the project id, the external-project flag, the tab flags
 * and the permission from the intent, then builds the layout. Each enabled section adds a fragment
 * and a title at the same position in two parallel lists. Those lists feed the pager adapter and
 * the tab titles. Swiping is turned off, so pages change only through the tab strip, and when
 * opened from an external project the tab strip is hidden.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dashboard.ExecutionAssignTaskFragment;
import app.dashboard.ExecutionDocumentationFragment;
import app.dashboard.ExecutionInstallationFragment;

import app.databinding.TabPagerBinding2;

import ids.ViewIds;

import app.model2.ModulePermission;

import app.model3.ProjectDetailResponse;

import activity.BaseActivity;

import app.adapter.FragmentPagerAdapter;

import app.util.ViewUtils;

public final class ExecutionActivity extends BaseActivity {
    /**
     * Read from the intent in loadIntentExtras; when true it changes the toolbar title and hides
     * the tab strip.
     */
    private boolean fromExternalProject;
    public TabPagerBinding2 binder;
    /**
     * Kept index-aligned with tabTitles, so fragment i is shown under tabTitles[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ModulePermission permission = new ModulePermission();
    private String projectId = "";
    private ProjectDetailResponse.ExecutionTab executionTab = new ProjectDetailResponse.ExecutionTab();
    private ArrayList<String> tabTitles = new ArrayList<>();
    public java.util.Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Tab i shows tabTitles[i]; for example, with only the documentation and assign-task flags
     * set, tab 0 reads "Documentation" and tab 1 reads "Assign Task".
     */
    private static final void configureTab(ExecutionActivity executionActivity, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(executionActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(executionActivity.tabTitles.get(i));
    }

    public final boolean getFromExternalProject() {
        return this.fromExternalProject;
    }

    private final void loadIntentExtras() {
        // A missing project id becomes the empty string, so the fragments never receive null.
        String stringExtra = getIntent().getStringExtra("project_id");
        this.projectId = stringExtra == null ? "" : stringExtra;
        getIntent().getStringExtra("project_name");
        this.fromExternalProject = getIntent().getBooleanExtra("isFromExternalProject", false);
        // Both this extra and "permission" are required; checkNotNull throws if the caller left
        // either out, which fails onCreate.
        ProjectDetailResponse.ExecutionTab executionTab = getIntent().getParcelableExtra("executionTab");
        Intrinsics.checkNotNull(executionTab);
        Intrinsics.checkNotNullExpressionValue(executionTab, "intent.getParcelableExtra(\"executionTab\")!!");
        this.executionTab = executionTab;
        ModulePermission permission = getIntent().getParcelableExtra("permission");
        Intrinsics.checkNotNull(permission);
        Intrinsics.checkNotNullExpressionValue(permission, "intent.getParcelableExtra(\"permission\")!!");
        this.permission = permission;
    }

    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_execution);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_execution)");
        setBinder((TabPagerBinding2) contentView);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // setupToolbar reads fromExternalProject here, so loadIntentExtras must have run before
        // this call.
        setupToolbar(toolbar, this.fromExternalProject ? "Assign Task" : "Execution", true);
        // The installation tab needs both the project's flag and the logged-in user's installation
        // access to equal 1; either alone is not enough.
        if (this.executionTab.getInstallationTab() == 1 && getLoginData().getInstallationAccess() == 1) {
            this.fragments.add(new ExecutionInstallationFragment(this.projectId, this.permission));
            this.tabTitles.add("Installation");
        }
        if (this.executionTab.getDocumentationTab() == 1) {
            this.fragments.add(new ExecutionDocumentationFragment(this.projectId, this.permission));
            this.tabTitles.add("Documentation");
        }
        if (this.executionTab.getAssignTaskTab() == 1) {
            this.fragments.add(new ExecutionAssignTaskFragment(this.projectId, this.permission));
            this.tabTitles.add("Assign Task");
        }
        // Only the tab strip is hidden; the pager still holds every enabled page, but with swiping
        // off the user stays on the first one.
        if (this.fromExternalProject) {
            TabLayout tabLayout = getBinder().tabs;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinder.tabLayout");
            ViewUtils.hide(tabLayout);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter takes the fragments list built above, so every fragment must be added before
        // this line.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(supportFragmentManager, lifecycle, this.fragments);
        getBinder().pager.setAdapter(fragmentPagerAdapter);
        TabLayout tabLayout = getBinder().tabs;
        ViewPager2 viewPager = getBinder().pager;
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> configureTab(this, tab, position);
        // attach() creates one tab per adapter page and calls configureTab for each position.
        new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach();
        // With user input off, the pager moves only when a tab is selected.
        getBinder().pager.setUserInputEnabled(false);
    }

    /**
     * Only successful lookups are cached; an id with no view returns null and is searched again on
     * the next call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(id, findViewById);
            return findViewById;
        }
        return view;
    }

    public final TabPagerBinding2 getBinder() {
        TabPagerBinding2 tabPagerBinding2 = this.binder;
        if (tabPagerBinding2 == null) {
            // This always throws, so the return below is never reached; callers must not use the
            // binder before setBinder runs in setupViews.
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
        return tabPagerBinding2;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come first: setupViews uses projectId, executionTab, permission and
        // fromExternalProject.
        loadIntentExtras();
        setupViews();
    }

    public final void setBinder(TabPagerBinding2 tabPagerBinding2) {
        Intrinsics.checkNotNullParameter(tabPagerBinding2, "<set-?>");
        this.binder = tabPagerBinding2;
    }


}

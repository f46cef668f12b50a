/*
 * Shows a two-tab pager of terms and conditions for a project, titled "T&C Details" and "T&C
 * Upload". onCreate first reads the project id and a required ModulePermission from the intent.
 * setupViews then passes both to ProjectTabsAdapter and links the pager to the tab strip with
 * TabLayoutMediator, which names the tabs from tabTitles.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.TabPagerBinding;

import app.model2.ModulePermission;

import app.adapter.ProjectTabsAdapter;

import activity.BaseActivity;

import ids.ViewIds;

public final class TermsAndConditionActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public TabPagerBinding binding;

    private String projectId = "";

    private ModulePermission permission = new ModulePermission();

    /**
     * Tab titles are indexed by pager position, so a page at position 2 or beyond would throw in
     * setTabTitle.
     */
    private final String[] tabTitles = {"T&C Details", "T&C Upload"};

    private final void readIntentExtras() {
        this.projectId = getIntent().getStringExtra("project_id");
        if (this.projectId == null) {
            this.projectId = "";
        }
        getIntent().getStringExtra("project_name");
        Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
        // The permission extra is required: if it is absent, requireNonNull throws and the screen
        // fails during onCreate.
        Objects.requireNonNull(parcelableExtra);
        this.permission = (ModulePermission) parcelableExtra;
    }

    private static final void setTabTitle(TermsAndConditionActivity activity, TabLayout.Tab tab, int it) {
        tab.setText(activity.tabTitles[it]);
    }

    private final void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition);
        setBinding((TabPagerBinding) viewDataBinding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        String string = getString(R.string.str_terms_and_conditions);
        setupToolbar(toolbar, string, true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        ProjectTabsAdapter projectTabsAdapter = new ProjectTabsAdapter(supportFragmentManager, lifecycle, this.projectId, this.permission);
        getBinding().pager.setAdapter(projectTabsAdapter);
        // attach() creates one tab per adapter page and labels each through setTabTitle with its
        // position.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, (tab, position) -> setTabTitle(this, tab, position)).attach();
        // Swiping is turned off, so the user changes pages only by tapping the tabs.
        getBinding().pager.setUserInputEnabled(false);
    }

    /**
     * Found views are memoized by id. A miss returns null without being cached, so the next call
     * looks the view up again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(id);
        if (viewFindViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), viewFindViewById);
        return viewFindViewById;
    }

    public final TabPagerBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(TabPagerBinding tabPagerBinding) {
        this.binding = tabPagerBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras must be read first, because the adapter built in setupViews receives
        // the project id and permission.
        readIntentExtras();
        setupViews();
    }
}

/*
 * Shows two tabbed pages for one project, passing the project id from the intent to the pager
 * adapter. onCreate must run initializeViews before setupViewPager, because the pager needs the
 * binding and project id that initializeViews sets. TabLayoutMediator links the tab strip to the
 * pager and names each tab through configureTab.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ProjectPagerAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.TabPagerBinding4;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ids.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QmrActivity extends BaseActivity {
    public TabPagerBinding4 mBinder;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    private String projectId = "";

    private final void setupViewPager() {
        ViewPager2 viewPager2 = getBinding().pager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        viewPager2.setAdapter(new ProjectPagerAdapter(supportFragmentManager, lifecycle, this.projectId));
        // attach links tabs to pages right away and calls configureTab once for each page
        // position.
        new TabLayoutMediator(getBinding().tabs, viewPager2, (tab, position) -> configureTab(tab, position)).attach();
    }

    private static final void configureTab(TabLayout.Tab tab, int position) {
        String title;
        // Position 0 is titled "QMR GEDA" and position 1 "QMR-PM KUSUM-B"; any other position
        // returns before setText and keeps the tab's default text.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            title = "QMR-PM KUSUM-B";
        } else {
            title = "QMR GEDA";
        }
        tab.setText(title);
    }

    private final void initializeViews() {
        setBinding((TabPagerBinding4) DataBindingUtil.setContentView(this, R.layout.activity_qmr));
        String stringExtra = getIntent().getStringExtra("project_id");
        // A missing extra becomes the empty string, and that value is what the pager adapter
        // receives.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.projectId = stringExtra;
        Log.d("TAG", "initializeViews: " + stringExtra);

        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "QMSR", true);
    }

    /**
     * Caches found views by id; a miss is not cached, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    public final TabPagerBinding4 getBinding() {
        return this.mBinder;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initializeViews();
        setupViewPager();
    }

    public final void setBinding(TabPagerBinding4 tabPagerBinding) {
        this.mBinder = tabPagerBinding;
    }

}

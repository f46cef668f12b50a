/*
 * Lists quick links loaded from HomeViewModel and turns a tapped link into a launch of
 * MyProjectProUserActivity. onCreate sets up the binding, toolbar and view model, then observes
 * loadFeatured. Each non-null result replaces the list adapter. Taps come back through
 * onItemAction, which maps menu ids 1 to 3 onto a quick-link type passed as an intent extra.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MenuOptionAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.ListScreenBinding3;
import app.viewmodel.HomeViewModel;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuickLinkActivity extends BaseActivity implements ItemActionListener {
    public ListScreenBinding3 mBinder;
    public HomeViewModel homeViewModel;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * No action is taken when the last row is bound.
     */
    @Override
    public void onLastItemBound(int position) {
    }

    // Nothing needs to be prepared before the views are set up
    private final void initializeData() {

    }

    private static final void onQuickLinksLoaded(QuickLinkActivity quickLinkActivity, List list) {
        // A null result is ignored; otherwise the list is copied into a new ArrayList and a fresh
        // adapter replaces the old one, so each emission redraws the whole list.
        if (list != null) {
            quickLinkActivity.getBinding().recyclerList.setAdapter(new MenuOptionAdapter(new java.util.ArrayList<>(list), quickLinkActivity));
        }
    }

    private final void initializeViews() {
        setBinding((ListScreenBinding3) DataBindingUtil.setContentView(this, R.layout.activity_quick_link));
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Quick Link", true);
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        // initRepository is called before loadFeatured is observed; keep this order when moving
        // either call.
        getHomeViewModel().initRepository(this);

        final QuickLinkActivity quickLinkActivity = this;
        getHomeViewModel().loadFeatured(false).observe(this, list -> onQuickLinksLoaded(quickLinkActivity, list));
    }

    private final void openQuickLinkType(int linkType) {
        Intent intent = new Intent();
        // Both extras travel on the intent handed to ViewUtils.openActivityWithIntent together
        // with the MyProjectProUserActivity class.
        intent.putExtra("isFromQuickLink", true);
        intent.putExtra("QUICK_LINK_TYPE", linkType);
        ViewUtils.openActivityWithIntent(this, MyProjectProUserActivity.class, false, intent, 0);
    }

    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        // Only found views are cached; a null result is returned without being stored.
        if (view == null && (view = findViewById(id)) != null) {
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public final ListScreenBinding3 getBinding() {
        return this.mBinder;
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initializeData();
        initializeViews();
    }

    public final void setBinding(ListScreenBinding3 listScreenBinding3) {
        this.mBinder = listScreenBinding3;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override 
    public void onItemAction(int position, int menuId) {
        // Menu ids 1, 2 and 3 map to the same link type number, e.g. menuId 2 passes the first
        // check, sets 2 and stops; any other id returns without opening a screen.
        int linkType = 1;
        if (menuId != 1) {
            linkType = 2;
            if (menuId != 2) {
                linkType = 3;
                if (menuId != 3) {
                    return;
                }
            }
        }
        openQuickLinkType(linkType);
    }
}

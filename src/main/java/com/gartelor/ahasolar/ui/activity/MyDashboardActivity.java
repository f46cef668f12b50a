/*
 * Sets up the dashboard screen's data-binding layout, clears the toolbar's filter count, titles
 * the toolbar, and swaps FilterDashboardFragment into the container. All of the work happens once
 * in onCreate, and getBinder depends on the binding that onCreate assigns.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dashboard.FilterDashboardFragment;

import app.databinding.FragmentContainerBinding;

import activity.BaseActivity;

import ids.ViewIds;

/**
 * Hosts FilterDashboardFragment inside the activity's fragment container, below a toolbar whose
 * filter button the fragment finds and drives.
 */
public final class MyDashboardActivity extends BaseActivity {
    /**
     * Lazy cache of views keyed by id, filled by findCachedView.
     */
    public Map<Integer, View> views = new LinkedHashMap();
    public FragmentContainerBinding binding;

    /**
     * Returns the cached view or looks it up; a null lookup is not cached, so it is retried on the
     * next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.views;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        if (foundView == null) {
            return null;
        }
        map.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    /**
     * Throws the Kotlin uninitialized-property exception if called before onCreate sets the
     * binding, so the final return is never reached.
     */
    public final FragmentContainerBinding getBinder() {
        FragmentContainerBinding fragmentContainerBinding = this.binding;
        if (fragmentContainerBinding != null) {
            return fragmentContainerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(FragmentContainerBinding fragmentContainerBinding) {
        Intrinsics.checkNotNullParameter(fragmentContainerBinding, "<set-?>");
        this.binding = fragmentContainerBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before getBinder is first used on the next lines.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_dashboard);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…ut.activity_my_dashboard)");
        setBinder((FragmentContainerBinding) viewDataBinding);
        // Starts the toolbar with an empty filter count.
        getBinder().toolbar.setFilterCount("");
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getString(R.string.str_my_dashboard);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_my_dashboard)");
        setupToolbar(toolbar, string, true);
        // This runs on every onCreate, including recreation from saved state, and replace leaves
        // only this fragment in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // The dashboard fragment finds the toolbar's filter button itself.
        transaction.replace(R.id.fragmentContainer, new FilterDashboardFragment());
        transaction.commit();
    }
}

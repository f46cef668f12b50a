/*
 * Hosts the e-Marketplace screen. onCreate sets the layout through data binding, sets up the
 * toolbar with the e-Marketplace title, and places a new EMarketPlaceFragment in
 * fragmentContainer. The layout must be set first, because the toolbar lookup and the container
 * both come from it.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import activity.BaseActivity;
import app.dashboard.EMarketPlaceFragment;
import app.databinding.FragmentHostBinding3;
import ids.ViewIds;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EMarketPlaceActivity extends BaseActivity {
    public FragmentHostBinding3 binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Reuses a view once it has been found by id. A null lookup is not stored, so it is searched
     * for again next time.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_e_market_place));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar,"e-Marketplace", true);
        // The replace runs on each onCreate, so any fragment already in the container is swapped
        // for a new one.
        FragmentTransaction replace =  getSupportFragmentManager().beginTransaction();
        replace.replace(R.id.fragmentContainer, new EMarketPlaceFragment());
        replace.commit();
    }

    public FragmentHostBinding3 getBinding() {
        return binding;
    }

    public void setBinding(FragmentHostBinding3 binding) {
        this.binding = binding;
    }
}

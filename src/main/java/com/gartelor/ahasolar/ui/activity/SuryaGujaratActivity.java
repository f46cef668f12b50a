/*
 * Shows a menu screen whose options come from the home view model, and opens the matching feature
 * for each tapped option. setupViews inflates the layout, sets the toolbar title from a string
 * resource, gets the view model, initialises its repository and observes loadAll. Each emitted
 * list is copied into a new adapter that reports taps back through onItemAction. Taps are routed
 * by the action type the adapter passes, not by the item's position.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MenuOptionAdapter;
import activity.BaseActivity;
import app.databinding.SuryaGujaratBinding;
import app.viewmodel.HomeViewModel;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

public final class SuryaGujaratActivity extends BaseActivity implements ItemActionListener {

    public HomeViewModel homeViewModel;
    public SuryaGujaratBinding binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public final SuryaGujaratBinding getBinding() {
        return this.binding;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        this.homeViewModel = viewModel;
    }

    public final void setBinding(SuryaGujaratBinding suryaGujaratBinding) {
        this.binding = suryaGujaratBinding;
    }

    /**
     * Copies the emitted list into a new ArrayList and replaces the adapter on each emission, so
     * later changes to the view model's list do not reach the adapter.
     */
    private static final void updateMenuList(SuryaGujaratActivity activity, List menuList) {
        activity.getBinding().recyclerView.setAdapter(new MenuOptionAdapter(new java.util.ArrayList<>(menuList), activity));
    }

    private final void setupViews() {
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_surya_gujarat);
        this.setBinding((SuryaGujaratBinding) inflate);

        // The lookup works only after the setContentView call above.
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        String title = getResources().getString(R.string.str_surya_gujarat);
        this.setupToolbar(toolbar, title, true);

        this.setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        // initRepository runs before loadAll so the query has its repository.
        this.getHomeViewModel().initRepository(this);

        this.getHomeViewModel().loadAll().observe(this, menuList -> SuryaGujaratActivity.updateMenuList(this, menuList));
    }

    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupViews();
    }

    @Override
    public void onItemAction(int position, int actionType) {

        // Action types 1 to 4 each open one screen, and any other value does nothing; type 1 opens
        // the calculator in add mode, marked as coming from this screen.
        switch (actionType) {
            case 1: {
                Intent intent = new Intent();
                intent.putExtra("isFrom", "add");
                intent.putExtra("isFromSuryaGujarat", true);
                ViewUtils.launchActivityWithIntent(this, SolarCalculatorActivity.class, false, intent, 0);
                break;
            }

            case 2: {
                ViewUtils.launchActivity(this, MyApplicationActivity.class, false);
                break;
            }

            case 3: {
                ViewUtils.launchActivity(this, TrackApplicationActivity.class, false);
                break;
            }

            case 4: {
                // Opens the external link with a VIEW intent; any failure, such as no app being
                // able to handle it, is only printed.
                try {
                    startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://api.whatsapp.com/send?phone=910000000000&text=Hi"))
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }


    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {

        Map<Integer, View> cache = this.viewCache;
        View value = cache.get(id);

        // Misses are not stored, so an id that is absent from the layout is looked up again on
        // every call.
        if (value == null) {

            View view = this.findViewById(id);

            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }

            value = view;
        }

        return value;

    }


}

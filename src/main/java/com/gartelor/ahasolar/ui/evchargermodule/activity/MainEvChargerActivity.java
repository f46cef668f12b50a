/*
 * Sets up a screen that inflates its layout with data binding and gets the shared
 * EvChargerViewModel and initialises it, but shows no list, toolbar or chart of its own. setBinder
 * receives the binding and does nothing with it. Both ItemActionListener callbacks have empty
 * bodies, so item taps and last-item notices change nothing.
 */
package com.gartelor.ahasolar.ui.evchargermodule.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.BaseFormBinding;
import listener.ItemActionListener;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.EvChargerViewModel;

import java.util.LinkedHashMap;

public final class MainEvChargerActivity extends BaseActivity implements ItemActionListener {
    private EvChargerViewModel viewModel;

    public MainEvChargerActivity() {
        // view cache that is created but never kept
        new LinkedHashMap<>();
    }

    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main_ev_charger);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…activity_main_ev_charger)");
        // The cast still runs, so the layout's binding must be a BaseFormBinding even though
        // nothing keeps it.
        setBinder((BaseFormBinding) binding);
        viewModel = new ViewModelProvider(this).get(EvChargerViewModel.class);
        EvChargerViewModel evChargerViewModel = viewModel;
        if (evChargerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evChargerViewModel");
            evChargerViewModel = null;
        }
        // Initialising the view model is the last step; nothing else on the screen is set up after
        // inflation.
        evChargerViewModel.init(this);
    }

    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void onItemAction(int position, int menuId) {
    }

    public final void setBinder(BaseFormBinding baseFormBinding) {
        // the binding is not stored
    }
}

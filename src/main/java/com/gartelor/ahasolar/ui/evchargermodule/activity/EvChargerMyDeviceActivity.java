/*
 * Shows a My Devices screen that lists ten fixed DeviceInfo entries through DeviceAdapter.
 * onCreate calls setupViews, which binds the layout and stores the binding. It then gets and
 * initialises EvChargerViewModel, takes the toolbar from the binding's included toolBar layout and
 * fills the RecyclerView last. loadDevices relies on this order, because getBinder throws until
 * setBinder has run.
 */
package com.gartelor.ahasolar.ui.evchargermodule.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import adapter.DeviceAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.FabRecyclerBinding;
import model.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.EvChargerViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EvChargerMyDeviceActivity extends BaseActivity {
    public FabRecyclerBinding binder;

    private EvChargerViewModel viewModel;

    public EvChargerMyDeviceActivity() {
        // view cache that is created but never kept
        new LinkedHashMap<>();
    }

    private final void loadDevices() {
        List<DeviceInfo> devices = CollectionsKt.listOf(
            new DeviceInfo("Device Id 1", "My Device 1"), new DeviceInfo("Device Id 2", "My Device 2"), new DeviceInfo("Device Id 3", "My Device 3"),
            new DeviceInfo("Device Id 4", "My Device 4"), new DeviceInfo("Device Id 5", "My Device 5"), new DeviceInfo("Device Id 6", "My Device 6"),
            new DeviceInfo("Device Id 7", "My Device 7"), new DeviceInfo("Device Id 8", "My Device 8"), new DeviceInfo("Device Id 9", "My Device 9"), new DeviceInfo("Device Id 10", "My Device 10"));
        // The adapter gets the ten entries in the order they are built, from Device Id 1 to Device
        // Id 10.
        getBinder().recyclerView.setAdapter(new DeviceAdapter(devices));
    }

    public final FabRecyclerBinding getBinder() {
        FabRecyclerBinding fabRecyclerBinding = this.binder;
        if (fabRecyclerBinding != null) {
            return fabRecyclerBinding;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(FabRecyclerBinding fabRecyclerBinding) {
        // A null argument throws here, so binder is either unset or holds a binding.
        Intrinsics.checkNotNullParameter(fabRecyclerBinding, "<set-?>");
        this.binder = fabRecyclerBinding;
    }

    /**
     * Each call inflates the layout again, replaces the stored binding and calls init on the view
     * model again.
     */
    public final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ev_charger_my_device);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…ity_ev_charger_my_device)");
        setBinder((FabRecyclerBinding) binding);
        viewModel = new ViewModelProvider(this).get(EvChargerViewModel.class);
        EvChargerViewModel evChargerViewModel = viewModel;
        if (evChargerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evChargerViewModel");
            evChargerViewModel = null;
        }
        evChargerViewModel.init(this);
        // The toolbar is reached through the binding's toolBar include instead of an id lookup, so
        // this screen needs no view cache.
        Toolbar toolbar = getBinder().toolBar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinder.toolBar.toolbar");
        setupToolbar(toolbar, "My Devices", true);
        loadDevices();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }
}

/*
 * Shows a payment-history screen that lists ten fixed DeviceInfo entries in a RecyclerView.
 * onCreate calls setupViews, which inflates the layout through data binding and stores the
 * binding. It then gets the EvChargerViewModel and initialises it, sets up the toolbar found
 * through the view cache, and fills the list last. loadDevices depends on this order, because
 * getBinder throws until a binding has been stored.
 */
package com.gartelor.ahasolar.ui.evchargermodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import adapter.DeviceHistoryAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.ListLabelsBinding;
import model.DeviceInfo;
import ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.EvChargerViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class EVPaymentHistoryActivity extends BaseActivity {
    /**
     * Maps view ids to views returned by findCachedViewById; only lookups that found a view are
     * stored here.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ListLabelsBinding binder;

    private EvChargerViewModel viewModel;

    private final void loadDevices() {
        List<DeviceInfo> devices = CollectionsKt.listOf(
            new DeviceInfo("Device Id 1", "My Device 1"), new DeviceInfo("Device Id 2", "My Device 2"), new DeviceInfo("Device Id 3", "My Device 3"),
            new DeviceInfo("Device Id 4", "My Device 4"), new DeviceInfo("Device Id 5", "My Device 5"), new DeviceInfo("Device Id 6", "My Device 6"),
            new DeviceInfo("Device Id 7", "My Device 7"), new DeviceInfo("Device Id 8", "My Device 8"), new DeviceInfo("Device Id 9", "My Device 9"), new DeviceInfo("Device Id 10", "My Device 10"));
        getBinder().recycler.setAdapter(new DeviceHistoryAdapter(devices));
    }

    private final void setupViews() {
        // The cast in setBinder below requires this layout's generated binding to be a
        // ListLabelsBinding, or it throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_evpayment_history);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…tivity_evpayment_history)");
        setBinder((ListLabelsBinding) binding);
        // ViewModelProvider scoped to this activity returns the same EvChargerViewModel instance
        // across configuration changes, and init(this) runs on it each time setupViews runs.
        viewModel = new ViewModelProvider(this).get(EvChargerViewModel.class);
        EvChargerViewModel evChargerViewModel = viewModel;
        if (evChargerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evChargerViewModel");
            evChargerViewModel = null;
        }
        evChargerViewModel.init(this);
        // This lookup needs setContentView to have run first; otherwise findViewById yields null
        // and the not-null check throws.
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Ev Charge Payment History", true);
        loadDevices();
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        // On a miss the view is searched with findViewById; a found view is cached, but a null
        // result is not, so an absent id is searched again on every call.
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public final ListLabelsBinding getBinder() {
        ListLabelsBinding listLabelsBinding = this.binder;
        if (listLabelsBinding != null) {
            return listLabelsBinding;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(ListLabelsBinding listLabelsBinding) {
        Intrinsics.checkNotNullParameter(listLabelsBinding, "<set-?>");
        this.binder = listLabelsBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }
}

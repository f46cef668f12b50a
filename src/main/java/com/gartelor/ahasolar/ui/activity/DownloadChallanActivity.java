/*
 * Lists the delivery challans of one project and lets the user download a row's delivery challan
 * or gate pass when the server marks it available. setupViews binds the layout, gives the adapter
 * the challans list, then observes loadProjectItems. Each result replaces the list contents in
 * place, refreshes the adapter and toggles the empty view. Row taps reach onItemAction with the
 * row position and an action code.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.adapter.ChallanAdapter;
import activity.BaseActivity;
import app.databinding.ListBinding;
import listener.ItemActionListener;
import app.model.ChallanModel;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.ProjectViewModel3;

public final class DownloadChallanActivity extends BaseActivity implements ItemActionListener {
    public ListBinding binder;
    public ProjectViewModel3 viewModel;
    private ChallanAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Empty when the intent has no "project_id" extra; the request is still made with that empty
     * id.
     */
    private String projectId = "";
    private ArrayList<ChallanModel> challans = new ArrayList<>();

    private static void onChallansLoaded(DownloadChallanActivity activity, ArrayList<ChallanModel> challanList) {
        // The list is cleared and refilled rather than replaced, because the adapter was given
        // this same list object in setupViews.
        activity.challans.clear();
        activity.challans.addAll(challanList);
        activity.adapter.notifyDataSetChanged();
        // The no-data view is shown only when the loaded list is empty.
        activity.getBinder().layoutNoData.emptyView.setVisibility(activity.challans.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void setupViews() {
        String stringExtra = getIntent().getStringExtra("project_id");
        projectId = stringExtra == null ? "" : stringExtra;
        setBinder(DataBindingUtil.setContentView(this, R.layout.activity_download_challan));
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Revision", true);
        setViewModel(new ViewModelProvider(this).get(ProjectViewModel3.class));
        getViewModel().initRepository(this);
        adapter = new ChallanAdapter(challans, this);
        RecyclerView recycler = getBinder().recyclerView;
        recycler.setAdapter(adapter);
        // The observer is registered after the adapter exists, since onChallansLoaded calls
        // notifyDataSetChanged on it.
        getViewModel().loadProjectItems(projectId).observe(this, challanList -> onChallansLoaded(this, challanList));
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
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

    public final ListBinding getBinder() {
        return binder;
    }

    public final ProjectViewModel3 getViewModel() {
        return viewModel;
    }

    public final void setBinder(ListBinding binder) {
        this.binder = binder;
    }

    public final void setViewModel(ProjectViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Action 1 downloads the delivery challan and action 2 the gate pass, each only when its
     * status string equals "1". For example, a row whose gate pass status is "0" or null shows the
     * gate pass toast instead. Any other action code returns without a message.
     */
    @Override
    public void onItemAction(int position, int action) {
        String message;
        if (action == 1) {
            if (Objects.equals(challans.get(position).getDeliveryChallanStatus(), "1")) {
                downloadFile(challans.get(position).getDeliveryChallanUrl());
                return;
            }
            message = "You can not download delivery Challan";
        } else if (action == 2) {
            if (Objects.equals(challans.get(position).getGatePassStatus(), "1")) {
                downloadFile(challans.get(position).getGatePassUrl());
                return;
            }
            message = "You can not download Gate Pass";
        } else {
            return;
        }
        ViewUtils.showToast(this, message);
    }
}

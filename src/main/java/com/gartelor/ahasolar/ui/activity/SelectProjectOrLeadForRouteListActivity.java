/*
 * Each search replaces the visible list but keeps the selected list, re-marking results that match
 * a chosen entry by id and type. Tapping an item removes every matching entry from the selection
 * and adds the item back only for action 1. "Next" needs at least one selection and forwards it
 * with the co-worker list it received.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import activity.BaseActivity;
import app.adapter.RouteAdapter2;
import app.model.OrderModel;
import app.util.ViewUtils;
import app.viewmodel.RouteViewModel;
import listener.ItemActionListener;

/**
 * Picks the projects or leads a new route visits (Route/getProjectLeadList, search_type 1 projects, 2 leads);
 * "Next" opens AddRouteActivity with them (selectedList) and the co-workers it was given.
 */
public final class SelectProjectOrLeadForRouteListActivity extends BaseActivity implements ItemActionListener {
    private RouteViewModel viewModel;
    private final ArrayList<OrderModel> items = new ArrayList<>();
    /**
     * Identity is id plus type, since a project and a lead may share an id; this list survives
     * searches and type switches.
     */
    private final ArrayList<OrderModel> selected = new ArrayList<>();
    private RouteAdapter2 adapter;
    private EditText edtSearch;
    private RadioButton rbProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_project_or_lead_for_route);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Select Project / Lead", true);
        edtSearch = findViewById(R.id.edtSearch);
        rbProject = findViewById(R.id.rbProject);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RouteAdapter2(items, this);
        recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(RouteViewModel.class);
        viewModel.initRepository(this);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search();
            return false;
        });
        // The listener fires on both check and uncheck of rbProject. Switching to leads therefore
        // searches once with type "2".
        rbProject.setOnCheckedChangeListener((button, checked) -> search());
        findViewById(R.id.btnNext).setOnClickListener(v -> next());
        search();
    }

    private void search() {
        viewModel.searchRoutes(ViewUtils.getText(edtSearch), rbProject.isChecked() ? "1" : "2").observe(this, list -> {
            items.clear();
            if (list != null) {
                for (OrderModel item : list) {
                    // Restores the tick on fresh results for entries chosen in an earlier search.
                    for (OrderModel chosen : selected) if (chosen.getId().equals(item.getId()) && chosen.getType() == item.getType()) item.setSelected(true);
                    items.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onItemAction(int position, int action) {
        OrderModel item = items.get(position);
        // The loop runs backwards so removing an entry does not skip the next one. Clearing all
        // matches first keeps at most one copy per item.
        for (int i = selected.size() - 1; i >= 0; i--) {
            if (selected.get(i).getId().equals(item.getId()) && selected.get(i).getType() == item.getType()) selected.remove(i);
        }
        if (action == 1) selected.add(item);
    }

    private void next() {
        if (selected.isEmpty()) {
            ViewUtils.showToast(this, "Please select atleast one item.");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("selectedList", selected);
        // The co-worker list is passed on unchanged from the caller's intent.
        intent.putExtra("coworkerList", getIntent().getParcelableArrayListExtra("coworkerList"));
        ViewUtils.openActivity(this, AddRouteActivity.class, false, intent, 0);
    }
}

/*
 * Lets the user pick module makes or inverter makes (chosen by the "isModule" extra) for the lead
 * given in "leadId". Options already chosen arrive in "moduleOrInverterList" and are marked again
 * when LeadViewModel delivers the list. Submit returns the options whose isSelected is true
 * together with the isModule flag. readIntentExtras must run before setupViews, because the title
 * and the load call depend on isModule and leadId.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.ListItemBinding;

import listener.ItemActionListener;

import app.model2.FilterOption;

import app.viewmodel.LeadViewModel;

import activity.BaseActivity;

import app.adapter.SelectableTagAdapter;

import ids.ViewIds;

import app.util.ViewUtils;

public final class SelectModuleListActivity extends BaseActivity implements ItemActionListener {
    private LeadViewModel leadViewModel;
    public ListItemBinding mBinder;
    /**
     * This flag sets the toolbar title and the inventory that is loaded, and it is sent back
     * unchanged in the result.
     */
    private boolean isModule;
    private String leadId = "";
    private SelectableTagAdapter adapter;
    private ArrayList<FilterOption> items = new ArrayList<>();
    /**
     * This list first holds the incoming selection used to mark loaded items; on submit it is
     * rebuilt from the items the user left selected.
     */
    private ArrayList<FilterOption> selectedItems = new ArrayList<>();

    /**
     * The selection is rebuilt from each item's isSelected flag, so options the user unticked are
     * dropped from the returned list.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSubmit) {
            selectedItems.clear();
            for (FilterOption item : items) {
                if (item.isSelected())
                    selectedItems.add(item);
            }
            Intent go = new Intent();
            go.putExtra("isModule", isModule);
            go.putExtra("moduleOrInverterList", selectedItems);
            setResult(RESULT_OK, go);
            finish();
        }
    };

    private void readIntentExtras() {
        Intent go = getIntent();
        isModule = getIntent().getBooleanExtra("isModule", false);
        leadId = getIntent().getStringExtra("leadId");
        if (null == leadId)
            leadId = "";
        selectedItems.clear();
        // requireNonNull throws NullPointerException when the extra is absent, so callers must
        // always pass this list, even when it is empty.
        selectedItems.addAll(Objects.requireNonNull(getIntent().getParcelableArrayListExtra("moduleOrInverterList")));
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_select_module_list);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setupToolbar(toolbar, getString(R.string.select) + " " + getString(isModule ? R.string.module_make : R.string.str_inverter_make), true);
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);

        adapter = new SelectableTagAdapter(items, this);
        mBinder.recyclerView.setAdapter(adapter);

        // Each emission replaces the whole item list before the earlier selection is matched back
        // onto it.
        leadViewModel.getLeadStatusLiveData().observe(this, itemModel -> {
            items.clear();
            ViewUtils.addAllItems(items, itemModel.getResult());
            // Carry over the selection state of items that were already chosen
            for (int i = 0, sz = items.size(); i < sz; i++) {
                for (int j = 0, szIn = selectedItems.size(); j < szIn; j++) {
                    if (items.get(i).getId() == selectedItems.get(j).getId())
                        items.get(i).setSelected(selectedItems.get(j).isSelected());
                }
            }
            adapter.notifyDataSetChanged();
            mBinder.header.noDataView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        });

        mBinder.button.setOnClickListener(clickListener);
        // The load starts only after the observer is attached, so its result reaches the code
        // above.
        leadViewModel.loadModuleInventory(leadId, isModule);
    }

    public final ListItemBinding getMBinder() {
        return mBinder;
    }

    public final ArrayList<FilterOption> getSelectedItems() {
        return selectedItems;
    }

    public final void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public final void setMBinder(ListItemBinding binding) {
        mBinder = binding;
    }

    public final void setModule(boolean module) {
        isModule = module;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onItemAction(int pos, int action) {
        FilterOption item = items.get(pos);
    }

    /**
     * All options arrive in one response, so reaching the last row loads nothing more.
     */
    @Override
    public void onLastItemBound(int index) {

    }
}

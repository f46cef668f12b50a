/*
 * Shows a project's scanned barcode serials in three collapsible sections for inverters, modules
 * and others, each a RecyclerView with its own list and adapter. On creation the project id is
 * read from the intent, the views and adapters are built, and a request keyed by that id goes
 * through the view model. The result LiveData refills the three lists in place and notifies the
 * adapters. Tapping a section header expands or collapses it, and tapping a row previews that
 * row's barcode.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.BarcodeSerialAdapter;
import activity.BaseActivity;
import app.databinding.ActivityScannedBarcodeBinding;
import listener.ItemActionListener;
import app.model.BarcodeItem;
import app.util.ViewUtils;
import app.viewmodel.ExecutionViewModel;
import ids.ViewIds;

public final class ScannedBarcodeActivity extends BaseActivity implements ItemActionListener {

    public ExecutionViewModel viewModel;
    public ActivityScannedBarcodeBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The observer below clears and refills the three lists in place, so each list stays the same
     * object that was handed to its adapter at setup.
     */
    private BarcodeSerialAdapter inverterAdapter, moduleAdapter, otherAdapter;

    /**
     * Empty rather than null when the intent has no "project_id" extra, so the request map gets a
     * non-null value.
     */
    private String projectId = "";
    private ArrayList<BarcodeItem.Serial> inverterList = new ArrayList<>(), moduleList = new ArrayList<>(), otherList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupViews, which ends by sending the request built from projectId.
        readProjectId();
        setupViews();
    }

    @Override
    public void onLastItemBound(int pos) {
    }

    @Override
    public void onItemAction(int pos, int type) {
        // The type is the section code each adapter was given at setup: 1 is inverter, 2 is module
        // and 3 is other. The pos value indexes that section's list, and any other type leaves the
        // list empty so nothing is shown.
        ArrayList<String> visibleList = new ArrayList<>();
        switch (type) {
            case 1:
                visibleList.add(inverterList.get(pos).getBarcode());
                break;
            case 2:
                visibleList.add(moduleList.get(pos).getBarcode());
                break;
            case 3:
                visibleList.add(otherList.get(pos).getBarcode());
                break;
            default:
                break;
        }

        // Passes a one-item list with start index 0, so only the tapped row's barcode is
        // previewed.
        if (!visibleList.isEmpty()) showImagePreview(0, visibleList);
    }

    private void readProjectId() {
        String projectId = getIntent().getStringExtra("project_id");
        this.projectId = projectId == null ? "" : projectId;
    }

    private void requestBarcodes() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        getViewModel().submitExecution(map);
    }

    /**
     * Every section starts collapsed with its title and list hidden, and opens only through
     * toggleSection.
     */
    private void hideSections() {
        getBinding().llSerialNoTitle.setVisibility(View.GONE);
        getBinding().llSerialNoTitle2.setVisibility(View.GONE);
        getBinding().llSerialNoTitle3.setVisibility(View.GONE);
        getBinding().rvModule.setVisibility(View.GONE);
        getBinding().rvInverter.setVisibility(View.GONE);
        getBinding().rvOther.setVisibility(View.GONE);
    }

    private void toggleSection(ArrayList<BarcodeItem.Serial> list, LinearLayout title, RecyclerView listView, ImageView arrow) {
        // An empty section never expands; the user gets a no-result message and the arrow keeps
        // its current rotation.
        if (list.size() == 0) {
            ViewUtils.showMessage(this, getString(R.string.no_result_found), 0, 2, null);
            return;
        }

        // An open section turns the arrow 180 degrees. A closed one gets 360, a full turn, which
        // leaves the arrow at its unrotated position.
        float rotation;
        if (listView.getVisibility() == View.VISIBLE) {
            listView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            rotation = 360F;
        } else {
            listView.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            rotation = 180F;
        }
        arrow.setRotation(rotation);
    }

    /**
     * Maps each header's view id to that section's list, title row, RecyclerView and arrow;
     * unknown ids are ignored.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.llInverterMain: {
                toggleSection(inverterList, getBinding().llSerialNoTitle2, getBinding().rvInverter, getBinding().imgViewDownArrow2);
                break;
            }
            case R.id.llModuleMain: {
                toggleSection(moduleList, getBinding().llSerialNoTitle, getBinding().rvModule, getBinding().imgViewDownArrow);
                break;
            }
            case R.id.llOtherMain: {
                toggleSection(otherList, getBinding().llSerialNoTitle3, getBinding().rvOther, getBinding().imgViewDownArrow3);
                break;
            }
            default:
                break;
        }
    };

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_barcode);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, getString(R.string.str_scanned_barcode), true);

        viewModel = new ViewModelProvider(this).get(ExecutionViewModel.class);
        viewModel.initRepository(this);

        // Nested scrolling is turned off on all three lists, so none of them dispatches nested
        // scroll events to a parent.
        getBinding().rvInverter.setNestedScrollingEnabled(false);
        inverterAdapter = new BarcodeSerialAdapter(inverterList, 1, this);
        getBinding().rvInverter.setAdapter(inverterAdapter);

        getBinding().rvModule.setNestedScrollingEnabled(false);
        moduleAdapter = new BarcodeSerialAdapter(moduleList, 2, this);
        getBinding().rvModule.setAdapter(moduleAdapter);

        getBinding().rvOther.setNestedScrollingEnabled(false);
        otherAdapter = new BarcodeSerialAdapter(otherList, 3, this);
        getBinding().rvOther.setAdapter(otherAdapter);

        hideSections();
        // Each result replaces the contents of all three lists, and every section keeps whatever
        // open or closed state it had.
        getViewModel().getResultLiveData().observe(this, barcodeItem -> {
            moduleList.clear();
            inverterList.clear();
            otherList.clear();
            moduleList.addAll(barcodeItem.getModules());
            inverterList.addAll(barcodeItem.getInverters());
            otherList.addAll(barcodeItem.getOthers());
            inverterAdapter.notifyDataSetChanged();
            moduleAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
        });

        getBinding().layoutTwo.setOnClickListener(clickListener);
        getBinding().layoutOne.setOnClickListener(clickListener);
        getBinding().layoutThree.setOnClickListener(clickListener);

        // The request goes out only after the adapters and the result observer exist.
        requestBarcodes();
    }

    // Looks up a view by id and caches it after the first lookup.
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

    public final ActivityScannedBarcodeBinding getBinding() {
        return binding;
    }

    public final ExecutionViewModel getViewModel() {
        return viewModel;
    }

    public final void setBinding(ActivityScannedBarcodeBinding binding) {
        this.binding = binding;
    }

    public final void setViewModel(ExecutionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

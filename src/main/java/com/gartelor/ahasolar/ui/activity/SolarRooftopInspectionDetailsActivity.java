/*
 * Shows the list of rooftop inspection sections for one inspection and opens the screen for
 * whichever section the user taps. onCreate registers the activity and runs setupViews. setupViews
 * inflates the data-bound layout, reads the inspection id from the launching intent, sets up the
 * toolbar, gets the view model and calls loadDetails. loadDetails observes the view model's
 * LiveData. Each emitted response replaces the shared items list and installs a fresh adapter,
 * which reports taps back through onItemAction. Every section after the first needs a non-empty
 * inspection id, and the id is forwarded to each section screen as an intent extra.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.InspectionOptionAdapter;
import activity.BaseActivity;
import app.databinding.RecyclerBinding2;
import app.model3.InspectionDetailsResponse;
import app.util.AppHelper;
import app.viewmodel.RooftopInspectionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

public final class SolarRooftopInspectionDetailsActivity extends BaseActivity implements ItemActionListener {

    public RecyclerBinding2 binding;
    /**
     * Cache used by findCachedViewById, keyed by view id; it is filled lazily and holds only views
     * that were found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Replaced in setupViews by the instance from ViewModelProvider, which is the one tied to this
     * activity's lifecycle.
     */
    private RooftopInspectionViewModel viewModel = new RooftopInspectionViewModel();

    /**
     * Kept as an empty string rather than null when no id was passed, so the length checks in
     * loadDetails and onItemAction never meet null.
     */
    private String inspectionId = "";
    /**
     * Backs the adapter; it is cleared and refilled on each response, so the adapter and this
     * field always share the same list object.
     */
    private ArrayList<InspectionDetailsResponse.InspectionStatus> items = new ArrayList<>();

    /**
     * Each call subscribes a new observer, bound to this activity's lifecycle, on the LiveData
     * returned by fetchInspection; showProgressBar is passed straight through to the view model.
     */
    public final void loadDetails(boolean showProgressBar) {
        viewModel.fetchInspection(inspectionId.length() > 0 ? inspectionId : "", showProgressBar).observe(this, response -> updateList(this, response));
    }

    /**
     * Runs on each emitted response: the list is refilled in place, then a new
     * InspectionOptionAdapter is set, so the recycler redraws from scratch with this activity as
     * the tap listener.
     */
    private static final void updateList(SolarRooftopInspectionDetailsActivity activity, InspectionDetailsResponse response) {
        activity.items.clear();
        activity.items.addAll(response.getInspectionStatus());

        (activity.getBinding().recyclerView).setAdapter(new InspectionOptionAdapter(activity.items, activity));
    }


    private final void setupViews() {

        // The content view must be set before the toolbar lookup below, because findViewById finds
        // nothing until the layout is inflated.
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_solar_rooftop_inspection_details);
        setBinding((RecyclerBinding2) inflate);

        inspectionId = getIntent().getStringExtra("inspectionId");

        // A missing extra yields null; turning it into an empty string keeps the later length()
        // calls from throwing.
        if (inspectionId == null) {
            inspectionId = "";
        }

        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Solar Rooftop Inspection", true);

        Log.e("Inspection Details", "inspectionId: " + inspectionId);

        // Clears the bound item and flushes the bindings at once, so the layout renders without
        // waiting for the next frame.
        getBinding().setItem(null);
        getBinding().executePendingBindings();


        // The repository must be initialised before loadDetails, which queries the view model
        // right after.
        viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);

        loadDetails(true);
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Only views that were found are stored, so an id that is absent from the layout is
        // searched again on every call and returns null.
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }
        return view;
    }

    public final RecyclerBinding2 getBinding() {
        return this.binding;
    }

    public final void setBinding(RecyclerBinding2 recyclerBinding) {
        this.binding = recyclerBinding;
    }

    @Override
    public void onLastItemBound(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under a fixed name before the layout is built.
        AppHelper.instance.registerActivity("SolarRooftopInspectionDetailsActivity",this);

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemAction(int position, int action) {
        if(viewModel == null)
            return;

        // Without an inspection id only position 0, the project details screen, can open; for
        // example, tapping position 3 with an empty id shows a toast and returns.
        if(inspectionId.length() == 0 && position > 0){
            ViewUtils.showToast(this,"Please add project details first", 0, 2, null);
            return;
        }

        // Dispatch is by adapter position, so each case relies on the items arriving in this fixed
        // order.
        switch (position){
            case 0:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionProjectDetailsActivity.class, false, intent, 0);
                break;
            }

            case 1:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionSolarPvModulesInstalledDetailsActivity.class, false, intent, 0);
                break;
            }

            case 2:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionSolarPvModulesMountingStructureDetailsActivity.class, false, intent, 0);
                break;
            }

            case 3:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionDCDBDetailsActivity.class, false, intent, 0);
                break;
            }

            case 4:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionACDBDetailsActivity.class, false, intent, 0);
                break;
            }

            case 5:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionPerformanceRatioOfTheSystemActivity.class, false, intent, 0);
                break;
            }

            case 6:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionInverterDetailsActivity.class, false, intent, 0);
                break;
            }

            case 7:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionEarthingDetailsActivity.class, false, intent, 0);
                break;
            }

            case 8:{
                Intent intent = new Intent();
                intent.putExtra("inspectionId", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionCablesDetailsActivity.class, false, intent, 0);
                break;
            }

            case 9:{
                Intent intent = new Intent();
                // The signature screen receives the id under the key "id", not the "inspectionId"
                // key used by the other cases.
                intent.putExtra("id", inspectionId);
                ViewUtils.launchActivityWithIntent(this, InspectionESignatureActivity.class, false, intent, 0);
                break;
            }

            // Positions outside 0 to 9 do nothing.
            default: return;
        }
    }

}

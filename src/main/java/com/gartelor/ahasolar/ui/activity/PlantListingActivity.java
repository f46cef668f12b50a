/*
 * Shows a fixed list of image links in a collapsing list layout through PlantListAdapter. onCreate
 * calls setupViews, which inflates the layout with data binding, stores the binding, builds the
 * list in place and attaches the adapter with this activity as its listener. Nothing is fetched
 * from elsewhere, and both listener callbacks are left empty, so the list neither pages nor reacts
 * to item actions.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.PlantListAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.CollapsingListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import listener.ItemActionListener;

public final class PlantListingActivity extends BaseActivity implements ItemActionListener {
    /**
     * Set in setupViews; it stays null until onCreate has run.
     */
    public CollapsingListBinding binding;

    public PlantListingActivity() {
        new LinkedHashMap<>();
    }

    private final void setupViews() {
        // setContentView both inflates the layout and makes it the content view; the binding it
        // returns must be a CollapsingListBinding or the cast below fails.
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_plant_listing);
        setBinding((CollapsingListBinding) binder);

        // The 32 entries alternate between two links, each one repeated 16 times, and the adapter
        // shows them in this order.
        ArrayList<String> list = new ArrayList<String>();
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        list.add("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg");
        list.add("https://www.nsenergybusiness.com/wp-content/uploads/sites/3/2021/02/shutterstock_114221578.jpg");
        // The activity is passed in as the adapter's ItemActionListener, so the adapter's
        // callbacks arrive at the empty methods below.
        getBinding().list.setAdapter(new PlantListAdapter(list, this));

    }

    /**
     * The list is complete from the start, so reaching its last item loads nothing more.
     */
    @Override
    public void onLastItemBound(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Item actions reported by the adapter have no effect on this screen.
     */
    @Override
    public void onItemAction(int pos, int type) {

    }

    /**
     * Returns null if called before setupViews has stored the binding.
     */
    public final CollapsingListBinding getBinding() {
        return binding;
    }

    public final void setBinding(CollapsingListBinding collapsingListBinding) {
        this.binding = collapsingListBinding;
    }
}

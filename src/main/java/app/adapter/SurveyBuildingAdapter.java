/*
 * Shows survey buildings in a RecyclerView where each row holds its own nested list of that
 * building's sub-items. Each bind sets the building on the row binding. It then gives the row's
 * inner RecyclerView a new SubItemAdapter over those sub-items, built with a
 * BuildingSelectionListener and the value 1001. That listener ignores every callback it gets.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding3;
import app.model.Building;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class SurveyBuildingAdapter extends RecyclerView.Adapter<SurveyBuildingAdapter.BuildingViewHolder> {

    /**
     * Held by reference; this outer list has no click handling of its own.
     */
    private final ArrayList<Building> items;

    public SurveyBuildingAdapter(ArrayList<Building> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingViewHolder holder, int position) {
        holder.bind(items.get(position));

        // A new inner adapter is created on every bind, including rebinds of recycled rows, so no
        // inner adapter carries over from the row's previous building.
        holder.getBinding().recycler.setAdapter(new SubItemAdapter(items.get(position).getSubItems(), new BuildingSelectionListener(),
                1001));
    }

    @NonNull
    @Override
    public BuildingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.row_quick_site_survey_building_item, parent, false);
        return new BuildingViewHolder(binding);
    }

    public static final class BuildingViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerBinding3 binding;

        public BuildingViewHolder(RecyclerBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Building data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public RecyclerBinding3 getBinding() {
            return binding;
        }

    }

}

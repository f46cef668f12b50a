/*
 * Shows the stages of an application's status as a list of StageList rows and reports a tap on any
 * row to the ItemActionListener with action code 1. Besides binding the stage, onBindViewHolder
 * sets two layout variables from the row's position. Visible is false only for the first row, and
 * enabled is false only for the last.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ToggleBinding;

import listener.ItemActionListener;

import app.model.StageList;

public final class TrackStatusAdapter extends RecyclerView.Adapter<TrackStatusAdapter.TrackStatusHolder> {
    private final ArrayList<StageList> items;
    private final ItemActionListener clickListener;


    public TrackStatusAdapter(Context context, ArrayList<StageList> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder( TrackStatusHolder holder, int position) {
        StageList item = items.get(position);
        holder.bind(item);
        holder.getBinding().getRoot().setOnClickListener(V -> onItemClicked(this, position, V));
        ToggleBinding toggleBinding = holder.getBinding();

        boolean z10 = true;
        // E.g. with 4 stages, row 0 gets visible false and rows 1 to 3 get true.
        boolean z11 = position != 0;

        (toggleBinding).setVisible(z11);

        ToggleBinding toggleBinding2 = holder.getBinding();

        // With 4 stages only row 3 is disabled; a single-stage list gets both visible and enabled
        // false on its one row.
        if (position == items.size() - 1) {
            z10 = false;
        }

        (toggleBinding2).setEnabled(z10);

    }

    private static final void onItemClicked(TrackStatusAdapter adapter, int position, View it) {

        adapter.clickListener.onItemAction(position, 1);

    }


    @Override
    public TrackStatusHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ToggleBinding binding = (ToggleBinding) DataBindingUtil.inflate(inflater, R.layout.row_track_application_status, parent, false);
        return new TrackStatusHolder(binding);
    }

    public static final class TrackStatusHolder extends RecyclerView.ViewHolder {
        private final ToggleBinding binding;


        public TrackStatusHolder(ToggleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public final void bind(StageList data) {
            this.binding.setState(data);

            // Applies the stage right away; the visible and enabled values set afterwards in
            // onBindViewHolder are applied on the binding's next pass.
            this.binding.executePendingBindings();
        }

        public final ToggleBinding getBinding() {
            return binding;
        }
    }

}

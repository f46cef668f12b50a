/*
 * Shows a list of regions, one per row, each row bound through data binding to one RegionState. On
 * every bind, the row's inner RecyclerView gets a new AreaOfOperationAdapter2 built from that
 * region's states, the row position and the shared selection listener. Tapping a row's container
 * flips that region's expand flag and rebinds only that row, so the layout can show or hide the
 * nested list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.RecyclerViewBaseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.listener.AreaSelectionListener;

import app.model.CompanyProfile;

public final class AreaOfOperationAdapter extends RecyclerView.Adapter<AreaOfOperationAdapter.ViewHolder> {
    /**
     * Kept by reference, so expand flags flipped by taps change the caller's RegionState objects.
     */
    private final ArrayList<CompanyProfile.RegionState> items;
    private final AreaSelectionListener click;

    public AreaOfOperationAdapter(ArrayList<CompanyProfile.RegionState> items, AreaSelectionListener click) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CompanyProfile.RegionState regionState = items.get(position);
        Intrinsics.checkNotNullExpressionValue(regionState, "items[position]");
        holder.bind(regionState);
        // A new inner adapter is made on each bind, including the rebind after an expand toggle.
        holder.getBinding().recyclerView.setAdapter((RecyclerView.Adapter) (new AreaOfOperationAdapter2(position,
                items.get(position).getStates(), this.click)));
        // The lambda keeps the position from this bind. For example, tapping a collapsed region at
        // index 2 sets its flag to true, and notifyItemChanged(2) binds row 2 again with the new
        // flag.
        holder.getBinding().containerLayout.setOnClickListener((v) -> {
            items.get(position).setExpand(!items.get(position).isExpand());
            notifyItemChanged(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_area_of_operation_header_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        // The cast holds only while the header-item layout generates a RecyclerViewBaseBinding.
        RecyclerViewBaseBinding binding = (RecyclerViewBaseBinding) inflate;
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerViewBaseBinding binding;

        public ViewHolder(RecyclerViewBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CompanyProfile.RegionState data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // executePendingBindings applies the model at once, so a recycled row does not show
            // the old region for a frame.
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }

        public final RecyclerViewBaseBinding getBinding() {
            return this.binding;
        }
    }
}

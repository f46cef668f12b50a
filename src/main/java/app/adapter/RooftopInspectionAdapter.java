/*
 * Lists rooftop inspections, one per row, each bound to one SolarRooftopInspectionModel. Taps
 * report the row position with an action code. The row itself sends 0, imageC sends 1, imageA
 * sends 2 and imageB sends 3. Each bind of the last row also calls onLastItemBound on the
 * listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.ImageTripleBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model.SolarRooftopInspectionModel;

public final class RooftopInspectionAdapter extends RecyclerView.Adapter<RooftopInspectionAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller must notify this adapter after changing the list.
     */
    private ArrayList<SolarRooftopInspectionModel> items;

    private final ItemActionListener clickListener;

    public RooftopInspectionAdapter(ArrayList<SolarRooftopInspectionModel> items, ItemActionListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SolarRooftopInspectionModel solarRooftopInspectionModel = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(solarRooftopInspectionModel, "items[position]");
        holder.bind(solarRooftopInspectionModel);
        // Each image has its own click listener and takes its taps. Code 0 therefore comes only
        // from taps on other parts of the row.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onItemAction(position, 0);
            }
        });
        // The codes do not follow the image letters: C sends 1, A sends 2 and B sends 3. Listeners
        // must match on these numbers.
        holder.getBinding().imageC.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onItemAction(position ,1);
            }
        });
        holder.getBinding().imageA.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onItemAction(position, 2);
            }
        });
        holder.getBinding().imageB.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onItemAction(position, 3);
            }
        });
        // Fires on every bind of the last index. With 5 items it runs each time row 4 is bound,
        // including after scrolling back to it.
        if (position==getItemCount()-1){
            if (clickListener != null){
                clickListener.onLastItemBound(position);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.row_solar_rooftop_inspection_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");
        // The cast holds only while the inspection-item layout generates an ImageTripleBinding.
        ImageTripleBinding binding = (ImageTripleBinding) inflate;
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageTripleBinding binding;

        public ViewHolder(ImageTripleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(SolarRooftopInspectionModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Applied at once, so all three image slots show this record before the row is drawn.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public final ImageTripleBinding getBinding() {
            return this.binding;
        }
    }
}

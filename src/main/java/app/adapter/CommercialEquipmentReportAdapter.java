/*
 * Shows FinalizeReport.CumulativeDetail entries in a RecyclerView, one data-bound row per entry,
 * with no click handling. onCreateViewHolder inflates the row layout and wraps its binding in a
 * ReportViewHolder. onBindViewHolder looks up the entry at the requested position and passes it to
 * the holder, which sets it as the binding's view model. The only state is the list passed in.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.ViewModelBaseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model3.FinalizeReport;

public final class CommercialEquipmentReportAdapter extends RecyclerView.Adapter<CommercialEquipmentReportAdapter.ReportViewHolder> {

    /**
     * Backing list, read on every count and bind. It is held by reference, so changes the owner
     * makes appear only after the owner notifies the adapter.
     */
    private ArrayList<FinalizeReport.CumulativeDetail> items;

    public CommercialEquipmentReportAdapter(ArrayList<FinalizeReport.CumulativeDetail> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from the RecyclerView and is within 0 to getItemCount() - 1 for the
        // list as of the last notify call.
        FinalizeReport.CumulativeDetail item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);
    }


    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_commercial_equipment_report_item, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…port_item, parent, false)"
        );
        // The cast requires the row layout to generate this binding class; any other binding fails
        // here with a ClassCastException when the first row is created.
        ViewModelBaseBinding binding2 = (ViewModelBaseBinding) binding;
        return new ReportViewHolder(binding2);
    }

    public static final class ReportViewHolder extends RecyclerView.ViewHolder {

        private final ViewModelBaseBinding binding;

        public ReportViewHolder(ViewModelBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(FinalizeReport.CumulativeDetail data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            // Applies the new view model now rather than on the next frame, so a recycled row
            // never briefly shows the values of the entry it held before.
            this.binding.executePendingBindings();
        }

    }
}

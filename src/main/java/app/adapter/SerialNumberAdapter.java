/*
 * Binds each Milestone to a data-bound serial-number row together with its row number counted from
 * 1. Taps on the photo and on the row are reported with separate action codes. Both read the
 * adapter position at tap time, so they follow moves in the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.InspectionBaseBinding;
import app.model.Milestone;
import listener.ItemActionListener;

/** Serial numbers of a procurement milestone; the photo reports action 200 (show it), the row 202 (scan again). */
public final class SerialNumberAdapter extends RecyclerView.Adapter<SerialNumberAdapter.ViewHolder> {
    private final ArrayList<Milestone> items;
    private final ItemActionListener clickListener;

    public SerialNumberAdapter(ArrayList<Milestone> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InspectionBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_serial_number_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setMilestone(items.get(position));
        // The barcode variable takes the row number counted from 1: position 0 shows "1" and
        // position 4 shows "5".
        holder.binding.setBarcode(String.valueOf(position + 1));
        // Forces the bindings now, so a recycled row shows this milestone at once instead of on
        // the next frame.
        holder.binding.executePendingBindings();
        // The photo's own click listener takes the tap, so tapping the photo sends only 200 and
        // not also the row's 202.
        holder.binding.ivBarcodeImage.setOnClickListener(v -> clickListener.onItemAction(holder.getAdapterPosition(), 200));
        holder.binding.getRoot().setOnClickListener(v -> clickListener.onItemAction(holder.getAdapterPosition(), 202));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final InspectionBaseBinding binding;

        ViewHolder(InspectionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

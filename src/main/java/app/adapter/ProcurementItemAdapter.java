/*
 * Lists procurement entries in row_procurement_item rows that can show extra detail. Each bind
 * sets three handlers. A tap on the row root sends the position with action code 1. A tap on the
 * layout view flips the item's showMore flag and rebinds that row. imageFirst gets an empty
 * handler. Binding the final row also calls onLastItemBound. The showMore state is stored in the
 * model objects, not in the holder, so it survives recycling.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ImageLayoutBinding2;

import listener.ItemActionListener;

import app.model3.ProcurementListResponse;

public final class ProcurementItemAdapter extends RecyclerView.Adapter<ProcurementItemAdapter.ProcurementItemViewHolder> {

    private final ItemActionListener clickListener;
    private ArrayList<ProcurementListResponse.ProcurementModel> items;

    public ProcurementItemAdapter(
        ArrayList<ProcurementListResponse.ProcurementModel> items,
        ItemActionListener clickListener
    ) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ProcurementItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageLayoutBinding2 binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_procurement_item,
            parent,
            false
        );
        return new ProcurementItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProcurementItemViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemAction(position, 1);
            }
        });

        // Flips the model's flag, then rebinds only this row so the binding expressions pick up
        // the new value. For example, showMore false becomes true and the row redraws with it set.
        holder.getBinding().layout.setOnClickListener(v -> {
            items.get(position).setShowMore(!items.get(position).isShowMore());
            notifyItemChanged(position);
        });

        // Setting even an empty listener makes the view clickable, so taps on it are consumed here
        // and do not reach the row root's handler.
        holder.getBinding().imageFirst.setOnClickListener(v -> {

        });

        // Runs on every bind of the final position; with an empty list no row is bound, so it
        // never fires.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ProcurementItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageLayoutBinding2 binding;

        public ProcurementItemViewHolder(ImageLayoutBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProcurementListResponse.ProcurementModel data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public ImageLayoutBinding2 getBinding() {
            return binding;
        }
    }
}

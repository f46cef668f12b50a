/*
 * Renders invoice price detail rows in a RecyclerView with no click handling and gives every row
 * the same expanded state. The showDetails flag from the constructor is passed to each row's bind.
 * There it is written into the item before the item is handed to the data binding, so the layout
 * reads the state from the model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearLayoutBinding;
import app.model.Enquiry;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class PriceDetailAdapter extends RecyclerView.Adapter<PriceDetailAdapter.PriceDetailViewHolder> {

    private final ArrayList<Enquiry.InvoiceSection.PriceDetail> items;
    /**
     * Fixed for the adapter's life; showing rows in the other state means building a new adapter.
     */
    private final boolean showDetails;

    public PriceDetailAdapter(ArrayList<Enquiry.InvoiceSection.PriceDetail> items, boolean showDetails) {
        this.items = items;
        this.showDetails = showDetails;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PriceDetailViewHolder holder, int position) {
        holder.bind(items.get(position), showDetails);
    }

    @NonNull
    @Override
    public PriceDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        LinearLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.row_e_market_place_enquiry_pi_details,
                parent,
                false
        );

        return new PriceDetailViewHolder(binding);
    }

    public static final class PriceDetailViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayoutBinding binding;

        public PriceDetailViewHolder(LinearLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Enquiry.InvoiceSection.PriceDetail data, boolean showDetails) {
            // Mutates the model itself, so the expanded state stays set on the item in the
            // caller's list even after its row scrolls away.
            data.setExpanded(showDetails);

            binding.setItem(data);
            binding.executePendingBindings();
        }
    }

}

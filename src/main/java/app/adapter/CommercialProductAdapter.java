/*
 * Shows a list of CommercialProductCategoryItem rows in a RecyclerView, each drawn from the
 * row_commercial_product_item layout through data binding. onCreateViewHolder inflates one binding
 * per holder. onBindViewHolder hands the row's item to the holder and wires the row's select
 * button. Each press is reported to the shared ItemActionListener as the row position with action
 * code 1.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.CommercialProductBinding;

import listener.ItemActionListener;

import app.model3.CommercialProductCategoryItem;

public final class CommercialProductAdapter extends RecyclerView.Adapter<CommercialProductAdapter.CommercialProductViewHolder> {

    /**
     * Stored by reference rather than copied, so the row count follows whatever the caller later
     * puts in this list.
     */
    private final ArrayList<CommercialProductCategoryItem> items;
    private final ItemActionListener click;

    public CommercialProductAdapter(Context context, ArrayList<CommercialProductCategoryItem> items, ItemActionListener click) {
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CommercialProductViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The position is captured when the row is bound, so the listener receives the index the
        // row had at that bind.
        holder.getBinding().selectButton.setOnClickListener(view -> click.onItemAction(position, 1));
    }

    @Override
    public CommercialProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast below holds because this layout's generated binding class is
        // CommercialProductBinding; pointing at another layout would throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_commercial_product_item, parent, false);
        return new CommercialProductViewHolder((CommercialProductBinding) binding);
    }

    public static final class CommercialProductViewHolder extends RecyclerView.ViewHolder {

        private final CommercialProductBinding binding;

        public CommercialProductViewHolder(CommercialProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CommercialProductCategoryItem data) {
            binding.setProduct(data);
            // Applies the new product at once rather than on the next frame, so a recycled row is
            // not drawn with the previous item.
            binding.executePendingBindings();
        }

        public final CommercialProductBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Lists challans, one per row, each row bound to one ChallanModel through data binding. Taps on a
 * row's left and right panels go to the ItemActionListener with the row position and an action
 * code. Each bind of the final row also calls onLastItemBound, which gives the listener a hook
 * when the end of the list comes into view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.LinearPairBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model.ChallanModel;

public final class ChallanAdapter extends RecyclerView.Adapter<ChallanAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller must notify this adapter after changing the list.
     */
    private ArrayList<ChallanModel> items;

  private final ItemActionListener clickListener;

    public ChallanAdapter(ArrayList<ChallanModel> items, ItemActionListener clickListener) {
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChallanModel challanModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(challanModel, "items[position]");
        holder.bind(challanModel);
        // Codes are fixed per panel: the left panel sends 1 and the right panel sends 2. Both use
        // the position captured at this bind.
        holder.getBinding().leftPanel.setOnClickListener(v -> {
            if(this.clickListener != null){
                this.clickListener.onItemAction(position, 1);
            }
        });
        holder.getBinding().rightPanel.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onItemAction(position, 2);
            }
        });
        // Fires on every bind of the last index, not just once. With 10 items it runs whenever row
        // 9 is bound, including when the user scrolls away and back.
        if(position == getItemCount() -1){
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_challan_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…llan_item, parent, false)");
        // The cast holds only while the challan-item layout generates a LinearPairBinding.
        LinearPairBinding binding = (LinearPairBinding) inflate;
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearPairBinding binding;

        public ViewHolder(LinearPairBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ChallanModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The model is applied at once, so a recycled row shows the new challan before it is
            // drawn.
            this.binding.setData(data);
            this.binding.executePendingBindings();
        }

        public final LinearPairBinding getBinding() {
            return this.binding;
        }
    }
}

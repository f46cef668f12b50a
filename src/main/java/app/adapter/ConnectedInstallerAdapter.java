/*
 * Lists detail entries in data-bound rows and reports taps to one ItemActionListener, using an
 * action code to tell which part of the row was tapped. Each bind attaches three click handlers.
 * Each handler passes the bound position, with code 1 for the whole row, 2 for the left image and
 * 3 for the right image. The listener is called without a null check, so callers must supply one.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.List;

import app.databinding.DetailPairBinding;

import listener.ItemActionListener;

import app.model2.DetailModel;

public final class ConnectedInstallerAdapter extends RecyclerView.Adapter<ConnectedInstallerAdapter.ConnectedInstallerViewHolder> {

    private final List<DetailModel> items;
    /**
     * Receives every tap from every row; it must be non-null because the handlers below call it
     * directly.
     */
    private final ItemActionListener clickListener;

    public ConnectedInstallerAdapter(List<DetailModel> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @androidx.annotation.NonNull
    @Override
    public ConnectedInstallerViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        DetailPairBinding binding = (DetailPairBinding) DataBindingUtil.inflate(inflater, R.layout.row_connected_installer_item_basic_user, parent, false);

        return new ConnectedInstallerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ConnectedInstallerViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Handlers are replaced on every bind, so a recycled holder reports the position it was
        // most recently bound to, not an earlier one.
        holder.getBinding().getRoot().setOnClickListener(view -> clickListener.onItemAction(position, 1));
        holder.getBinding().imageLeft.setOnClickListener(view -> clickListener.onItemAction(position, 2));
        holder.getBinding().imageRight.setOnClickListener(view -> clickListener.onItemAction(position, 3));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ConnectedInstallerViewHolder extends RecyclerView.ViewHolder {

        private final DetailPairBinding binding;

        public ConnectedInstallerViewHolder(@androidx.annotation.NonNull DetailPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull DetailModel data) {
            this.binding.setDetailModel(data);
            // Forces the bound DetailModel into the views immediately, so a recycled row never
            // briefly shows the previous item's values.
            this.binding.executePendingBindings();
        }

        public DetailPairBinding getBinding() {
            return binding;
        }
    }


}

/*
 * Shows plain strings as title rows and reports a tap on any row to the listener with action code
 * 1 and the row's bound position. Each string is bound straight into the layout's title variable,
 * with no model object in between. The listener is invoked without a null check, so one must be
 * supplied.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.TitleBinding;

import listener.ItemActionListener;

public final class PlantListAdapter extends RecyclerView.Adapter<PlantListAdapter.PlantViewHolder> {

    /**
     * Kept by reference, so changes made by the caller appear only after the caller notifies the
     * adapter.
     */
    private final ArrayList<String> items;
    private final ItemActionListener clickListener;

    public PlantListAdapter(ArrayList<String> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @androidx.annotation.NonNull
    @Override
    public PlantViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TitleBinding binding = (TitleBinding) DataBindingUtil.inflate(inflater, R.layout.row_plant, parent, false);

        return new PlantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull PlantViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The handler is replaced on each bind, so a recycled row reports its latest position.
        holder.getBinding().getRoot().setOnClickListener(view -> clickListener.onItemAction(position, 1));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PlantViewHolder extends RecyclerView.ViewHolder {

        private final TitleBinding binding;

        public PlantViewHolder(@androidx.annotation.NonNull TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull String data) {
            // The string itself becomes the title, and executePendingBindings shows it before the
            // row is drawn.
            this.binding.setTitle(data);
            this.binding.executePendingBindings();
        }

        public TitleBinding getBinding() {
            return binding;
        }
    }


}

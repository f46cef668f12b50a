/*
 * Displays result items in data-bound rows, reports row taps with action code 0, and tells the
 * listener whenever the last row is bound, which lets the caller fetch more items. The listener
 * may be null, and each callback checks for it first. Items are shown straight from the list
 * handed to the constructor, so the caller owns that list and must notify the adapter after
 * changing it.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ViewModelOnlyBaseBinding;

import listener.ItemActionListener;

import app.model.ResultItem;

public final class ExternalProjectAdapter extends RecyclerView.Adapter<ExternalProjectAdapter.ExternalProjectViewHolder> {

    private ArrayList<ResultItem> items;
    private final ItemActionListener clickListener;

    public ExternalProjectAdapter(ArrayList<ResultItem> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @androidx.annotation.NonNull
    @Override
    public ExternalProjectViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewModelOnlyBaseBinding binding = (ViewModelOnlyBaseBinding) DataBindingUtil.inflate(inflater, R.layout.row_external_project_item, parent, false);

        return new ExternalProjectViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ExternalProjectViewHolder holder, int position) {
        holder.bind(items.get(position));

        // A tap reports the position captured at bind time together with action code 0.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemAction(position, 0);
            }
        });

        // With 10 items, binding position 9 calls onLastItemBound(9). Because rows are rebound as
        // they scroll back into view, this can fire more than once for the same last row.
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

    public static final class ExternalProjectViewHolder extends RecyclerView.ViewHolder {

        private final ViewModelOnlyBaseBinding binding;

        public ExternalProjectViewHolder(@androidx.annotation.NonNull ViewModelOnlyBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull ResultItem data) {
            // The whole ResultItem is set as the layout's view model, so every field the row shows
            // comes from it.
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }

        public ViewModelOnlyBaseBinding getBinding() {
            return binding;
        }
    }


}

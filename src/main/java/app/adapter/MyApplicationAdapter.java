/*
 * Lists application items, inflating row_my_application for each one and binding the item as image
 * data. A tap on a row sends its position with action code 1. Binding the final row also calls
 * onLastItemBound to signal that the end of the list has been bound. The listener may be null, and
 * every call to it is guarded.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ImageBinding;

import listener.ItemActionListener;

import app.model.ApplicationItem;

public final class MyApplicationAdapter extends RecyclerView.Adapter<MyApplicationAdapter.MyApplicationViewHolder> {

    private final ItemActionListener clickListener;
    /**
     * Not reassigned anywhere in this class; it holds the caller's list, so size and contents
     * follow whatever the caller puts there.
     */
    private ArrayList<ApplicationItem> items;

    public MyApplicationAdapter(ArrayList<ApplicationItem> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public MyApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_my_application,
            parent,
            false
        );
        return new MyApplicationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyApplicationViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The handler is replaced on each bind, so it reports the position from this holder's
        // latest bind. After inserts or removals, the caller must notify the adapter for clicks to
        // report current indices.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemAction(position, 1);
            }
        });

        // Fires every time the last row is bound, not just once. Scrolling away and back, or a
        // notify on that row, fires it again. With 5 items it fires when position 4 is bound.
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

    public static class MyApplicationViewHolder extends RecyclerView.ViewHolder {

        private final ImageBinding binding;

        public MyApplicationViewHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ApplicationItem data) {
            binding.setImageData(data);
            // Pushes the item into the views immediately, so a recycled row does not show the
            // previous item's data for a frame.
            binding.executePendingBindings();
        }

        public ImageBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Shows route image items in a RecyclerView and sends user actions to an item-action listener. A
 * row tap sends code 1 with the position, and picking the delete entry in the row's popup menu
 * sends code 2. It also calls onLastItemBound when the final row is bound, letting the listener
 * react to the end of the list being reached. Every listener call is skipped when no listener was
 * given.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding4;
import listener.ItemActionListener;
import app.model2.ImageItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {

    private final ItemActionListener clickListener;
    private ArrayList<ImageItem> items;

    public RouteAdapter(ArrayList<ImageItem> items,
                        ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    private static void onRouteClick(RouteAdapter routeAdapter, int position, View view) {
        if (routeAdapter.clickListener != null) {
            routeAdapter.clickListener.onItemAction(position, 1);
        }
    }

    private static void showRouteMenu(RouteViewHolder holder, RouteAdapter routeAdapter, int position, View v) {

        // A new menu is built on every tap from the route option menu resource and anchored to the
        // row's menu button.
        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().menuButton);
        popupMenu.getMenuInflater().inflate(R.menu.route_list_option_menu, popupMenu.getMenu());
        popupMenu.show();

        // Setting the handler after show() still works, because the handler is only consulted when
        // the user picks an entry.
        popupMenu.setOnMenuItemClickListener(item -> {

            // Only the delete entry produces a callback; any other entry is consumed silently,
            // because the handler returns true for every id.
            if (item.getItemId() == R.id.actionDelete) {
                if (routeAdapter.clickListener != null) {
                    routeAdapter.clickListener.onItemAction(position, 2);
                }
            }

            return true;
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().getRoot().setOnClickListener(v -> onRouteClick(RouteAdapter.this, position, v));

        holder.getBinding().menuButton.setOnClickListener(v -> showRouteMenu(holder, RouteAdapter.this, position, v));

        // Tell the listener when the last row is bound
        if (position == getItemCount() - 1) {
            // With 10 items this fires when position 9 binds, and again each time that row is
            // rebound, so the listener must tolerate repeated calls.
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageItemBinding4 binding = DataBindingUtil.inflate(inflater, R.layout.row_my_route_item, parent, false);
        return new RouteViewHolder(binding);
    }

    public static final class RouteViewHolder extends RecyclerView.ViewHolder {

        private final ImageItemBinding4 binding;

        public RouteViewHolder(ImageItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ImageItem data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public ImageItemBinding4 getBinding() {
            return binding;
        }
    }
}

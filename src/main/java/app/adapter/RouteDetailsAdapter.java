/*
 * Renders the points of a route as card rows, marks the first and last items through their
 * position field, and sends taps on six areas of a row to one listener by action code. The codes
 * are 1 for the details area, 2 and 6 for the two images, and 5, 4 and 3 for the first, second and
 * third cards. The listener is optional, and each handler checks it for null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.CardGroupBinding;

import listener.ItemActionListener;

import app.model3.RouteDetail;

public final class RouteDetailsAdapter extends RecyclerView.Adapter<RouteDetailsAdapter.RoutePointViewHolder> {

    private ArrayList<RouteDetail.RouteDetailItem> items;
    private final ItemActionListener clickListener;

    public RouteDetailsAdapter(ArrayList<RouteDetail.RouteDetailItem> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @androidx.annotation.NonNull
    @Override
    public RoutePointViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CardGroupBinding binding = (CardGroupBinding) DataBindingUtil.inflate(inflater, R.layout.row_my_route_point_item, parent, false);

        return new RoutePointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RoutePointViewHolder holder, int position) {

        // Binding changes the model itself: the first item's position field is set to "0" and the
        // last item's to "1". With a single item both checks pass, and the later "1" wins. Middle
        // items keep whatever value they already had.
        if (position == 0) {
            items.get(position).setPosition("0");
        }

        if ((position + 1) == getItemCount()) {
            items.get(position).setPosition("1");
        }
        // The marking runs before bind so that the row's views see the updated position field.
        holder.bind(items.get(position));

        // Each handler reports the position captured at bind time and is replaced when the holder
        // is bound again.
        holder.getBinding().layoutDetails.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 1);
        });

        holder.getBinding().imageFirst.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 2);
        });

        holder.getBinding().cardThird.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 3);
        });

        holder.getBinding().cardSecond.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 4);
        });

        // The card codes run in reverse order: cardFirst sends 5, cardSecond sends 4 and cardThird
        // sends 3.
        holder.getBinding().cardFirst.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 5);
        });

        holder.getBinding().imageSecond.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 6);
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RoutePointViewHolder extends RecyclerView.ViewHolder {

        private final CardGroupBinding binding;

        public RoutePointViewHolder(@androidx.annotation.NonNull CardGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull RouteDetail.RouteDetailItem data) {
            // The whole route item is set on the layout, and executePendingBindings shows it
            // before the row is drawn.
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public CardGroupBinding getBinding() {
            return binding;
        }
    }


}

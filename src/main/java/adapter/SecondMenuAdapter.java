/*
 * Shows a fixed list of menu tiles, each with an icon, a title and a figure picked from the
 * current DashboardData by the tile's id. New dashboard data arrives through updateData, which
 * swaps the data and rebinds every tile. A single enabled flag governs all tiles.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.List;

import app.model2.MenuItem2;
import app.model4.DashboardData;
import listener.ItemActionListener;

/**
 * The plant dashboard's summary tiles: each menu item shows its figure from the dashboard data
 * (3 total generation, 4 data loggers, 5 active, 6 in-active). A tap reports (position, item id).
 */
public final class SecondMenuAdapter extends RecyclerView.Adapter<SecondMenuAdapter.Holder> {
    private final List<MenuItem2> items;
    private final boolean enabled;
    private final ItemActionListener listener;
    /**
     * Not final: updateData replaces it while the menu list stays the same.
     */
    private DashboardData data;

    public SecondMenuAdapter(List<MenuItem2> items, boolean enabled, ItemActionListener listener, DashboardData data) {
        this.items = items;
        this.enabled = enabled;
        this.listener = listener;
        this.data = data;
    }

    public final void updateData(DashboardData data) {
        this.data = data;
        // Any tile may now show a new figure, so all rows are rebound.
        notifyDataSetChanged();
    }

    /**
     * Maps a tile id to its text. Id 3 appends " kWh" to the total generation, so 250.5 becomes
     * "250.5 kWh", and ids 4 to 6 print a count. Any other id gets an empty string, which leaves
     * that tile without a figure.
     */
    private String valueOf(int id) {
        switch (id) {
            case 3: return data.getTotalGeneration() + " kWh";
            case 4: return String.valueOf(data.getTotalDataLogger());
            case 5: return String.valueOf(data.getTotalActiveDataLogger());
            case 6: return String.valueOf(data.getTotalInactiveDataLogger());
            default: return "";
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MenuItem2 item = items.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.title.setText(item.getTitle());
        holder.value.setText(valueOf(item.getId()));
        // A disabled row still gets the click listener set below but does not run it, since a
        // disabled view performs no clicks.
        holder.itemView.setEnabled(enabled);
        // Reports the bind-time position together with the tile's id, and the id is what ties the
        // tap to a figure.
        holder.itemView.setOnClickListener(view -> listener.onItemAction(position, item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView value;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageViewIcon);
            title = view.findViewById(R.id.textViewTitle);
            value = view.findViewById(R.id.textViewValue);
        }
    }
}

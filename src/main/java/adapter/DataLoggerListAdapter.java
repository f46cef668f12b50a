/*
 * Binds data-logger plant items into item_data_logger rows and routes taps either to an
 * ItemActionListener or to the plant form. The list is held by reference, so the owner changes it
 * and then notifies the adapter. Binding the last row is the adapter's only paging signal, and the
 * listener decides whether another page is due.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.ui.ecofymodule.activity.CreateMelveVexProjectActivity;
import com.suryatechsolar.app.R;

import java.util.ArrayList;

import datalogger.DataLoggerItem;
import listener.ItemActionListener;

/**
 * The data-logger plants (My Plants, plant search): name, status, capacity, customer, address and
 * current generation. A tap reports (position, item id); the edit icon opens the plant form in
 * edit mode; binding the last row asks the listener for the next page.
 */
public final class DataLoggerListAdapter extends RecyclerView.Adapter<DataLoggerListAdapter.Holder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so items the owner appends after a page loads appear once the
     * adapter is notified.
     */
    private final ArrayList<DataLoggerItem> items;
    private final ItemActionListener listener;

    public DataLoggerListAdapter(Context context, ArrayList<DataLoggerItem> items, ItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_data_logger, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DataLoggerItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.status.setText(item.getStatus());
        holder.capacity.setText(item.getCapacity() + " kW");
        holder.customer.setText(item.getCustomerName());
        holder.address.setText(item.getAddress());
        // A null project info gives empty text instead of leaving the generation of whichever
        // plant this recycled row showed before.
        holder.generation.setText(item.getProjectInfo() == null ? "" : item.getProjectInfo().getCurrentGeneration());
        // The row reports the position and the item id as they were at bind time.
        holder.itemView.setOnClickListener(view -> listener.onItemAction(position, item.getId()));
        holder.edit.setOnClickListener(view -> {
            Intent intent = new Intent(context, CreateMelveVexProjectActivity.class);
            // Both extras go as strings: the edit flag as "1" and the id through String.valueOf,
            // so id 42 becomes "42".
            intent.putExtra("IS_EDIT", "1");
            intent.putExtra("project_id", String.valueOf(item.getId()));
            context.startActivity(intent);
        });
        // Runs on every bind of the last row, including a rebind after scrolling away and back.
        // Repeated calls for the same position can therefore reach the listener, which has to
        // judge whether to load more.
        if (position == items.size() - 1) {
            listener.onLastItemBound(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;
        final TextView capacity;
        final TextView customer;
        final TextView address;
        final TextView generation;
        final ImageView edit;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.textViewName);
            status = view.findViewById(R.id.textViewStatus);
            capacity = view.findViewById(R.id.textViewCapacity);
            customer = view.findViewById(R.id.textViewCustomer);
            address = view.findViewById(R.id.textViewAddress);
            generation = view.findViewById(R.id.textViewGeneration);
            edit = view.findViewById(R.id.imageViewEdit);
        }
    }
}

/*
 * Lists co-workers in a RecyclerView and lets the user toggle each one's boolean selected state by
 * tapping its row. Each tap flips the flag on the list passed in and refreshes that row. It then
 * recounts the selected items and passes the count to the listener given at construction.
 * countSelected and selectedIdText read the same flags on demand, returning the count or a
 * '#'-joined id string.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListItemBinding3;
import listener.ItemActionListener;
import app.model.CoWorker;

import java.util.ArrayList;
import java.util.Iterator;

public final class CoWorkerAdapter extends RecyclerView.Adapter<CoWorkerAdapter.CoWorkerHolder> {

    /**
     * Held by reference, so taps write the selected flag straight into the caller's objects.
     */
    private final ArrayList<CoWorker> items;
    /**
     * Receives the selected count after every tap.
     */
    private final ItemActionListener clickListener;

    public CoWorkerAdapter(ArrayList<CoWorker> items, ItemActionListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "click");
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Counts the items whose isSelected is true. An empty list gives 0.
     */
    public final int countSelected() {
        int result = 0;

        for (CoWorker item : items) {
            if (item.isSelected()) {
                ++result;
            }
        }

        return result;
    }

    // Ids of the selected co-workers joined with '#'
    public final String selectedIdText() {
        // Example: with ids 3 and 8 selected, the result is "3#8". With nothing selected, it is an
        // empty string.
        String result = "";
        Iterator<CoWorker> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            CoWorker item = iterator.next();
            if (item.isSelected()) {
                // The separator goes only between ids, so there is no leading or trailing '#'.
                if (result.length() == 0) {
                    result = String.valueOf(item.getId());
                } else {
                    result = result + '#' + item.getId();
                }
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {
       return this.items.size();
    }

    @Override
    public void onBindViewHolder(CoWorkerAdapter.CoWorkerHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((CoWorker) item);
        // The handler captures the position given at bind time. It is set again on every bind
        // because holders are recycled.
        holder.getBinding().getRoot().setOnClickListener((view) -> onItemClick(this, position, view));
    }

    @Override
    public CoWorkerAdapter.CoWorkerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates row_co_worker_list_item and casts the generated binding to ListItemBinding3.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_co_worker_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…list_item, parent, false)");
        return new CoWorkerAdapter.CoWorkerHolder((ListItemBinding3) viewDataBinding);
    }


    // Toggles the tapped co-worker and reports the new selection count
    private static final void onItemClick(CoWorkerAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Flips the flag in place, so a second tap on the same row clears it.
        adapter.items.get(position).setSelected(!adapter.items.get(position).isSelected());
        // Only the tapped row changes, so only that row is refreshed.
        adapter.notifyItemChanged(position);

        if (adapter.clickListener != null) {
            // Collects the selected items only to take their size, which gives the same number as
            // countSelected().
            ArrayList<CoWorker> selected = new ArrayList<>();

            for (CoWorker item : adapter.items) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }

            // Sends the selected count as the first argument and 0 as the second. Example:
            // selecting two of five rows leads to onItemAction(2, 0).
            adapter.clickListener.onItemAction(selected.size(), 0);
        }

    }

    public static final class CoWorkerHolder extends RecyclerView.ViewHolder {

        private final ListItemBinding3 binding;

        public CoWorkerHolder(ListItemBinding3 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CoWorker data) {

            Intrinsics.checkNotNullParameter(data, "data");
            // Hands the CoWorker to the layout and applies it at once, so a recycled row shows the
            // new data immediately.
            this.binding.setListItem(data);
            this.binding.executePendingBindings();
        }

        public final ListItemBinding3 getBinding() {
            return this.binding;
        }
    }
}

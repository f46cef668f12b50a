/*
 * Shows ScheduleItem entries in row_scheduled_visit_item rows and forwards taps to an
 * ItemActionListener as the row position plus an action code. The primary button reports 0 and a
 * tap elsewhere on the row reports 1. Because the button handles its own clicks, a button press
 * does not also fire the row's code. The listener may be null, and both handlers check it before
 * calling.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ScheduledVisitBinding;

import listener.ItemActionListener;

import app.model.ScheduleItem;

public final class ScheduledVisitAdapter extends RecyclerView.Adapter<ScheduledVisitAdapter.ScheduledVisitViewHolder> {

    private final ArrayList<ScheduleItem> items;
    private final ItemActionListener clickListener;

    public ScheduledVisitAdapter(ArrayList<ScheduleItem> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ScheduledVisitViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Listeners are set on each bind, replacing those from the holder's earlier row when it is
        // recycled.
        holder.getBinding().primaryButton.setOnClickListener(view -> {
            ItemActionListener listener = clickListener;
            // Reading the field into a local keeps the null check and the call on the same
            // reference.
            if (listener != null) {
                listener.onItemAction(position, 0);
            }
        });

        holder.getBinding().getRoot().setOnClickListener(view -> {
            ItemActionListener listener = clickListener;
            if (listener != null) {
                listener.onItemAction(position, 1);
            }
        });
    }

    @Override
    public ScheduledVisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_scheduled_visit_item, parent, false);
        // The cast depends on row_scheduled_visit_item generating ScheduledVisitBinding; any other
        // binding type throws here.
        return new ScheduledVisitViewHolder((ScheduledVisitBinding) binding);
    }

    public static final class ScheduledVisitViewHolder extends RecyclerView.ViewHolder {

        private final ScheduledVisitBinding binding;

        public ScheduledVisitViewHolder(ScheduledVisitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ScheduleItem data) {
            binding.setScheduleItem(data);
            // Applies the visit's values before the row is drawn rather than on the next frame.
            binding.executePendingBindings();
        }

        public final ScheduledVisitBinding getBinding() {
            return binding;
        }
    }
}

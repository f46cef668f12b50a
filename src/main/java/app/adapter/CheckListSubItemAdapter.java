/*
 * Lists the CheckboxFormModel activities of one checklist and marks the checked ones. Taps are
 * reported with both the checklist's position and the activity's position. Each checklist row
 * builds its own adapter, with the parent position fixed at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.listener.AreaSelectionListener;
import app.model.CheckListItem;

/** The activities of one assigned checklist; a tap reports (checklist position, activity position, 0) to open its photo. */
public final class CheckListSubItemAdapter extends RecyclerView.Adapter<CheckListSubItemAdapter.ViewHolder> {
    private final ArrayList<CheckListItem.CheckboxFormModel> items;
    /**
     * Fixed at construction and reported unchanged with every tap, so the listener knows which
     * checklist the activity belongs to.
     */
    private final int parentPosition;
    private final AreaSelectionListener clickListener;

    public CheckListSubItemAdapter(ArrayList<CheckListItem.CheckboxFormModel> items, int parentPosition, AreaSelectionListener clickListener) {
        this.items = items;
        this.parentPosition = parentPosition;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckListItem.CheckboxFormModel item = items.get(position);
        // Only a checked value of exactly 1 puts "✓ " before the name; 0 or any other value shows
        // the bare name.
        holder.title.setText((item.getChecked() == 1 ? "\u2713 " : "") + item.getName());
        // The activity position is read at tap time, so it follows moves, and the third argument
        // is always 0.
        holder.itemView.setOnClickListener(v -> clickListener.onItemAction(parentPosition, holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
        }
    }
}

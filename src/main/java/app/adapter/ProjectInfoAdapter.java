/*
 * Shows CommonListModel label and value rows, renders the value as HTML, and reports every row tap
 * with the same action code. The listener tells rows apart by position alone.
 */
package app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.model2.CommonListModel;
import listener.ItemActionListener;

/** Project information rows (Projects/projectInformation): a label and its value; a tap reports the row (geo rows open the map, image rows the photo). */
public final class ProjectInfoAdapter extends RecyclerView.Adapter<ProjectInfoAdapter.ViewHolder> {
    private final ArrayList<CommonListModel> items;
    private final ItemActionListener clickListener;

    public ProjectInfoAdapter(ArrayList<CommonListModel> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_project_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonListModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // Values may carry simple markup (the geo row wraps its "lat,lon" in tags).
        holder.value.setText(Html.fromHtml(item.getText() == null ? "" : item.getText()));
        // The position is read at tap time, and the action argument is always 0.
        holder.itemView.setOnClickListener(v -> clickListener.onItemAction(holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            value = view.findViewById(R.id.tvValue);
        }
    }
}

/*
 * Shows each string as a padded TextView created in code, one per row, with no click handling.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Lists a data logger's string readings, one text row each. */
public final class StringItemAdapter extends RecyclerView.Adapter<StringItemAdapter.Holder> {
    private final Context context;
    private final ArrayList<String> items;

    public StringItemAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the adapter's context rather than the parent's, so the view takes that
        // context's theme.
        TextView view = new TextView(context);
        // Turns 8 dp into pixels: at density 3.0 that is 24 px on each side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps no view fields; onBindViewHolder casts itemView back to the TextView made in
     * onCreateViewHolder.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}

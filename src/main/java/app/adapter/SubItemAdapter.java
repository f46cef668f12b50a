/*
 * Binds BuildingImage rows with a Glide-loaded thumbnail and a title, and reports taps through a
 * FileActionListener. Every row of one adapter reports the same section number, so the listener
 * tells files apart by path. Whether rows can be removed is fixed per adapter by the removable
 * flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.listener.FileActionListener;
import app.model2.BuildingImage;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The photos or documents of one group (a building, a document section): thumbnail and title per
 * row. A tap reports onFileAction(section, path, false) with the group's section number; the
 * delete icon, shown when removable, reports onFileAction(section, path, true).
 */
public final class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.Holder> {
    private final ArrayList<BuildingImage> items;
    private final FileActionListener listener;
    /**
     * The group's section number, reported for every row in place of the row position.
     */
    private final int section;
    private final boolean removable;

    public SubItemAdapter(ArrayList<BuildingImage> items, FileActionListener listener, int section, boolean removable) {
        this.items = items;
        this.listener = listener;
        this.section = section;
        this.removable = removable;
    }

    /**
     * Without the flag, rows are view-only and their delete icon stays hidden.
     */
    public SubItemAdapter(ArrayList<BuildingImage> items, FileActionListener listener, int section) {
        this(items, listener, section, false);
    }

    /** Mask bit 8: removable takes its default (false). */
    public SubItemAdapter(ArrayList<BuildingImage> items, FileActionListener listener, int section, boolean removable, int mask, DefaultConstructorMarker marker) {
        // Mask 8 with removable true still gives false, while mask 0 passes removable through;
        // other bits of the mask have no effect here.
        this(items, listener, section, (mask & 8) == 0 && removable);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BuildingImage item = items.get(position);
        holder.title.setText(item.getTitle());
        // Loads the path into the thumbnail and replaces any load still pending on this recycled
        // view.
        Glide.with(holder.image.getContext()).load(item.getPath()).into(holder.image);
        // Passes false so the listener opens the file, identified by the section and path.
        holder.itemView.setOnClickListener(v -> listener.onFileAction(section, item.getPath(), false));
        holder.delete.setVisibility(removable ? View.VISIBLE : View.GONE);
        // Passes true to mark a delete. The icon is GONE unless removable, so this only fires for
        // removable groups.
        holder.delete.setOnClickListener(v -> listener.onFileAction(section, item.getPath(), true));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final ImageView delete;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.imgSubItem);
            title = view.findViewById(R.id.txtSubItemTitle);
            delete = view.findViewById(R.id.imgDelete);
        }
    }
}

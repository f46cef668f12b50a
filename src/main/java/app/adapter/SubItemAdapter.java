package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.listener.FileActionListener;
import app.model2.BuildingImage;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The files of one received-documents group: a tap hands the file's URL to the listener (PDFs open, images preview). */
public final class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.ViewHolder> {
    private final ArrayList<BuildingImage> items;
    private final FileActionListener clickListener;
    private final int groupPosition;
    private final boolean removable;

    public SubItemAdapter(ArrayList<BuildingImage> items, FileActionListener clickListener, int groupPosition, boolean removable) {
        this.items = items;
        this.clickListener = clickListener;
        this.groupPosition = groupPosition;
        this.removable = removable;
    }

    /** Kotlin's default-argument shape: bit 8 of the mask leaves removable false. */
    public SubItemAdapter(ArrayList<BuildingImage> items, FileActionListener clickListener, int groupPosition, boolean removable, int mask, DefaultConstructorMarker marker) {
        this(items, clickListener, groupPosition, (mask & 8) == 0 && removable);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildingImage item = items.get(position);
        holder.title.setText(item.getTitle());
        String path = item.getPath() == null ? "" : item.getPath();
        holder.itemView.setOnClickListener(v -> clickListener.onFileAction(groupPosition, path, removable));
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

/*
 * Lists media paths as rows, each bound with its path string. A row tap and a remove-button tap
 * both call onMediaAction with the row's position, the adapter's sourceType and sourceId, and a
 * flag. The flag is false for the row tap and true for the remove. The remove button is made
 * visible only when sourceType is 1001.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;
import listener.MediaCallback;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.MediaViewHolder> {
    private final MediaCallback clickListener;
    private final ArrayList<String> items;
    /**
     * sourceType and sourceId are fixed for the adapter's life and are passed unchanged with every
     * callback, so all rows share them.
     */
    private final int sourceId;
    private final int sourceType;

    public MediaAdapter2(ArrayList<String> items2, MediaCallback clickListener2, int sourceType2, int sourceId2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        Intrinsics.checkNotNullParameter(clickListener2, "clickListener");
        this.items = items2;
        this.clickListener = clickListener2;
        this.sourceType = sourceType2;
        this.sourceId = sourceId2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((String) obj, this.sourceType);
        // Positions are captured at bind time, so a tap reports the index the row had when it was
        // last bound.
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
        holder.getBinding().removeButton.setOnClickListener(view -> onRemoveClick(this, position, view));
    }

    private static final void onRowClick(MediaAdapter2 mediaAdapter2, int position, View v) {
        Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
        mediaAdapter2.clickListener.onMediaAction(position, mediaAdapter2.sourceType, false, mediaAdapter2.sourceId);
    }

    private static final void onRemoveClick(MediaAdapter2 mediaAdapter2, int position, View v) {
        Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
        mediaAdapter2.clickListener.onMediaAction(position, mediaAdapter2.sourceType, true, mediaAdapter2.sourceId);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast requires row_media_item to generate MediaItemBinding; any other binding class
        // makes it throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_media_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…edia_item, parent, false)");
        return new MediaViewHolder((MediaItemBinding) binding);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        private final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind(String data, int sourceType) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setMediaPath(data);
            this.binding.executePendingBindings();
            // bind only ever sets the button VISIBLE and never hides it. Because sourceType is
            // fixed per adapter, all rows in one list get the same treatment, and for other types
            // the button keeps the visibility the inflated layout gives it.
            if (sourceType == 1001) {
                this.binding.removeButton.setVisibility(View.VISIBLE);
            }
        }

        public final MediaItemBinding getBinding() {
            return this.binding;
        }
    }
}

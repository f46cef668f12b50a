/*
 * Lists strings as titled rows and reports taps to a MediaCallback, passing the row position and
 * the adapter's type code. A tap on the row sends false as the third argument and a tap on imageA
 * sends true; bind makes imageA visible only when the type is 1002.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitledImagePairBinding;
import listener.MediaCallback;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MediaVideoAdapter extends RecyclerView.Adapter<MediaVideoAdapter.MediaVideoViewHolder> {
    private final MediaCallback clickListener;
    private final ArrayList<String> items;
    /**
     * Fixed for the adapter's lifetime; every callback passes it as the second argument, and bind
     * compares it with 1002.
     */
    private final int type;

    public MediaVideoAdapter(ArrayList<String> items, MediaCallback clickListener, int type) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
        this.type = type;
    }

    @Override
    public MediaVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_media_video_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ideo_item, parent, false)");
        return new MediaVideoViewHolder((TitledImagePairBinding) inflate);
    }

    /**
     * Row-level tap: for type 1002 and position 3 this calls onMediaAction(3, 1002, false).
     */
    private static final void onItemClick(MediaVideoAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, adapter.type, false);
    }

    /**
     * Tap on imageA: the same arguments as the row tap except that the flag is true.
     */
    private static final void onImageClick(MediaVideoAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, adapter.type, true);
    }

    @Override
    public void onBindViewHolder(MediaVideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item, this.type);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MediaVideoAdapter.onItemClick(MediaVideoAdapter.this, position, view);
            }
        });
        // imageA gets its own listener, so a tap on it is handled here as the true case rather
        // than by the row's listener.
        holder.getBinding().imageA.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MediaVideoAdapter.onImageClick(MediaVideoAdapter.this, position, view);
            }

        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class MediaVideoViewHolder extends RecyclerView.ViewHolder {
        private final TitledImagePairBinding binding;
        public MediaVideoViewHolder(TitledImagePairBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final TitledImagePairBinding getBinding() {
            return this.binding;
        }

        public final void bind(String data, int type) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setTitle(data);
            this.binding.executePendingBindings();
            // Only type 1002 changes visibility here; for any other type imageA keeps the
            // visibility set by the layout or by an earlier bind of the same holder.
            if (type == 1002) {
                this.binding.imageA.setVisibility(View.VISIBLE);
            }

        }
    }
}

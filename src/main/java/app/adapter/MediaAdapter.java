/*
 * Shows a list of media path strings, one row_media_item row each, and forwards taps to a
 * MediaCallback. The type given to the constructor is shared by all rows. The holder uses it to
 * decide whether the remove button is shown. Both click handlers pass it back to the callback with
 * the position and a flag that tells a remove press (true) from a plain row tap (false).
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.MediaItemBinding;

import listener.MediaCallback;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    private final ArrayList<String> items;
    private final MediaCallback clickListener;
    /**
     * One value for every row; besides choosing the remove button's visibility it is echoed as the
     * second callback argument.
     */
    private final int type;

    public MediaAdapter(ArrayList<String> items, MediaCallback clickListener, int type) {
        this.items = items;
        this.clickListener = clickListener;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        holder.bind(items.get(position), type);

        // A tap on the row reports false as the last argument while the remove button reports
        // true; for example, with type 1001 a remove press on row 3 calls onMediaAction(3, 1001,
        // true).
        holder.getBinding().getRoot().setOnClickListener(view -> {
            clickListener.onMediaAction(position, type, false);
        });

        holder.getBinding().removeButton.setOnClickListener(view -> {
            clickListener.onMediaAction(position, type, true);
        });
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_media_item, parent, false);
        return new MediaViewHolder((MediaItemBinding) viewDataBinding);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {

        private final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(String data, int type) {
            binding.setMediaPath(data);
            // Pushes the path into the layout immediately so it is in place before the row is
            // drawn.
            binding.executePendingBindings();

            // Type 1001 lets the user remove the media item
            if (type == 1001) {
                binding.removeButton.setVisibility(View.VISIBLE);
            }
        }

        public final MediaItemBinding getBinding() {
            return binding;
        }
    }
}

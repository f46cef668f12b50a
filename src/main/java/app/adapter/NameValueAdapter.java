/*
 * Shows profile entries in row_name_value rows, binding each ProfileModel into its row. Only the
 * row's imageView takes taps, and a tap sends the row position with action code 1 to the listener.
 * No end-of-list callback is made. The listener is called directly, so the one passed to the
 * constructor must not be null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ProfileImageBinding;

import listener.ItemActionListener;

import app.model2.ProfileModel;

public final class NameValueAdapter extends RecyclerView.Adapter<NameValueAdapter.NameValueViewHolder> {

    private final ItemActionListener clickListener;
    /**
     * The caller's list is used as given, and its size decides getItemCount.
     */
    private final ArrayList<ProfileModel> items;

    public NameValueAdapter(ArrayList<ProfileModel> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public NameValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileImageBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_name_value,
            parent,
            false
        );
        return new NameValueViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NameValueViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Only the image view gets a handler, so taps elsewhere on the row are not reported. The
        // handler is set again on each bind, so a recycled holder reports its current position.
        holder.getBinding().imageView.setOnClickListener(v -> {
            clickListener.onItemAction(position, 1);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NameValueViewHolder extends RecyclerView.ViewHolder {

        private final ProfileImageBinding binding;

        public NameValueViewHolder(ProfileImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileModel data) {
            binding.setProfile(data);
            // Applies the new profile now, so the recycled row never briefly shows the previous
            // entry.
            binding.executePendingBindings();
        }

        public ProfileImageBinding getBinding() {
            return binding;
        }
    }
}

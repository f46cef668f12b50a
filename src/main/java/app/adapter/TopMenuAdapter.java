/*
 * Shows MenuItem2 entries in home_top_menu_item rows, whose generated binding is StatusBinding. A
 * single selected flag given to the constructor goes to every row's enabled binding variable. A
 * row tap tells the ItemActionListener the position together with that item's own id as the action
 * code.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.List;

import app.databinding.StatusBinding;

import listener.ItemActionListener;

import app.model2.MenuItem2;

public final class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.TopMenuViewHolder> {

    private final List<MenuItem2> items;
    /**
     * Not per item: every row receives this same value, and since the field is final a different
     * value needs a new adapter.
     */
    private final boolean selected;
    private final ItemActionListener clickListener;

    public TopMenuAdapter(List<MenuItem2> items, boolean selected, ItemActionListener clickListener) {
        this.items = items;
        this.selected = selected;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TopMenuViewHolder holder, int position) {
        holder.bind(items.get(position), selected);

        // The id is read from the list at tap time; for example, an item with id 7 at position 2
        // sends onItemAction(2, 7).
        holder.getBinding().getRoot().setOnClickListener(view -> clickListener.onItemAction(position, items.get(position).getId()));
    }

    @Override
    public TopMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_top_menu_item, parent, false);
        return new TopMenuViewHolder((StatusBinding) binding);
    }

    public static final class TopMenuViewHolder extends RecyclerView.ViewHolder {

        private final StatusBinding binding;

        public TopMenuViewHolder(StatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * enabled comes from the adapter-wide selected flag, not from the item itself.
         */
        public final void bind(MenuItem2 data, boolean enabled) {
            binding.setItem(data);
            binding.setEnabled(enabled);
            binding.executePendingBindings();
        }

        public final StatusBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Lists FilterOption entries in a RecyclerView using the row_common_option layout, whose generated
 * binding is UserDetailBinding. Each bind places the option into the binding's userDetail
 * variable. It also makes the row's container report a tap to the ItemActionListener as the row
 * position with action code 2.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.List;

import app.databinding.UserDetailBinding;

import listener.ItemActionListener;

import app.model2.FilterOption;

public final class CommonOptionAdapter extends RecyclerView.Adapter<CommonOptionAdapter.CommonOptionViewHolder> {

    private final List<FilterOption> items;
    /**
     * Called without a null check in the click handler, so callers must pass a non-null listener.
     */
    private final ItemActionListener click;

    public CommonOptionAdapter(List<FilterOption> items, ItemActionListener click) {
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CommonOptionViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The handler is replaced on every bind, so a recycled holder reports the position of its
        // latest row.
        holder.getBinding().container.setOnClickListener(view -> click.onItemAction(position, 2));
    }

    @Override
    public CommonOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_common_option, parent, false);
        // The cast depends on row_common_option generating UserDetailBinding; any other binding
        // type fails here with ClassCastException.
        return new CommonOptionViewHolder((UserDetailBinding) binding);
    }

    public static final class CommonOptionViewHolder extends RecyclerView.ViewHolder {

        private final UserDetailBinding binding;

        public CommonOptionViewHolder(UserDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(FilterOption data) {
            binding.setUserDetail(data);
            // Forces the option's values into the views before the row is drawn.
            binding.executePendingBindings();
        }

        public final UserDetailBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Renders project detail options as a list of tappable entries, each bound to its MenuItem2 as the
 * row's thumb model. A tap sends the row position and that item's own action id to the
 * ItemActionListener, so the listener acts on the id carried by the data and not on the position
 * alone. The adapter never changes the list. Adding, removing or reordering options is left to the
 * caller, followed by a notify call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.ThumbBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model2.MenuItem2;

public final class ProjectDetailsOptionAdapter extends RecyclerView.Adapter<ProjectDetailsOptionAdapter.OptionViewHolder> {

    /**
     * Read on count, on bind and at tap time to look up the action id.
     */
    private final ArrayList<MenuItem2> items;

    private final ItemActionListener clickListener;

    public ProjectDetailsOptionAdapter(
        ArrayList<MenuItem2> items, ItemActionListener clickListener
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static final void onOptionClicked(ProjectDetailsOptionAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The action id is read from the list when the tap happens. For example, an option with
        // action id 7 at position 2 calls onItemAction(2, 7).
        adapter.clickListener.onItemAction(position, adapter.items.get(position).getActionId());
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MenuItem2 item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);


        // The entire row is the tap target, tied to the position from this bind.
        holder.getBinding().getRoot().setOnClickListener(view -> onOptionClicked(ProjectDetailsOptionAdapter.this, position, view));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_project_details_option, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding, "inflate(inflater, R.layo…ls_option, parent, false)"
        );
        // The cast requires the option row layout to generate this binding class, or row creation
        // fails with a ClassCastException.
        ThumbBinding binding2 = (ThumbBinding) binding;
        return new OptionViewHolder(binding2);
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {

        private final ThumbBinding binding;

        public OptionViewHolder(ThumbBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(MenuItem2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setThumbModel(data);
            // Pushes the bound values to the views at once, so a rebound row does not show the
            // previous option until the next frame.
            this.binding.executePendingBindings();

        }

        public final ThumbBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Lists follow-up records, binding each one as the row's view model. Taps go to an
 * ItemActionListener with the row position and an action code: 1 from the first action button and
 * 2 from a tap on the row itself. The listener is also told whenever the last row in the list is
 * bound, so the caller learns that the end of the list has been reached. The adapter only reads
 * the list and never changes it.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.FollowUpItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model.FollowUp;

public final class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.FollowUpViewHolder> {

    /**
     * Nothing in this adapter reassigns the list; it is read on every count and bind.
     */
    private ArrayList<FollowUp> items;

    private final ItemActionListener clickListener;

    public FollowUpAdapter(ArrayList<FollowUp> items, ItemActionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reports action 1 for the row whose button was tapped.
     */
    private static final void onFirstActionClicked(FollowUpAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemAction(position, 1);
        }
    }

    private static final void onSecondActionClicked(FollowUpAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemAction(position, 2);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(FollowUpViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FollowUp item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);

        // The button has its own click listener, so a tap on it sends only code 1 and not the
        // row's code 2 as well.
        holder.getBinding().firstActionButton.setOnClickListener(view -> onFirstActionClicked(FollowUpAdapter.this, position, view));
        holder.getBinding().getRoot().setOnClickListener(view -> onSecondActionClicked(FollowUpAdapter.this, position, view));

        // Tell the listener when the last row has been bound
        if (position == getItemCount() - 1) {
            // For example, with 10 follow-ups this fires when position 9 is bound, and again each
            // time that row is rebound, such as after scrolling away and back. With one item it
            // fires on the first bind; an empty list binds no rows, so it never fires.
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }


    @Override
    public FollowUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_follow_up_item, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…w_up_item, parent, false)"
        );
        // The cast requires the follow-up row layout to generate this binding class, or row
        // creation fails with a ClassCastException.
        FollowUpItemBinding binding2 = (FollowUpItemBinding) binding;
        return new FollowUpViewHolder(binding2);
    }

    public static final class FollowUpViewHolder extends RecyclerView.ViewHolder {

        private final FollowUpItemBinding binding;

        public FollowUpViewHolder(FollowUpItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(FollowUp data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            // Applies the bound values at once so a recycled row does not show the previous
            // follow-up for a frame.
            this.binding.executePendingBindings();
        }

        public final FollowUpItemBinding getBinding() {
            return this.binding;
        }
    }
}

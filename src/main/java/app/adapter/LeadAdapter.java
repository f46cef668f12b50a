/*
 * Lists leads and turns every user action into an ItemActionListener call with the row position
 * and a numeric code. A tap on the row sends 1003 and the delete button sends 1004. The menu
 * button opens a popup whose entries send 1001 for follow-up, 1002 for delete and 2005 for
 * generating a proposal. Which popup entries appear depends on flags in the lead at that position,
 * and the listener is also told when the last row is bound. The holder binds the lead together
 * with a boolean flag derived from its follow-up-created value.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.StatusBinding2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.app.model.LeadModel;

public final class LeadAdapter extends RecyclerView.Adapter<LeadAdapter.LeadViewHolder> {

    /**
     * Read on count, on bind and when a menu opens, to decide which entries to show.
     */
    private ArrayList<LeadModel> items;

    private final ItemActionListener clickListener;

    public LeadAdapter(ArrayList<LeadModel> items, ItemActionListener clickListener) {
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
     * Builds a new popup on every tap, anchored to this row's menu button and filled from the lead
     * options menu resource.
     */
    private static final void onMenuClicked(LeadViewHolder holder, LeadAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().menuButton);
        popupMenu.getMenuInflater().inflate(R.menu.my_lead_option_menu, popupMenu.getMenu());
        popupMenu.show();

        // Visibility is set by menu index, not by id, so it depends on the order of entries in the
        // resource. The first entry shows only when the lead's follow-up value is 1, and the third
        // only when its delete-allowed value is 1. Any other value, such as 0 or 2, hides the
        // entry, and the second entry keeps its resource default.
        popupMenu.getMenu().getItem(0).setVisible(adapter.items.get(position).getIsFollowup() == 1);
        popupMenu.getMenu().getItem(2).setVisible(adapter.items.get(position).getAllowDeleteOption() == 1);

        // The position is the one captured when this row was bound, so the chosen entry applies to
        // that lead.
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(adapter, position, item));
    }

    private static final boolean onMenuItemSelected(
        LeadAdapter adapter, int position, MenuItem item
    ) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // An id that matches none of the branches sends nothing but still returns true, so the
        // popup treats every selection as handled.
        int itemId = item.getItemId();
        if (itemId == R.id.actionFollowUp) {
            if (adapter.clickListener != null) {
                adapter.clickListener.onItemAction(position, 1001);
            }
        } else if (itemId == R.id.actionDeleteLead) {
            if (adapter.clickListener != null) {
                adapter.clickListener.onItemAction(position, 1002);
            }
        } else if (itemId == R.id.actionGenerateProposal) {
            if (adapter.clickListener != null) {
                adapter.clickListener.onItemAction(position, 2005);
            }
        }

        return true;
    }

    private static final void onDeleteClicked(LeadAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemAction(position, 1004);
        }
    }

    private static final void onFollowUpClicked(LeadAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemAction(position, 1003);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(LeadViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LeadModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);

        holder.getBinding().menuButton.setOnClickListener(view -> onMenuClicked(holder, LeadAdapter.this, position, view));
        holder.getBinding().deleteButton.setOnClickListener(view -> onDeleteClicked(LeadAdapter.this, position, view));
        // A tap on the row sends 1003. The menu and delete buttons consume their own taps, so
        // tapping them does not also send this code.
        holder.getBinding().getRoot().setOnClickListener(view -> onFollowUpClicked(LeadAdapter.this, position, view));

        // Tell the listener when the last row has been bound
        if (position == getItemCount() - 1) {
            // With 25 leads this fires when position 24 is bound, and again on each later rebind
            // of that row.
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }


    @Override
    public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_lead_item, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…lead_item, parent, false)"
        );
        // The cast requires the lead row layout to generate this binding class, or row creation
        // fails with a ClassCastException.
        StatusBinding2 binding2 = (StatusBinding2) binding;
        return new LeadViewHolder(binding2);
    }

    public static final class LeadViewHolder extends RecyclerView.ViewHolder {

        private final StatusBinding2 binding;

        public LeadViewHolder(StatusBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(LeadModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setStatus(data);
            // A value of 1 sets the flag and any other value, including 0, clears it, so the
            // layout receives a boolean rather than the raw number.
            this.binding.setFlag(data.getIsFollowupCreated() == 1);
            this.binding.executePendingBindings();
        }


        public final StatusBinding2 getBinding() {
            return this.binding;
        }
    }
}

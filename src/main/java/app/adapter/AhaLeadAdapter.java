/*
 * Shows a list of AhaLead records in a RecyclerView, one data-bound row each, and turns taps on a
 * row's more button into numeric action codes for an ItemActionListener. onCreateViewHolder
 * inflates the row, onBindViewHolder pushes the lead and the shared selectable flag into the
 * binding and wires the button, and showOptionsMenu builds a popup whose first three entries are
 * shown or hidden from the lead's canAccept, canReject and canForward values. Binding the last
 * position also reports to the listener, so the caller can react when the end of the list comes
 * into view.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AhaLeadItemBinding;
import listener.ItemActionListener;
import app.model.AhaLead;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AhaLeadAdapter extends RecyclerView.Adapter<AhaLeadAdapter.AhaLeadViewHolder> {
    private final ItemActionListener clickListener;
    /**
     * Only assigned in the constructor here; every bind, menu lookup and item count reads this
     * same list, so changes to it must be followed by the matching adapter notification.
     */
    private ArrayList<AhaLead> items;
    /**
     * Passed unchanged to every row's binding; the adapter itself never branches on it.
     */
    private final boolean selectable;

    public AhaLeadAdapter(ArrayList<AhaLead> items, ItemActionListener clickListener, boolean selectable) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
        this.selectable = selectable;
    }

    @Override
    public AhaLeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_aha_lead_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…lead_item, parent, false)");
        return new AhaLeadViewHolder((AhaLeadItemBinding) inflate);
    }

    /**
     * Runs when a row's more button is tapped. The position captured at bind time picks the lead
     * and is also the first argument of onItemAction; accept, reject, forward, delete and generate
     * proposal map to codes 2001 to 2005 in that order.
     */
    private static final void showOptionsMenu(AhaLeadViewHolder holder, AhaLeadAdapter adapter, final int position, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().moreButton);

        // Inflate the menu resource
        popupMenu.getMenuInflater().inflate(R.menu.aha_lead_option_menu, popupMenu.getMenu());

        // Show the menu
        popupMenu.show();

        // Set up the menu items based on conditions
        popupMenu.getMenu().getItem(0).setVisible(adapter.items.get(position).canAccept() == 1);
        // Visibility is set by menu index, not by id, so these lines depend on the order of
        // entries in the menu resource. Each flag must equal exactly 1 to show its entry: a
        // canReject of 0 or 2 hides the second entry.
        popupMenu.getMenu().getItem(1).setVisible(adapter.items.get(position).canReject() == 1);
        popupMenu.getMenu().getItem(2).setVisible(adapter.items.get(position).canForward() == 1);

        // Handle menu item clicks
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            // Every id, listed or not, returns true, so the click counts as handled; the null
            // checks guard calls to a listener the constructor already requires.
            switch (menuItem.getItemId()) {
                case R.id.actionAccept:
                    if (adapter.clickListener != null) {
                        adapter.clickListener.onItemAction(position, 2001);
                    }
                    return true;
                case R.id.actionReject:
                    if (adapter.clickListener  != null) {
                        adapter.clickListener.onItemAction(position, 2002);
                    }
                    return true;
                case R.id.actionForward:
                    if (adapter.clickListener  != null) {
                        adapter.clickListener.onItemAction(position, 2003);
                    }
                    return true;
                case R.id.actionDeleteAhaLead:
                    if (adapter.clickListener  != null) {
                        adapter.clickListener.onItemAction(position, 2004);
                    }
                    return true;
                case R.id.actionGenerateProposal:
                    if (adapter.clickListener != null) {
                        adapter.clickListener.onItemAction(position, 2005);
                    }
                    return true;
                default:
                    return true;
            }
        });



    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(final AhaLeadViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AhaLead item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item, this.selectable);
        holder.getBinding().moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AhaLeadAdapter.showOptionsMenu(holder, AhaLeadAdapter.this, position, view);
            }
        });
        // With 20 items this fires when position 19 is bound, and again each time that row is
        // rebound, for example after scrolling away and back.
        if (position == getItemCount() - 1) {
            ItemActionListener listener = this.clickListener;

            if (listener != null) {
                listener.onLastItemBound(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public static final class AhaLeadViewHolder  extends RecyclerView.ViewHolder {
        private final AhaLeadItemBinding binding;
        public AhaLeadViewHolder(AhaLeadItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AhaLeadItemBinding getBinding() {
            return this.binding;
        }

        /**
         * executePendingBindings applies the new lead at once rather than on the next frame, so a
         * recycled row does not show the previous lead while it is measured.
         */
        public final void bind(AhaLead data, boolean selectable) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setLead(data);
            this.binding.setSelectable(selectable);
            this.binding.executePendingBindings();
        }
    }
}

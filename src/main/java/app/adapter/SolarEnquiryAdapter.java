/*
 * Lists solar enquiries in a RecyclerView and turns taps on a row's views into numbered actions
 * for an item-action listener. Each row has a popup menu with four entries, and an entry is shown
 * only when the matching status on the enquiry equals 1. The menu button itself is hidden when
 * none of the four statuses is 1. Menu picks report codes 1001 to 1004, the three image views
 * report 2004, 1 and 2, and the listener also hears onLastItemBound when the final row binds.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageGridBinding2;
import listener.ItemActionListener;
import app.model2.EnquiryItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class SolarEnquiryAdapter extends RecyclerView.Adapter<SolarEnquiryAdapter.EnquiryViewHolder> {

    private final ItemActionListener clickListener;
    private ArrayList<EnquiryItem> items;

    public SolarEnquiryAdapter(ArrayList<EnquiryItem> items,
                               ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    private static void showEnquiryMenu(EnquiryViewHolder holder, SolarEnquiryAdapter solarEnquiryAdapter, int position, View view) {
        // The menu is anchored to imageThree, the same view whose visibility onBindViewHolder sets
        // from these statuses.
        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().imageThree);
        popupMenu.getMenuInflater().inflate(R.menu.solar_enquiry_option_menu, popupMenu.getMenu());
        popupMenu.show();
        // Entries are addressed by index 0 to 3, so the menu resource must keep the order assign,
        // proceed, follow-up, delete to line up with these status checks.
        popupMenu.getMenu().getItem(0).setVisible(solarEnquiryAdapter.items.get(position).getAssignStatus() == 1);
        popupMenu.getMenu().getItem(1).setVisible(solarEnquiryAdapter.items.get(position).getProceedStatus() == 1);
        popupMenu.getMenu().getItem(2).setVisible(solarEnquiryAdapter.items.get(position).getFollowUpStatus() == 1);
        popupMenu.getMenu().getItem(3).setVisible(solarEnquiryAdapter.items.get(position).getDeleteStatus() == 1);

        popupMenu.setOnMenuItemClickListener(item -> {
            // Each branch sends a fixed code: assign 1001, proceed 1002, follow-up 1003, delete
            // 1004. A null listener turns the choice into a no-op.
            switch (item.getItemId()) {
                case R.id.actionAssignEnquiry:
                    if (solarEnquiryAdapter.clickListener != null) {
                        solarEnquiryAdapter.clickListener.onItemAction(position, 1001);
                    }
                    break;
                case R.id.actionProceed:
                    if (solarEnquiryAdapter.clickListener != null) {
                        solarEnquiryAdapter.clickListener.onItemAction(position, 1002);
                    }
                    break;
                case R.id.actionFollowUp:
                    if (solarEnquiryAdapter.clickListener != null) {
                        solarEnquiryAdapter.clickListener.onItemAction(position, 1003);
                    }
                    break;
                case R.id.actionDeleteEnquiry:
                    if (solarEnquiryAdapter.clickListener != null) {
                        solarEnquiryAdapter.clickListener.onItemAction(position, 1004);
                    }
                    break;
            }
            // Returning true marks the pick as handled for every entry, including ids that match
            // no case.
            return true;
        });
    }

    private static void onPrimaryActionClick(SolarEnquiryAdapter solarEnquiryAdapter, int position, View view) {
        if (solarEnquiryAdapter.clickListener != null) {
            // imageOne is wired to this handler in onBindViewHolder, so a tap on that image
            // reports 2004.
            solarEnquiryAdapter.clickListener.onItemAction(position, 2004);
        }
    }

    private static void onFirstActionClick(SolarEnquiryAdapter solarEnquiryAdapter, int position, View view) {
        if (solarEnquiryAdapter.clickListener != null) {
            solarEnquiryAdapter.clickListener.onItemAction(position, 1);
        }
    }

    private static void onSecondActionClick(SolarEnquiryAdapter solarEnquiryAdapter, int position, View view) {
        if (solarEnquiryAdapter.clickListener != null) {
            solarEnquiryAdapter.clickListener.onItemAction(position, 2);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull EnquiryViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Mirrors the entry checks in showEnquiryMenu, so the button shows exactly when at least
        // one entry would be visible. For example, statuses 0, 0, 0 and 1 keep the button, while
        // all zeros hide it.
        if ((items.get(position).getAssignStatus() == 1) ||
                items.get(position).getProceedStatus() == 1 || items.get(position).getDeleteStatus() == 1 || items.get(position).getFollowUpStatus() == 1) {
            holder.getBinding().imageThree.setVisibility(View.VISIBLE);
        } else {
            Log.d("TAG", "executed:");
            holder.getBinding().imageThree.setVisibility(View.GONE);
        }

        // Handlers are reattached on each bind so a recycled row reports the position it now
        // shows.
        holder.getBinding().imageThree.setOnClickListener(v1 -> showEnquiryMenu(holder, SolarEnquiryAdapter.this, position, v1));

        holder.getBinding().imageOne.setOnClickListener(v1 -> onPrimaryActionClick(SolarEnquiryAdapter.this, position, v1));

        // imageTwo reports code 1 and badgeImage reports code 2, each with the row position.
        holder.getBinding().imageTwo.setOnClickListener(v1 -> onFirstActionClick(SolarEnquiryAdapter.this, position, v1));

        holder.getBinding().badgeImage.setOnClickListener(v1 -> onSecondActionClick(SolarEnquiryAdapter.this, position, v1));

        // Tell the listener when the last row is bound
        if (position == getItemCount() - 1) {
            // For 20 enquiries this fires when position 19 binds, and again on every rebind of
            // that row.
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }
    }

    @NonNull
    @Override
    public EnquiryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageGridBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.row_solar_enquiry_item, parent, false);
        return new EnquiryViewHolder(binding);
    }

    public static final class EnquiryViewHolder extends RecyclerView.ViewHolder {

        private final ImageGridBinding2 binding;

        public EnquiryViewHolder(ImageGridBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EnquiryItem data) {
            binding.setItem(data);
            // Only a visibleFlag of exactly 1 gives true; 0, 2 or any other value gives false.
            binding.setVisible(data.getVisibleFlag() == 1);
            binding.executePendingBindings();
        }

        public ImageGridBinding2 getBinding() {
            return binding;
        }
    }
}

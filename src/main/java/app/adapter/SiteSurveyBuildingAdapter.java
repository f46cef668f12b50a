/*
 * Shows site survey buildings as rows, each with a "primary,secondary" detail line and three tap
 * targets. A row tap sends action 1003 and the action button sends 1004. The menu button opens a
 * popup built from the item's own menu actions, and the chosen action's id becomes the action
 * code. Each of these goes through onMediaAction(position, code, false), so the listener tells
 * them apart by the code alone.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SiteSurveyBuildingBinding;
import listener.MediaCallback;
import app.model3.BuildingMenuAction;
import app.model3.SiteSurveyBuilding;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SiteSurveyBuildingAdapter extends RecyclerView.Adapter<SiteSurveyBuildingAdapter.BuildingViewHolder> {
    private final MediaCallback clickListener;
    /**
     * Held by reference, and the popup reads this list at tap time, not at bind time.
     */
    private final ArrayList<SiteSurveyBuilding> items;

    public SiteSurveyBuildingAdapter(ArrayList<SiteSurveyBuilding> items2, MediaCallback clickListener2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        Intrinsics.checkNotNullParameter(clickListener2, "clickListener");
        this.items = items2;
        this.clickListener = clickListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BuildingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((SiteSurveyBuilding) obj);
        // The detail text is written only when both the primary and secondary text are non-empty,
        // giving "primary,secondary" (for example "Block A,Floor 2"). Otherwise the view is
        // left empty.
        holder.getBinding().detailText.setText("");
        // Because the text is cleared first, a recycled holder never keeps an earlier row's detail
        // text when this row lacks either part.
        CharSequence primaryText = this.items.get(position).getPrimaryText();
        if (!(primaryText == null || primaryText.length() == 0)) {
            CharSequence secondaryText = this.items.get(position).getSecondaryText();
            if (!(secondaryText == null || secondaryText.length() == 0)) {
                holder.getBinding().detailText.setText(this.items.get(position).getPrimaryText() + "," + this.items.get(position).getSecondaryText());
            }
        }
        // All three handlers capture the bind-time position, so they act on the index the row held
        // when last bound.
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
        holder.getBinding().actionButton.setOnClickListener(view -> onActionClick(this, position, view));
        holder.getBinding().menuButton.setOnClickListener(view -> onMenuClick(holder, this, position, view));
    }

    private static final void onRowClick(SiteSurveyBuildingAdapter siteSurveyBuildingAdapter, int position, View v) {
        Intrinsics.checkNotNullParameter(siteSurveyBuildingAdapter, "this$0");
        // Row taps report 1003 here and action-button taps report 1004 below. A menu action whose
        // id equals either code would reach the listener looking the same.
        siteSurveyBuildingAdapter.clickListener.onMediaAction(position, 1003, false);
    }

    private static final void onActionClick(SiteSurveyBuildingAdapter siteSurveyBuildingAdapter, int position, View v) {
        Intrinsics.checkNotNullParameter(siteSurveyBuildingAdapter, "this$0");
        siteSurveyBuildingAdapter.clickListener.onMediaAction(position, 1004, false);
    }

    // Shows the row's menu actions in a popup anchored to the menu button
    private static final void onMenuClick(BuildingViewHolder buildingViewHolder, SiteSurveyBuildingAdapter siteSurveyBuildingAdapter, int position, View v) {
        Intrinsics.checkNotNullParameter(buildingViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(siteSurveyBuildingAdapter, "this$0");
        PopupMenu popupMenu = new PopupMenu(buildingViewHolder.itemView.getContext(), buildingViewHolder.getBinding().menuButton);
        // Each tap builds a new popup from the item's current menu actions, adding each with its
        // own id and title, group 0 and order 0.
        Iterator<BuildingMenuAction> it = siteSurveyBuildingAdapter.items.get(position).getMenuActions().iterator();
        while (it.hasNext()) {
            BuildingMenuAction next = it.next();
            popupMenu.getMenu().add(0, next.getId(), 0, next.getTitle());
        }
        popupMenu.show();
        // The click listener is attached after show, which still works because a choice can only
        // arrive once the popup is on screen.
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(siteSurveyBuildingAdapter, position, item));
    }

    private static final boolean onMenuItemClick(SiteSurveyBuildingAdapter siteSurveyBuildingAdapter, int position, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(siteSurveyBuildingAdapter, "this$0");
        siteSurveyBuildingAdapter.clickListener.onMediaAction(position, menuItem.getItemId(), false);
        // Returning true marks the menu click as handled.
        return true;
    }

    @Override
    public BuildingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates row_site_survey_building and casts its binding to SiteSurveyBuildingBinding;
        // another generated class makes the cast throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_site_survey_building, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…_building, parent, false)");
        return new BuildingViewHolder((SiteSurveyBuildingBinding) binding);
    }

    public static final class BuildingViewHolder extends RecyclerView.ViewHolder {
        private final SiteSurveyBuildingBinding binding;

        public BuildingViewHolder(SiteSurveyBuildingBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind(SiteSurveyBuilding data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setBuilding(data);
            this.binding.executePendingBindings();
        }

        public final SiteSurveyBuildingBinding getBinding() {
            return this.binding;
        }
    }
}

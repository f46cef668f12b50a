/*
 * Lists projects from ProjectModel in row_my_project_item_pro_user rows. Each button, row tap and
 * popup-menu choice becomes an ItemActionListener call made of the row position and an integer
 * action code. Three constructor flags shape the rows: selectable gives single-choice mode with a
 * visible checkbox, hideMenu removes the overflow menu, and readOnly hides both and makes a row
 * tap send actionCode. Selection lives in each model's selected flag, which the row click rewrites
 * for the whole list and getSelectedItem reads back.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivity;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import app.databinding.MyProjectItemBinding;

import listener.ItemActionListener;

import app.model.ProjectModel;

public final class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectListViewHolder> {

    /**
     * Controls whether the second popup-menu entry is visible.
     */
    private final boolean canAssign;
    private final boolean hideMenu;
    private final ArrayList<ProjectModel> items;
    private final ItemActionListener clickListener;
    private final boolean readOnly;
    private final int actionCode;
    private final boolean selectable;

    public ProjectListAdapter(ArrayList<ProjectModel> items, ItemActionListener clickListener, boolean canAssign, boolean selectable, boolean readOnly, int actionCode, boolean hideMenu) {
        this.items = items;
        this.clickListener = clickListener;
        this.canAssign = canAssign;
        this.selectable = selectable;
        this.readOnly = readOnly;
        this.actionCode = actionCode;
        this.hideMenu = hideMenu;
    }

    // hideMenu falls back to false when its bit is set in the mask
    public ProjectListAdapter(ArrayList items, ItemActionListener itemActionListener, boolean canAssign, boolean selectable, boolean readOnly, int code, boolean hideMenu, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x41 gives 0x41 & 0x40 = 0x40, so hideMenu becomes false whatever was
        // passed; mask 0x01 gives 0 and keeps the passed value.
        this(items, itemActionListener, canAssign, selectable, readOnly, code, (mask & 0x40) != 0 ? false : hideMenu);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the first item whose selected flag is set; in selectable mode the row click leaves
     * at most one such item. Never returns null: when nothing is selected, or the list is empty,
     * it builds and returns a new ProjectModel from the fixed arguments below.
     */
    public final ProjectModel getSelectedItem() {
        for (ProjectModel item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return new ProjectModel(0, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0.0, 0.0, 0.0, null, null, null, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, null, false, -1, 31, null);
    }

    @Override
    public void onBindViewHolder(ProjectListViewHolder holder, int position) {
        final ProjectModel item = items.get(position);

        holder.bind(items.get(position));

        // The menu shows only when the list is neither selectable nor hideMenu; for example,
        // selectable=false and hideMenu=false show the menu and hide the checkbox.
        holder.getBinding().selectCheckBox.setVisibility(this.selectable ? View.VISIBLE : View.GONE);
        holder.getBinding().menuButton.setVisibility((selectable || hideMenu) ? View.GONE : View.VISIBLE);

        // Applied after both settings above, so readOnly hides the checkbox and the menu in every
        // mode.
        if (readOnly) {
            holder.getBinding().selectCheckBox.setVisibility(View.GONE);
            holder.getBinding().menuButton.setVisibility(View.GONE);
        }

        if (selectable) {
            holder.getBinding().getRoot().setOnClickListener(view -> {
                int size = items.size();
                int index = 0;

                // Walks all rows and sets selected only on the tapped index; for example, tapping
                // row 2 of 5 leaves rows 0, 1, 3 and 4 cleared.
                while (index < size) {
                    int next = index + 1;
                    items.get(index).setSelected(index == position);
                    index = next;
                }
                // Every row is rebound so the previous selection's checkbox is cleared too, not
                // only the tapped row.
                notifyDataSetChanged();

                clickListener.onItemAction(position, 1000);
            });
        } else {
            // Outside selection mode a tap sends actionCode when readOnly and 0 otherwise.
            holder.getBinding().getRoot().setOnClickListener(view -> clickListener.onItemAction(position, readOnly ? actionCode : 0));
        }

        holder.getBinding().monitorButton.setOnClickListener(view -> {
            // Opens the monitoring screen directly from the row's context; the listener is not
            // told about this tap.
            Intent intent = new Intent(holder.itemView.getContext(), GenerationMonitoringActivity.class);
            holder.itemView.getContext().startActivity(intent);
        });

        holder.getBinding().menuButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().menuButton);
            popupMenu.getMenuInflater().inflate(R.menu.project_list_option_menu, popupMenu.getMenu());
            popupMenu.show();


            // Entries are addressed by index, so these two lines depend on the item order in
            // project_list_option_menu; the third entry shows only when getIsFollowup() returns
            // exactly 1.
            popupMenu.getMenu().getItem(1).setVisible(this.canAssign);
            popupMenu.getMenu().getItem(2).setVisible(items.get(position).getIsFollowup() == 1);

            // Each recognised menu id maps to its own action code; any other id is still consumed
            // by returning true, with no callback.
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.actionAddFollowUp) {
                    ItemActionListener listener = clickListener;
                    if (listener != null) {
                        listener.onItemAction(position, 1003);
                    }
                } else if (itemId == R.id.actionAssignProject) {
                    ItemActionListener listener = clickListener;
                    if (listener != null) {
                        listener.onItemAction(position, 1002);
                    }
                } else if (itemId == R.id.actionViewOnMap) {
                    ItemActionListener listener = clickListener;
                    if (listener != null) {
                        listener.onItemAction(position, 1004);
                    }
                }

                return true;
            });
        });

        holder.getBinding().detailButton.setOnClickListener(view -> {
            ItemActionListener listener = clickListener;
            if (listener != null) {
                listener.onItemAction(position, 2004);
            }
        });

        holder.getBinding().viewButton.setOnClickListener(view -> clickListener.onItemAction(position, 1001));

        // Tells the listener that the last row has been bound
        if (position == getItemCount() - 1) {
            clickListener.onLastItemBound(position);
        }
    }

    @Override
    public ProjectListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_my_project_item_pro_user, parent, false);
        return new ProjectListViewHolder((MyProjectItemBinding) binding);
    }

    public static final class ProjectListViewHolder extends RecyclerView.ViewHolder {

        private final MyProjectItemBinding binding;

        public ProjectListViewHolder(MyProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ProjectModel data) {
            binding.setProject(data);
            // followupCreated is true only when getIsFollowupCreated() is exactly 1; any other
            // value gives false.
            binding.setFollowupCreated(data.getIsFollowupCreated() == 1);
            binding.executePendingBindings();
        }

        public final MyProjectItemBinding getBinding() {
            return binding;
        }
    }
}

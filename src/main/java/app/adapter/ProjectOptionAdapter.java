/*
 * Lists project option menu entries in a RecyclerView, inflating one data-binding row per entry
 * and binding that entry as the row's view model. A tap anywhere on a row sends the listener three
 * values in one call: the adapter's project id, the row position and the menu id of the entry at
 * that position. The receiver therefore gets both the project and the chosen option without
 * reading the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageListBaseBinding;

import app.listener.AreaSelectionListener;

import app.model.ProjectOptionMenuModel;

public final class ProjectOptionAdapter extends RecyclerView.Adapter<ProjectOptionAdapter.ProjectOptionViewHolder> {
    /**
     * The caller's list reference is kept; count, bind and the click lookup all read from it.
     */
    private final ArrayList<ProjectOptionMenuModel> items;
    /**
     * Fixed for the adapter's lifetime and sent as the first argument of every click callback.
     */
    private final int projectId;
    private final AreaSelectionListener clickListener;

    public ProjectOptionAdapter(@NotNull ArrayList<ProjectOptionMenuModel> items, int projectId, @NotNull AreaSelectionListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.projectId = projectId;
        this.clickListener = clickListener;
    }

    /**
     * Example: with projectId 7, a tap on the third row calls onItemAction(7, 2, menuId of
     * items[2]).
     */
    private static final void handleItemClick(ProjectOptionAdapter projectOptionAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(projectOptionAdapter, "this$0");
        // The menu id is looked up at click time, so it is the id of whatever entry is stored at
        // the bound position when the tap happens.
        projectOptionAdapter.clickListener.onItemAction(projectOptionAdapter.projectId, position, projectOptionAdapter.items.get(position).getMenuId());
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so no rows are bound and no click can fire.
        return ((List) this.items).size();
    }

    @Override
    public void onBindViewHolder(@NotNull ProjectOptionAdapter.ProjectOptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = ((List) this.items).get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        // The entry becomes the binding's view model, and the row layout reads its values from
        // there.
        holder.bind((ProjectOptionMenuModel) obj);

        // The whole row root takes the click, and it is set again on each bind so a recycled
        // holder reports its current position.
        holder.getBinding().getRoot().setOnClickListener((V) -> {
            handleItemClick(this, position, V);
        });
    }

    @Override
    public ProjectOptionAdapter.ProjectOptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_project_details_option_menu_for_pro_user,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf…          false\n        )");
        // The cast requires the layout's generated binding to be ImageListBaseBinding; any other
        // binding type throws a ClassCastException here.
        return new ProjectOptionAdapter.ProjectOptionViewHolder((ImageListBaseBinding) binding);
    }

    /**
     * Holds the binding so the adapter can reach the row root when it sets the click listener.
     */
    public static final class ProjectOptionViewHolder extends RecyclerView.ViewHolder {
        private final ImageListBaseBinding binding;

        public ProjectOptionViewHolder(@NotNull ImageListBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull ProjectOptionMenuModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            // Pushes the view model into the views immediately, so a recycled row does not briefly
            // show the previous entry.
            this.binding.executePendingBindings();
        }

        public final ImageListBaseBinding getBinding() {
            return this.binding;
        }
    }
}

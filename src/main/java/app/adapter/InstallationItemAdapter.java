/*
 * Shows the ChecklistItem entries of one group as thumbnail rows and reports taps on a row's image
 * to an AreaSelectionListener. The group id given at construction goes out with every tap,
 * together with the row position and action code 102. onCreateViewHolder inflates each row into a
 * ThumbnailBinding, and onBindViewHolder sets the row's checklist item as its thumbnail model. The
 * item list is stored as given, so the owner must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailBinding;
import app.listener.AreaSelectionListener;
import app.model3.CheckList.ChecklistItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationItemAdapter extends RecyclerView.Adapter<InstallationItemAdapter.InstallationItemViewHolder> {
    /**
     * Fixed for the adapter's life; it is not read when binding, only sent with each tap so the
     * listener knows which group the row belongs to.
     */
    private final int groupId;
    private final ArrayList<ChecklistItem> items;
    private final AreaSelectionListener clickListener;

    public InstallationItemAdapter(int groupId, ArrayList<ChecklistItem> items, AreaSelectionListener click) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.groupId = groupId;
        this.items = items;
        this.clickListener = click;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(InstallationItemAdapter.InstallationItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Read per bind so a recycled holder shows the checklist item now at this position.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((ChecklistItem) item);
        // Only the image view is clickable here; taps elsewhere in the row send nothing. The
        // handler is set again on each bind with the current position.
        holder.getBinding().image.setOnClickListener((view) -> {
            onItemClicked(InstallationItemAdapter.this, position, view);
        });
    }

    @Override
    public InstallationItemAdapter.InstallationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row. The cast needs
        // ThumbnailBinding to be this layout's generated binding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_installation_inner_activity_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…vity_item, parent, false)");
        ThumbnailBinding binding = (ThumbnailBinding) inflated;
        return new InstallationItemAdapter.InstallationItemViewHolder(binding);
    }

    private static final void onItemClicked(InstallationItemAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AreaSelectionListener listener = adapter.clickListener;
        if (listener != null) {
            // Sends groupId first, then the row position, then action code 102. For example,
            // tapping row 2 of an adapter built with groupId 5 calls onItemAction(5, 2, 102).
            listener.onItemAction(adapter.groupId, position, 102);
        }
    }

    public static final class InstallationItemViewHolder extends RecyclerView.ViewHolder {
        private final ThumbnailBinding binding;

        public final ThumbnailBinding getBinding() {
            return this.binding;
        }

        public final void bind(ChecklistItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The item is set as the binding's thumbnail variable, and pending bindings run at
            // once so a recycled row does not show the previous image.
            this.binding.setThumbnail(data);
            this.binding.executePendingBindings();
        }

        public InstallationItemViewHolder(ThumbnailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}

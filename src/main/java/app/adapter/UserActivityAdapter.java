/*
 * Displays UserLastActivityModel rows through data binding. A tap on any row is reported to the
 * ItemActionListener as action 1, with the row's position. The adapter keeps no state besides the
 * caller's list and the listener, and it does not change the items.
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

import java.util.ArrayList;

import app.databinding.ImageItemBinding2;

import listener.ItemActionListener;

import app.model.UserLastActivityModel;

public final class UserActivityAdapter extends RecyclerView.Adapter<UserActivityAdapter.UserActivityViewHolder> {
    private final ArrayList<UserLastActivityModel> items;
    private final ItemActionListener clickListener;

    public UserActivityAdapter(ArrayList<UserLastActivityModel> arrayList, ItemActionListener itemActionListener) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemActionListener, "clickListener");
        this.items = arrayList;
        this.clickListener = itemActionListener;
    }

    /**
     * Passes the position captured at bind time together with the fixed action code 1.
     */
    private static void onItemClick(UserActivityAdapter userActivityAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(userActivityAdapter, "this$0");
        ItemActionListener itemActionListener = userActivityAdapter.clickListener;
        if (itemActionListener != null) {
            itemActionListener.onItemAction(position, 1);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(UserActivityAdapter.UserActivityViewHolder userActivityViewHolder, int position) {
        Intrinsics.checkNotNullParameter(userActivityViewHolder, "holder");
        userActivityViewHolder.bind(this.items.get(position));
        // Setting the listener on every bind replaces the one from the holder's earlier row, so a
        // recycled row reports its current position.
        userActivityViewHolder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    @Override
    public UserActivityAdapter.UserActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated binding is cast to ImageItemBinding2, whose setItem takes the activity
        // model.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_user_last_activity_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026vity_item, parent, false)");
        return new UserActivityViewHolder((ImageItemBinding2) binding);
    }

    public static final class UserActivityViewHolder extends RecyclerView.ViewHolder {
        private final ImageItemBinding2 binding;

        public UserActivityViewHolder(ImageItemBinding2 imageItemBinding2) {
            super(imageItemBinding2.getRoot());
            Intrinsics.checkNotNullParameter(imageItemBinding2, "binding");
            this.binding = imageItemBinding2;
        }

        /**
         * executePendingBindings applies the item at once, so a recycled row never shows the
         * previous item.
         */
        public final void bind(UserLastActivityModel userLastActivityModel) {
            Intrinsics.checkNotNullParameter(userLastActivityModel, "data");
            this.binding.setItem(userLastActivityModel);
            this.binding.executePendingBindings();
        }

        public final ImageItemBinding2 getBinding() {
            return this.binding;
        }
    }
}

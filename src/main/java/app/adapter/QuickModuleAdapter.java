/*
 * Shows a list of FilterOption entries, each bound through the binding's setProfile. Tapping a row
 * calls the three-argument onMediaAction with the row's position, the fixed action code 1000 and
 * the adapter's selectable flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding;
import listener.MediaCallback;
import app.model2.FilterOption;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuickModuleAdapter extends RecyclerView.Adapter<QuickModuleAdapter.QuickModuleViewHolder> {
    private final MediaCallback clickListener;
    private final ArrayList<FilterOption> items;
    /**
     * Set once in the constructor and sent with every row tap; the adapter itself does not
     * otherwise read it.
     */
    private final boolean selectable;

    public QuickModuleAdapter(ArrayList<FilterOption> items2, MediaCallback click, boolean selectable2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items2;
        this.clickListener = click;
        this.selectable = selectable2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(QuickModuleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((FilterOption) obj);
        // The position is captured at bind time, so the callback reports the index the row held
        // when it was last bound.
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
    }

    private static final void onRowClick(QuickModuleAdapter quickModuleAdapter, int position, View v) {
        Intrinsics.checkNotNullParameter(quickModuleAdapter, "this$0");
        quickModuleAdapter.clickListener.onMediaAction(position, 1000, quickModuleAdapter.selectable);
    }

    @Override
    public QuickModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates row_quick_module_item and casts its binding to ProfileBinding; any other
        // generated class makes the cast throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_quick_module_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…dule_item, parent, false)");
        return new QuickModuleViewHolder((ProfileBinding) binding);
    }

    public static final class QuickModuleViewHolder extends RecyclerView.ViewHolder {
        private final ProfileBinding binding;

        public QuickModuleViewHolder(ProfileBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind(FilterOption data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setProfile(data);
            // executePendingBindings pushes the option into the views at once, so a recycled
            // holder shows the new option before it is drawn.
            this.binding.executePendingBindings();
        }

        public final ProfileBinding getBinding() {
            return this.binding;
        }
    }
}

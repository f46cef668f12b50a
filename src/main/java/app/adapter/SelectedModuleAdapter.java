/*
 * Shows the chosen FilterOption entries as image rows, reports image taps to a MediaCallback, and
 * can flatten the entries' ids into one comma-separated string. Each tap reports the row position,
 * the fixed code 1001 and the enabled flag given at construction, so the callback receives that
 * flag with every tap.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageSheetBinding;
import listener.MediaCallback;
import app.model2.FilterOption;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedModuleAdapter extends RecyclerView.Adapter<SelectedModuleAdapter.SelectedModuleViewHolder> {
    private final MediaCallback click;
    /**
     * Never read during binding; it only travels to the callback as the third argument of
     * onMediaAction.
     */
    private final boolean enabled;
    private final ArrayList<FilterOption> items;

    public SelectedModuleAdapter(ArrayList<FilterOption> items, MediaCallback click, boolean enabled) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
        this.enabled = enabled;
    }

    @Override
    public SelectedModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_selected_module_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…dule_item, parent, false)");
        return new SelectedModuleViewHolder((ImageSheetBinding) inflate);
    }

    private static final void onImageClick(SelectedModuleAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // For position 2 with enabled true this calls onMediaAction(2, 1001, true).
        adapter.click.onMediaAction(position, 1001, adapter.enabled);
    }

    @Override
    public void onBindViewHolder(SelectedModuleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FilterOption item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // Set again on each bind so a recycled row reports its current position rather than the
        // one it was first bound to.
        holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectedModuleAdapter.onImageClick(SelectedModuleAdapter.this, position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class SelectedModuleViewHolder  extends RecyclerView.ViewHolder{
        private final ImageSheetBinding binding;
        public SelectedModuleViewHolder(ImageSheetBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ImageSheetBinding getBinding() {
            return this.binding;
        }

        public final void bind(FilterOption data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }
    }

    // Comma-separated ids of all items
    public final String joinIds() {
        // Walks the list in order and puts a comma only between ids: ids 4, 7 and 9 give 4,7,9, a
        // single id 4 gives 4, and an empty list returns the empty string unchanged.
        Iterator<FilterOption> it = this.items.iterator();
        String str = "";
        while (it.hasNext()) {
            FilterOption next = it.next();
            if (str.length() == 0) {
                str = String.valueOf(next.getId());
            } else {
                // Each later id is appended after a comma, building a new string on every pass.
                str = str + "," + next.getId();
            }
        }
        return str;
    }
}

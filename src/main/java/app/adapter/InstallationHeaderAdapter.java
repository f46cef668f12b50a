/*
 * Builds a two-level list: each outer row binds one CheckList header and hosts an inner
 * RecyclerView filled by an InstallationItemAdapter for that header's checklist. Header taps and
 * the inner adapters share one AreaSelectionListener, and the outer position is handed to each
 * inner adapter along with that listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRecyclerBinding;
import app.listener.AreaSelectionListener;
import app.model3.CheckList;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationHeaderAdapter extends RecyclerView.Adapter<InstallationHeaderAdapter.InstallationHeaderViewHolder> {
    private final AreaSelectionListener click;
    private final ArrayList<CheckList> items;

    public InstallationHeaderAdapter(ArrayList<CheckList> items, AreaSelectionListener click) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }

    @Override
    public InstallationHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_installation_header_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ader_item, parent, false)");
        return new InstallationHeaderViewHolder((ImageRecyclerBinding) inflate);
    }

    /**
     * A tap on the header image reports the header position, 0 as the second argument and 101 as
     * the action code.
     */
    private static final void onHeaderClick(InstallationHeaderAdapter adapter, int pos, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        if (adapter.click != null) {
            adapter.click.onItemAction(pos, 0, 101);
        }

    }

    @Override
    public void onBindViewHolder(InstallationHeaderViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckList item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InstallationHeaderAdapter.onHeaderClick(InstallationHeaderAdapter.this, position, view);
            }
        });
        // A new inner adapter is created on every bind, so a recycled row drops the list it showed
        // before; for the header at position 2 the inner adapter gets 2, that header's
        // getChecklist() and the shared listener.
        holder.getBinding().recyclerView.setAdapter(new InstallationItemAdapter(position, this.items.get(position).getChecklist(), this.click));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class InstallationHeaderViewHolder extends  RecyclerView.ViewHolder {
        private final ImageRecyclerBinding binding;
        public InstallationHeaderViewHolder(ImageRecyclerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ImageRecyclerBinding getBinding() {
            return this.binding;
        }

        public final void bind(CheckList data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setImageList(data);
            this.binding.executePendingBindings();
        }
    }
}

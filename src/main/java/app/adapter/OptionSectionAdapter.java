/*
 * Shows project option sections as rows. Each row holds its own nested list, filled by a new
 * ProjectOptionAdapter built from the section's child items. The section's position and the shared
 * AreaSelectionListener are handed to that inner adapter, so clicks in a nested list can be
 * reported together with the index of their section. The outer adapter sets no click handlers
 * itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.SingleListBinding;

import app.listener.AreaSelectionListener;

import app.model3.ProjectDetailResponse;

public final class OptionSectionAdapter extends RecyclerView.Adapter<OptionSectionAdapter.OptionSectionViewHolder> {
    private final AreaSelectionListener clickListener;
    /**
     * Sections whose getChild lists feed the nested adapters. The adapter only reads it.
     */
    private final ArrayList<ProjectDetailResponse.ProjectOptionSection> items;

    public OptionSectionAdapter(ArrayList<ProjectDetailResponse.ProjectOptionSection> arrayList, AreaSelectionListener areaSelectionListener) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(areaSelectionListener, "clickListener");
        this.items = arrayList;
        this.clickListener = areaSelectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(OptionSectionAdapter.OptionSectionViewHolder optionSectionViewHolder, int position) {
        Intrinsics.checkNotNullParameter(optionSectionViewHolder, "holder");
        ArrayList<ProjectDetailResponse.ProjectOptionSection> arrayList = this.items;
        optionSectionViewHolder.bind(arrayList.get(position));
        // A new inner adapter is made on every bind, including when a recycled row shows another
        // section. setAdapter replaces the old one, so the nested list does not keep the previous
        // section's children.
        optionSectionViewHolder.getBinding().list.setAdapter(new ProjectOptionAdapter(this.items.get(position).getChild(), position, this.clickListener));
    }

    @Override
    public OptionSectionAdapter.OptionSectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated binding is cast to SingleListBinding, whose list field holds the nested
        // RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_project_detail_option_section_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
        return new OptionSectionViewHolder((SingleListBinding) binding);
    }

    public static final class OptionSectionViewHolder extends RecyclerView.ViewHolder {
        private final SingleListBinding binding;

        public OptionSectionViewHolder(SingleListBinding singleListBinding) {
            super(singleListBinding.getRoot());
            Intrinsics.checkNotNullParameter(singleListBinding, "binding");
            this.binding = singleListBinding;
        }

        /**
         * Sets the section as the binding model and applies it at once, before the nested adapter
         * is attached.
         */
        public final void bind(ProjectDetailResponse.ProjectOptionSection projectOptionSection) {
            Intrinsics.checkNotNullParameter(projectOptionSection, "data");
            this.binding.setModel(projectOptionSection);
            this.binding.executePendingBindings();
        }

        public final SingleListBinding getBinding() {
            return this.binding;
        }
    }
}

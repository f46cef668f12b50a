/*
 * Shows a list of ExecutionCoworker rows in which a tap on a row flips that item's isAssigned flag
 * between 1 and 0. buildSelectedValue later reads those flags back into one '#'-joined id string.
 * The adapter keeps a reference to the caller's list, so taps change the caller's own objects.
 * Each tap redraws only the tapped row, through notifyItemChanged.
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
import java.util.Iterator;

import app.databinding.FeatureImageBinding;

import app.model3.ExecutionCoworker;

public final class AssigneeMemberAdapter extends RecyclerView.Adapter<AssigneeMemberAdapter.AssigneeMemberViewHolder> {
    /**
     * The caller's list, kept by reference. Taps change its elements in place, and
     * buildSelectedValue reads the same elements.
     */
    private final ArrayList<ExecutionCoworker> items;

    public AssigneeMemberAdapter(ArrayList<ExecutionCoworker> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.items = arrayList;
    }

    /**
     * Sets isAssigned to 0 when it is 1, and to 1 for any other value, including 0. Only the
     * tapped position is rebound afterwards.
     */
    private static void toggleSelection(AssigneeMemberAdapter assigneeMemberAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(assigneeMemberAdapter, "this$0");
        assigneeMemberAdapter.items.get(position).setIsAssigned(assigneeMemberAdapter.items.get(position).getIsAssigned() == 1 ? 0 : 1);
        assigneeMemberAdapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Joins the ids of all assigned members, separated by '#'.
    public final String buildSelectedValue() {
        String str = "";
        Iterator<ExecutionCoworker> it = this.items.iterator();
        while (it.hasNext()) {
            ExecutionCoworker next = it.next();
            if (next.getIsAssigned() == 1) {
                // A separator goes before every id except the first. For example, assigned ids 4
                // and 9 give "4#9". With no member assigned, the loop adds nothing and the result
                // is the empty string.
                boolean isFirst = str.length() == 0;
                Object obj = next.getId();
                if (!isFirst) {
                    obj = Intrinsics.stringPlus("#", obj);
                }
                str = Intrinsics.stringPlus(str, obj);
            }
        }
        return str;
    }

    @Override
    public void onBindViewHolder(AssigneeMemberAdapter.AssigneeMemberViewHolder assigneeMemberViewHolder, int position) {
        Intrinsics.checkNotNullParameter(assigneeMemberViewHolder, "holder");
        assigneeMemberViewHolder.bind(this.items.get(position));
        // The lambda captures the position passed to this bind, so the tap toggles the item at
        // that index.
        assigneeMemberViewHolder.getBinding().getRoot().setOnClickListener(view -> toggleSelection(this, position, view));
    }

    @Override
    public AssigneeMemberAdapter.AssigneeMemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated binding is cast to FeatureImageBinding. If this layout does not generate
        // that binding class, the cast throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_execution_assignee_member, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026ee_member, parent, false)");
        return new AssigneeMemberViewHolder((FeatureImageBinding) binding);
    }

    public static final class AssigneeMemberViewHolder extends RecyclerView.ViewHolder {
        private final FeatureImageBinding binding;

        public AssigneeMemberViewHolder(FeatureImageBinding featureImageBinding) {
            super(featureImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(featureImageBinding, "binding");
            this.binding = featureImageBinding;
        }

        /**
         * executePendingBindings applies the model at once rather than on the next frame, so the
         * row shows the new item before it is drawn.
         */
        public final void bind(ExecutionCoworker executionCoworker) {
            Intrinsics.checkNotNullParameter(executionCoworker, "data");
            this.binding.setModel(executionCoworker);
            this.binding.executePendingBindings();
        }

        public final FeatureImageBinding getBinding() {
            return this.binding;
        }
    }
}

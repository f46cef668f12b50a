/*
 * Lists ProjectModel rows in one of two modes chosen when the adapter is built. With showCheckbox
 * set, a tap changes the items' selected flags, either toggling one row (multiSelect) or selecting
 * exactly one row, and getSelectedItem or getSelectedIds read the result back. Without it, a row
 * tap reports action 1 and a tap on the second icon reports action 2 to the ItemActionListener.
 * The listener is also told whenever the last row is bound. Selection state lives on the
 * ProjectModel objects in the caller's list, not in the adapter.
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

import app.databinding.TwoIconBinding;

import listener.ItemActionListener;

import app.model.ProjectModel;

public final class BasicUserAdapter extends RecyclerView.Adapter<BasicUserAdapter.BasicUserViewHolder> {
    private final ItemActionListener clickListener;
    private final ArrayList<ProjectModel> items;
    /**
     * Shows the delete icon, but only while showCheckbox is false.
     */
    private final boolean showActions;
    /**
     * When true, rows act as selection rows, and the edit and delete click paths are not wired.
     */
    private final boolean showCheckbox;
    /**
     * Read only when showCheckbox is true. It chooses between toggleChecked and selectExclusive as
     * the row tap handler.
     */
    private final boolean multiSelect;

    public BasicUserAdapter(ArrayList<ProjectModel> arrayList, ItemActionListener itemActionListener, boolean showCheckbox, boolean multiSelect, boolean showActions) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemActionListener, "clickListener");
        this.items = arrayList;
        this.clickListener = itemActionListener;
        this.showCheckbox = showCheckbox;
        this.multiSelect = multiSelect;
        this.showActions = showActions;
    }

    private static void onDeleteClick(BasicUserAdapter basicUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(basicUserAdapter, "this$0");
        // The listener receives action code 2 for the delete icon and 1 for a row tap, each with
        // the bound position.
        basicUserAdapter.clickListener.onItemAction(position, 2);
    }

    private static void onEditClick(BasicUserAdapter basicUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(basicUserAdapter, "this$0");
        basicUserAdapter.clickListener.onItemAction(position, 1);
    }

    /**
     * Walks every item and marks only the tapped index as selected, so at most one item stays
     * selected. For example, tapping index 2 of 4 clears indexes 0, 1 and 3. The whole list is
     * redrawn because any earlier selected row may have changed.
     */
    private static void selectExclusive(BasicUserAdapter basicUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(basicUserAdapter, "this$0");
        int size = basicUserAdapter.items.size();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            basicUserAdapter.items.get(index).setSelected(index == position);
            index = next;
        }
        basicUserAdapter.notifyDataSetChanged();
    }

    /**
     * Flips only the tapped item and leaves the others alone, so any number of items can be
     * selected at the same time.
     */
    private static void toggleChecked(BasicUserAdapter basicUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(basicUserAdapter, "this$0");
        basicUserAdapter.items.get(position).setSelected(!basicUserAdapter.items.get(position).isSelected());
        basicUserAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the first selected item in list order. When nothing is selected, it returns a new
     * ProjectModel built from default constructor arguments, so the result is never null.
     */
    public final ProjectModel getSelectedItem() {
        Iterator<ProjectModel> it = this.items.iterator();
        while (it.hasNext()) {
            ProjectModel next = it.next();
            if (next.isSelected()) {
                return next;
            }
        }
        return new ProjectModel(0, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, null, null, null, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, null, false, -1, 31, null);
    }

    /**
     * Joins the ids of selected items with commas, in list order. For example, selected ids 3 and
     * 7 give "3,7". With nothing selected, the result is the empty string.
     */
    public final String getSelectedIds() {
        Iterator<ProjectModel> it = this.items.iterator();
        String str = "";
        while (it.hasNext()) {
            ProjectModel next = it.next();
            if (next.isSelected()) {
                if (str.length() == 0) {
                    str = String.valueOf(next.getId());
                } else {
                    str = str + "," + next.getId();
                }
            }
        }
        return str;
    }

    @Override
    public void onBindViewHolder(BasicUserAdapter.BasicUserViewHolder basicUserViewHolder, int position) {
        View.OnClickListener listener;
        Intrinsics.checkNotNullParameter(basicUserViewHolder, "holder");
        basicUserViewHolder.bind(this.items.get(position));
        // Delete is shown only when actions are enabled and the checkbox is hidden, so the two
        // never appear together.
        basicUserViewHolder.getBinding().firstIcon.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);
        basicUserViewHolder.getBinding().secondIcon.setVisibility(this.showActions && !this.showCheckbox ? View.VISIBLE : View.GONE);
        if (this.showCheckbox) {
            View root = basicUserViewHolder.getBinding().getRoot();
            if (this.multiSelect) {
                listener = view -> toggleChecked(this, position, view);
            } else {
                listener = view -> selectExclusive(this, position, view);
            }
            root.setOnClickListener(listener);
        } else {
            // Without checkboxes, a row tap means edit and the second icon means delete. Both pass
            // the bound position to the listener.
            basicUserViewHolder.getBinding().getRoot().setOnClickListener(view -> onEditClick(this, position, view));
            basicUserViewHolder.getBinding().secondIcon.setOnClickListener(view -> onDeleteClick(this, position, view));
        }
        // Tell the listener when the last row gets bound
        if (position == getItemCount() - 1) {
            // This runs on every bind of the last position, including rebinds after
            // notifyDataSetChanged, so the listener can receive it more than once.
            this.clickListener.onLastItemBound(position);
        }
    }

    @Override
    public BasicUserAdapter.BasicUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_my_project_item_basic_user, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026asic_user, parent, false)");
        // The inflated binding is cast to TwoIconBinding, the class whose firstIcon and secondIcon
        // fields the bind step uses.
        return new BasicUserViewHolder((TwoIconBinding) binding);
    }

    public static final class BasicUserViewHolder extends RecyclerView.ViewHolder {
        private final TwoIconBinding binding;

        public BasicUserViewHolder(TwoIconBinding twoIconBinding) {
            super(twoIconBinding.getRoot());
            Intrinsics.checkNotNullParameter(twoIconBinding, "binding");
            this.binding = twoIconBinding;
        }

        public final void bind(ProjectModel projectModel) {
            Intrinsics.checkNotNullParameter(projectModel, "data");
            this.binding.setModel(projectModel);
            this.binding.executePendingBindings();
        }

        public final TwoIconBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * An abstract binding for one checklist row. It exposes the row's title view and keeps the
 * CheckListItem that a subclass binds into it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model.CheckListItem;

/** An assigned execution checklist row (row_execution_assign_check_list_item): name and date. */
public abstract class CheckListRowBinding extends ViewDataBinding {
    public final TextView title;
    protected CheckListItem item;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected CheckListRowBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    /**
     * Abstract: each subclass decides how the item reaches the title view.
     */
    public abstract void setItem(CheckListItem item);
}

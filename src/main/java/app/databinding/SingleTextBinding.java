/*
 * Shows a checklist item's name in a single TextView. setItem stores the item and flags bit 0, and
 * each binding pass with bit 0 or the invalidateAll bit 1 writes the name into valueText, or null
 * when the item is missing. The constructor maps the root layout and the text view and calls
 * invalidateAll so the first pass runs. executeBindings clears the dirty bits under the lock
 * before using them, so a setItem made during a pass schedules another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.CheckListItem;

public class SingleTextBinding extends CheckListRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout containerLayout;
    private final TextView valueText;
    // bit 0: item changed, bit 1: invalidateAll()
    private long mDirtyFlags = -1;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the text view, both found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 1 goes to the superclass and is also kept here as valueText, so both
        // references name the same TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CheckListItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners get property id 158 before the rebind request schedules executeBindings.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CheckListItem currentItem = this.item;
        String valueLabel = null;

        // Mask 3 tests both bits; a null item leaves valueLabel null, which clears the text.
        if ((dirty & 3L) != 0L && currentItem != null) {
            valueLabel = currentItem.getName();
        }

        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(valueText, valueLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 replaces any pending bit 0. Bit 1 alone still makes the next
            // pass rewrite the name.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local observable fields, so no field change reaches this
        // method to trigger a rebind.
        return false;
    }
}

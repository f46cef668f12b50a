/*
 * Shows one co-worker row: a name text view and an image whose visibility follows the item's
 * selected state. setListItem stores the item, marks bit 1 dirty and asks for a rebind.
 * executeBindings reads the name and selected state at the time it runs. Because onFieldChange
 * always returns false, later changes inside the same item appear only after another setListItem
 * or invalidateAll. No layouts are included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.CoWorker;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_co_worker_list_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ListItemBinding3Impl extends ListItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the image is found by id in slot 1, and the name view by its tag in
        // slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagePreview, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ListItemBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the whole row: the root, the image and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListItem(CoWorker listItem) {
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the item is read, so a setListItem call during this pass schedules
            // another one.
            mDirtyFlags = 0L;
        }
        // The user's name, and a check mark while the user is picked.
        if (listItem != null) {
            // Reached only for a non-null item; a null item leaves the name and the image as last
            // set.
            mboundView2.setText(listItem.getName());
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift
            // when the selection changes.
            imagePreview.setVisibility(listItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

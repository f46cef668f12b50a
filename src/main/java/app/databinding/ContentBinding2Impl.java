/*
 * Binds a side-menu row: the icon and title have no ids, so mapBindings finds them from the
 * layout's binding tags in slots 1 and 2, and this class keeps them as private fields. setContent
 * stores the menu item, sets dirty bit 1 and requests a rebind. executeBindings clears the flags
 * and, once an item is set, shows its icon and title and marks the whole row selected or not.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.MenuItem2;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_side_menu, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ContentBinding2Impl extends ContentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because no view in this layout is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The entry's icon and title: views the layout binds without ids.
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;

    public ContentBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        iconView = (android.widget.ImageView) bindings[1];
        // The tag was only needed to find the view during mapping, so it is cleared once the view
        // is held.
        iconView.setTag(null);
        titleView = (android.widget.TextView) bindings[2];
        titleView.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContent(MenuItem2 content) {
        this.content = content;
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
            mDirtyFlags = 0L;
        }
        MenuItem2 content = this.content;
        if (content != null) {
            app.util.ViewUtils.setImageResource(iconView, content.getIcon());
            app.util.ViewUtils.setText(titleView, content.getTitle());
            // Selection is set on the root rather than the title, so the whole row changes state;
            // a false value clears any earlier selection.
            getRoot().setSelected(content.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

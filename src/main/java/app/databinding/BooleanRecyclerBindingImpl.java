/*
 * Binds a list screen that includes the no-data layout as a child binding. The constructor
 * registers that child in mIncludes. invalidateAll, hasPendingBindings and executeBindings each
 * handle their own flag and then pass through to the child. setSelected stores a boolean and
 * requests a rebind, while executeBindings only clears the flag and rebinds the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_my_offline_survey, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class BooleanRecyclerBindingImpl extends BooleanRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root at 0, the included layout at 1 and the list at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits on the root (index 0): the tag layout_no_data_found is bound into slot
        // 1 from R.layout.layout_no_data_found.
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{1}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, kept apart from the include's slot 1 so the two never overwrite each other.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public BooleanRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BooleanRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderIncludeBinding) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The include is both a superclass field, cast to HeaderIncludeBinding, and the single
        // entry here, so every loop over mIncludes reaches it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[1]};
        for (ViewDataBinding b : mIncludes) {
            // Makes this binding the child's container, so the child follows this binding's
            // lifecycle.
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // ORed in, so a pending state from invalidateAll is not lost.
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
            // Invalidating this binding also invalidates the include, so both rebind together.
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
            // Pending if either this binding's own flag or the include still needs a bind.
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
        for (ViewDataBinding b : mIncludes) {
            // executeBindingsOn runs the child's bind now instead of waiting for it to be
            // scheduled separately.
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a layout that holds a button, a SmoothPager, an included no-data layout and a label, and
 * shows a TrainingResponseModel's description in the label. The constructor maps the root's views
 * into five slots, registers the include as a contained binding and marks everything dirty.
 * setItem then sets dirty bit 1 and requests a rebind, and executeBindings clears the flags,
 * writes the label and runs the included binding. mDirtyFlags is shared state, guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.TrainingResponseModel;
import com.gartelor.ahasolar.utility.SmoothPager;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_igrow_green, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SmoothPagerBindingImpl extends SmoothPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the button, 2 the pager, 3 the included layout and 4 the
        // label. The include is declared on the root (index 0), matched by its layout tag, and
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{3}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.label, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1 so every bit is dirty before the first bind; any nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public SmoothPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SmoothPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (SmoothPager) bindings[2]
            , (HeaderIncludeBinding) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Slot 3 is the only nested binding, and it must be registered so that invalidation,
        // pending checks and rebinds reach it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[3]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(TrainingResponseModel item) {
        this.item = item;
        synchronized (this) {
            // The item is the only variable, so every change uses bit 1; the OR keeps any other
            // set bits until executeBindings clears them all.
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
        // item: the training description under the banners
        label.setText(item == null ? "" : item.getDescription());
        // The included binding runs after the label is written, so it is refreshed on every pass
        // of this binding.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

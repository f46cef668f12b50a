/*
 * Shows a ResultItem's name in a row's single text view: mapBindings gives the root in slot 0 and
 * textViewName in slot 1. setViewModel stores the item, marks bit 1 and requests a rebind.
 * executeBindings writes getName() through ViewUtils.setText only when that bit was set and the
 * item is non-null. There are no included layouts, so mIncludes stays empty and its loops do
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ResultItem;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_external_project_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ViewModelOnlyBaseBindingImpl extends ViewModelOnlyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewName, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView textViewName;
    /**
     * -1 at first, so any bit test passes until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewModelOnlyBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewModelOnlyBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        textViewName = (TextView) bindings[1];
        // No included bindings, so this loop and those in the lifecycle calls never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ResultItem viewModel) {
        // Stored before the flag is marked, so the scheduled pass sees this item.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id; the item comes only through setViewModel.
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
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock; a setViewModel during the pass marks bit 1 again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both conditions must hold. For example, flags 1 gives 1 & 1 = 1 and the name is written,
        // but a null item leaves the text as it was.
        if ((dirtyFlags & 1L) != 0 && viewModel != null) {
            ViewUtils.setText(textViewName, viewModel.getName());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds one module detail into a row's title as "make  capacity x modules". Only the root is
 * mapped, and executeBindings finds tvTitle with findViewById on every pass. setPageModel and
 * invalidateAll set the single dirty bit and request the rebind that writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.ExecutionDocumentationResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_execution_documentation_modules_info, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class PageItemBindingImpl extends PageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public PageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no view references, which is why tvTitle is looked up by id inside
        // executeBindings.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPageModel(ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail pageModel) {
        this.pageModel = pageModel;
        synchronized (this) {
            // Sets dirty bit 1; invalidateAll uses the same bit.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the page model can come only through setPageModel.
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
            // Cleared before pageModel is read, so a later setter schedules another pass.
            mDirtyFlags = 0L;
        }
        ((android.widget.TextView) getRoot().findViewById(R.id.tvTitle)).setText(pageModel == null ? null : pageModel.getMake() + "  " + pageModel.getCapacity() + " x " + pageModel.getModules());
        // Unlike the other rows, a null model clears the title, because setText(null) shows empty
        // text. For example, make "A", capacity 540 and modules 10 give "A  540 x 10", and a null
        // make prints as "null".
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

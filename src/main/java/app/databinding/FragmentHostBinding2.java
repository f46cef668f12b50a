/*
 * Hosts a fragment container under an included toolbar. The constructor maps three slots, passes
 * the container view and the toolbar binding to the parent, and registers the parent's
 * fragmentContainer as a child binding. There are no variables, so each pass only clears the local
 * flag and runs that child. invalidateAll and hasPendingBindings forward to it as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class FragmentHostBinding2 extends FragmentHostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the toolbar at index 1; the container is found by id at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[]{"toolbar_simple_back"}
            , new int[]{1}
            , new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    // views
    private final android.widget.LinearLayout llRoot;

    public FragmentHostBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1; the two entries follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (app.databinding.ToolbarSimpleBackBinding) bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // From here on fragmentContainer is used as a binding: executeBindings, hasPendingBindings
        // and invalidateAll all call into it.
        this.setContainedBinding(fragmentContainer);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared without being read, since this binding has nothing of its own to
            // bind.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(fragmentContainer);
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (fragmentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding, then invalidates the child, then schedules a single pass.
                dirtyFlags = 0x2L;
        }
        fragmentContainer.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so field changes never schedule a rebind.
        return false;
    }
}

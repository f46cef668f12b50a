/*
 * Binds a list screen that has no data variables. It maps an included toolbar, an included no-data
 * layout inside a FrameLayout, a RecyclerView and an assign button, and passes them to the parent.
 * After that it only forwards invalidation, pending checks and binding passes to the two included
 * bindings. dirtyFlags holds a single full-refresh bit, so executeBindings just clears it and runs
 * the children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class AssigneeListBinding extends RecyclerBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root (slot 0) includes the toolbar at index 2, and the
        // FrameLayout (slot 1) includes the no-data layout at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0
            , new String[]{"toolbar_simple_back"}
            , new int[]{2}
            , new int[]{R.layout.toolbar_simple_back});
        sIncludes.setIncludes(
            1
            , new String[]{"layout_no_data_found"}
            , new int[]{3}
            , new int[]{R.layout.layout_no_data_found});
        // The list and the button are found by id, at indices 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewAssigneeList, 4);
        sViewsWithIds.put(R.id.btnAssign, 5);
    }
    // views
    private final android.widget.FrameLayout flContent;
    private final android.widget.LinearLayout llRoot;

    public AssigneeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssigneeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; the entries must stay in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (app.databinding.ExpandableContentBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.ToolbarSimpleBackBinding) bindings[2]
        );
        this.setContainedBinding(toolbar);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flContent = (android.widget.FrameLayout) bindings[1];
        this.flContent.setTag(null);
        // Both included bindings become children, which is why later methods visit both footer and
        // toolbar.
        this.setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x8 from invalidateAll is used; the constructor's invalidateAll replaces the -1L.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no variable to read, so the pass clears the flag and then binds the footer
            // before the toolbar.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first binding with pending work.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: it marks this binding, then both children, then schedules one
                // pass.
                dirtyFlags = 0x8L;
        }
        footer.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so no field change ever schedules a rebind.
        return false;
    }
}

/*
 * Wires activity_add_route's views into ActivityAddRouteBinding. mapBindings fills eight slots
 * from the id table and the toolbar include. The private constructor casts them into the
 * superclass fields and registers the toolbar as a contained binding. The binding has no variables
 * of its own, so a rebind only clears its flag and runs the toolbar's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_add_route, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityAddRouteBindingImpl extends ActivityAddRouteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the toolbar include at 1 and the six views with ids at 2-7.
        // The include sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtStartPointName, 2);
        sViewsWithIds.put(R.id.edtStartPointAddress, 3);
        sViewsWithIds.put(R.id.edtEndPointName, 4);
        sViewsWithIds.put(R.id.edtEndPointAddress, 5);
        sViewsWithIds.put(R.id.rvSelected, 6);
        sViewsWithIds.put(R.id.btnCreateRoute, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Any non-zero value means pending. The constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarSimpleBackBinding) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only nested binding. Once it is contained, its rebind requests go
        // through this binding.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[1]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the toolbar, so both rebind on the next pass.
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
            // Pending if either this binding or the toolbar still has work.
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
            // There is nothing of its own to bind, so clearing the flag and running the toolbar is
            // the whole pass.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a layout of an included toolbar and a fragment container found by id; it holds no
 * variables of its own. Its only work is keeping the toolbar binding registered, invalidated,
 * checked and executed along with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.suryatechsolar.app.R;

public class FragmentContainerBinding2 extends FragmentHostBinding3 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long pendingFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragmentContainer, 2);
    }

    public FragmentContainerBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewsWithIds));
    }

    private FragmentContainerBinding2(DataBindingComponent component, View root, Object[] objArray) {
        // Slot 2 is the FragmentContainerView and slot 1 the toolbar binding, passed in
        // FragmentHostBinding3's parameter order.
        super(component, root, 1, (FragmentContainerView) objArray[2], (ToolbarSimpleBackBinding) objArray[1]);
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is only a marker for pending work; executeBindings clears it without reading
            // it.
            pendingFlags = 16;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Each pass just runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }
}

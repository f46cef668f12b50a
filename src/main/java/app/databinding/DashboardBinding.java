/*
 * Wires a coordinator layout screen that has no binding expressions of its own. The constructor
 * maps the inflated tree into six slots, passes them to CoordinatorListBinding, clears view tags
 * and calls invalidateAll. Rebinding only forwards work to the contained footerPanel binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

public class DashboardBinding extends CoordinatorListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout rootLayout2;

    static {
        // Slot 1, the inner LinearLayout, holds one included toolbar_simple_back layout whose
        // binding lands in slot 2. The size 6 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"toolbar_simple_back"},
                new int[]{2},
                new int[]{R.layout.toolbar_simple_back}
        );

        // Views found only by id get fixed slots 3 to 5, which the private constructor casts back
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTemp, 3);
        sViewsWithIds.put(R.id.recyclerViewQuickLink, 4);
        sViewsWithIds.put(R.id.recyclerViewMenu, 5);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(
                bindingComponent,
                view,
                1,
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4],
                (TextView) bindings[3],
                (ToolbarSimpleBackBinding) bindings[2]
        );

        // Clearing the tags after mapBindings has read them keeps these views from being taken for
        // unbound layout roots later.
        this.rootLayout.setTag(null);

        this.rootLayout2 = (LinearLayout) bindings[1];
        this.rootLayout2.setTag(null);

        setContainedBinding(this.footerPanel);

        setRootTag(view);
        // The all-ones initial flags are replaced with bit 0x2 and the footer is invalidated, so
        // the first frame runs a full pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With no expressions here, the footer's pending bindings are the only work.
        ViewDataBinding.executeBindingsOn(this.footerPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.footerPanel.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

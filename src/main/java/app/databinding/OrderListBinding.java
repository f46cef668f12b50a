/*
 * Binds an order-list screen: the root includes a toolbar and a search bar, a content frame
 * includes a no-data layout, and a RecyclerView is found by id. The enabled flag drives the
 * visibility of the header include, and the visible flag drives the toolbar include's expanded
 * state. setVisible stores its value, marks bit 0x20 and requests a rebind, while invalidateAll
 * sets the full-refresh bit 0x40 and invalidates every include. executeBindings takes and clears
 * the bits under the lock, applies only the groups whose mask matches, and then runs each
 * include's own bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class OrderListBinding extends RecyclerPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has six slots: the root (slot 0) takes toolbar_simple_back into slot 2 and
        // layout_search_bar into slot 3, and slot 1 takes layout_no_data_found into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_simple_back", "layout_search_bar"},
                new int[]{2, 3},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        sIncludes.setIncludes(
                1,
                new String[]{"layout_no_data_found"},
                new int[]{4},
                new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is located by view id rather than through an include, and the constructor hands
        // it to the base class from that slot.
        sViewsWithIds.put(R.id.recyclerViewOrderList, 5);
    }

    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.FrameLayout frameLayoutContent;
    /**
     * It starts as all ones, but the constructor's invalidateAll overwrites it with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (app.databinding.ExpandableContentBinding) bindings[4]
                , (app.databinding.ExpandableFieldBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (app.databinding.ToolbarSimpleBackBinding) bindings[2]
        );
        setContainedBinding(headerInclude);
        setContainedBinding(toolbarInclude);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameLayoutContent = (android.widget.FrameLayout) bindings[1];
        this.frameLayoutContent.setTag(null);
        setContainedBinding(footerInclude);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        footerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending dirty bits and clear them
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean visible = this.visible;
        boolean notEnabledValue = false;

        // Mask 0x48 contains the full-refresh bit 0x40, so invalidateAll recomputes the header's
        // visibility. A null or false enabled unboxes to false, which gives true here and shows
        // the header include; only enabled == true hides it.
        if ((dirtyFlags & 0x48L) != 0) {
            notEnabledValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            app.util.ViewUtils.setVisibility(headerInclude.getRoot(), notEnabledValue);
        }
        // Runs after setVisible (0x20) or a full refresh (0x40); the Boolean is passed unchanged,
        // so a null visible reaches setExpanded as null.
        if ((dirtyFlags & 0x60L) != 0) {
            toolbarInclude.setExpanded(visible);
        }
        // Includes run only after this binding has pushed its values into them.
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind of this binding.
        return false;
    }
}

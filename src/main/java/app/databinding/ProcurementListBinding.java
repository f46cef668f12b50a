/*
 * Binds a procurement list screen whose only expression is the visible flag, which shows or hides
 * itemPanel's root. setVisible sets bit 0x10, and invalidateAll sets 0x20 and invalidates the
 * three contained bindings. executeBindings acts on either bit before running footerPanel,
 * headerPanel and itemPanel in that order. The list and the floating button are only located by id
 * and passed to FabListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class ProcurementListBinding extends FabListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout rootLayout;

    private final FrameLayout fabContainer;

    static {
        // The root in slot 0 includes the toolbar at slot 2. The FrameLayout in slot 1 includes
        // the no-data and load-more layouts at 3 and 4. The 7 slots must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_simple_back"},
                new int[]{2},
                new int[]{
                        R.layout.toolbar_simple_back
                }
        );

        sIncludes.setIncludes(
                1,
                new String[]{"layout_no_data_found", "layout_load_more_progress_bar"},
                new int[]{3, 4},
                new int[]{
                        R.layout.layout_no_data_found,
                        R.layout.layout_load_more_progress_bar
                }
        );

        // Id-only views take slots 5 and 6, cast back by index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewProcurementList, 5);
        sViewsWithIds.put(R.id.fabAddChallan, 6);
    }

    public ProcurementListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ProcurementListBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // The third argument, 3, is the count of observed local fields. The casts depend on the
        // slot numbers fixed in the static block.
        super(
                bindingComponent,
                view,
                3,
                (FloatingActionButton) bindings[6],
                (ExpandableContentBinding) bindings[3],
                (BottomBarBinding) bindings[4],
                (RecyclerView) bindings[5],
                (ToolbarSimpleBackBinding) bindings[2]);

        // Registering the included bindings as contained ones ties their rebinds to this binding.
        setContainedBinding(this.headerPanel);
        setContainedBinding(this.itemPanel);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.fabContainer = (FrameLayout) bindings[1];
        this.fabContainer.setTag(null);

        setContainedBinding(this.footerPanel);

        setRootTag(view);
        // Replaces the all-ones initial flags with 0x20, so the first pass sets the panel from the
        // current visible value.
        invalidateAll();
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // Bit 0x10 lies inside the 0x30 mask that executeBindings tests.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean visible = this.visible;

        boolean isVisible = false;

        long visibleDirty = dirtyFlags & 0x30L;
        if (visibleDirty != 0L) {
            // A null visible unboxes to false, so itemPanel's root is hidden until true is set.
            isVisible = ViewDataBinding.safeUnbox(visible);
        }

        if (visibleDirty != 0L) {
            ViewUtils.setVisible(this.itemPanel.getRoot(), isVisible);
        }

        ViewDataBinding.executeBindingsOn(this.footerPanel);
        ViewDataBinding.executeBindingsOn(this.headerPanel);
        ViewDataBinding.executeBindingsOn(this.itemPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or any contained binding counts, checked in the order they
        // are executed.
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.itemPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 shares the 0x30 mask with the visible bit, so a full invalidation always
            // rewrites the panel visibility.
            mDirtyFlags = 0x20L;
        }
        this.footerPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        this.itemPanel.invalidateAll();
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

/*
 * Binds the expense list layout, whose views mapBindings() finds once: a root container, a content
 * frame, three included sub-bindings, a RecyclerView and an action button. Change state lives in
 * the dirtyFlags bit set. invalidateAll() resets it, and executeBindings() drains it under the
 * object lock, sets the bottom bar's visibility from enabledFlag, then flushes the included
 * bindings. executeBindings(), hasPendingBindings() and invalidateAll() walk the same three
 * contained bindings, so a child left out of one of them would not be rebound, reported or reset
 * with the others.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

/**
 * Binding for the expense list screen. Bit 0x8 tracks enabledFlag, and 0x10 is the full-rebind bit
 * set by invalidateAll().
 */
public class ExpenseListBinding extends app.databinding.FabToolbarBinding {

    /**
     * Built in the static block; for each parent view slot it records which layouts are included
     * there and the bindings-array slots (2, 3 and 4) their bindings land in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views with no binding expression to their slots, so mapBindings() can place the
     * RecyclerView in slot 5 and the action button in slot 6.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The initial -1 is replaced by the full-rebind bit 0x10 when the constructor ends with
     * invalidateAll().
     */
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final FrameLayout contentFrame;

    /**
     * Receives the views mapBindings() already located; slot 0 is kept as the root LinearLayout
     * and slot 1 as the content frame, and the rest go to the base class.
     */
    private ExpenseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 3, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6], (app.databinding.ExpandableContentBinding) bindings[3], (app.databinding.BottomBarBinding) bindings[4], (RecyclerView) bindings[5], (app.databinding.ToolbarSimpleBackBinding) bindings[2]);
        this.setContainedBinding(this.navHeader);
        this.setContainedBinding(this.bottomBar);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers once the views have been found.
        this.containerLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.setContainedBinding(this.progressBar);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Comes last so every child field is set before invalidateAll() calls into it and
        // schedules the first pass.
        this.invalidateAll();
    }

    public ExpenseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 covers slots 0 to 6, the ones the private constructor reads, and matches
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean offlineVisible;
        boolean offlineVisible1 = false;

        synchronized (this) {
            // Copying and clearing the bits in one locked step means a bit set while this pass
            // runs starts another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        offlineVisible = this.enabledFlag;

        // compute boolean only if this bit is required
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null enabledFlag into false, so a full rebind (0x10) with no flag
            // set passes false to ViewUtils.setVisible.
            offlineVisible1 = safeUnbox(offlineVisible);
        }

        // show or hide the included bottom bar
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.setVisible(this.bottomBar.getRoot(), offlineVisible1);
        }

        // rebind children if needed
        executeBindingsOn(this.progressBar);
        executeBindingsOn(this.navHeader);
        executeBindingsOn(this.bottomBar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the same lock the writers use; the children are asked only
            // when nothing is pending here.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is left, and executeBindings() tests it together with 0x8.
            dirtyFlags = 16L;
        }
        // Children are invalidated as well so a full rebind reaches the included layouts;
        // requestRebind() then schedules executeBindings().
        progressBar.invalidateAll();
        navHeader.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    static {
        // Size 7 must equal the slot count passed to mapBindings().
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The root view in slot 0 includes toolbar_simple_back, whose binding goes to slot 2.
        includes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{2}, new int[]{R.layout.toolbar_simple_back});
        {
            final String[] newIncludeValues = {"layout_no_data_found", "layout_load_more_progress_bar"};
            final int[] newIncludeLayouts = {R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar};
            // The content frame in slot 1 includes two layouts, whose bindings go to slots 3 and
            // 4.
            includes.setIncludes(1, newIncludeValues, new int[]{3, 4}, newIncludeLayouts);
        }
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerViewExpenseList, 5);
        viewsWithIds.put(R.id.fabAddExpense, 6);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported for any observed local field never marks this
        // binding dirty or triggers a rebind.
        return false;
    }
}

/*
 * Ties one inflated screen to its views: mapBindings fills a six-slot array (root in 0, included
 * bindings in 1, 2 and 5, the two lists found by id in 3 and 4), and the constructor hands these
 * to the base class. The three included bindings are kept in mIncludes, and every lifecycle call
 * (invalidateAll, hasPendingBindings, executeBindings) passes on to them after this binding's own
 * work. Either flag setter marks bit 1 of mDirtyFlags and asks for a rebind. The next
 * executeBindings then pushes flagTwo into the search bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_product_enquiry, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class TwoListBindingImpl extends TwoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The included layouts hang directly under slot 0, the root: layout_search_bar
        // lands in slot 2, layout_no_data_found in slot 1 and toolbar_simple_back in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found"}, new int[]{5, 2, 1}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.recyclerViewFilter, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * -1 marks every bit until the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public TwoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TwoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderIncludeBinding) bindings[1]
            , (IncludedFooterBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ToolbarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Only the included bindings go here; the lists in slots 3 and 4 are plain views.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[1], (ViewDataBinding) bindings[2], (ViewDataBinding) bindings[5]};
        for (ViewDataBinding b : mIncludes) {
            // Makes each included binding hand its rebind requests up to this binding, so the
            // includes are refreshed within this binding's pass.
            setContainedBinding(b);
        }
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlagOne(Boolean flagOne) {
        this.flagOne = flagOne;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean flagTwo) {
        // Both setters mark the same bit 1, so either one triggers the whole pass.
        this.flagTwo = flagTwo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables are set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any other bit is cleared.
            mDirtyFlags = 1L;
        }
        // Included bindings are invalidated too, so the next pass refreshes them as well.
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock, then each include; any one pending
            // means a pass is still due.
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
            // Flags are copied and cleared under the lock. A setter called during this pass marks
            // bit 1 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2, and after construction only bit 1 is set. For example, flags
        // 1 gives 1 & 3 = 1, so the search bar gets flagTwo.
        if ((dirtyFlags & 3L) != 0) {
            layoutSearchBar.setActionVisible(flagTwo);
        }
        // Included bindings run in the same pass, after this binding's own change.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

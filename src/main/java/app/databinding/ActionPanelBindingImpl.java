/*
 * Wires activity_recent_complain's views and four included layouts into ActionPanelBinding and
 * drives two visibility rules from its variables. Both setters store their value, set the same
 * dirty bit and request a rebind. executeBindings then shows or hides the loading view and the
 * search bar's action from the stored values, and afterwards runs every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_recent_complain, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActionPanelBindingImpl extends ActionPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the floating button at 1, the list at 5, and the includes
        // toolbar at 6, search bar at 4, no-data view at 2 and load-more bar at 3, all placed
        // directly in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{6, 4, 2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingRaiseComplain, 1);
        sViewsWithIds.put(R.id.rvComplains, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (ExpandableContentBinding) bindings[2]
            , (BottomBarBinding) bindings[3]
            , (ExpandableFieldBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (ToolbarSimpleBackBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // All four includes are contained, so their rebind requests go through this binding.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2], (ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4], (ViewDataBinding) bindings[6]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasSearchText(Boolean hasSearchText) {
        this.mHasSearchText = hasSearchText;
        // Shares bit 1 with setIsLoading, so changing either value reruns both visibility updates.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Also invalidates all four includes, so every part rebinds on the next pass.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during the pass
            // therefore leaves the flag set for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 is ever set, so this check passes after any setter call or invalidateAll.
        if ((dirtyFlags & 3L) != 0) {
            // Boolean.TRUE.equals treats a null mIsLoading as not loading and hides the view.
            ViewUtils.setVisible(item.getRoot(), Boolean.TRUE.equals(mIsLoading));
            layoutSearchBar.setActionVisible(mHasSearchText);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds the route list screen, which is made of four included layouts, a floating add button and a
 * RecyclerView. The included bindings are linked as children, so invalidateAll, hasPendingBindings
 * and executeBindings on this binding also reach them. The loading variable shows or hides the
 * progress layout inside the emptyState include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_my_route_list, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RefreshListBinding2Impl extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the button at 1, the included layouts at 2, 3, 4 and 6, and
        // the list at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The four includes sit directly under the root (index 0). Each name pairs with the slot
        // and layout at the same position, so layout_search_bar goes to slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found", "layout_load_more_progress_bar", "layout_search_bar", "toolbar_simple_back"}, new int[]{2, 3, 4, 6}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar, R.layout.layout_search_bar, R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabAddRoute, 1);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public RefreshListBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (ExpandableContentBinding) bindings[2]
            , (BottomBarBinding) bindings[3]
            , (ExpandableFieldBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (ToolbarSimpleBackBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The included bindings are collected in slot order so the loops below visit them, and
        // setContainedBinding ties each one to this binding as its parent.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2], (ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4], (ViewDataBinding) bindings[6]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            // Invalidating this binding also invalidates every include, so a full refresh redraws
            // the toolbar and the search bar too.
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
            // Pending work in any include counts as pending work for this binding.
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only Boolean.TRUE shows the progress layout; false or a null loading value hides it with
        // GONE.
        emptyState.progressLayout.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            // The includes are bound after this binding's own view, in slot order.
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds the remarks layout. Three included layouts become bindings in slots 1, 2 and 5, and the
 * list and the add button are found by id in slots 3 and 4. setIsLoading stores the flag, marks
 * the dirty bit and asks for a rebind. executeBindings clears the bit and sets the load-more bar's
 * progressLayout to visible or gone from isLoading. The included bindings are registered as
 * contained, so invalidation, pending checks and execution all reach them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_remarks_list, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityRemarksListBindingImpl extends ActivityRemarksListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Names, slots and layouts pair by position: no-data goes to 1, load-more to 2 and the
        // toolbar to 5. The id-mapped views fill 3 and 4, so six slots in all with the root.
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found", "layout_load_more_progress_bar", "toolbar_simple_back"}, new int[]{1, 2, 5}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar, R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewRemarks, 3);
        sViewsWithIds.put(R.id.fabAddRemarks, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ActivityRemarksListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRemarksListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableContentBinding) bindings[1]
            , (BottomBarBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (FloatingActionButton) bindings[4]
            , (ToolbarSimpleBackBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Only these three slots hold bindings; slots 3 and 4 hold plain views, so they are left
        // out.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[1], (ViewDataBinding) bindings[2], (ViewDataBinding) bindings[5]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // OR keeps any bit already set; bit 1 is the only one used.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so isLoading can be set only through setIsLoading.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Example: isLoading true makes progressLayout VISIBLE; false or null makes it GONE, so
        // the bar also gives up its space in the layout.
        layoutLoadMore.progressLayout.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
        // The included layouts bind after progressLayout is set, each through executeBindingsOn.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a project options screen: an included toolbar, a SwipeRefreshLayout and a RecyclerView are
 * passed to the superclass, which holds the toolbar as toolbarInclude. No variable is bound by id.
 * Each rebind clears the flag and runs only the toolbar's bindings, and pending state combines the
 * local flag with the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.suryatechsolar.app.R;

import app.model.ProjectModel;

public class ProjectOptionsBinding extends ProjectOptionsBaseBinding {
    /**
     * Four slots: 0 is the root layout, 1 the included toolbar, 2 the swipe layout and 3 the
     * recycler view.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.swipeToRefresh, 2);
        VIEW_ID_MAP.put(R.id.recyclerViewProjectOption, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    @Override
    public void setProducts(@Nullable ProjectModel projectModel) {
    }

    public ProjectOptionsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    private ProjectOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument gives the superclass one local field slot. The toolbar is cast here
        // before the superclass stores it as toolbarInclude.
        super(bindingComponent, view, 1, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must stay after the super call, since toolbarInclude is only set once the
        // superclass constructor has run.
        this.setContainedBinding(this.toolbarInclude);
        this.setRootTag(view);
        // invalidateAll also invalidates toolbarInclude, so it comes after the toolbar is
        // registered.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, and any nonzero value makes hasPendingBindings return
            // true.
            this.dirtyFlags = 4L;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }


    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field means the declared local field slot never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

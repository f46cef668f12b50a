/*
 * Binds the inspection list screen: a download button, an add FAB, a list and four included
 * layouts, plus two Boolean variables that drive two of the superclass's panels. Each setter
 * stores its value, raises bit 1 of mDirtyFlags and calls requestRebind, so several setter calls
 * before the next frame collapse into one executeBindings pass. That pass clears the flags,
 * applies both variables and then runs the included bindings. invalidateAll and hasPendingBindings
 * also reach those bindings through mIncludes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_solar_rooftop_inspection, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FabSwitchBindingImpl extends FabSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 button, 2 FAB, 6 list, and 3, 4, 5, 7 for the includes named
        // here, all nested in the root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found", "layout_load_more_progress_bar", "layout_search_bar", "toolbar_simple_back"}, new int[]{3, 4, 5, 7}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar, R.layout.layout_search_bar, R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDownload, 1);
        sViewsWithIds.put(R.id.fabAddSolarRooftopInspection, 2);
        sViewsWithIds.put(R.id.itemList, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FabSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FabSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (HeaderIncludeBinding) bindings[3]
            , (ContentIncludeBinding) bindings[4]
            , (IncludedFooterBinding) bindings[5]
            , (RecyclerView) bindings[6]
            , (ToolbarSimpleBackBinding) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Built before invalidateAll runs, since that call walks this array.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4], (ViewDataBinding) bindings[5], (ViewDataBinding) bindings[7]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasSearchText(Boolean hasSearchText) {
        this.hasSearchText = hasSearchText;
        synchronized (this) {
            // Both setters raise the same bit, so either change leads to a rebind of both values.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No ids are handled, so generic setVariable calls return false; use the typed setters.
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
        // Both variables are applied on every pass, whatever bits were set, because there is only
        // one dirty bit.
        statusPanel.setActionVisible(hasSearchText);
        // Only Boolean.TRUE shows the panel; false and a never-set null both give GONE, so the
        // view is removed from layout rather than just hidden.
        switchPanel.getRoot().setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a tab screen: a TabLayout, a ViewPager2 and an included toolbar are passed to the
 * superclass, which holds the toolbar as toolbarInclude. No variables are bound, so a rebind
 * clears the flag and runs only the toolbar's bindings. Pending state combines the local flag with
 * the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

public class TabViewPagerBinding extends TabPagerBinding2 {
    /**
     * Four slots: 0 is the root layout, 1 the included toolbar, 2 the tab layout and 3 the pager.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new IncludedLayouts(4);
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tabLayout, 2);
        VIEW_ID_MAP.put(R.id.viewPager, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar slot is cast to ToolbarSimpleBackBinding, and the third argument gives the
        // superclass one local field slot.
        super(bindingComponent, view, 1, (TabLayout) bindings[2], (ToolbarSimpleBackBinding) bindings[1], (ViewPager2) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // This must follow the super call, which is what sets toolbarInclude.
        this.setContainedBinding(this.toolbarInclude);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 marks a full rebind, and any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 16L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolbarInclude);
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

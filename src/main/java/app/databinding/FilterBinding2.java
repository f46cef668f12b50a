/*
 * Binds a filter screen: an included toolbar plus five views found by id (two buttons and three
 * text fields), which are passed to the superclass. No binding variables exist, so executeBindings
 * only clears the flag and runs the toolbar's bindings. Pending state combines the local flag with
 * the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class FilterBinding2 extends DualButtonBinding {
    private long dirtyFlags = -1L;
    private final static ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Seven slots: 0 is the root layout, 1 is the included toolbar, and 2 to 6 are the
        // id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.edtInstaller, 2);
        VIEW_ID_MAP.put(R.id.edtUsers, 3);
        VIEW_ID_MAP.put(R.id.edtInspectionStatus, 4);
        VIEW_ID_MAP.put(R.id.btnClearFilter, 5);
        VIEW_ID_MAP.put(R.id.btnApplyFilter, 6);
    }

    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    public FilterBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private FilterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the superclass parameter order: buttons 6 then 5, then text fields 4, 2 and
        // 3.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (EditText) bindings[4], (EditText) bindings[2], (EditText) bindings[3]);
        toolbarBinding = (ToolbarBinding) bindings[1];
        this.setContainedBinding(toolbarBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(view);
        // invalidateAll must follow the toolbar assignment because it also invalidates the
        // toolbar.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no view here depends on a variable.
            dirtyFlags = 1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolbarBinding);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field means no observed field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

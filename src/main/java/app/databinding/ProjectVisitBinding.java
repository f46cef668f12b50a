/*
 * Binds a project visit screen: an included toolbar plus six id-mapped views (two buttons, a map
 * navigation image and three text views) passed to the superclass. No variables are bound, so
 * executeBindings clears the flag and runs only the toolbar's bindings. Pending state is the local
 * flag or the toolbar's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class ProjectVisitBinding extends ImageTextBinding3 {
    /**
     * Eight slots: 0 is the root layout, 1 the included toolbar, and 2 to 7 the id-mapped views.
     */
    private final static ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.textViewTotalDistance, 2);
        VIEW_ID_MAP.put(R.id.textViewProjectOrLeadName, 3);
        VIEW_ID_MAP.put(R.id.imageViewMapNavigation, 4);
        VIEW_ID_MAP.put(R.id.textViewAddress, 5);
        VIEW_ID_MAP.put(R.id.btnReached, 6);
        VIEW_ID_MAP.put(R.id.btnComplete, 7);
    }

    private long dirtyFlags = -1L;
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    public ProjectVisitBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }

    private ProjectVisitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters: buttons 7 then 6, image 4, then text views 5, 3
        // and 2.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // invalidateAll must follow the toolbar assignment because it calls
        // toolbarBinding.invalidateAll.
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
            // Bit 1 alone marks a full rebind, since no view here depends on a variable.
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
        // The toolbar's bindings run on every pass, as this binding writes nothing of its own.
        this.executeBindingsOn(this.toolbarBinding);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field means no observed field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

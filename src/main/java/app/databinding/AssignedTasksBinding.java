/*
 * Holds the views of a layout made of a root LinearLayout, a FrameLayout containing an included
 * layout, a RecyclerView and a button, and passes them to PagerLayoutBinding. The public
 * constructor has mapBindings fill a five-slot array, and the private one casts each slot to its
 * view type for the superclass. invalidateAll raises mDirtyFlags and executeBindings clears it.
 * Both methods also act on the included expandableContent binding, so the two bindings are rebound
 * together. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

public class AssignedTasksBinding extends PagerLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{2},
                new int[]{R.layout.layout_no_data_found});


        // Slots 3 and 4 are found by view id. Slots 0 to 2 come from the root, the tagged
        // container and the include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerViewAssignTask, 3);
        VIEW_IDS.put(R.id.btnShowAssignedCheckList, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;

    public AssignedTasksBinding(DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, INCLUDES, VIEW_IDS));
    }

    private AssignedTasksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[4],
                (ExpandableContentBinding) bindings[2],
                (RecyclerView) bindings[3]);

        // Registers the included binding as a child of this one. expandableContent is assigned by
        // the superclass call above, so this line must come after it.
        setContainedBinding(expandableContent);

        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled. It replaces the
        // initial -1 flags with 2.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Nothing in this layout is bound directly, so a rebind only clears the flags and runs the
        // included binding's pending work.
        ViewDataBinding.executeBindingsOn(this.expandableContent);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;

            }
        }

        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (this.expandableContent.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included layout is invalidated too, so hasPendingBindings stays true until its own
        // bindings have run.
        this.expandableContent.invalidateAll();

        this.requestRebind();

    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

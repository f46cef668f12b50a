/*
 * Concrete binding for an installation list screen. A root LinearLayout holds an EditText, a
 * RecyclerView and a FrameLayout that includes the no-data layout as its own child binding. The
 * constructor maps five slots, passes three of them to SearchBinding, registers the included
 * binding and schedules a bind. invalidateAll, hasPendingBindings and executeBindings each forward
 * to that child, so it stays in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class InstallationListBinding extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // There are five slots in total: 0 is the root, 1 the FrameLayout, 2 the included binding,
        // and 3 and 4 the views found by id below.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 holds the include of layout_no_data_found, and that include's binding goes into
        // slot 2.
        includes.setIncludes(1, new String[]{"layout_no_data_found"}
            , new int[]{2}
            , new int[]{com.suryatechsolar.app.R.layout.layout_no_data_found});
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.edtSelectDefaultTemplete, 3);
        viewIdsByIndex.put(R.id.recyclerViewInstallationList, 4);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public InstallationListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdsByIndex));
    }
    private InstallationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. The included binding arrives in slot 2 already created by
        // mapBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (app.databinding.ExpandableContentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers header as contained in this binding, so its rebind requests are handled
        // through this one.
        this.setContainedBinding(header);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root, as with the FrameLayout below.
        this.layoutRoot.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding dirty; the child is invalidated separately on the next
                // line.
                dirtyFlags = 0x2L;
        }
        // Without this call, a full invalidation would leave the included layout's bindings as
        // they were.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a clean parent with a dirty child still
        // reports true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this one's flags are cleared, in the same
        // pass.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}

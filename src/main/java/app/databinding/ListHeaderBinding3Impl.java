/*
 * Binds the payment history screen of an application: a list, three amount text views, and two
 * included layouts, a toolbar and an empty-state view. No variables are bound here, so every
 * rebind pass only clears the dirty flags and forwards to the two included bindings. The
 * constructor maps the tree into seven slots and passes them to the parent type in slot order. It
 * then registers the includes and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_application_payment_history, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ListHeaderBinding3Impl extends ListHeaderBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar tag fills slot 6 and the empty-state tag slot 1. The three arrays are
        // matched by position, so reordering one without the others sends a layout to the wrong
        // slot.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{6, 1}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold the list and the due, paid and total amount views; none of them gets a
        // value in executeBindings.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.txtDueAmount, 3);
        sViewsWithIds.put(R.id.txtPaidAmount, 4);
        sViewsWithIds.put(R.id.txtTotalAmount, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ListHeaderBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListHeaderBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableContentBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ToolbarSimpleBackBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // This order decides that the empty-state view is invalidated and rebound before the
        // toolbar.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[1], (ViewDataBinding) bindings[6]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so a caller using the generic path gets false and nothing is
        // stored.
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
            // A nonzero value means this binding's own pass is still due; the includes are asked
            // only when it is zero.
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
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

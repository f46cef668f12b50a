/*
 * Binds the add-route bottom sheet: the root in slot 0 is passed up as the CoordinatorLayout,
 * followed by the save button, two edit texts, an extra linear layout and its text in slots 1 to
 * 5. With no variables, invalidateAll only marks the binding dirty and executeBindings only clears
 * the flags. This class writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_add_route, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CoordinatorFormBindingImpl extends CoordinatorFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; mapBindings is asked for 6 slots, so slot 0 stays reserved for
        // the root.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtCoWorker, 2);
        sViewsWithIds.put(R.id.bodyInput, 3);
        sViewsWithIds.put(R.id.extraLayout, 4);
        sViewsWithIds.put(R.id.extraText, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public CoordinatorFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CoordinatorFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to CoordinatorLayout, so the layout's outermost view must be one, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Leaves one pending bind, which clears the flags and touches no view.
        invalidateAll();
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
        // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Holds the views of a sheet with a date field, a time-slot field, a remarks field and a submit
 * button, and declares no data variables. The constructor maps the root and four ids into a
 * five-slot array. It passes all five, with the root cast to CoordinatorLayout, to the parent, so
 * callers reach the views through the parent's fields. The dirty flag only records whether a pass
 * is still owed; executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_reschedule_follow_up, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ThreeFieldBindingImpl extends ThreeFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here fixes the order of the casts in the constructor: 1 button, 2 date, 3
        // remarks, 4 time slot. Changing one means changing the other to match.
        sViewsWithIds.put(R.id.buttonSubmit, 1);
        sViewsWithIds.put(R.id.edtDate, 2);
        sViewsWithIds.put(R.id.edtRemarks, 3);
        sViewsWithIds.put(R.id.edtTimeSlot, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ThreeFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five is the slot count: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThreeFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot is cast to CoordinatorLayout, so a layout whose root is another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Schedules one pass so hasPendingBindings reports true until the first frame.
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
            // Resets the flag to 1 rather than OR-ing into it, since 1 is the only bit this
            // binding uses.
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
            // With no variables there is nothing to write, so clearing the flag is the whole bind.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

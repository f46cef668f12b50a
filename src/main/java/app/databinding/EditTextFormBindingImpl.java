/*
 * Maps a filter form of two buttons and five edit texts into slots 1–7 and writes nothing into
 * them. setVariable accepts no IDs, and executeBindings reads no variable, so a pass only clears
 * the dirty flag. The binding's job is to hand out typed view fields, built once in the private
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.MyRouteDropDownResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_filter_my_route_on_result, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class EditTextFormBindingImpl extends EditTextFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApplyFilter, 1);
        sViewsWithIds.put(R.id.btnClearFilter, 2);
        sViewsWithIds.put(R.id.edtCoWorker, 3);
        sViewsWithIds.put(R.id.edtFromDate, 4);
        sViewsWithIds.put(R.id.edtRouteDate, 5);
        sViewsWithIds.put(R.id.edtRouteStatus, 6);
        // The slot numbers must match the casts in the private constructor; for example, slot 5 is
        // edtRouteDate and slot 7 is edtToDate. Seven views plus the root give the count of 8.
        sViewsWithIds.put(R.id.edtToDate, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public EditTextFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditTextFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // An empty array. The include loops below never run, but they keep the same shape as
        // bindings that do have includes.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void setItem(MyRouteDropDownResponse item) {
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
                // Nonzero only between invalidateAll and the next executeBindings.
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
            // No views are written; the pass ends once the flag is cleared.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

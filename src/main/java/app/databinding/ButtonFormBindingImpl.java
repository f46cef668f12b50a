/*
 * Binds the submit-application sheet. Four ids map to slots 1 to 4, and the root itself fills slot
 * 0 and is passed on as the CoordinatorLayout field. setTitle is the one input: it stores the
 * text, marks bit 0 dirty and requests a rebind. executeBindings later copies that text into
 * nameEdit, and a null title is skipped, so without a prior setTitle the field keeps its text.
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
 * Binding for layout/bottomsheet_submit_application, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ButtonFormBindingImpl extends ButtonFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonSubmit, 1);
        sViewsWithIds.put(R.id.buttonCancel, 2);
        sViewsWithIds.put(R.id.edtAmount, 3);
        sViewsWithIds.put(R.id.edtApplicationSubmittedDate, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ButtonFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is used twice: once as the CoordinatorLayout field and once as the view whose tag
        // is cleared next.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value before setting the dirty bit, so the pass that requestRebind schedules
     * reads the new title. Two calls before that pass show only the last value.
     */
    @Override
    public void setTitle(String title) {
        this.titleValue = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
            // Sets the flags rather than ORing them, which drops any other bits; bit 0 is the only
            // bit this class uses.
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
        // The title is the milestone total, shown (and checked) in the amount field.
        if (titleValue != null) {
            // Only a non-null title overwrites the field. For example, setTitle("5000") puts 5000
            // in nameEdit, while setTitle(null) leaves the earlier text.
            nameEdit.setText(titleValue);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

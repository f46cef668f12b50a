/*
 * Binds the download-pdf bottom sheet: mapBindings puts a coordinator layout, the submit button, a
 * date field, two radio buttons, their group and a title in slots 1 to 7, and the constructor
 * passes them up in that order. There are no variables, so binding only moves the dirty flags:
 * invalidateAll sets them to 1 and executeBindings clears them. No view text is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_download_pdf, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CoordinatorBindingImpl extends CoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the remarks and route sheets, the coordinator layout here is an inner view found
        // by id in slot 1, not the root in slot 0.
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
        sViewsWithIds.put(R.id.edtDate, 3);
        sViewsWithIds.put(R.id.radioBtn1, 4);
        sViewsWithIds.put(R.id.radioBtn2, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Every bit is set at first; the constructor's invalidateAll brings the value down to 1.
     */
    private long mDirtyFlags = -1L;

    public CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers above; swapping two, for example passing the
        // EditText where a RadioButton is expected, makes the cast fail at construction.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

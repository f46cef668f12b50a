/*
 * Binds a form layout holding two buttons, two text inputs, a switch and five text views, exposing
 * all ten as typed fields. The public constructor has mapBindings fill an eleven-slot array, and
 * the private constructor casts slots 1 to 10 into the superclass. The enabled setter and
 * invalidateAll share the single dirty bit that executeBindings clears. With no includes, the
 * pending check reduces to that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_login_with_mobile_number, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SwitchFormBindingImpl extends SwitchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the superclass constructor expects, e.g. R.id.toggle in
        // slot 5 is cast to SwitchMaterial and R.id.emailText in slot 10 to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinueWithMobile, 1);
        sViewsWithIds.put(R.id.btnEmail, 2);
        sViewsWithIds.put(R.id.emailInput, 3);
        sViewsWithIds.put(R.id.edtPhoneNumber, 4);
        sViewsWithIds.put(R.id.toggle, 5);
        sViewsWithIds.put(R.id.valueSection, 6);
        sViewsWithIds.put(R.id.textViewSignUp, 7);
        sViewsWithIds.put(R.id.labelText, 8);
        sViewsWithIds.put(R.id.tvSkipLogin, 9);
        sViewsWithIds.put(R.id.emailText, 10);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits set at construction, so the binding reads as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SwitchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SwitchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (SwitchMaterial) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // No included layouts, so the loops over mIncludes in this class never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // OR keeps any bit already set, so a pending full invalidation is not lost.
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
            // Assigns rather than ORs, replacing the initial all-ones value with the single bit
            // the setter and the pending check use.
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

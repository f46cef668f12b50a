/*
 * Finds the nine views of the OTP layout by id in one pass, hands them to the base binding and
 * registers itself on the root view. The screen has no data variable and no included layouts, so
 * each binding pass only clears the dirty flag. The bookkeeping still follows the library's
 * contract, so callers can use executePendingBindings and hasPendingBindings as usual.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_delete_account_using_otp, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityDeleteAccountUsingOtpBindingImpl extends ActivityDeleteAccountUsingOtpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root, so the count passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnVerifyOtp, 1);
        sViewsWithIds.put(R.id.edtOtp, 2);
        sViewsWithIds.put(R.id.otpDigit1, 3);
        sViewsWithIds.put(R.id.otpDigit2, 4);
        sViewsWithIds.put(R.id.otpDigit3, 5);
        sViewsWithIds.put(R.id.otpDigit4, 6);
        sViewsWithIds.put(R.id.otpDigit5, 7);
        sViewsWithIds.put(R.id.otpDigit6, 8);
        sViewsWithIds.put(R.id.txtResendOtp, 9);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeleteAccountUsingOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDeleteAccountUsingOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // The array is empty, so every loop over the includes in this class does nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // Stores this binding on the root so the library can return it for that view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables here, so every id is rejected and the caller learns that
        // nothing was set.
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

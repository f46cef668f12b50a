/*
 * Concrete binding that finds the profile views in the inflated layout and fills them from the
 * three bound values. Each setter stores its value, sets one dirty bit (2 item, 4 detail, 8
 * enabled) and requests a rebind. Bit 1 marks a full rebind. executeBindings snapshots and clears
 * the bits under the lock, then writes only the groups of views whose bit, or bit 1, is set. The
 * layout has no included bindings, so the loops over mIncludes never run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.UserProfileModel;
import app.model3.LoginResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_user_profile, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slot numbers must
     * match the indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDeleteAccount, 1);
        sViewsWithIds.put(R.id.btnUpdate, 2);
        sViewsWithIds.put(R.id.btnUpdatePassword, 3);
        sViewsWithIds.put(R.id.checkboxChangePassword, 4);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 5);
        sViewsWithIds.put(R.id.edtCurrentPassword, 6);
        sViewsWithIds.put(R.id.edtDesignation, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.edtFullName, 9);
        sViewsWithIds.put(R.id.edtMobileNo, 10);
        sViewsWithIds.put(R.id.edtNewPassword, 11);
        sViewsWithIds.put(R.id.edtState, 12);
        sViewsWithIds.put(R.id.llChangePassword, 13);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the 13 id views at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (CheckBox) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[13]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the flags to 1, which passes every mask in executeBindings, so the first pass
        // writes all three groups of views.
        invalidateAll();
    }

    @Override
    public void setItem(LoginResponse item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(UserProfileModel detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so none of the three values can be set through this generic
     * path, only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; changes made inside an existing LoginResponse or
        // UserProfileModel reach the views only when its setter is called again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 is part of every mask below, so any pending bits 2, 4
            // or 8 lose nothing.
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
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter called during this pass sets bits
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The login data fills the fields first; the loaded profile then replaces them.
        if ((dirtyFlags & 3L) != 0 && mItem != null) {
            edtFullName.setText(mItem.getName());
            edtEmail.setText(mItem.getEmail());
            edtMobileNo.setText(mItem.getMobile());
        }
        // Mask 5 is full rebind or detail; a null mDetail clears nothing.
        if ((dirtyFlags & 5L) != 0 && mDetail != null) {
            edtFullName.setText(mDetail.getName());
            edtEmail.setText(mDetail.getEmail());
            edtMobileNo.setText(mDetail.getMobile());
            edtDesignation.setText(mDetail.getDesignation());
            edtState.setText(mDetail.getStateName());
        }
        // Mask 9 is full rebind or enabled; for example, setEnabled(true) gives 8, 8 & 9 = 8, and
        // the section becomes VISIBLE.
        if ((dirtyFlags & 9L) != 0) {
            llChangePassword.setVisibility(mEnabled ? View.VISIBLE : View.GONE);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

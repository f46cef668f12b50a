/*
 * Binds an OTP and password-reset form driven by one Boolean, enabled, which chooses between
 * leftPanel and rightPanel. setEnabled sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * acts when either bit is set, showing leftPanel for true and rightPanel otherwise. The OTP boxes,
 * password fields and buttons are only looked up by id and handed to EditFormBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class OtpVerificationBinding extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout layoutOtpFields;

    private final LinearLayout layoutPasswordFields;

    static {
        // No included layouts, so mapBindings receives null and fills the 19 slots from layout
        // tags and this id table alone.
        sIncludes = null;

        // Id-only views take slots 5 to 18, which the private constructor casts back in the order
        // EditFormBinding expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMobileNumber, 5);
        sViewsWithIds.put(R.id.txtChange, 6);
        sViewsWithIds.put(R.id.edtOtp1, 7);
        sViewsWithIds.put(R.id.edtOtp2, 8);
        sViewsWithIds.put(R.id.edtOtp3, 9);
        sViewsWithIds.put(R.id.edtOtp4, 10);
        sViewsWithIds.put(R.id.edtOtp5, 11);
        sViewsWithIds.put(R.id.edtOtp6, 12);
        sViewsWithIds.put(R.id.edtOtp, 13);
        sViewsWithIds.put(R.id.btnVerifyOtp, 14);
        sViewsWithIds.put(R.id.txtResendOtp, 15);
        sViewsWithIds.put(R.id.edtNewPassword, 16);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 17);
        sViewsWithIds.put(R.id.btnUpdatePassword, 18);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The third argument, 0, means no observable fields are tracked, matching onFieldChange
        // returning false.
        super(
                bindingComponent,
                view,
                0,
                (AppCompatButton) bindings[18],
                (AppCompatButton) bindings[14],
                (EditText) bindings[17],
                (EditText) bindings[16],
                (EditText) bindings[13],
                (EditText) bindings[7],
                (EditText) bindings[8],
                (EditText) bindings[9],
                (EditText) bindings[10],
                (EditText) bindings[11],
                (EditText) bindings[12],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[15]);

        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);

        this.layoutOtpFields = (LinearLayout) bindings[0];
        this.layoutOtpFields.setTag(null);

        this.layoutPasswordFields = (LinearLayout) bindings[2];
        this.layoutPasswordFields.setTag(null);

        // Slot 4 can be null in the mapped array. When a view is there, DataBindingUtil.bind sets
        // up the binding for that nested view.
        if (bindings[4] != null) {
            DataBindingUtil.bind((View) bindings[4]);
        }

        setRootTag(view);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets both panels before
        // setEnabled is ever called.
        invalidateAll();
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            // Bit 0x1 lies inside the 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean enabled = this.enabled;

        boolean isEnabled = false;
        boolean isDisabled = false;

        // Example: a null enabled unboxes to false, so isEnabled is false and isDisabled true,
        // which hides leftPanel and shows rightPanel.
        if ((0x3L & dirtyFlags) != 0L) {
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            isDisabled = ViewDataBinding.safeUnbox(!isEnabled);
        }

        if ((0x3L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(this.leftPanel, isEnabled);
            ViewUtils.setVisible(this.rightPanel, isDisabled);
        }
    }

    /**
     * Only this binding's flags count, since this layout has no contained bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

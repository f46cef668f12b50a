/*
 * Concrete binding for an OTP dialog. The constructor maps twelve slots, the root
 * CoordinatorLayout at 0 and eleven views by id, among them edtOtp1 to edtOtp6 and edtOtp, and
 * passes them to OtpDialogBaseBinding. With no binding variables, binding state is one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class OtpDialogBinding extends OtpDialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // The ids fill slots 1 to 11; slot 0 is reserved for the root.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.txtTitleDialog, 1);
        viewIdsByIndex.put(R.id.layoutMainContains, 2);
        viewIdsByIndex.put(R.id.edtOtp1, 3);
        viewIdsByIndex.put(R.id.edtOtp2, 4);
        viewIdsByIndex.put(R.id.edtOtp3, 5);
        viewIdsByIndex.put(R.id.edtOtp4, 6);
        viewIdsByIndex.put(R.id.edtOtp5, 7);
        viewIdsByIndex.put(R.id.edtOtp6, 8);
        viewIdsByIndex.put(R.id.edtOtp, 9);
        viewIdsByIndex.put(R.id.btnVerifyOtp, 10);
        viewIdsByIndex.put(R.id.txtResendOtp, 11);
    }

    public OtpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdsByIndex));
    }
    private OtpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: root, verify
        // button, edtOtp, the six numbered fields, the content layout, the resend text and the
        // title.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the data binding tag from layoutRoot, an inherited field that must already be
        // assigned by the superclass call above.
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so a nonzero value is left for hasPendingBindings
                // to see until the bind runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so clearing the flags is all a bind does.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

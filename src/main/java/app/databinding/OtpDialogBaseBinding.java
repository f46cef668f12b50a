/*
 * Abstract binding base for the OTP dialog. It holds final references to the root coordinator, the
 * verify button, a full OTP field, six per-digit fields, the resend text and the title. Subclasses
 * pass the mapped views to the constructor, and this class accepts no variables and observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/** Binding base of the OTP dialog (OtpDialogBinding binds it), from its super call and fields. */
public abstract class OtpDialogBaseBinding extends ViewDataBinding {
    public final CoordinatorLayout layoutRoot;
    public final AppCompatButton btnVerifyOtp;
    public final EditText edtOtp;
    /**
     * edtOtp1 to edtOtp6 are stored in their own order, separate from edtOtp.
     */
    public final EditText edtOtp1;
    public final EditText edtOtp2;
    public final EditText edtOtp3;
    public final EditText edtOtp4;
    public final EditText edtOtp5;
    public final EditText edtOtp6;
    public final TextView txtResendOtp;
    public final TextView txtTitleDialog;

    /**
     * Views are stored in the order given, and localFieldCount is passed straight through to
     * ViewDataBinding.
     */
    protected OtpDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout layoutRoot,
            AppCompatButton btnVerifyOtp, EditText edtOtp, EditText edtOtp1, EditText edtOtp2, EditText edtOtp3,
            EditText edtOtp4, EditText edtOtp5, EditText edtOtp6, LinearLayout layoutMainContains,
            TextView txtResendOtp, TextView txtTitleDialog) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnVerifyOtp = btnVerifyOtp;
        this.edtOtp = edtOtp;
        this.edtOtp1 = edtOtp1;
        this.edtOtp2 = edtOtp2;
        this.edtOtp3 = edtOtp3;
        this.edtOtp4 = edtOtp4;
        this.edtOtp5 = edtOtp5;
        this.edtOtp6 = edtOtp6;
        this.txtResendOtp = txtResendOtp;
        this.txtTitleDialog = txtTitleDialog;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so setting a variable generically on this binding
        // never matches.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind from this base.
        return false;
    }
}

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

    protected OtpDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout layoutRoot,
            AppCompatButton btnVerifyOtp, EditText edtOtp, EditText edtOtp1, EditText edtOtp2, EditText edtOtp3,
            EditText edtOtp4, EditText edtOtp5, EditText edtOtp6, LinearLayout layoutMainContains,
            TextView txtResendOtp, TextView txtTitleDialog) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

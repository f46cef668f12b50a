/*
 * Stores the OTP screen's views as final fields. These are the editable OTP field, six text views
 * that each show one digit, the mobile number label, and the verify, change and resend controls.
 * The concrete subclass finds them all and passes them in one constructor call. The parameter
 * order matches the slot order 1 to 11 used there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the mobile OTP screen: the hidden OTP field shown across six digit boxes, the
 * number it was sent to, verify, change number and resend.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
    public final Button btnVerifyOtp;
    /**
     * The only input view here; otpDigit1 to otpDigit6 are TextViews, not inputs, so their text is
     * set by code rather than typed.
     */
    public final EditText edtOtp;
    public final TextView otpDigit1;
    public final TextView otpDigit2;
    public final TextView otpDigit3;
    public final TextView otpDigit4;
    public final TextView otpDigit5;
    public final TextView otpDigit6;
    public final TextView txtChange;
    public final TextView txtMobileNumber;
    public final TextView txtResendOtp;

    /**
     * Several parameters share the TextView type, so a swapped pair would still compile and bind
     * the wrong view.
     */
    protected ActivityOtpBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button btnVerifyOtp, EditText edtOtp, TextView otpDigit1,
                                 TextView otpDigit2, TextView otpDigit3, TextView otpDigit4,
                                 TextView otpDigit5, TextView otpDigit6, TextView txtChange,
                                 TextView txtMobileNumber, TextView txtResendOtp) {
        super(bindingComponent, root, localFieldCount);
        this.btnVerifyOtp = btnVerifyOtp;
        this.edtOtp = edtOtp;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.otpDigit5 = otpDigit5;
        this.otpDigit6 = otpDigit6;
        this.txtChange = txtChange;
        this.txtMobileNumber = txtMobileNumber;
        this.txtResendOtp = txtResendOtp;
    }
}

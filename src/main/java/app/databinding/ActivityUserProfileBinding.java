/*
 * Abstract binding for the user profile screen: it holds the screen's views as public final fields
 * plus three bound values, which are the login response, the loaded profile and an enabled flag.
 * The constructor only stores views that a subclass has already resolved. The abstract setters are
 * the only way to supply the values. In ActivityUserProfileBindingImpl each setter marks a dirty
 * bit and requests a rebind, and executeBindings then copies the values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.UserProfileModel;
import app.model3.LoginResponse;

/**
 * Binding base for the user profile: profile fields (from the login data, then the loaded
 * profile), the change-password section shown while enabled, and delete account.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
    public final Button btnDeleteAccount;
    public final Button btnUpdate;
    public final Button btnUpdatePassword;
    public final CheckBox checkboxChangePassword;
    public final EditText edtConfirmNewPassword;
    public final EditText edtCurrentPassword;
    public final EditText edtDesignation;
    /**
     * Declared as a TextView, unlike the other edt fields, so only TextView methods are available
     * through it, although the email text is written to it like the others.
     */
    public final TextView edtEmail;
    public final EditText edtFullName;
    public final EditText edtMobileNo;
    public final EditText edtNewPassword;
    public final EditText edtState;
    /**
     * In the implementing class its visibility follows mEnabled: VISIBLE when true, GONE when
     * false, which is also the default before setEnabled is ever called.
     */
    public final LinearLayout llChangePassword;
    /**
     * mItem and mDetail both feed name, email and mobile; only mDetail also fills designation and
     * state.
     */
    protected LoginResponse mItem;
    protected UserProfileModel mDetail;
    protected boolean mEnabled;

    /**
     * Views arrive already cast from the subclass's slot array and are stored as given, with no
     * null checks; localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityUserProfileBinding(Object bindingComponent, View root, int localFieldCount,
                                         Button btnDeleteAccount, Button btnUpdate, Button btnUpdatePassword,
                                         CheckBox checkboxChangePassword, EditText edtConfirmNewPassword,
                                         EditText edtCurrentPassword, EditText edtDesignation, TextView edtEmail,
                                         EditText edtFullName, EditText edtMobileNo, EditText edtNewPassword,
                                         EditText edtState, LinearLayout llChangePassword) {
        super(bindingComponent, root, localFieldCount);
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnUpdate = btnUpdate;
        this.btnUpdatePassword = btnUpdatePassword;
        this.checkboxChangePassword = checkboxChangePassword;
        this.edtConfirmNewPassword = edtConfirmNewPassword;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtDesignation = edtDesignation;
        this.edtEmail = edtEmail;
        this.edtFullName = edtFullName;
        this.edtMobileNo = edtMobileNo;
        this.edtNewPassword = edtNewPassword;
        this.edtState = edtState;
        this.llChangePassword = llChangePassword;
    }

    /**
     * Like setDetail and setEnabled, this takes effect on the next executeBindings pass, not
     * immediately.
     */
    public abstract void setItem(LoginResponse item);

    public abstract void setDetail(UserProfileModel detail);

    public abstract void setEnabled(boolean enabled);
}

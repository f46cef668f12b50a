package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding base of an e-mail login form (LoginBinding binds it), from its super call. */
public abstract class LoginBaseBinding extends ViewDataBinding {

    protected LoginBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnLogin,
            AppCompatEditText editTextEmail, AppCompatEditText edittextPassword, AppCompatTextView textViewForgotPassword,
            AppCompatTextView textViewSignUp, AppCompatTextView txtOr) {
        super(bindingComponent, root, localFieldCount);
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

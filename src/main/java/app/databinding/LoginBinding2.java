/*
 * Abstract binding for a login form with email and password inputs, an avatar image and a search
 * card, bound to one LoginModel; the constructor forwards to ViewDataBinding and stores the four
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.LoginModel;

public abstract class LoginBinding2 extends ViewDataBinding {
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ImageView avatarImage;
    public final CardView searchCard;
    /**
     * Slot for the LoginModel given to setLogin; this class never writes it and leaves that to the
     * subclass.
     */
    protected LoginModel login;

    protected LoginBinding2(Object bindingComponent, View root, int localFieldCount,
                            EditText emailInput, EditText passwordInput,
                            ImageView avatarImage, CardView searchCard) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.avatarImage = avatarImage;
        this.searchCard = searchCard;
    }

    public abstract void setLogin(LoginModel login);
}

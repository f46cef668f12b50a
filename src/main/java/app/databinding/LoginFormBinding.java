/*
 * Holds the views of a login-style form and exposes a button and four EditText inputs as public
 * fields. A Boolean validity variable is set through setIsValid. The concrete subclass passes each
 * view to the protected constructor, which keeps the button and the username, password, email and
 * phone inputs in final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final Button button;

  public final EditText username;

  public final EditText password;

  public final EditText email;

  public final EditText phone;

  protected Boolean mIsValid;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText username, EditText password, TextView label, EditText email,
      EditText phone, LinearLayout buttonBar, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.username = username;
    this.password = password;
    this.email = email;
    this.phone = phone;
  }

  public abstract void setIsValid(Boolean isValid);
}

/*
 * Abstract data-binding base for a layout with one button, two edit texts and two labels, kept in
 * public final fields. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NamePairBinding extends ViewDataBinding {
  public final AppCompatButton btnLogin;

  public final AppCompatEditText editTextEmail;

  public final AppCompatEditText edittextPassword;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView lastLabel;

  /**
   * Fields take parameters with different names, by position: saveButton becomes btnLogin,
   * firstNameInput becomes editTextEmail and lastNameInput becomes edittextPassword.
   */
  protected NamePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, AppCompatEditText firstNameInput,
      AppCompatEditText lastNameInput, AppCompatTextView firstLabel, AppCompatTextView lastLabel,
      AppCompatTextView infoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = saveButton;
    this.editTextEmail = firstNameInput;
    this.edittextPassword = lastNameInput;
    this.firstLabel = firstLabel;
    this.lastLabel = lastLabel;
  }
}

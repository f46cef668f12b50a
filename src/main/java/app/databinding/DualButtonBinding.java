/*
 * Abstract data-binding base for a layout with confirm and cancel buttons and three text fields.
 * It declares no bindable variables, so the fields are read and written directly by the screen
 * that inflates it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final EditText edtInspectionStatus;

  public final EditText edtInstaller;

  public final EditText edtUsers;

  /**
   * The two AppCompatButtons and then the three EditTexts are matched by position to the fields.
   */
  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, EditText edtInspectionStatus,
      EditText edtInstaller, EditText edtUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.edtInspectionStatus = edtInspectionStatus;
    this.edtInstaller = edtInstaller;
    this.edtUsers = edtUsers;
  }
}

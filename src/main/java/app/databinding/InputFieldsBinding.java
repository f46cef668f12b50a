package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a form with three text inputs and OK and cancel buttons.
 */
public abstract class InputFieldsBinding extends ViewDataBinding{
  @NonNull
  public final ToolbarBinding progressBar;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * The buttons come first in the arguments and the toolbar binding comes last.
   */
  protected InputFieldsBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton okButton, @NonNull AppCompatButton cancelButton,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput,
      @NonNull ToolbarBinding progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.progressBar = progressBar;
  }
}

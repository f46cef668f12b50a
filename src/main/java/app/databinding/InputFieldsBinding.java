/*
 * Abstract data-binding base for a search form with three text inputs, search and clear buttons
 * and an included ToolbarBinding. An implementing subclass passes the views in, and the
 * constructor stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldsBinding extends ViewDataBinding{
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText edtApplicationNo;

  @NonNull
  public final EditText edtConsumerNo;

  @NonNull
  public final EditText edtConsumerMobileNo;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnClear;

  protected InputFieldsBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton okButton, @NonNull AppCompatButton cancelButton,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput,
      @NonNull ToolbarBinding progressBar) {
    super(bindingComponent, root, localFieldCount);
    // Parameter names differ from field names. okButton goes to btnSearch and cancelButton to
    // btnClear. firstInput, secondInput and thirdInput go to edtApplicationNo, edtConsumerNo and
    // edtConsumerMobileNo. progressBar goes to toolbar. Callers must therefore pass views in
    // parameter order.
    this.btnSearch = okButton;
    this.btnClear = cancelButton;
    this.edtApplicationNo = firstInput;
    this.edtConsumerNo = secondInput;
    this.edtConsumerMobileNo = thirdInput;
    this.toolbar = progressBar;
  }
}

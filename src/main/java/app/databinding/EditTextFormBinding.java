/*
 * Abstract ViewDataBinding that exposes two buttons and five EditText inputs as final fields. It
 * also declares an abstract setItem taking a MyRouteDropDownResponse, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.MyRouteDropDownResponse;

public abstract class EditTextFormBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  public final EditText fifthInput;

  /**
   * The five EditText parameters share one type, so only their order in the subclass's super call
   * decides which becomes firstInput through fifthInput. The two buttons follow the same rule.
   */
  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, EditText firstInput,
      EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
  }

  public abstract void setItem(@Nullable MyRouteDropDownResponse item);
}

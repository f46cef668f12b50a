/*
 * Abstract data-binding base for a layout with a coordinator root, one button and one text field;
 * the constructor passes the binding component, root view and local field count up to
 * ViewDataBinding, then keeps the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final Button submitButton;

  public final EditText inputField;

  /**
   * The concrete binding supplies the three views in this parameter order; since the fields are
   * final, they cannot be swapped later.
   */
  protected ButtonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, Button submitButton, EditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.inputField = inputField;
  }
}

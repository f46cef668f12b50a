/*
 * Abstract data-binding base with no view fields or variables; its constructor hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputGridBinding extends ViewDataBinding {
  protected TextInputGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

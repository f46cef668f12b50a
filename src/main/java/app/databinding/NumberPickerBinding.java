/*
 * Abstract data-binding base for a coordinator-rooted layout with a done button and an Android
 * NumberPicker, kept in public final fields. It has no bindable variables, so the picker's range
 * and value are set on valuePicker directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final Button doneButton;

  public final NumberPicker valuePicker;

  protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, Button doneButton, NumberPicker valuePicker,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.valuePicker = valuePicker;
  }
}

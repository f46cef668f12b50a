/*
 * Holds a button and a LinearLayout container for a layout whose one variable is an AddressModel;
 * the concrete subclass keeps the model in mAddress through setAddress and decides how it is
 * applied to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.AddressModel;

public abstract class AddressSelectorBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final LinearLayout container;

  protected AddressModel mAddress;

  protected AddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }

  public abstract void setAddress(AddressModel address);
}

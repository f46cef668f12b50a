/*
 * Holds a labelled value field with hint and error text inside a container, plus a toolbar
 * include, and declares setters for four variables: label, hint, value and enabled. The abstract
 * class only stores the views; how the variables reach them is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public final TextView hintView;

  public final AppCompatTextView errorView;

  protected String label;

  protected String hint;

  protected String value;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean enabled;

  public final ToolbarSimpleBackBinding toolbar;

  protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView labelView, AppCompatTextView valueView,
      TextView hintView, AppCompatTextView errorView, ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setLabel(String label);

  public abstract void setHint(String hint);

  public abstract void setValue(String value);
}

/*
 * Abstract binding for a single text label with a String variable. setText is abstract, so a
 * subclass decides how the text reaches the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public final TextView label;

  protected String text;

  public abstract void setText(String text);
}

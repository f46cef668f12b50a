/*
 * Holds the views of a list row (an image, its container and a text) plus a MenuItem2 field for
 * subclasses to read when binding. Unlike most bindings here, it declares no setter for that
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class AddressItemBinding extends ViewDataBinding {

  public final ImageView image;

  public final LinearLayout container;

  public final TextView text;

  protected MenuItem2 menuItem;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.text = text;
  }
}

/*
 * Abstract binding for one menu entry: an icon and a title text inside a container layout, bound
 * to a Category variable. Views are fixed in the constructor; setModel is abstract, and the
 * protected model field starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.Category;

public abstract class MenuItemBinding extends ViewDataBinding {
  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      LinearLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  public final ImageView icon;

  public final LinearLayout container;

  public final AppCompatTextView title;

  protected Category model;

  public abstract void setModel(Category model);
}

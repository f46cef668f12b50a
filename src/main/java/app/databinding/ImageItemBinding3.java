/*
 * Abstract binding for a single icon bound to a CommonListModel. The constructor fixes the icon
 * view, and the abstract setModel leaves the protected model field to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.CommonListModel;

public abstract class ImageItemBinding3 extends ViewDataBinding {
  protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public final ImageView icon;

  protected CommonListModel model;

  public abstract void setModel(CommonListModel model);
}

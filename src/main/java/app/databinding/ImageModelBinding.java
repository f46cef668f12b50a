/*
 * Abstract binding holding one icon view and a RegisterInstallerModel variable. The icon is fixed
 * at construction, while setModel has no body here and the protected model field starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.RegisterInstallerModel;

public abstract class ImageModelBinding extends ViewDataBinding {
  protected ImageModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public final ImageView icon;

  protected RegisterInstallerModel model;

  public abstract void setModel(RegisterInstallerModel model);
}

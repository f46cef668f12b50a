/*
 * Abstract binding for three image views bound to a DetailModel variable. The constructor fixes
 * the views after passing the root to ViewDataBinding. setModel is left abstract, and the
 * protected model field starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.DetailModel;

public abstract class ThreeIconBinding extends ViewDataBinding {
  protected ThreeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, ImageView secondIcon, ImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  public final ImageView checkbox;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  protected DetailModel model;

  public abstract void setModel(DetailModel model);
}

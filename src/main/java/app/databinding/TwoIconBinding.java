/*
 * Abstract binding for two image views bound to a ProjectModel variable. The views are fixed at
 * construction, and setModel is left abstract, with the protected model field starting as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ProjectModel;

public abstract class TwoIconBinding extends ViewDataBinding {
  protected TwoIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  protected ProjectModel model;

  public abstract void setModel(ProjectModel model);
}

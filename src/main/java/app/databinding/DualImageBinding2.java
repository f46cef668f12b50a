/*
 * Abstract binding that holds two image views and a DrawingModel variable. The views are fixed in
 * the constructor, and setModel has no body here, so the protected model field is left for a
 * subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.DrawingModel;

public abstract class DualImageBinding2 extends ViewDataBinding {
  protected DualImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView first, ImageView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
  }

  public final ImageView first;

  public final ImageView second;

  protected DrawingModel model;

  public abstract void setModel(DrawingModel model);
}

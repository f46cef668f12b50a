/*
 * Abstract ViewDataBinding that exposes a single ImageView, image, set once by the constructor. It
 * declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
  public final ImageView image;

  protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}

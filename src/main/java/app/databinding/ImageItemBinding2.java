/*
 * Abstract ViewDataBinding that exposes one ImageView and holds a UserLastActivityModel item,
 * which a concrete subclass receives through setItem. The @Nullable annotation allows null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.UserLastActivityModel;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  public final ImageView image;

  protected UserLastActivityModel item;

  protected ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable UserLastActivityModel item);
}

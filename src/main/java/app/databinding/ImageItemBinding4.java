package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.ImageItem;

/**
 * Base binding for an image with a delete icon, backed by one ImageItem.
 */
public abstract class ImageItemBinding4 extends ViewDataBinding {

  public final ImageView image;

  public final ImageView deleteIcon;

  protected ImageItem imageItem;

  protected ImageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.deleteIcon = deleteIcon;
  }

  /**
   * Subclasses keep the value in the imageItem field.
   */
  public abstract void setImageItem(ImageItem imageItem);
}

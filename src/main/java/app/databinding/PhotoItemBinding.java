package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Enquiry;

/**
 * Base binding for a single image view backed by one Enquiry photo item.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {

  public final ImageView image;

  protected Enquiry.Photos.PhotoItem photo;

  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Subclasses keep the value in the photo field.
   */
  public abstract void setPhoto(Enquiry.Photos.PhotoItem photo);
}

/*
 * Holds one ImageView for an enquiry attachment photo and declares setPhoto for the
 * Enquiry.Attachments.PhotoItem variable held in the protected photo field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Enquiry;

public abstract class PhotoItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  protected Enquiry.Attachments.PhotoItem photo;

  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPhoto(Enquiry.Attachments.PhotoItem photo);
}

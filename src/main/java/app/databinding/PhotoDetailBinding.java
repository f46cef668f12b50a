/*
 * Holds a single image view for a checklist photo and declares setPhotoDetail for the
 * CheckListItem.CheckboxFormModel variable kept in photoDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.CheckListItem;

public abstract class PhotoDetailBinding extends ViewDataBinding {

  public final ImageView image;

  protected CheckListItem.CheckboxFormModel photoDetail;

  protected PhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setPhotoDetail(CheckListItem.CheckboxFormModel photoDetail);
}

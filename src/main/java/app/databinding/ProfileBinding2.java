package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.Complaint;

/**
 * Base binding with an avatar, a cover image and a name text, backed by a Complaint.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {

  public final ImageView avatar;

  public final ImageView cover;

  public final TextView nameText;

  protected Complaint complaint;

  protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView cover, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cover = cover;
    this.nameText = nameText;
  }

  /**
   * Subclasses keep the value in the complaint field and request a rebind.
   */
  public abstract void setComplaint(Complaint complaint);
}

/*
 * Holds a complaint row's action and option images and its name text; the constructor stores the
 * three views, and setComplaint is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.Complaint;

/**
 * Base binding with an actionView, a imageViewOption image and a name text, backed by a Complaint.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {

  public final ImageView actionView;

  public final ImageView imageViewOption;

  public final TextView nameText;

  protected Complaint complaint;

  /**
   * Arguments are stored in the order given, so a subclass passes them as action image, option
   * image, then name text.
   */
  protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionView, ImageView imageViewOption, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.imageViewOption = imageViewOption;
    this.nameText = nameText;
  }

  public abstract void setComplaint(Complaint complaint);
}

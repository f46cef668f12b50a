/*
 * Abstract data-binding base that keeps two buttons, an icon and three text views in public final
 * fields, assigned once by the constructor. It declares no bindable variables, so screens set
 * text, images and click handling on these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Route stop on a map (activity_my_route_details_map): stop name/address, total distance, navigate icon,
 * complete (cancelButton, id btnComplete) and reached (okButton, id btnReached) buttons.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton okButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Unlike the other text fields, which use generic names, this one keeps its layout-style name.
   */
  public final TextView textViewTotalDistance;

  /**
   * Parameters are matched to fields by position; the two AppCompatButtons come first, so swapping
   * them would swap the complete and reached buttons.
   */
  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton okButton, ImageView iconImage,
      TextView titleText, TextView subtitleText, TextView textViewTotalDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textViewTotalDistance = textViewTotalDistance;
  }
}

/*
 * Abstract binding for three image views and a PaymentRequestModel variable set through the
 * abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.PaymentRequestModel;

public abstract class ThreeIconSelectBinding extends ViewDataBinding {
  /**
   * Parameters and fields use different names: the first icon is stored as detailView and the
   * third as toggleView, so callers must pass them by position.
   */
  protected ThreeIconSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = firstIcon;
    this.secondIcon = secondIcon;
    this.toggleView = thirdIcon;
  }

  public final ImageView detailView;

  public final ImageView secondIcon;

  public final ImageView toggleView;

  protected PaymentRequestModel model;

  public abstract void setModel(PaymentRequestModel model);
}

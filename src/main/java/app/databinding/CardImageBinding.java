/*
 * Abstract ViewDataBinding that exposes an image, a CardView and a title TextView. It keeps one
 * ApplicationPaymentDetailResponse.PaymentMode item, which a subclass receives through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.ApplicationPaymentDetailResponse;

public abstract class CardImageBinding extends ViewDataBinding {
  public final ImageView image;

  public final CardView card;

  public final TextView title;

  protected ApplicationPaymentDetailResponse.PaymentMode item;

  protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.title = title;
  }

  public abstract void setItem(@Nullable ApplicationPaymentDetailResponse.PaymentMode item);
}

/*
 * Declares the abstract binding for the splash layout. It holds final references to the root
 * container, three logo images, the no-connection card and its retry button. It has no bindable
 * variables, and the constructor stores the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen (layout/activity_splash): the animated logo, the two brand
 * logos, and the card shown when there is no internet connection, with its retry button.
 */
public abstract class SplashBinding extends ViewDataBinding {
  public final RelativeLayout layoutMain;

  public final ImageView ivSplashLogo;

  public final ImageView ivStandardLogo;

  public final ImageView ivAlternateLogo;

  public final CardView cardViewNoInternetConnection;

  public final Button btnRetry;

  /**
   * Arguments are stored by position; SplashBindingImpl passes the root view itself as layoutMain.
   */
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMain, ImageView ivSplashLogo, ImageView ivStandardLogo,
      ImageView ivAlternateLogo, CardView cardViewNoInternetConnection, Button btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.ivSplashLogo = ivSplashLogo;
    this.ivStandardLogo = ivStandardLogo;
    this.ivAlternateLogo = ivAlternateLogo;
    this.cardViewNoInternetConnection = cardViewNoInternetConnection;
    this.btnRetry = btnRetry;
  }
}

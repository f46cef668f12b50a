/*
 * Gives the home toolbar binding view references named for the home screens. Every view passed in
 * goes both to HomeHeaderBinding's constructor and into a public field of the same name here. The
 * subclass maps the layout's views into the constructor in slot order, with the toolbar as the
 * root, and binds the title and subtitle to the two count badges. Callers reach search, cart,
 * notification, profile, logo and the action rows through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * The home screens' toolbar (layout toolbar_main_landing) under the names the homes use: search
 * card, notification bell with its count, cart with its count, title and the action items that
 * each home tab shows. Title binds the cart count, subtitle the unread notification count.
 */
public abstract class NavHeaderBinding extends HomeHeaderBinding {
  /**
   * All fields are final and set once in the constructor; each holds the same view that
   * HomeHeaderBinding receives.
   */
  public final CardView cardViewSearch;
  public final AppCompatTextView edtSearch;
  public final FrameLayout frameLayoutCart;
  public final FrameLayout frameLayoutNotification;
  public final FrameLayout layoutUserProfile;
  public final ImageView imageViewLogo;
  public final LinearLayout llCart;
  public final LinearLayout llDownload;
  public final LinearLayout llFilter;
  public final LinearLayout llMakeZip;
  public final LinearLayout llSearch;
  public final TextView textViewCartCount;
  public final TextView textViewNotificationCount;
  public final TextView textViewTitleText;
  public final TextView textViewUserName;
  public final TextView textViewGreeting;

  /**
   * Parameter order must match the subclass's slot order; the toolbar is only forwarded to the
   * base class and has no field here.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSearch, AppCompatTextView edtSearch, FrameLayout frameLayoutCart,
      FrameLayout frameLayoutNotification, FrameLayout layoutUserProfile, ImageView imageViewLogo,
      LinearLayout llCart, LinearLayout llDownload, LinearLayout llFilter, LinearLayout llMakeZip,
      LinearLayout llSearch, TextView textViewCartCount, TextView textViewNotificationCount,
      TextView textViewTitleText, TextView textViewUserName, TextView textViewGreeting,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount, cardViewSearch, edtSearch, frameLayoutCart,
        frameLayoutNotification, layoutUserProfile, imageViewLogo, llCart, llDownload, llFilter,
        llMakeZip, llSearch, textViewCartCount, textViewNotificationCount, textViewTitleText,
        textViewUserName, textViewGreeting, toolbar);
    // Assigned after super returns, so the base constructor runs before these fields are set.
    this.cardViewSearch = cardViewSearch;
    this.edtSearch = edtSearch;
    this.frameLayoutCart = frameLayoutCart;
    this.frameLayoutNotification = frameLayoutNotification;
    this.layoutUserProfile = layoutUserProfile;
    this.imageViewLogo = imageViewLogo;
    this.llCart = llCart;
    this.llDownload = llDownload;
    this.llFilter = llFilter;
    this.llMakeZip = llMakeZip;
    this.llSearch = llSearch;
    this.textViewCartCount = textViewCartCount;
    this.textViewNotificationCount = textViewNotificationCount;
    this.textViewTitleText = textViewTitleText;
    this.textViewUserName = textViewUserName;
    this.textViewGreeting = textViewGreeting;
  }
}

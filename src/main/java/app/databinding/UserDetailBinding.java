/*
 * Holds a user list row's avatar, container and name text, and declares setUserDetail for the
 * FilterOption variable held in userDetail. The constructor stores the three views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class UserDetailBinding extends ViewDataBinding {

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  protected FilterOption userDetail;

  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setUserDetail(FilterOption userDetail);
}

/*
 * Holds the same avatar, container and name text views as UserDetailBinding, but its FilterOption
 * variable is named user and is set through setUser. The constructor stores the three views as
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class UserItemBinding extends ViewDataBinding {

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  protected FilterOption user;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setUser(FilterOption user);
}

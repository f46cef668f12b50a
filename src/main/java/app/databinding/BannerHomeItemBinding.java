/*
 * Exposes the ImageView of the banner_home_item layout and a String title variable that is set
 * through setTitle. Callers create the binding with the three-argument inflate, which passes the
 * library's default binding component to the four-argument form. That form inflates
 * R.layout.banner_home_item through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public abstract class BannerHomeItemBinding extends ViewDataBinding {
  public final ImageView image;

  protected String mTitle;

  protected BannerHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setTitle(String title);

  public static BannerHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BannerHomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_home_item, root, attachToRoot, component);
  }
}

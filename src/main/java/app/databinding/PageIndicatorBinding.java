/*
 * Abstract ViewDataBinding with no fields or bound variables of its own. It only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CirclePageIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract data-binding base for a tabbed screen: a TabLayout, a ViewPager2 and an included
 * toolbar binding, kept in final fields with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final TabLayout tabs;

  public final ToolbarSimpleBackBinding toolbarInclude;

  /**
   * The pager is a ViewPager2, so any link between the tabs and the pages is made by the screen's
   * code.
   */
  public final ViewPager2 pager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ToolbarSimpleBackBinding toolbarInclude, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbarInclude = toolbarInclude;
    this.pager = pager;
  }
}

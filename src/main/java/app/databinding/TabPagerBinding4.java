/*
 * Holds a ViewPager2 and a TabLayout for a tabbed screen. Any link between the two is made by
 * callers, not here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final ViewPager2 pager;
    public final TabLayout tabs;

    /**
     * The pager comes before the tabs in the argument order.
     */
    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
}

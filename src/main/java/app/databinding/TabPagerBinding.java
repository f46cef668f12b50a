/*
 * Abstract binding base pairing a TabLayout with a ViewPager2 and a nested toolbar binding,
 * storing each once in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

	public final TabLayout tabLayout;

	/**
	 * A binding object, not a View, so its widgets are reached through that binding's own fields.
	 */
	public final ToolbarBinding tabStrip;

	public final ViewPager2 pager;

	protected TabPagerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final TabLayout tabLayout, final ToolbarBinding tabStrip, final ViewPager2 pager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
		this.tabStrip = tabStrip;
		this.pager = pager;
	}
}

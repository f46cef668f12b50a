/*
 * Abstract binding base for a paging banner that holds final references to the two arrow images,
 * the page title and the ViewPager, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BannerPagerBinding extends ViewDataBinding {

	public final ImageView prevArrow;

	public final ImageView nextArrow;

	public final AppCompatTextView pageTitle;

	public final ViewPager bannerPager;

	/**
	 * Arguments are taken by position, so passing the two ImageViews the other way round would
	 * bind prevArrow and nextArrow swapped without any error.
	 */
	protected BannerPagerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final ImageView prevArrow, final ImageView nextArrow, final LinearLayout dotsLayout, final AppCompatTextView pageTitle,
			final ViewPager bannerPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.prevArrow = prevArrow;
		this.nextArrow = nextArrow;
		this.pageTitle = pageTitle;
		this.bannerPager = bannerPager;
	}
}

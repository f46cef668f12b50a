/*
 * Abstract data-binding base for a layout with one ImageView: the constructor stores it as
 * badgeView, and subclasses receive a FilterOption through setBadgeModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class BadgeBinding extends ViewDataBinding
{
	protected BadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView badgeView)
	{
		super(bindingComponent, root, localFieldCount);
		this.badgeView = badgeView;
	}
	protected FilterOption badgeModel;
	public abstract void setBadgeModel(FilterOption badgeModel);
	
	public final ImageView badgeView;
}

/*
 * Abstract data-binding base for a screen with an action button, an icon, a header and a list: the
 * constructor stores each view once, and setEnabled is left for a subclass to implement against
 * the enabledFlag holder.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding extends ViewDataBinding {

	public final AppCompatButton actionButton;

	public final ImageView actionIcon;

	/**
	 * A nested binding object, not a View, so the header's widgets are reached through that
	 * binding's own fields.
	 */
	public final HeaderIncludeBinding headerView;

	public final RecyclerView actionList;

	/**
	 * Boxed Boolean that stays null until something assigns it, so null is a third state beside
	 * true and false.
	 */
	protected Boolean enabledFlag;

	protected ActionListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final AppCompatButton actionButton, final ImageView actionIcon, final HeaderIncludeBinding headerView,
			final RecyclerView actionList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.actionIcon = actionIcon;
		this.headerView = headerView;
		this.actionList = actionList;
	}

	public abstract void setEnabled(Boolean val);
}

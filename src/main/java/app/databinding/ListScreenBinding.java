/*
 * Abstract binding base holding just a coordinator layout and the RecyclerView for a list screen,
 * both assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinator;

	/**
	 * No adapter or layout manager is set here, so the caller must attach both before any items
	 * appear.
	 */
	public final RecyclerView itemList;

	protected ListScreenBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final CoordinatorLayout coordinator, final RecyclerView itemList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinator = coordinator;
		this.itemList = itemList;
	}
}

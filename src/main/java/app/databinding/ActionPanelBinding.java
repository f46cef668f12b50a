/*
 * Holds the views of a panel layout for direct access. A concrete subclass passes the root view,
 * the FAB, the RecyclerView and the nested include bindings to the protected constructor, which
 * stores each in a public final field. Two Boolean variables, mHasSearchText and mIsLoading, feed
 * the layout's expressions and are changed only through the abstract setters that the subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for a panel with a FAB, a rvComplains and four included layouts.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
  public final FloatingActionButton floatingRaiseComplain;

  public final ExpandableContentBinding layoutNoData;

  public final BottomBarBinding item;

  /**
   * This field holds an ExpandableFieldBinding; the toolbar include is in layoutToolbar.
   */
  public final ExpandableFieldBinding layoutSearchBar;

  public final RecyclerView rvComplains;

  public final ToolbarSimpleBackBinding layoutToolbar;

  protected Boolean mHasSearchText;

  protected Boolean mIsLoading;

  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingRaiseComplain, ExpandableContentBinding layoutNoData, BottomBarBinding item,
      ExpandableFieldBinding layoutSearchBar, RecyclerView rvComplains, ToolbarSimpleBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingRaiseComplain = floatingRaiseComplain;
    this.layoutNoData = layoutNoData;
    this.item = item;
    this.layoutSearchBar = layoutSearchBar;
    this.rvComplains = rvComplains;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * Declared abstract, so the concrete binding for the layout decides how a new value reaches the
   * views and when a rebind is requested.
   */
  public abstract void setHasSearchText(Boolean hasSearchText);

  public abstract void setIsLoading(Boolean isLoading);
}

/*
 * Abstract binding that exposes two recyclers and three included layouts as public final fields.
 * It also carries two Boolean variables, set only through the abstract setFlagOne and setFlagTwo.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a screen with two recyclers between included layoutNoData, layoutSearchBar and toolbar
 * bindings.
 */
public abstract class TwoListBinding extends ViewDataBinding {
  /**
   * layoutNoData is typed as a HeaderIncludeBinding and layoutSearchBar as an
   * IncludedFooterBinding, so callers reach their views through those binding classes.
   */
  protected TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderIncludeBinding layoutNoData, IncludedFooterBinding layoutSearchBar, RecyclerView recyclerView,
      RecyclerView recyclerViewFilter, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.toolbar = toolbar;
  }

  public final HeaderIncludeBinding layoutNoData;

  public final IncludedFooterBinding layoutSearchBar;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewFilter;

  public final ToolbarBinding toolbar;

  /**
   * Boxed, so each flag starts as null rather than false.
   */
  protected Boolean flagOne;

  protected Boolean flagTwo;

  public abstract void setFlagOne(Boolean flagOne);

  public abstract void setFlagTwo(Boolean flagTwo);
}

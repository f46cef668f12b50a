/*
 * Abstract ViewDataBinding for a layout with a floating action button, a RecyclerView, a
 * TabLayout, a count TextView and a ToolbarBinding. It also holds objects of the
 * HeaderIncludeBinding, ContentIncludeBinding and IncludedFooterBinding types, plus two boxed
 * flags, showClear and isLoading, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final FloatingActionButton fabAddLead;

  public final HeaderIncludeBinding layoutNoData;

  public final ContentIncludeBinding layoutLoadMore;

  public final IncludedFooterBinding layoutSearchBar;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbarLayout;

  public final TextView tvCount;

  /**
   * Both flags are boxed Booleans, so each starts as null and can be null as well as true or
   * false.
   */
  protected Boolean showClear;

  protected Boolean isLoading;

  /**
   * Every stored parameter has a type no other stored parameter shares, so a misordered argument
   * among them fails to compile instead of binding the wrong view.
   */
  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddLead, HeaderIncludeBinding layoutNoData, ContentIncludeBinding layoutLoadMore,
      IncludedFooterBinding layoutSearchBar, RecyclerView recyclerView, TabLayout tabLayout,
      TabItem firstTabItem, TabItem secondTabItem, ToolbarBinding toolbarLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddLead = fabAddLead;
    this.layoutNoData = layoutNoData;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCount = tvCount;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  public abstract void setIsLoading(@Nullable Boolean isLoading);
}

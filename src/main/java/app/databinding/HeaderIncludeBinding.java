/*
 * Wraps the single view of the no-data include and lets a screen show or hide it through
 * setIsEmpty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The "no data found" include (layout/layout_no_data_found) under the name list screens give it;
 * ExpandableContentBinding is the same include. emptyView (also named noDataView) is the view a
 * screen shows when its list is empty.
 */
public abstract class HeaderIncludeBinding extends ViewDataBinding {
  public final View emptyView;

  public final View noDataView;

  protected HeaderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // noDataView holds the same object as emptyView, so either name reaches the same view.
    this.noDataView = emptyView;
  }

  public void setIsEmpty(boolean isEmpty) {
    // GONE rather than INVISIBLE, so the view takes up no space while the list has items.
    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }
}

/*
 * Abstract ViewDataBinding that exposes a CoordinatorLayout and a RecyclerView, and keeps a title
 * string that a subclass receives through setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorRecyclerBinding2 extends ViewDataBinding {
  public final CoordinatorLayout layout;

  public final RecyclerView recycler;

  protected String title;

  protected CoordinatorRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recycler = recycler;
  }

  public abstract void setTitle(@Nullable String title);
}

/*
 * Abstract ViewDataBinding that exposes a header binding and a RecyclerView as final fields, and
 * keeps one bound boolean for a subclass to apply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BooleanRecyclerBinding extends ViewDataBinding {
  public final HeaderIncludeBinding header;

  public final RecyclerView recycler;

  /**
   * A primitive, so it starts false and can never be null.
   */
  protected boolean selected;

  protected BooleanRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderIncludeBinding header, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycler = recycler;
  }

  public abstract void setSelected(boolean selected);
}

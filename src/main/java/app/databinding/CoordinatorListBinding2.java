/*
 * Exposes only a CoordinatorLayout root and a RecyclerView list and has no variables; a concrete
 * subclass passes both views to the protected constructor, which stores them unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding2 extends ViewDataBinding {
  public final CoordinatorLayout root;

  public final RecyclerView list;

  protected CoordinatorListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout root, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
  }
}

/*
 * Holds a RecyclerView under a header that is an included ExpandableContentBinding; the
 * constructor stores both, and no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

  public final ExpandableContentBinding header;

  public final RecyclerView list;

  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableContentBinding header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }
}

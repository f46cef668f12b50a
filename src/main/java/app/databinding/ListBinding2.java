/*
 * Abstract binding for a list screen: a recycler between an included header and an included
 * toolbar, each reached through its own binding. The constructor passes the root to
 * ViewDataBinding and fixes the three references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
  protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderIncludeBinding header, RecyclerView recycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public final HeaderIncludeBinding header;

  public final RecyclerView recycler;

  public final ToolbarBinding toolbar;
}

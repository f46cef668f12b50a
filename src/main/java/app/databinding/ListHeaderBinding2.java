/*
 * Abstract data-binding base for a list screen with an action button, a RecyclerView, an included
 * header binding and a toolbar binding, plus one Boolean enabled variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ExpandableContentBinding headerInclude;

  public final RecyclerView itemList;

  public final ToolbarSimpleBackBinding toolbarInclude;

  /**
   * Boxed Boolean, so null is a third state; it is set through setEnabled, which the concrete
   * binding implements.
   */
  protected Boolean enabled;

  protected ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ExpandableContentBinding headerInclude,
      RecyclerView itemList, ToolbarSimpleBackBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerInclude = headerInclude;
    this.itemList = itemList;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setEnabled(Boolean enabled);
}

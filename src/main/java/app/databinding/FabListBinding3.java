/*
 * Abstract data-binding base for a list screen with a floating add button, a RecyclerView, an
 * included toolbar, a header include and an empty-state include. It adds one Boolean loading
 * variable whose setter the concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding3 extends ViewDataBinding {
  public final FloatingActionButton addFab;

  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * these fields.
   */
  public final ExpandableContentBinding headerInclude;

  public final BottomBarBinding emptyInclude;

  public final RecyclerView itemList;

  public final ToolbarSimpleBackBinding toolbarInclude;

  /**
   * Boxed Boolean: it can be null as well as true or false.
   */
  protected Boolean loading;

  protected FabListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFab, ExpandableContentBinding headerInclude,
      BottomBarBinding emptyInclude, RecyclerView itemList, ToolbarSimpleBackBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.headerInclude = headerInclude;
    this.emptyInclude = emptyInclude;
    this.itemList = itemList;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setLoading(Boolean loading);
}

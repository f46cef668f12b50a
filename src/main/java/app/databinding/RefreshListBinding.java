/*
 * Abstract data-binding base for a swipe-to-refresh list with an included toolbar binding, plus
 * one bindable ProjectModel variable set through setProducts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.ProjectModel;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  public final ToolbarSimpleBackBinding toolbarInclude;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SwipeRefreshLayout refreshLayout,
      ToolbarSimpleBackBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * This class declares no field for the value, so storing it is left entirely to the concrete
   * binding.
   */
  public abstract void setProducts(ProjectModel products);
}

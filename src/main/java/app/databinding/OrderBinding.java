package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for an order screen with a header, a list, total and status texts, an action button
 * and a toolbar.
 */
public abstract class OrderBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final ExpandableContentBinding header;

  public final LinearLayout container;

  public final RecyclerView list;

  public final TextView totalText;

  public final TextView statusText;

  public final ToolbarSimpleBackBinding toolbar;

  /**
   * count is a boxed Integer, so it can be null as well as a number.
   */
  protected Integer count;

  protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ExpandableContentBinding header, LinearLayout container,
      RecyclerView list, TextView totalText, TextView statusText,
      ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.header = header;
    this.container = container;
    this.list = list;
    this.totalText = totalText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  public abstract void setCount(Integer count);
}

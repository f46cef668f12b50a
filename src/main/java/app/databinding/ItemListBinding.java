/*
 * Holds the views of a list screen: a button, an included expandable-field binding in item, a
 * RecyclerView and an included footer binding. Its one Boolean loading variable changes only
 * through the abstract setIsLoading, which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final ExpandableFieldBinding item;

  public final RecyclerView list;

  public final ToolbarSimpleBackBinding footer;

  protected Boolean mIsLoading;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ExpandableFieldBinding item, RecyclerView list,
      ToolbarSimpleBackBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.item = item;
    this.list = list;
    this.footer = footer;
  }

  public abstract void setIsLoading(Boolean isLoading);
}

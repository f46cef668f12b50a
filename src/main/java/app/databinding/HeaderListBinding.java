/*
 * Holds the views of a list screen and has no variables: a button, an included header binding, a
 * RecyclerView and an included footer binding arrive through the protected constructor and are
 * stored as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final ExpandableContentBinding header;

  public final RecyclerView list;

  public final ToolbarSimpleBackBinding footer;

  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ExpandableContentBinding header, RecyclerView list,
      ToolbarSimpleBackBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.list = list;
    this.footer = footer;
  }
}

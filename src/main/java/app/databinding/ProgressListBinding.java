/*
 * Holds the views of a list screen: an included header binding, an included bottom-bar binding in
 * item, a RecyclerView and an included footer binding are stored from the protected constructor. A
 * Boolean loading variable changes only through the abstract setLoading.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final ExpandableContentBinding header;

  public final BottomBarBinding item;

  public final RecyclerView list;

  public final ToolbarSimpleBackBinding footer;

  protected Boolean mIsLoading;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableContentBinding header, BottomBarBinding item, RecyclerView list,
      ToolbarSimpleBackBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.item = item;
    this.list = list;
    this.footer = footer;
  }

  public abstract void setLoading(Boolean isLoading);
}

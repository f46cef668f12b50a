/*
 * Abstract data-binding base for a layout with a button, a recycler and two included layouts. The
 * constructor hands the root to ViewDataBinding and keeps each child view in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  /**
   * The two included layouts arrive as their own binding objects, so callers reach their views
   * through header and toolbar.
   */
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, HeaderIncludeBinding header, RecyclerView recycler,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public final AppCompatButton button;

  public final HeaderIncludeBinding header;

  public final RecyclerView recycler;

  public final ToolbarBinding toolbar;
}

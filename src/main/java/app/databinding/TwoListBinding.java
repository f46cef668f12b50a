package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a screen with two recyclers between included header, footer and toolbar
 * bindings.
 */
public abstract class TwoListBinding extends ViewDataBinding {
  protected TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderIncludeBinding header, IncludedFooterBinding footer, RecyclerView firstRecycler,
      RecyclerView secondRecycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.toolbar = toolbar;
  }

  public final HeaderIncludeBinding header;

  public final IncludedFooterBinding footer;

  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public final ToolbarBinding toolbar;

  /**
   * Boxed Booleans, null until set, so bindings that read them must tolerate null.
   */
  protected Boolean flagOne;

  protected Boolean flagTwo;

  /**
   * The subclass stores the flag and schedules the bindings that depend on it.
   */
  public abstract void setFlagOne(Boolean flagOne);

  public abstract void setFlagTwo(Boolean flagTwo);
}

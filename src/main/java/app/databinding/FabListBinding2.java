/*
 * Abstract binding for a list screen with a floating action button, a recycler and four included
 * layouts, each reached through its own binding object. The constructor fixes all the views. The
 * two Boolean variables change only through setFlagOne and setFlagTwo, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding2 extends ViewDataBinding {
  protected FabListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, HeaderIncludeBinding header, ContentIncludeBinding content,
      IncludedFooterBinding footer, RecyclerView recycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.header = header;
    this.content = content;
    this.footer = footer;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public final FloatingActionButton fab;

  public final HeaderIncludeBinding header;

  public final ContentIncludeBinding content;

  public final IncludedFooterBinding footer;

  public final RecyclerView recycler;

  public final ToolbarBinding toolbar;

  /**
   * Boxed, so null is a possible third state besides true and false.
   */
  protected Boolean flagOne;

  protected Boolean flagTwo;

  public abstract void setFlagOne(Boolean flagOne);

  public abstract void setFlagTwo(Boolean flagTwo);
}

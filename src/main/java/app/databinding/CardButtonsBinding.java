/*
 * Abstract binding for a card screen with a button, a recycler and three included layouts, which
 * arrive as their own binding objects. Views are set once in the constructor. Two Boolean
 * variables are set through setFlagOne and setFlagTwo, whose bodies a subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardButtonsBinding extends ViewDataBinding {
  protected CardButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CardView cardView, HeaderIncludeBinding header,
      ContentIncludeBinding content, IncludedFooterBinding footer, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.header = header;
    this.content = content;
    this.footer = footer;
    this.recycler = recycler;
  }

  public final AppCompatButton button;

  public final CardView cardView;

  public final HeaderIncludeBinding header;

  public final ContentIncludeBinding content;

  public final IncludedFooterBinding footer;

  public final RecyclerView recycler;

  /**
   * Both flags are boxed and start as null, so a subclass reading them must allow for a missing
   * value.
   */
  protected Boolean flagOne;

  protected Boolean flagTwo;

  public abstract void setFlagOne(Boolean flagOne);

  public abstract void setFlagTwo(Boolean flagTwo);
}

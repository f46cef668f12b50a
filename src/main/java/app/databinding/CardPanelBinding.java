/*
 * Holds the views of a card-based panel. The protected constructor receives a button, two
 * CardViews, a FAB, a RecyclerView, two TextViews and four nested include bindings, and stores
 * each in a public final field for callers to use directly. Two Boolean state variables, mIsActive
 * and mIsExpanded, change only through setActive and setExpanded, which a concrete subclass
 * implements to push the values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CardPanelBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final CardView card1;

  public final CardView card2;

  public final FloatingActionButton fab;

  /**
   * Nested binding of an included layout; its own views are reached through this object rather
   * than through fields declared here.
   */
  public final ExpandableContentBinding header;

  public final BottomBarBinding item;

  public final ExpandableFieldBinding layoutSearchBar;

  public final RecyclerView list;

  public final TextView title;

  public final ToolbarSimpleBackBinding footer2;

  public final TextView label;

  protected Boolean mIsActive;

  protected Boolean mIsExpanded;

  protected CardPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CardView card1, CardView card2, FloatingActionButton fab,
      ExpandableContentBinding header, BottomBarBinding item, ExpandableFieldBinding layoutSearchBar,
      RecyclerView list, TextView title, ToolbarSimpleBackBinding footer2, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card1 = card1;
    this.card2 = card2;
    this.fab = fab;
    this.header = header;
    this.item = item;
    this.layoutSearchBar = layoutSearchBar;
    this.list = list;
    this.title = title;
    this.footer2 = footer2;
    this.label = label;
  }

  public abstract void setActive(Boolean isActive);

  public abstract void setExpanded(Boolean isExpanded);
}

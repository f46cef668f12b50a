package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for a panel with a FAB, a list and four included layouts.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final ExpandableContentBinding header;

  public final BottomBarBinding item;

  /**
   * This field holds an ExpandableFieldBinding; the toolbar include is in footer2.
   */
  public final ExpandableFieldBinding footer;

  public final RecyclerView list;

  public final ToolbarSimpleBackBinding footer2;

  /**
   * Both flags stay null until their setters run.
   */
  protected Boolean mIsFavorite;

  protected Boolean mIsSelected;

  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ExpandableContentBinding header, BottomBarBinding item,
      ExpandableFieldBinding footer, RecyclerView list, ToolbarSimpleBackBinding footer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.header = header;
    this.item = item;
    this.footer = footer;
    this.list = list;
    this.footer2 = footer2;
  }

  public abstract void setIsFavorite(Boolean isFavorite);

  /**
   * Subclasses store the flag and schedule a rebind.
   */
  public abstract void setIsSelected(Boolean isSelected);
}

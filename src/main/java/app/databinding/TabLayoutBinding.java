package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Base class for a tabbed screen with three included layouts, a list and a fab.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final HeaderIncludeBinding header;

  public final ContentIncludeBinding firstTab;

  public final IncludedFooterBinding secondTab;

  public final RecyclerView recycler;

  public final TabLayout tabLayout;

  public final ToolbarBinding footer;

  public final TextView label;

  protected Boolean enabled;

  protected Boolean loading;

  /**
   * The two TabItem arguments are not stored; a TabLayout takes its items as tabs while inflating,
   * so the TabItem views do not stay in the tree.
   */
  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, HeaderIncludeBinding header, ContentIncludeBinding firstTab,
      IncludedFooterBinding secondTab, RecyclerView recycler, TabLayout tabLayout,
      TabItem firstTabItem, TabItem secondTabItem, ToolbarBinding footer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.header = header;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
    this.footer = footer;
    this.label = label;
  }

  /**
   * Boxed Boolean values, so null is a third state the subclass expressions must handle.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setLoading(@Nullable Boolean loading);
}

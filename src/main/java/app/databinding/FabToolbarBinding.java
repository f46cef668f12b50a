/*
 * Abstract data-binding base for a list screen with a floating action button and an item list.
 * Three included layouts are reached through nested bindings: a header, a bottom bar, and a
 * ToolbarBinding held as progressBar. The constructor stores each passed view in a public final
 * field once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabToolbarBinding extends ViewDataBinding{
  @NonNull
  public final HeaderIncludeBinding navHeader;

  @NonNull
  public final ContentIncludeBinding bottomBar;

  @NonNull
  public final ToolbarBinding progressBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView itemList;

  protected Boolean enabledFlag;

  protected FabToolbarBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull FloatingActionButton fab,
      @NonNull HeaderIncludeBinding navHeader, @NonNull ContentIncludeBinding bottomBar,
      @NonNull RecyclerView itemList, @NonNull ToolbarBinding progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.fab = fab;
    this.navHeader = navHeader;
    this.bottomBar = bottomBar;
    this.itemList = itemList;
    this.progressBar = progressBar;
  }
}

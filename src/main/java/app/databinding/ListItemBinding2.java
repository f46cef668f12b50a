/*
 * Abstract data-binding base for a list screen with an included header binding, a ToolbarBinding
 * held as progressBar, an action button, an item list and a subtitle. It declares three layout
 * variables: a Boolean, a MyApplicationDetailsResponse.SortOrder and a String. Each has an
 * abstract setter that an implementing subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.MyApplicationDetailsResponse;

public abstract class ListItemBinding2 extends ViewDataBinding{
  @NonNull
  public final HeaderIncludeBinding headerBar;

  @NonNull
  public final ToolbarBinding progressBar;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  protected Boolean selected;

  protected MyApplicationDetailsResponse.SortOrder sortOrder;

  protected String title;

  /**
   * The constructor stores each passed view in a public final field once ViewDataBinding is
   * initialised.
   */
  protected ListItemBinding2(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton actionButton,
      @NonNull HeaderIncludeBinding headerBar, @NonNull RecyclerView itemList,
      @NonNull ToolbarBinding progressBar, @NonNull TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.headerBar = headerBar;
    this.itemList = itemList;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSortOrder(@Nullable MyApplicationDetailsResponse.SortOrder sortOrder);

  public abstract void setTitle(@Nullable String title);
}

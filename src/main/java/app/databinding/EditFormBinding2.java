/*
 * Abstract data-binding base for a search-and-filter form. It has two text inputs, a content
 * layout with a result list, an empty-state text, a count text and two buttons. An included
 * ToolbarBinding is held as progressBar. The constructor stores the passed views in public final
 * fields, and an implementing subclass supplies setExpanded for the one nullable Boolean layout
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding2 extends ViewDataBinding{
  @NonNull
  public final ToolbarBinding progressBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView countText;

  /**
   * Boxed layout variable, so it can be null as well as true or false; setExpanded accepts null.
   */
  protected Boolean expanded;

  /**
   * The two AppCompatButtons and the two EditTexts come in adjacent same-typed pairs. Swapping
   * either pair still compiles but binds the wrong view.
   */
  protected EditFormBinding2(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull EditText searchInput,
      @NonNull EditText filterInput, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView resultList,
      @NonNull AppCompatTextView emptyText, @NonNull ToolbarBinding progressBar,
      @NonNull TextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.contentLayout = contentLayout;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.countText = countText;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);
}

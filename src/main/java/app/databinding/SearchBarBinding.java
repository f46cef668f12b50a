/*
 * Abstract data-binding base for a search bar with a query EditText, search and close icons, a
 * clear button and a suggestion list. The constructor stores each view in a public final field.
 * Two nullable layout variables, a Boolean and a String hint, are declared with abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding{
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final EditText queryInput;

  protected Boolean expanded;

  protected String hint;

  /**
   * Argument order differs from field order: clear button, query input, search icon, close icon,
   * then the list. The two icons differ in type, AppCompatImageView versus ImageView.
   */
  protected SearchBarBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton clearButton, @NonNull EditText queryInput,
      @NonNull AppCompatImageView searchIcon, @NonNull ImageView closeIcon,
      @NonNull RecyclerView suggestionList) {
    super(bindingComponent, root, localFieldCount);
    this.clearButton = clearButton;
    this.queryInput = queryInput;
    this.searchIcon = searchIcon;
    this.closeIcon = closeIcon;
    this.suggestionList = suggestionList;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setHint(@Nullable String hint);
}

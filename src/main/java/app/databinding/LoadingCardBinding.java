/*
 * Abstract data-binding base for a screen with a header card and a content card, an
 * AutoCompleteTextView held as cityInput, a ProgressBar, a result list, a status text and an
 * included header binding. The constructor stores every view it is given. One nullable Boolean
 * layout variable is declared with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingCardBinding extends ViewDataBinding{
  @NonNull
  public final HeaderIncludeBinding headerBar;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final AutoCompleteTextView cityInput;

  /**
   * Boxed, so it may be null as well as true or false; setLoading accepts null.
   */
  protected Boolean loading;

  /**
   * The two CardViews are adjacent parameters of the same type, so swapping them compiles but
   * binds them the wrong way round.
   */
  protected LoadingCardBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CardView headerCard, @NonNull CardView contentCard,
      @NonNull AutoCompleteTextView cityInput, @NonNull HeaderIncludeBinding headerBar,
      @NonNull ProgressBar spinner, @NonNull RecyclerView resultList, @NonNull TextView statusText) {
    super(bindingComponent, root, localFieldCount);
    this.headerCard = headerCard;
    this.contentCard = contentCard;
    this.cityInput = cityInput;
    this.headerBar = headerBar;
    this.spinner = spinner;
    this.resultList = resultList;
    this.statusText = statusText;
  }

  public abstract void setLoading(@Nullable Boolean loading);
}

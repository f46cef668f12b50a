package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base class for a scrolling detail form with two cards, four inputs, three images, two lists, an
 * included toolbar and nine labels.
 */
public abstract class DetailFormBinding3 extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final NestedScrollView scroll;

  public final ToolbarBinding header;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  protected String title;

  /**
   * The order of the arguments must match the order in which the generated subclass casts entries
   * out of its bindings array; a swap of two views of the same type compiles but binds the wrong
   * view.
   */
  protected DetailFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, CardView firstCard,
      CardView secondCard, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputEditText thirdInput, TextInputEditText fourthInput, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, RecyclerView firstList, RecyclerView secondList,
      NestedScrollView scroll, ToolbarBinding header, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel, TextView ninthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.scroll = scroll;
    this.header = header;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
  }

  /**
   * Null is accepted for the title.
   */
  public abstract void setTitle(@Nullable String title);
}

/*
 * Abstract ViewDataBinding for a form with three buttons, five EditText inputs, an image, a
 * RecyclerView and a toolbar header. It holds two bound values, a boxed enabled flag and an
 * ExpenseItemModel spinner item, each with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.ExpenseItemModel;

public abstract class SearchFormBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  public final EditText fifthInput;

  public final ImageView image;

  public final RecyclerView recycler;

  public final ToolbarBinding header;

  /**
   * Boxed, so null is a third state besides true and false, and it starts as null.
   */
  protected Boolean enabled;

  protected ExpenseItemModel spinnerItem;

  /**
   * The three buttons share one type and so do the five inputs. The order of arguments in the
   * subclass's super call alone maps views to firstButton through thirdButton and firstInput
   * through fifthInput.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput,
      EditText fifthInput, ImageView image, RecyclerView recycler, ToolbarBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.image = image;
    this.recycler = recycler;
    this.header = header;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSpinnerItem(@Nullable ExpenseItemModel spinnerItem);
}

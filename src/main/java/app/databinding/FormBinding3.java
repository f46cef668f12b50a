/*
 * Abstract ViewDataBinding for a form with a submit button, name, email and phone inputs, three
 * RecyclerViews and a toolbar header. It holds four bound values (enabled, spinnerItem, loading
 * and expanded), each with its own abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.CheckList;

public abstract class FormBinding3 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final ToolbarBinding header;

  /**
   * The three Boolean flags are boxed, so each can be null as well as true or false, and all start
   * as null.
   */
  protected Boolean enabled;

  protected CheckList spinnerItem;

  protected Boolean loading;

  protected Boolean expanded;

  protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText nameInput, EditText emailInput, EditText phoneInput,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      ToolbarBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.header = header;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSpinnerItem(@Nullable CheckList spinnerItem);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setExpanded(@Nullable Boolean expanded);
}

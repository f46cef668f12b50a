/*
 * Abstract binding for a form with two labels, two edit texts, two recyclers and a submit button,
 * bound to a CartItem2 variable. The constructor passes the root to ViewDataBinding and stores
 * every view once. setModel is abstract, so the protected model field is where a subclass can keep
 * the value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CartItem2;

public abstract class FormBinding4 extends ViewDataBinding {
  protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, AppCompatButton submitButton, TextView secondLabel, EditText firstEdit,
      EditText secondEdit, RecyclerView firstRecycler, RecyclerView secondRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.submitButton = submitButton;
    this.secondLabel = secondLabel;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }

  public final TextView firstLabel;

  public final AppCompatButton submitButton;

  public final TextView secondLabel;

  public final EditText firstEdit;

  public final EditText secondEdit;

  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  protected CartItem2 model;

  public abstract void setModel(CartItem2 model);
}

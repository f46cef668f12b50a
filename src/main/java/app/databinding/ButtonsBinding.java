package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a form with three buttons, an edit text, an input layout, a recycler and a
 * label.
 */
public abstract class ButtonsBinding extends ViewDataBinding {
  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, EditText editText,
      RecyclerView recycler, TextInputLayout inputLayout, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.editText = editText;
    this.recycler = recycler;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final EditText editText;

  public final RecyclerView recycler;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView label;

  /**
   * A boxed Boolean, so it can be null before setFlag is first called.
   */
  protected Boolean flag;

  /**
   * The subclass stores the flag and schedules the bindings that read it.
   */
  public abstract void setFlag(Boolean flag);
}

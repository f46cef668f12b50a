/*
 * Holds an action bar's left and right buttons and its title text as public final fields, which
 * the constructor stores after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  public final AppCompatTextView titleText;

  /**
   * The trailing TextView argument is accepted but not kept in any field.
   */
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton leftButton, AppCompatButton rightButton, AppCompatTextView titleText,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }
}

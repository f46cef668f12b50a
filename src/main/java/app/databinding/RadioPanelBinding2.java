/*
 * Abstract data-binding base for a filter panel: apply and clear buttons, a subject text field and
 * four status radio buttons, each kept in a public final field set once by the constructor. It
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioPanelBinding2 extends ViewDataBinding {
  public final AppCompatButton btnApplyFilter;

  public final AppCompatButton btnClearFilter;

  public final EditText edtSelectSubject;

  /**
   * Four status options, held as separate radio buttons with no RadioGroup field here, so code
   * reads or clears each one through its own field.
   */
  public final AppCompatRadioButton rbtnClosed;

  public final AppCompatRadioButton rbtnCompleted;

  public final AppCompatRadioButton rbtnInProcess;

  public final AppCompatRadioButton rbtnOpen;

  /**
   * The four radio buttons share one type; their parameter order matches the field order, so a
   * swapped call still compiles but links the wrong status to a field.
   */
  protected RadioPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyFilter, AppCompatButton btnClearFilter, EditText edtSelectSubject,
      AppCompatRadioButton rbtnClosed, AppCompatRadioButton rbtnCompleted,
      AppCompatRadioButton rbtnInProcess, AppCompatRadioButton rbtnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.edtSelectSubject = edtSelectSubject;
    this.rbtnClosed = rbtnClosed;
    this.rbtnCompleted = rbtnCompleted;
    this.rbtnInProcess = rbtnInProcess;
    this.rbtnOpen = rbtnOpen;
  }
}

package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a panel with an amount input, four radio options and confirm and cancel
 * buttons.
 */
public abstract class RadioPanelBinding2 extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final EditText amountInput;

  public final AppCompatRadioButton optionARadio;

  public final AppCompatRadioButton optionBRadio;

  public final AppCompatRadioButton optionCRadio;

  public final AppCompatRadioButton optionDRadio;

  /**
   * Cancel comes before confirm here; the generated subclass relies on this order.
   */
  protected RadioPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton, EditText amountInput,
      AppCompatRadioButton optionARadio, AppCompatRadioButton optionBRadio,
      AppCompatRadioButton optionCRadio, AppCompatRadioButton optionDRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.amountInput = amountInput;
    this.optionARadio = optionARadio;
    this.optionBRadio = optionBRadio;
    this.optionCRadio = optionCRadio;
    this.optionDRadio = optionDRadio;
  }
}

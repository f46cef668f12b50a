/*
 * Abstract ViewDataBinding that exposes a CoordinatorLayout, a button, two EditTexts, two
 * LinearLayoutCompat groups, a RadioGroup and five TextView labels. It holds one CartItem, which a
 * subclass receives through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.CartItem;

public abstract class SettingsBinding extends ViewDataBinding {
  public final CoordinatorLayout layout;

  public final Button button;

  public final EditText firstInput;

  public final EditText secondInput;

  public final LinearLayoutCompat firstGroup;

  public final LinearLayoutCompat secondGroup;

  public final RadioGroup radioGroup;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  protected CartItem item;

  /**
   * Each parameter is stored in the field of the same name. The labels, inputs and groups share
   * types, so only argument order decides which view each field holds, and a swapped pair would
   * compile and bind the wrong view.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layout, Button button, EditText firstInput, EditText secondInput,
      LinearLayoutCompat firstGroup, LinearLayoutCompat secondGroup, RadioGroup radioGroup,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.radioGroup = radioGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  public abstract void setItem(@Nullable CartItem item);
}

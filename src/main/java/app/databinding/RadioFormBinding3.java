/*
 * Abstract ViewDataBinding for a form with a submit button, four EditText inputs, a FrameLayout, a
 * picture ImageView, two radio buttons and a toolbar header. It holds one CompanyProfile item,
 * which a subclass receives through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.CompanyProfile;

public abstract class RadioFormBinding3 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  public final FrameLayout frame;

  public final ImageView picture;

  public final AppCompatRadioButton firstRadio;

  public final AppCompatRadioButton secondRadio;

  public final ToolbarBinding header;

  protected CompanyProfile item;

  /**
   * Parameters are positional and several share a type: the four EditTexts, the two ImageViews and
   * the two radio buttons. Their order in the subclass's super call alone decides which view lands
   * in which field.
   */
  protected RadioFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText firstInput, EditText secondInput, EditText thirdInput,
      EditText fourthInput, FrameLayout frame, ImageView icon, ImageView picture,
      AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, ToolbarBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.frame = frame;
    this.picture = picture;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.header = header;
  }

  public abstract void setItem(@Nullable CompanyProfile item);
}

package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionData;

/**
 * Base binding for a form with 26 text inputs, 12 radio options and a toolbar, bound to one
 * InspectionData.
 */
public abstract class RadioFormBinding4 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final EditText input1;

  public final EditText input2;

  public final EditText input3;

  public final EditText input4;

  public final EditText input5;

  public final EditText input6;

  public final EditText input7;

  public final EditText input8;

  public final EditText input9;

  public final EditText input10;

  public final EditText input11;

  public final EditText input12;

  /**
   * This input is typed AppCompatEditText while the others are EditText, so code that needs the
   * AppCompat type must use this field.
   */
  public final AppCompatEditText input13;

  public final EditText input14;

  public final EditText input15;

  public final EditText input16;

  public final EditText input17;

  public final EditText input18;

  public final EditText input19;

  public final EditText input20;

  public final EditText input21;

  public final EditText input22;

  public final EditText input23;

  public final EditText input24;

  public final EditText input25;

  public final EditText input26;

  /**
   * The options are separate fields; nothing in this class makes one exclusive of another.
   */
  public final AppCompatRadioButton option1;

  public final AppCompatRadioButton option2;

  public final AppCompatRadioButton option3;

  public final AppCompatRadioButton option4;

  public final AppCompatRadioButton option5;

  public final AppCompatRadioButton option6;

  public final AppCompatRadioButton option7;

  public final AppCompatRadioButton option8;

  public final AppCompatRadioButton option9;

  public final AppCompatRadioButton option10;

  public final AppCompatRadioButton option11;

  public final AppCompatRadioButton option12;

  public final ToolbarSimpleBackBinding footer;

  /**
   * Both bound variables stay null until their setters run.
   */
  protected Boolean mIsChecked;

  protected InspectionData mCart;

  /**
   * Arguments must arrive in the same order as the fields: the submit button, inputs 1 to 26,
   * options 1 to 12, then the footer. Many arguments share a type, so swapping two of them still
   * compiles but wires the wrong view.
   */
  protected RadioFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText input1, EditText input2, EditText input3,
      EditText input4, EditText input5, EditText input6, EditText input7, EditText input8,
      EditText input9, EditText input10, EditText input11, EditText input12,
      AppCompatEditText input13, EditText input14, EditText input15, EditText input16,
      EditText input17, EditText input18, EditText input19, EditText input20, EditText input21,
      EditText input22, EditText input23, EditText input24, EditText input25, EditText input26,
      AppCompatRadioButton option1, AppCompatRadioButton option2, AppCompatRadioButton option3,
      AppCompatRadioButton option4, AppCompatRadioButton option5, AppCompatRadioButton option6,
      AppCompatRadioButton option7, AppCompatRadioButton option8, AppCompatRadioButton option9,
      AppCompatRadioButton option10, AppCompatRadioButton option11, AppCompatRadioButton option12,
      ToolbarSimpleBackBinding footer) {
    // The superclass must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;
    this.input20 = input20;
    this.input21 = input21;
    this.input22 = input22;
    this.input23 = input23;
    this.input24 = input24;
    this.input25 = input25;
    this.input26 = input26;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.footer = footer;
  }

  /**
   * Subclasses store the flag and schedule a rebind of the views that use it.
   */
  public abstract void setIsChecked(Boolean isChecked);

  /**
   * Subclasses store the InspectionData and rebind the inputs that show its values.
   */
  public abstract void setCart(InspectionData cart);
}

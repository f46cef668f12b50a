/*
 * Abstract data-binding base for an inspection checklist screen: a submit button, five remark text
 * fields, ten radio buttons, an included toolbar binding, and one InspectionData variable. The
 * constructor assigns every view to a final field in parameter order. The concrete binding
 * implements setOrder, and the protected order field gives it a slot for the value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionData;

public abstract class OrderRadioBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  /**
   * Five remark fields, one per checklist item, each an EditText stored under the same name as its
   * parameter.
   */
  public final EditText edtRemarksCableTerminatedProperly;

  public final EditText edtRemarksDCDBInstallation;

  public final EditText edtRemarksDcdbInstalledAndMountedProperly;

  public final EditText edtRemarksFuseMcbMccbProtection;

  public final EditText edtRemarksSurgeProtectionDeviceAvailable;

  /**
   * Ten radio buttons, A through J, held one by one; this class keeps no RadioGroup, so the code
   * that reads the answers checks each button's isChecked state.
   */
  public final AppCompatRadioButton optionAButton;

  public final AppCompatRadioButton optionBButton;

  public final AppCompatRadioButton optionCButton;

  public final AppCompatRadioButton optionDButton;

  public final AppCompatRadioButton optionEButton;

  public final AppCompatRadioButton optionFButton;

  public final AppCompatRadioButton optionGButton;

  public final AppCompatRadioButton optionHButton;

  public final AppCompatRadioButton optionIButton;

  public final AppCompatRadioButton optionJButton;

  /**
   * Included toolbar layout, held as its own binding object.
   */
  public final ToolbarSimpleBackBinding toolbarInclude;

  /**
   * Holds the InspectionData passed to setOrder.
   */
  protected InspectionData order;

  /**
   * All ten radio buttons share one type, so passing them out of order still compiles but ties
   * answers to the wrong fields.
   */
  protected OrderRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText edtRemarksCableTerminatedProperly, EditText edtRemarksDCDBInstallation,
      EditText edtRemarksDcdbInstalledAndMountedProperly, EditText edtRemarksFuseMcbMccbProtection, EditText edtRemarksSurgeProtectionDeviceAvailable,
      AppCompatRadioButton optionAButton, AppCompatRadioButton optionBButton,
      AppCompatRadioButton optionCButton, AppCompatRadioButton optionDButton,
      AppCompatRadioButton optionEButton, AppCompatRadioButton optionFButton,
      AppCompatRadioButton optionGButton, AppCompatRadioButton optionHButton,
      AppCompatRadioButton optionIButton, AppCompatRadioButton optionJButton,
      ToolbarSimpleBackBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.edtRemarksCableTerminatedProperly = edtRemarksCableTerminatedProperly;
    this.edtRemarksDCDBInstallation = edtRemarksDCDBInstallation;
    this.edtRemarksDcdbInstalledAndMountedProperly = edtRemarksDcdbInstalledAndMountedProperly;
    this.edtRemarksFuseMcbMccbProtection = edtRemarksFuseMcbMccbProtection;
    this.edtRemarksSurgeProtectionDeviceAvailable = edtRemarksSurgeProtectionDeviceAvailable;
    this.optionAButton = optionAButton;
    this.optionBButton = optionBButton;
    this.optionCButton = optionCButton;
    this.optionDButton = optionDButton;
    this.optionEButton = optionEButton;
    this.optionFButton = optionFButton;
    this.optionGButton = optionGButton;
    this.optionHButton = optionHButton;
    this.optionIButton = optionIButton;
    this.optionJButton = optionJButton;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setOrder(InspectionData order);
}

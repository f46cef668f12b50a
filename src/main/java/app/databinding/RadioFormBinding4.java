/*
 * Holds the views of an inspection form: a submit button, EditText readings grouped by letter
 * prefix, remark inputs, paired No/Yes radio buttons, a single/three-phase choice and an included
 * footer binding. A concrete subclass hands every view to the protected constructor, which stores
 * each in a public final field. Two variables feed the layout: a Boolean checked flag and an
 * InspectionData model, each changed only through its abstract setter. Callers read the entered
 * values and the radio states straight from the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionData;

public abstract class RadioFormBinding4 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  /**
   * Readings are grouped by the letter after edt. B, R, Y and Total each have Frequency, Irms,
   * Power and PowerFactor fields, and B, R and Y also have an N field. Two more inputs hold phase
   * voltages.
   */
  public final EditText edtBFrequency;

  public final EditText edtBIrms;

  public final EditText edtBN;

  public final EditText edtBPower;

  public final EditText edtBPowerFactor;

  public final EditText edtPhaseToPhaseVolatage;

  public final EditText edtPhaseVoltageTime;

  public final EditText edtRFrequency;

  public final EditText edtRIrms;

  public final EditText edtRN;

  public final EditText edtRPower;

  public final EditText edtRPowerFactor;

  /**
   * This is the one remark input typed as AppCompatEditText; the other four remark fields are
   * plain EditText.
   */
  public final AppCompatEditText edtRemarksACDBInstallation;

  public final EditText edtRemarksAcdbInstalledProperly;

  public final EditText edtRemarksCableTerminatedProperly;

  public final EditText edtRemarksMcbMccbRccbProtection;

  public final EditText edtRemarksSurgeProtectionDeviceAvailable;

  public final EditText edtTotalFrequency;

  public final EditText edtTotalIrms;

  public final EditText edtTotalPower;

  public final EditText edtTotalPowerFactor;

  public final EditText edtYFrequency;

  public final EditText edtYIrms;

  public final EditText edtYN;

  public final EditText edtYPower;

  public final EditText edtYPowerFactor;

  /**
   * The radio buttons come in No/Yes pairs, one pair each for ACDB installation, installed
   * properly, cables terminated, MCB protection and surge protection, plus rbSinglePhase and
   * rbThreePhase. No RadioGroup is held here, so nothing in this class keeps a pair exclusive.
   */
  public final AppCompatRadioButton rbAcdbInstallationNo;

  public final AppCompatRadioButton rbAcdbInstallationYes;

  public final AppCompatRadioButton rbAcdbInstalledProperlyNo;

  public final AppCompatRadioButton rbAcdbInstalledProperlyYes;

  public final AppCompatRadioButton rbCablesTerminatedNo;

  public final AppCompatRadioButton rbCablesTerminatedYes;

  public final AppCompatRadioButton rbMcbProtectionNo;

  public final AppCompatRadioButton rbMcbProtectionYes;

  public final AppCompatRadioButton rbSinglePhase;

  public final AppCompatRadioButton rbSurgeProtectionNo;

  public final AppCompatRadioButton rbSurgeProtectionYes;

  public final AppCompatRadioButton rbThreePhase;

  public final ToolbarSimpleBackBinding footer;

  protected Boolean mIsChecked;

  /**
   * The bound model is an InspectionData despite the cart naming, and it is replaced only through
   * setCart.
   */
  protected InspectionData mCart;

  /**
   * Twenty-five EditText and twelve AppCompatRadioButton arguments share types. Argument order is
   * therefore the only thing tying each field to its view, and a swapped pair compiles and
   * silently binds the wrong field.
   */
  protected RadioFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText edtBFrequency, EditText edtBIrms, EditText edtBN,
      EditText edtBPower, EditText edtBPowerFactor, EditText edtPhaseToPhaseVolatage, EditText edtPhaseVoltageTime, EditText edtRFrequency,
      EditText edtRIrms, EditText edtRN, EditText edtRPower, EditText edtRPowerFactor,
      AppCompatEditText edtRemarksACDBInstallation, EditText edtRemarksAcdbInstalledProperly, EditText edtRemarksCableTerminatedProperly, EditText edtRemarksMcbMccbRccbProtection,
      EditText edtRemarksSurgeProtectionDeviceAvailable, EditText edtTotalFrequency, EditText edtTotalIrms, EditText edtTotalPower, EditText edtTotalPowerFactor,
      EditText edtYFrequency, EditText edtYIrms, EditText edtYN, EditText edtYPower, EditText edtYPowerFactor,
      AppCompatRadioButton rbAcdbInstallationNo, AppCompatRadioButton rbAcdbInstallationYes, AppCompatRadioButton rbAcdbInstalledProperlyNo,
      AppCompatRadioButton rbAcdbInstalledProperlyYes, AppCompatRadioButton rbCablesTerminatedNo, AppCompatRadioButton rbCablesTerminatedYes,
      AppCompatRadioButton rbMcbProtectionNo, AppCompatRadioButton rbMcbProtectionYes, AppCompatRadioButton rbSinglePhase,
      AppCompatRadioButton rbSurgeProtectionNo, AppCompatRadioButton rbSurgeProtectionYes, AppCompatRadioButton rbThreePhase,
      ToolbarSimpleBackBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.edtBFrequency = edtBFrequency;
    this.edtBIrms = edtBIrms;
    this.edtBN = edtBN;
    this.edtBPower = edtBPower;
    this.edtBPowerFactor = edtBPowerFactor;
    this.edtPhaseToPhaseVolatage = edtPhaseToPhaseVolatage;
    this.edtPhaseVoltageTime = edtPhaseVoltageTime;
    this.edtRFrequency = edtRFrequency;
    this.edtRIrms = edtRIrms;
    this.edtRN = edtRN;
    this.edtRPower = edtRPower;
    this.edtRPowerFactor = edtRPowerFactor;
    this.edtRemarksACDBInstallation = edtRemarksACDBInstallation;
    this.edtRemarksAcdbInstalledProperly = edtRemarksAcdbInstalledProperly;
    this.edtRemarksCableTerminatedProperly = edtRemarksCableTerminatedProperly;
    this.edtRemarksMcbMccbRccbProtection = edtRemarksMcbMccbRccbProtection;
    this.edtRemarksSurgeProtectionDeviceAvailable = edtRemarksSurgeProtectionDeviceAvailable;
    this.edtTotalFrequency = edtTotalFrequency;
    this.edtTotalIrms = edtTotalIrms;
    this.edtTotalPower = edtTotalPower;
    this.edtTotalPowerFactor = edtTotalPowerFactor;
    this.edtYFrequency = edtYFrequency;
    this.edtYIrms = edtYIrms;
    this.edtYN = edtYN;
    this.edtYPower = edtYPower;
    this.edtYPowerFactor = edtYPowerFactor;
    this.rbAcdbInstallationNo = rbAcdbInstallationNo;
    this.rbAcdbInstallationYes = rbAcdbInstallationYes;
    this.rbAcdbInstalledProperlyNo = rbAcdbInstalledProperlyNo;
    this.rbAcdbInstalledProperlyYes = rbAcdbInstalledProperlyYes;
    this.rbCablesTerminatedNo = rbCablesTerminatedNo;
    this.rbCablesTerminatedYes = rbCablesTerminatedYes;
    this.rbMcbProtectionNo = rbMcbProtectionNo;
    this.rbMcbProtectionYes = rbMcbProtectionYes;
    this.rbSinglePhase = rbSinglePhase;
    this.rbSurgeProtectionNo = rbSurgeProtectionNo;
    this.rbSurgeProtectionYes = rbSurgeProtectionYes;
    this.rbThreePhase = rbThreePhase;
    this.footer = footer;
  }

  /**
   * setChecked and setCart are abstract; the concrete subclass decides how each value reaches the
   * views.
   */
  public abstract void setChecked(Boolean checked);

  public abstract void setCart(InspectionData cart);
}

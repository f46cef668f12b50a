/*
 * Abstract data-binding base for a multi-part form page. It has three EditTexts and a notes field,
 * four switches, six radio buttons and two RadioGroups, five RecyclerViews, five ImageViews and a
 * next button. It declares nine nullable Boolean layout variables and one FormState, each with an
 * abstract setter an implementing subclass supplies. The constructor stores every view it receives
 * in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.model3.FormState;

public abstract class SettingsFormBinding3 extends ViewDataBinding{
  @NonNull
  public final ImageView imgAddDieselGenSet;

  @NonNull
  public final ImageView imgAddInverter;

  @NonNull
  public final ImageView imgAddPhotographOfInstallationArea;

  @NonNull
  public final ImageView imgAddVoltageLevelPhase;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPush;

  @NonNull
  public final SwitchMaterial switchSms;

  @NonNull
  public final SwitchMaterial switchMuted;

  @NonNull
  public final ImageView imgInfoPhotograph;

  @NonNull
  public final AppCompatRadioButton radioLow;

  @NonNull
  public final AppCompatRadioButton radioMedium;

  @NonNull
  public final AppCompatRadioButton radioHigh;

  @NonNull
  public final AppCompatRadioButton radioAuto;

  @NonNull
  public final AppCompatRadioButton radioOff;

  @NonNull
  public final AppCompatRadioButton radioOn;

  /**
   * Two RadioGroup fields. The six radio buttons above are also held individually, so code can
   * reach either the group or a single button.
   */
  @NonNull
  public final RadioGroup radioGroupLoad;

  @NonNull
  public final RadioGroup radioGroupPhase;

  /**
   * Five RecyclerView fields follow, all of one type. Only the constructor's argument order tells
   * them apart.
   */
  @NonNull
  public final RecyclerView rvDieselGenSet;

  @NonNull
  public final RecyclerView rvInverter;

  @NonNull
  public final RecyclerView rvPhotograph;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RecyclerView rvWorkingDays;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText edtAverageDieselConsumption;

  @NonNull
  public final EditText edtCriticalLoad;

  @NonNull
  public final EditText edtMeasuredFrequency;

  /**
   * The notes field is a TextInputEditText, unlike the three plain EditText inputs above.
   */
  @NonNull
  public final TextInputEditText edtNotes;

  /**
   * Nine boxed Boolean layout variables follow. Each can be null besides true and false, and each
   * has its own abstract setter below.
   */
  protected Boolean canAddGenSet;

  protected Boolean canAddInverter;

  protected Boolean canAddPhotograph;

  protected Boolean canAddReading;

  protected Boolean showVibration;

  protected Boolean showGenSetList;

  protected Boolean showBackup;

  protected Boolean showInverterList;

  protected Boolean showPhotographList;

  /**
   * Form model layout variable, nullable like the flags above.
   */
  protected FormState formState;

  /**
   * Argument order: the button, three EditTexts, the notes field, five ImageViews, six radio
   * buttons, two RadioGroups, five RecyclerViews and four switches. Many neighbours share a type,
   * so a shifted argument compiles but binds the wrong view. This order also differs from the
   * field declaration order.
   */
  protected SettingsFormBinding3(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton btnNext, @NonNull EditText edtAverageDieselConsumption,
      @NonNull EditText edtCriticalLoad, @NonNull EditText edtMeasuredFrequency,
      @NonNull TextInputEditText edtNotes, @NonNull ImageView imgAddDieselGenSet,
      @NonNull ImageView imgAddInverter, @NonNull ImageView imgAddPhotographOfInstallationArea, @NonNull ImageView imgAddVoltageLevelPhase,
      @NonNull ImageView imgInfoPhotograph, @NonNull AppCompatRadioButton radioLow,
      @NonNull AppCompatRadioButton radioMedium, @NonNull AppCompatRadioButton radioHigh,
      @NonNull AppCompatRadioButton radioAuto, @NonNull AppCompatRadioButton radioOff,
      @NonNull AppCompatRadioButton radioOn, @NonNull RadioGroup radioGroupLoad,
      @NonNull RadioGroup radioGroupPhase, @NonNull RecyclerView rvDieselGenSet,
      @NonNull RecyclerView rvInverter, @NonNull RecyclerView rvPhotograph,
      @NonNull RecyclerView fileList, @NonNull RecyclerView rvWorkingDays,
      @NonNull SwitchMaterial switchEmail, @NonNull SwitchMaterial switchPush,
      @NonNull SwitchMaterial switchSms, @NonNull SwitchMaterial switchMuted) {
    // ViewDataBinding is initialised first. Each final field is then assigned exactly once from
    // its same-named parameter.
    super(bindingComponent, root, localFieldCount);
    this.btnNext = btnNext;
    this.edtAverageDieselConsumption = edtAverageDieselConsumption;
    this.edtCriticalLoad = edtCriticalLoad;
    this.edtMeasuredFrequency = edtMeasuredFrequency;
    this.edtNotes = edtNotes;
    this.imgAddDieselGenSet = imgAddDieselGenSet;
    this.imgAddInverter = imgAddInverter;
    this.imgAddPhotographOfInstallationArea = imgAddPhotographOfInstallationArea;
    this.imgAddVoltageLevelPhase = imgAddVoltageLevelPhase;
    this.imgInfoPhotograph = imgInfoPhotograph;
    this.radioLow = radioLow;
    this.radioMedium = radioMedium;
    this.radioHigh = radioHigh;
    this.radioAuto = radioAuto;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
    this.radioGroupLoad = radioGroupLoad;
    this.radioGroupPhase = radioGroupPhase;
    this.rvDieselGenSet = rvDieselGenSet;
    this.rvInverter = rvInverter;
    this.rvPhotograph = rvPhotograph;
    this.fileList = fileList;
    this.rvWorkingDays = rvWorkingDays;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchSms = switchSms;
    this.switchMuted = switchMuted;
  }

  public abstract void setCanAddGenSet(@Nullable Boolean canAddGenSet);

  public abstract void setCanAddInverter(@Nullable Boolean canAddInverter);

  public abstract void setCanAddPhotograph(@Nullable Boolean canAddPhotograph);

  public abstract void setCanAddReading(@Nullable Boolean canAddReading);

  public abstract void setShowVibration(@Nullable Boolean showVibration);

  public abstract void setShowGenSetList(@Nullable Boolean showGenSetList);

  public abstract void setShowBackup(@Nullable Boolean showBackup);

  public abstract void setShowInverterList(@Nullable Boolean showInverterList);

  public abstract void setShowPhotographList(@Nullable Boolean showPhotographList);

  /**
   * Abstract setter for the FormState model; null may be passed.
   */
  public abstract void setFormState(@Nullable FormState formState);
}

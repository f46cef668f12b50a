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

/**
 * Abstract binding for the settings form with switches, two radio groups and several lists.
 */
public abstract class SettingsFormBinding3 extends ViewDataBinding{
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPush;

  @NonNull
  public final SwitchMaterial switchSms;

  @NonNull
  public final SwitchMaterial switchMuted;

  @NonNull
  public final ImageView badgeView;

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

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final RadioGroup layoutGroup;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextInputEditText noteInput;

  protected Boolean showAdvanced;

  protected Boolean showNotifications;

  protected Boolean showLocation;

  protected Boolean showSound;

  protected Boolean showVibration;

  protected Boolean showDarkMode;

  protected Boolean showBackup;

  protected Boolean showSync;

  protected Boolean showPrivacy;

  protected FormState formState;

  /**
   * Parameter order is save button, text inputs, image views, radio buttons, groups, lists, then
   * switches; subclasses must pass the views in this order.
   */
  protected SettingsFormBinding3(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton saveButton, @NonNull EditText nameInput,
      @NonNull EditText emailInput, @NonNull EditText phoneInput,
      @NonNull TextInputEditText noteInput, @NonNull ImageView avatarView,
      @NonNull ImageView coverView, @NonNull ImageView logoView, @NonNull ImageView thumbView,
      @NonNull ImageView badgeView, @NonNull AppCompatRadioButton radioLow,
      @NonNull AppCompatRadioButton radioMedium, @NonNull AppCompatRadioButton radioHigh,
      @NonNull AppCompatRadioButton radioAuto, @NonNull AppCompatRadioButton radioOff,
      @NonNull AppCompatRadioButton radioOn, @NonNull RadioGroup modeGroup,
      @NonNull RadioGroup layoutGroup, @NonNull RecyclerView sectionList,
      @NonNull RecyclerView historyList, @NonNull RecyclerView tagList,
      @NonNull RecyclerView fileList, @NonNull RecyclerView logList,
      @NonNull SwitchMaterial switchEmail, @NonNull SwitchMaterial switchPush,
      @NonNull SwitchMaterial switchSms, @NonNull SwitchMaterial switchMuted) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.noteInput = noteInput;
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.logoView = logoView;
    this.thumbView = thumbView;
    this.badgeView = badgeView;
    // Radio buttons are kept individually so each can be read without going through its group.
    this.radioLow = radioLow;
    this.radioMedium = radioMedium;
    this.radioHigh = radioHigh;
    this.radioAuto = radioAuto;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
    this.modeGroup = modeGroup;
    this.layoutGroup = layoutGroup;
    this.sectionList = sectionList;
    this.historyList = historyList;
    this.tagList = tagList;
    this.fileList = fileList;
    this.logList = logList;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchSms = switchSms;
    this.switchMuted = switchMuted;
  }

  /**
   * All visibility flags are boxed Booleans and may be null.
   */
  public abstract void setShowAdvanced(@Nullable Boolean showAdvanced);

  public abstract void setShowNotifications(@Nullable Boolean showNotifications);

  public abstract void setShowLocation(@Nullable Boolean showLocation);

  public abstract void setShowSound(@Nullable Boolean showSound);

  public abstract void setShowVibration(@Nullable Boolean showVibration);

  public abstract void setShowDarkMode(@Nullable Boolean showDarkMode);

  public abstract void setShowBackup(@Nullable Boolean showBackup);

  public abstract void setShowSync(@Nullable Boolean showSync);

  public abstract void setShowPrivacy(@Nullable Boolean showPrivacy);

  /**
   * The form state may be null.
   */
  public abstract void setFormState(@Nullable FormState formState);
}

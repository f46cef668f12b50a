/*
 * Abstract data-binding base for a form: a card with name and email inputs, twelve radio buttons,
 * a RadioGroup held as periodGroup, a summary list, a save button and a ToolbarBinding held as
 * progressBar. The constructor stores every view it receives in a public final field. An
 * implementing subclass supplies setSettings for the InspectionData layout variable.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionData;

public abstract class RadioFormBinding6 extends ViewDataBinding{
  @NonNull
  public final ToolbarBinding progressBar;

  @NonNull
  public final CardView formCard;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  /**
   * Twelve AppCompatRadioButton fields follow; periodGroup below is the only RadioGroup this class
   * exposes.
   */
  @NonNull
  public final AppCompatRadioButton radioDay;

  @NonNull
  public final AppCompatRadioButton radioWeek;

  @NonNull
  public final AppCompatRadioButton radioMonth;

  @NonNull
  public final AppCompatRadioButton radioYear;

  @NonNull
  public final AppCompatRadioButton radioNever;

  @NonNull
  public final AppCompatRadioButton radioCustom;

  @NonNull
  public final AppCompatRadioButton radioMorning;

  @NonNull
  public final AppCompatRadioButton radioNoon;

  @NonNull
  public final AppCompatRadioButton radioEvening;

  @NonNull
  public final AppCompatRadioButton radioNight;

  @NonNull
  public final AppCompatRadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioNone;

  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Layout variable read by the subclass's binding expressions. It may be null, and setSettings
   * accepts null.
   */
  protected InspectionData settings;

  /**
   * Arguments come in a fixed order: save button, card, two EditTexts, twelve radio buttons, the
   * group, the list and the toolbar binding. The twelve radio buttons share one type, so a shifted
   * argument still compiles but binds the wrong button.
   */
  protected RadioFormBinding6(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton saveButton, @NonNull CardView formCard,
      @NonNull EditText nameInput, @NonNull EditText emailInput,
      @NonNull AppCompatRadioButton radioDay, @NonNull AppCompatRadioButton radioWeek,
      @NonNull AppCompatRadioButton radioMonth, @NonNull AppCompatRadioButton radioYear,
      @NonNull AppCompatRadioButton radioNever, @NonNull AppCompatRadioButton radioCustom,
      @NonNull AppCompatRadioButton radioMorning, @NonNull AppCompatRadioButton radioNoon,
      @NonNull AppCompatRadioButton radioEvening, @NonNull AppCompatRadioButton radioNight,
      @NonNull AppCompatRadioButton radioAll, @NonNull AppCompatRadioButton radioNone,
      @NonNull RadioGroup periodGroup, @NonNull RecyclerView summaryList,
      @NonNull ToolbarBinding progressBar) {
    // Fields are assigned once, after ViewDataBinding is set up. They are final, so each reference
    // stays fixed for the life of the binding.
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.formCard = formCard;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.radioDay = radioDay;
    this.radioWeek = radioWeek;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.radioNever = radioNever;
    this.radioCustom = radioCustom;
    this.radioMorning = radioMorning;
    this.radioNoon = radioNoon;
    this.radioEvening = radioEvening;
    this.radioNight = radioNight;
    this.radioAll = radioAll;
    this.radioNone = radioNone;
    this.periodGroup = periodGroup;
    this.summaryList = summaryList;
    this.progressBar = progressBar;
  }

  public abstract void setSettings(@Nullable InspectionData settings);
}

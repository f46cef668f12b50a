/*
 * Abstract data-binding base for a large inspection form: a save button, a header card, many text
 * fields, a logo, four row layouts, eight radio buttons in four groups, a description layout and a
 * summary text. It also declares one SolarPumpInspectionDetails variable and four Boolean flags,
 * with setters the concrete binding implements. The constructor fills the final fields from its
 * parameters by position, and its parameter order differs from the field order in several places.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.SolarPumpInspectionDetails;

public abstract class SettingsFormBinding2 extends ViewDataBinding {
  public final Button saveButton;

  /**
   * The only CardView kept as a field.
   */
  public final CardView headerCard;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final EditText cityInput;

  public final EditText zipInput;

  public final EditText countryInput;

  public final EditText stateInput;

  public final EditText noteInput;

  public final EditText tagInput;

  public final EditText urlInput;

  public final EditText codeInput;

  public final EditText labelInput;

  public final EditText memoInput;

  public final EditText linkInput;

  public final EditText extraInput;

  public final EditText altInput;

  public final EditText refInput;

  public final EditText sourceInput;

  /**
   * Declared here, among the text fields, but taken as the very last constructor parameter.
   */
  public final TextView summaryText;

  public final ImageView logoImage;

  public final LinearLayout headerRow;

  public final LinearLayout bodyRow;

  public final LinearLayout footerRow;

  public final LinearLayout actionRow;

  /**
   * The radio buttons are paired with the group field declared after them, for example optionOne
   * and optionTwo, then groupOne.
   */
  public final AppCompatRadioButton optionOne;

  public final AppCompatRadioButton optionTwo;

  /**
   * Each RadioGroup is held as its own field, so the checked option can be read with
   * getCheckedRadioButtonId.
   */
  public final RadioGroup groupOne;

  public final AppCompatRadioButton optionThree;

  public final AppCompatRadioButton optionFour;

  public final RadioGroup groupTwo;

  public final AppCompatRadioButton optionFive;

  public final AppCompatRadioButton optionSix;

  public final RadioGroup groupThree;

  public final AppCompatRadioButton optionSeven;

  public final AppCompatRadioButton optionEight;

  public final RadioGroup groupFour;

  /**
   * Declared last among the view fields, yet passed second to last in the constructor, just before
   * summaryText.
   */
  public final TextInputLayout descriptionLayout;

  /**
   * Holds the SolarPumpInspectionDetails passed to setSettings.
   */
  protected SolarPumpInspectionDetails settings;

  /**
   * The four flags are boxed Booleans, so each can be null as well as true or false; code that
   * unboxes them needs a null check first.
   */
  protected Boolean showHeader;

  protected Boolean showFooter;

  protected Boolean showPrice;

  protected Boolean showStock;

  /**
   * Parameters are positional: all eight radio buttons come before the four groups, unlike the
   * field layout, so a concrete binding must follow this parameter order, not the field order.
   * Many neighbours share a type, so a misordered call still compiles.
   */
  protected SettingsFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, CardView headerCard, CardView bodyPanel, CardView footerPanel,
      CardView actionPanel, CardView optionPanel, EditText nameInput, EditText emailInput,
      EditText phoneInput, EditText addressInput, EditText cityInput, EditText zipInput,
      EditText countryInput, EditText stateInput, EditText noteInput, EditText tagInput,
      EditText urlInput, EditText codeInput, EditText labelInput, EditText memoInput,
      EditText spareInput, EditText linkInput, EditText extraInput, EditText altInput,
      EditText refInput, EditText sourceInput, ImageView logoImage, LinearLayout headerRow,
      LinearLayout bodyRow, LinearLayout footerRow, LinearLayout actionRow,
      AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo,
      AppCompatRadioButton optionThree, AppCompatRadioButton optionFour,
      AppCompatRadioButton optionFive, AppCompatRadioButton optionSix,
      AppCompatRadioButton optionSeven, AppCompatRadioButton optionEight,
      RadioGroup groupOne, RadioGroup groupTwo, RadioGroup groupThree, RadioGroup groupFour,
      TextInputLayout descriptionLayout, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.headerCard = headerCard;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.stateInput = stateInput;
    this.noteInput = noteInput;
    this.tagInput = tagInput;
    this.urlInput = urlInput;
    this.codeInput = codeInput;
    this.labelInput = labelInput;
    this.memoInput = memoInput;
    this.linkInput = linkInput;
    this.extraInput = extraInput;
    this.altInput = altInput;
    this.refInput = refInput;
    this.sourceInput = sourceInput;
    this.summaryText = summaryText;
    this.logoImage = logoImage;
    this.headerRow = headerRow;
    this.bodyRow = bodyRow;
    this.footerRow = footerRow;
    this.actionRow = actionRow;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.groupOne = groupOne;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.groupTwo = groupTwo;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.groupThree = groupThree;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.groupFour = groupFour;
    this.descriptionLayout = descriptionLayout;
  }

  /**
   * The four flag setters and setSettings below are implemented by the concrete binding.
   */
  public abstract void setShowHeader(Boolean showHeader);

  public abstract void setShowFooter(Boolean showFooter);

  public abstract void setShowPrice(Boolean showPrice);

  public abstract void setShowStock(Boolean showStock);

  public abstract void setSettings(SolarPumpInspectionDetails settings);
}

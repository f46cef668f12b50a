package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;

/**
 * Abstract binding for the profile form layout; the generated subclass builds the views and
 * implements the setters that push variables into them.
 */
public abstract class ProfileFormBinding3 extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final CardView headerCard;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final TextInputLayout passwordLayout;

  public final EditText passwordInput;

  public final TextView errorText;

  public final EditText zipCodeInput;

  public final EditText cityInput;

  public final EditText stateInput;

  public final EditText countryInput;

  public final EditText birthDateInput;

  public final EditText secondaryEmailInput;

  public final EditText confirmEmailInput;

  public final EditText nicknameInput;

  public final EditText websiteInput;

  public final EditText bioInput;

  public final EditText taglineInput;

  public final TextInputLayout emailLayout;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final ImageView logoImage;

  public final ImageView bannerImage;

  public final ImageView thumbImage;

  public final ImageView iconImage;

  public final ImageView badgeImage;

  public final LinearLayout rowContainer;

  public final LinearLayout footerContainer;

  public final LinearLayout actionContainer;

  public final AppCompatRadioButton maleRadio;

  public final RadioGroup genderGroup;

  public final RecyclerView tagList;

  public final RecyclerView photoList;

  public final RecyclerView friendList;

  public final RecyclerView groupList;

  public final RecyclerView historyList;

  public final RecyclerView eventList;

  public final RecyclerView settingsList;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout birthDateLayout;

  public final TextView statusText;

  public final TextView counterText;

  public final TextView hintText;

  /**
   * Holds the last value given to setProfile; the subclass reads it when it rebinds.
   */
  protected MediaAdapter profile;

  /**
   * Boxed Boolean, so it can be null until setEditable is called.
   */
  protected Boolean editable;

  protected String title;

  /**
   * Boxed Boolean, so it can be null until setVisible is called.
   */
  protected Boolean visible;

  protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, CardView headerCard, CardView headerContainer,
      EditText nameInput, EditText emailInput, EditText phoneInput, EditText addressInput,
      TextInputLayout passwordLayout, EditText passwordInput, TextView errorText,
      EditText zipCodeInput, EditText cityInput, EditText stateInput, EditText countryInput,
      EditText birthDateInput, EditText secondaryEmailInput, EditText confirmEmailInput,
      EditText nicknameInput, EditText websiteInput, EditText bioInput, EditText taglineInput,
      TextInputLayout emailLayout, ImageView avatarImage, ImageView coverImage, ImageView logoImage,
      ImageView bannerImage, ImageView thumbImage, ImageView iconImage, ImageView badgeImage,
      LinearLayout rowContainer, LinearLayout footerContainer, LinearLayout actionContainer,
      AppCompatRadioButton femaleRadio, AppCompatRadioButton maleRadio, RadioGroup genderGroup,
      RecyclerView tagList, RecyclerView photoList, RecyclerView friendList,
      RecyclerView groupList, RecyclerView historyList, RecyclerView eventList,
      RecyclerView settingsList, TextInputLayout phoneLayout, TextInputLayout birthDateLayout,
      TextView statusText, TextView counterText, TextView hintText) {
    // The root view and the local field count go to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.headerCard = headerCard;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.errorText = errorText;
    this.zipCodeInput = zipCodeInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.countryInput = countryInput;
    this.birthDateInput = birthDateInput;
    this.secondaryEmailInput = secondaryEmailInput;
    this.confirmEmailInput = confirmEmailInput;
    this.nicknameInput = nicknameInput;
    this.websiteInput = websiteInput;
    this.bioInput = bioInput;
    this.taglineInput = taglineInput;
    this.emailLayout = emailLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.thumbImage = thumbImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.rowContainer = rowContainer;
    this.footerContainer = footerContainer;
    this.actionContainer = actionContainer;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.tagList = tagList;
    this.photoList = photoList;
    this.friendList = friendList;
    this.groupList = groupList;
    this.historyList = historyList;
    this.eventList = eventList;
    this.settingsList = settingsList;
    this.phoneLayout = phoneLayout;
    this.birthDateLayout = birthDateLayout;
    this.statusText = statusText;
    this.counterText = counterText;
    this.hintText = hintText;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and marks the binding dirty
   * so the views refresh on the next pass.
   */
  public abstract void setProfile(MediaAdapter profile);

  public abstract void setEditable(Boolean editable);

  public abstract void setVisible(Boolean visible);

  public abstract void setTitle(String title);
}

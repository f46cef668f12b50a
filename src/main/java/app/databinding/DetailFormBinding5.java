package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model3.Account;

/**
 * Abstract binding for an account detail form with password, contact, link and bio fields and four
 * variables.
 */
public abstract class DetailFormBinding5 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final EditText passwordInput;

  public final EditText confirmInput;

  public final TextView forgotText;

  public final EditText pinInput;

  public final TextView hintText;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final TextInputLayout emailLayout;

  public final EditText mobileInput;

  public final EditText streetInput;

  public final EditText houseInput;

  /**
   * A TextInputEditText, unlike the other inputs here, which are plain EditText.
   */
  public final TextInputEditText noteInput;

  public final TextView captionText;

  public final EditText websiteInput;

  public final EditText facebookInput;

  public final TextInputLayout linkLayout;

  public final EditText handleInput;

  public final EditText bioInput;

  public final TextInputLayout bioLayout;

  public final ImageView logoImage;

  public final LinearLayout headerPanel;

  public final LinearLayout footerPanel;

  public final TextInputLayout notesLayout;

  public final TextView footerText;

  /**
   * locked and active are boxed Booleans, so either may be null before its setter runs.
   */
  protected Boolean locked;

  protected Boolean active;

  protected String message;

  /**
   * Holds the value passed to setAccount; the subclass reads it on rebind.
   */
  protected Account account;

  /**
   * Arguments arrive in generated layout order and are each copied into the field of the same
   * name.
   */
  protected DetailFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText passwordInput, EditText confirmInput,
      TextView forgotText, EditText pinInput, TextView hintText, EditText firstNameInput,
      EditText lastNameInput, TextInputLayout emailLayout, EditText mobileInput,
      EditText streetInput, EditText houseInput, TextInputEditText noteInput, TextView captionText,
      EditText websiteInput, EditText facebookInput, TextInputLayout linkLayout,
      EditText handleInput, EditText bioInput, TextInputLayout bioLayout, ImageView logoImage,
      LinearLayout headerPanel, LinearLayout footerPanel, TextInputLayout notesLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.forgotText = forgotText;
    this.pinInput = pinInput;
    this.hintText = hintText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailLayout = emailLayout;
    this.mobileInput = mobileInput;
    this.streetInput = streetInput;
    this.houseInput = houseInput;
    this.noteInput = noteInput;
    this.captionText = captionText;
    this.websiteInput = websiteInput;
    this.facebookInput = facebookInput;
    this.linkLayout = linkLayout;
    this.handleInput = handleInput;
    this.bioInput = bioInput;
    this.bioLayout = bioLayout;
    this.logoImage = logoImage;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.notesLayout = notesLayout;
    this.footerText = footerText;
  }

  public abstract void setLocked(Boolean locked);

  public abstract void setActive(Boolean active);

  public abstract void setMessage(String message);

  /**
   * Implemented by the subclass, which stores the account and schedules a rebind.
   */
  public abstract void setAccount(Account account);
}

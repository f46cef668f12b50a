/*
 * Abstract data-binding base for an address-and-contact form with a next button, many text fields,
 * a logo, two section layouts and several input layouts. It also declares four bindable variables:
 * two Boolean flags, a message string and an Account. The constructor stores each view in a final
 * field in the order the parameters are declared. Concrete bindings implement the four setters,
 * and the protected fields give them a slot for each value.
 */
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

public abstract class DetailFormBinding5 extends ViewDataBinding {
  public final AppCompatButton btnNext;

  public final EditText edtAddress;

  public final EditText edtBuildingName;

  /**
   * Typed as TextView, not EditText, like edtCountry and edtPincode, so callers get only TextView
   * methods on these three fields.
   */
  public final TextView edtCity;

  public final EditText edtContactPerson;

  public final TextView edtCountry;

  public final EditText edtDesignation;

  public final EditText edtDistrict;

  /**
   * emailLayout is the TextInputLayout counterpart kept with edtEmail, so a hint or error can be
   * set on the layout.
   */
  public final TextInputLayout emailLayout;

  public final EditText edtEmail;

  public final EditText edtLandline;

  public final EditText edtMobileNo;

  /**
   * The only field typed TextInputEditText, the Material edit text meant to sit inside a
   * TextInputLayout.
   */
  public final TextInputEditText edtNotes;

  public final TextView edtPincode;

  public final EditText edtProjectName;

  public final EditText edtState;

  public final TextInputLayout linkLayout;

  public final EditText edtSurveyorName;

  public final EditText edtTaluka;

  public final TextInputLayout bioLayout;

  public final ImageView logoImage;

  public final LinearLayout headerPanel;

  public final LinearLayout llAdditionalInfoTitle;

  public final TextInputLayout notesLayout;

  public final TextView tvState;

  /**
   * Boxed Boolean, like active: null is possible, so unboxing without a check would throw
   * NullPointerException.
   */
  protected Boolean locked;

  protected Boolean active;

  protected String message;

  /**
   * Holds the Account passed to setAccount.
   */
  protected Account account;

  /**
   * Twenty-five views are matched by position; neighbouring parameters of the same type, such as
   * edtDistrict and edtEmail's EditText neighbours, would compile in the wrong order and bind the
   * wrong views.
   */
  protected DetailFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, EditText edtAddress, EditText edtBuildingName,
      TextView edtCity, EditText edtContactPerson, TextView edtCountry, EditText edtDesignation,
      EditText edtDistrict, TextInputLayout emailLayout, EditText edtEmail,
      EditText edtLandline, EditText edtMobileNo, TextInputEditText edtNotes, TextView edtPincode,
      EditText edtProjectName, EditText edtState, TextInputLayout linkLayout,
      EditText edtSurveyorName, EditText edtTaluka, TextInputLayout bioLayout, ImageView logoImage,
      LinearLayout headerPanel, LinearLayout llAdditionalInfoTitle, TextInputLayout notesLayout,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAddress = edtAddress;
    this.edtBuildingName = edtBuildingName;
    this.edtCity = edtCity;
    this.edtContactPerson = edtContactPerson;
    this.edtCountry = edtCountry;
    this.edtDesignation = edtDesignation;
    this.edtDistrict = edtDistrict;
    this.emailLayout = emailLayout;
    this.edtEmail = edtEmail;
    this.edtLandline = edtLandline;
    this.edtMobileNo = edtMobileNo;
    this.edtNotes = edtNotes;
    this.edtPincode = edtPincode;
    this.edtProjectName = edtProjectName;
    this.edtState = edtState;
    this.linkLayout = linkLayout;
    this.edtSurveyorName = edtSurveyorName;
    this.edtTaluka = edtTaluka;
    this.bioLayout = bioLayout;
    this.logoImage = logoImage;
    this.headerPanel = headerPanel;
    this.llAdditionalInfoTitle = llAdditionalInfoTitle;
    this.notesLayout = notesLayout;
    this.tvState = tvState;
  }

  /**
   * The concrete binding implements each setter below; each takes a nullable reference type.
   */
  public abstract void setLocked(Boolean locked);

  public abstract void setActive(Boolean active);

  public abstract void setMessage(String message);

  public abstract void setAccount(Account account);
}

/*
 * Holds direct references to the 41 views of a large form. These are one save button, eighteen
 * EditTexts, nine TextViews, four ImageViews, a contact LinearLayout, two radio buttons with a
 * RadioGroup and five RecyclerViews. Three variables, editable, enabled and profile, are bound
 * through abstract setters that a concrete subclass implements. The profile value is an
 * ExecutionDocumentationResponse.ExecutionDocumentationData, and the protected fields of the same
 * names are visible to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.ExecutionDocumentationResponse;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * Takes 41 views after the three ViewDataBinding arguments and stores each under its own
     * parameter name. Eighteen EditTexts, nine TextViews and five RecyclerViews share types, so a
     * reordered call still compiles and binds the wrong views. The argument order at the call site
     * must match this list exactly.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, TextView titleText, TextView subtitleText, EditText nameEdit, EditText emailEdit, EditText phoneEdit, TextView labelText, EditText cityEdit, TextView stateLabel, TextView countryLabel, EditText streetEdit, EditText houseEdit, EditText floorEdit, EditText doorEdit, EditText zipEdit, TextView zipLabel, EditText websiteEdit, TextView websiteLabel, EditText noteEdit, EditText tagEdit, TextView tagLabel, EditText extraOne, EditText extraTwo, EditText extraThree, EditText extraFour, EditText extraFive, EditText extraSix, TextView extraSeven, ImageView avatarOne, ImageView avatarTwo, ImageView avatarThree, ImageView avatarFour, LinearLayout contactLayout, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, RecyclerView fifthList, RadioGroup genderGroup) {
        // Must run before any field assignment, as Java requires. It passes the root view and the
        // observed local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.labelText = labelText;
        this.cityEdit = cityEdit;
        this.stateLabel = stateLabel;
        this.countryLabel = countryLabel;
        this.streetEdit = streetEdit;
        this.houseEdit = houseEdit;
        this.floorEdit = floorEdit;
        this.doorEdit = doorEdit;
        this.zipEdit = zipEdit;
        this.zipLabel = zipLabel;
        this.websiteEdit = websiteEdit;
        this.websiteLabel = websiteLabel;
        this.noteEdit = noteEdit;
        this.tagEdit = tagEdit;
        this.tagLabel = tagLabel;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
        this.extraFive = extraFive;
        this.extraSix = extraSix;
        this.extraSeven = extraSeven;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.contactLayout = contactLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.genderGroup = genderGroup;
    }

    /**
     * editable and enabled are separate Boolean variables, and either may be null. Which views
     * each one affects is decided by the implementing subclass.
     */
    public abstract void setEditable(Boolean editable);

    public abstract void setEnabled(Boolean enabled);

    /**
     * Takes the nested ExecutionDocumentationData type, not the enclosing response object.
     */
    public abstract void setProfile(ExecutionDocumentationResponse.ExecutionDocumentationData profile);

    public final AppCompatButton saveButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText nameEdit;

    public final EditText emailEdit;

    public final EditText phoneEdit;

    public final TextView labelText;

    public final EditText cityEdit;

    public final TextView stateLabel;

    public final TextView countryLabel;

    public final EditText streetEdit;

    public final EditText houseEdit;

    public final EditText floorEdit;

    public final EditText doorEdit;

    public final EditText zipEdit;

    public final TextView zipLabel;

    public final EditText websiteEdit;

    public final TextView websiteLabel;

    public final EditText noteEdit;

    public final EditText tagEdit;

    public final TextView tagLabel;

    /**
     * extraOne to extraSix are EditTexts, while extraSeven is a TextView, unlike the six before
     * it.
     */
    public final EditText extraOne;

    public final EditText extraTwo;

    public final EditText extraThree;

    public final EditText extraFour;

    public final EditText extraFive;

    public final EditText extraSix;

    public final TextView extraSeven;

    /**
     * Four ImageViews; this class loads no image into them.
     */
    public final ImageView avatarOne;

    public final ImageView avatarTwo;

    public final ImageView avatarThree;

    public final ImageView avatarFour;

    public final LinearLayout contactLayout;

    /**
     * The two radio buttons are kept as separate fields alongside genderGroup, so code can read
     * either a single button or the group.
     */
    public final AppCompatRadioButton maleRadio;

    public final AppCompatRadioButton femaleRadio;

    /**
     * Five RecyclerViews named by position only; each shows no rows until an adapter is attached.
     */
    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final RecyclerView fourthList;

    public final RecyclerView fifthList;

    public final RadioGroup genderGroup;

    /**
     * Protected, so visible to the subclass that implements the three setters.
     */
    protected Boolean editable;

    protected Boolean enabled;

    protected ExecutionDocumentationResponse.ExecutionDocumentationData profile;
}

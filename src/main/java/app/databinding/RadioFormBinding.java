/*
 * Binds a form of one save button, nine EditTexts, twenty radio buttons and an included
 * ToolbarBinding. It declares a selectedOption variable of type InspectionData, whose setter a
 * concrete subclass implements. The class holds views only and runs no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionData;

public abstract class RadioFormBinding extends ViewDataBinding {

    /**
     * Every argument is renamed by position: usernameEdit becomes nameEdit, emailEdit valueEdit,
     * roleEdit unitEdit, phoneEdit noteEdit, addressEdit tagEdit, cityEdit minEdit, countryEdit
     * maxEdit, postalCodeEdit stepEdit and zipCodeEdit labelEdit. radioButtonOne to
     * radioButtonTwenty become optionOne to optionTwenty, and footerToolbar becomes listBinding.
     * Since the nine EditTexts share one type and the twenty radio buttons another, a swapped
     * argument compiles and silently binds the wrong view.
     */
    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, EditText usernameEdit, EditText emailEdit, EditText roleEdit, EditText phoneEdit, EditText addressEdit, EditText cityEdit, EditText countryEdit, EditText postalCodeEdit, EditText zipCodeEdit, AppCompatRadioButton radioButtonOne, AppCompatRadioButton radioButtonTwo, AppCompatRadioButton radioButtonThree, AppCompatRadioButton radioButtonFour, AppCompatRadioButton radioButtonFive, AppCompatRadioButton radioButtonSix, AppCompatRadioButton radioButtonSeven, AppCompatRadioButton radioButtonEight, AppCompatRadioButton radioButtonNine, AppCompatRadioButton radioButtonTen, AppCompatRadioButton radioButtonEleven, AppCompatRadioButton radioButtonTwelve, AppCompatRadioButton radioButtonThirteen, AppCompatRadioButton radioButtonFourteen, AppCompatRadioButton radioButtonFifteen, AppCompatRadioButton radioButtonSixteen, AppCompatRadioButton radioButtonSeventeen, AppCompatRadioButton radioButtonEighteen, AppCompatRadioButton radioButtonNineteen, AppCompatRadioButton radioButtonTwenty, ToolbarBinding footerToolbar) {
        // The super call comes first, as Java requires. It gives ViewDataBinding the root view and
        // the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameEdit = usernameEdit;
        this.valueEdit = emailEdit;
        this.unitEdit = roleEdit;
        this.noteEdit = phoneEdit;
        this.tagEdit = addressEdit;
        this.minEdit = cityEdit;
        this.maxEdit = countryEdit;
        this.stepEdit = postalCodeEdit;
        this.labelEdit = zipCodeEdit;
        this.optionOne = radioButtonOne;
        this.optionTwo = radioButtonTwo;
        this.optionThree = radioButtonThree;
        this.optionFour = radioButtonFour;
        this.optionFive = radioButtonFive;
        this.optionSix = radioButtonSix;
        this.optionSeven = radioButtonSeven;
        this.optionEight = radioButtonEight;
        this.optionNine = radioButtonNine;
        this.optionTen = radioButtonTen;
        this.optionEleven = radioButtonEleven;
        this.optionTwelve = radioButtonTwelve;
        this.optionThirteen = radioButtonThirteen;
        this.optionFourteen = radioButtonFourteen;
        this.optionFifteen = radioButtonFifteen;
        this.optionSixteen = radioButtonSixteen;
        this.optionSeventeen = radioButtonSeventeen;
        this.optionEighteen = radioButtonEighteen;
        this.optionNineteen = radioButtonNineteen;
        this.optionTwenty = radioButtonTwenty;
        this.listBinding = footerToolbar;
    }

    /**
     * Abstract; what the InspectionData value changes on screen is decided by the implementing
     * subclass.
     */
    public abstract void setSelectedOption(InspectionData option);

    public final AppCompatButton saveButton;

    public final EditText nameEdit;

    public final EditText valueEdit;

    public final EditText unitEdit;

    public final EditText noteEdit;

    public final EditText tagEdit;

    public final EditText minEdit;

    public final EditText maxEdit;

    public final EditText stepEdit;

    public final EditText labelEdit;

    /**
     * optionOne to optionTwenty are twenty separate fields, with no array or group in this class.
     * Code that scans them must name each one, and adding a button means a new parameter,
     * assignment and field.
     */
    public final AppCompatRadioButton optionOne;

    public final AppCompatRadioButton optionTwo;

    public final AppCompatRadioButton optionThree;

    public final AppCompatRadioButton optionFour;

    public final AppCompatRadioButton optionFive;

    public final AppCompatRadioButton optionSix;

    public final AppCompatRadioButton optionSeven;

    public final AppCompatRadioButton optionEight;

    public final AppCompatRadioButton optionNine;

    public final AppCompatRadioButton optionTen;

    public final AppCompatRadioButton optionEleven;

    public final AppCompatRadioButton optionTwelve;

    public final AppCompatRadioButton optionThirteen;

    public final AppCompatRadioButton optionFourteen;

    public final AppCompatRadioButton optionFifteen;

    public final AppCompatRadioButton optionSixteen;

    public final AppCompatRadioButton optionSeventeen;

    public final AppCompatRadioButton optionEighteen;

    public final AppCompatRadioButton optionNineteen;

    public final AppCompatRadioButton optionTwenty;

    /**
     * Include binding of type ToolbarBinding, stored under the name listBinding.
     */
    public final ToolbarBinding listBinding;

    protected InspectionData selectedOption;
}

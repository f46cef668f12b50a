/*
 * Holds the views of an inspection form: a submit button, thirteen EditTexts, eighteen radio
 * buttons and a nested footer toolbar binding. All are set once in the constructor as public final
 * fields. The form's data is one bindable InspectionData variable, surveyModel, which a concrete
 * subclass receives through setSurveyModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionData;

public abstract class SurveyFormBinding2 extends ViewDataBinding {
    /**
     * Arguments are stored in the order given, and most neighbours share a type, so the call site
     * must list them exactly as declared. For example, passing optionFive and optionSix the other
     * way round compiles and leaves optionFive pointing at the sixth button.
     */
    protected SurveyFormBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                 AppCompatButton submitButton, EditText edtInverterIPProtection, EditText answerTwo, EditText edtRemarksCableTerminatedProperly, EditText edtRemarksInverterAntiIslandingProtection,
                                 EditText edtRemarksInverterBuiltIn, EditText edtRemarksInverterDcDisconnect, EditText edtRemarksInverterInstallation, EditText edtRemarksInverterIpProtection, EditText edtRemarksInverterProperlyInstalled,
                                 EditText edtRemarksInverterTerminalEarthing, EditText edtRemarksInverterWakeup, EditText edtRemarksInverterYearOfManufacture, EditText edtRemarksMarking,
                                 AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree,
                                 AppCompatRadioButton optionFour, AppCompatRadioButton optionFive, AppCompatRadioButton optionSix,
                                 AppCompatRadioButton optionSeven, AppCompatRadioButton optionEight, AppCompatRadioButton optionNine,
                                 AppCompatRadioButton optionTen, AppCompatRadioButton optionEleven, AppCompatRadioButton optionTwelve,
                                 AppCompatRadioButton optionThirteen, AppCompatRadioButton optionFourteen, AppCompatRadioButton optionFifteen,
                                 AppCompatRadioButton optionSixteen, AppCompatRadioButton optionSeventeen, AppCompatRadioButton optionEighteen,
                                 ToolbarSimpleBackBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        // edtInverterIPProtection and edtRemarksInverterIpProtection are two distinct EditTexts
        // whose names differ only by Remarks and the case of IP. A change aimed at one can easily
        // land on the other.
        this.edtInverterIPProtection = edtInverterIPProtection;
        this.answerTwo = answerTwo;
        // The eleven fields from edtRemarksCableTerminatedProperly to edtRemarksMarking are all
        // EditText and are filled in the same sequence as the parameter list.
        this.edtRemarksCableTerminatedProperly = edtRemarksCableTerminatedProperly;
        this.edtRemarksInverterAntiIslandingProtection = edtRemarksInverterAntiIslandingProtection;
        this.edtRemarksInverterBuiltIn = edtRemarksInverterBuiltIn;
        this.edtRemarksInverterDcDisconnect = edtRemarksInverterDcDisconnect;
        this.edtRemarksInverterInstallation = edtRemarksInverterInstallation;
        this.edtRemarksInverterIpProtection = edtRemarksInverterIpProtection;
        this.edtRemarksInverterProperlyInstalled = edtRemarksInverterProperlyInstalled;
        this.edtRemarksInverterTerminalEarthing = edtRemarksInverterTerminalEarthing;
        this.edtRemarksInverterWakeup = edtRemarksInverterWakeup;
        this.edtRemarksInverterYearOfManufacture = edtRemarksInverterYearOfManufacture;
        this.edtRemarksMarking = edtRemarksMarking;
        // optionOne to optionEighteen are eighteen AppCompatRadioButtons kept one field per
        // button. Nothing in this class groups them, so any pairing of options into questions is
        // done by the code that uses these fields.
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
        this.optionNine = optionNine;
        this.optionTen = optionTen;
        this.optionEleven = optionEleven;
        this.optionTwelve = optionTwelve;
        this.optionThirteen = optionThirteen;
        this.optionFourteen = optionFourteen;
        this.optionFifteen = optionFifteen;
        this.optionSixteen = optionSixteen;
        this.optionSeventeen = optionSeventeen;
        this.optionEighteen = optionEighteen;
        // footerInclude is a nested binding; its views are reached through its own fields, and its
        // root through getRoot().
        this.footerInclude = footerInclude;
    }

    /**
     * submitButton is the only button this binding exposes.
     */
    public final AppCompatButton submitButton;
    public final EditText edtInverterIPProtection;
    public final EditText answerTwo;
    public final EditText edtRemarksCableTerminatedProperly;
    public final EditText edtRemarksInverterAntiIslandingProtection;
    public final EditText edtRemarksInverterBuiltIn;
    public final EditText edtRemarksInverterDcDisconnect;
    public final EditText edtRemarksInverterInstallation;
    public final EditText edtRemarksInverterIpProtection;
    public final EditText edtRemarksInverterProperlyInstalled;
    public final EditText edtRemarksInverterTerminalEarthing;
    public final EditText edtRemarksInverterWakeup;
    public final EditText edtRemarksInverterYearOfManufacture;
    public final EditText edtRemarksMarking;
    /**
     * Each option field is final, so it always refers to the widget passed in, though that
     * widget's checked state can change freely.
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
    public final ToolbarSimpleBackBinding footerInclude;

    /**
     * Starts as null, Java's default, and setSurveyModel accepts null, so a bound expression must
     * allow a missing model.
     */
    @Bindable
    protected InspectionData surveyModel;

    public abstract void setSurveyModel(@Nullable InspectionData surveyModel);
}

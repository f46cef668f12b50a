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

/**
 * Abstract base for a survey form with thirteen text answers and eighteen radio options, bound to
 * InspectionData.
 */
public abstract class SurveyFormBinding2 extends ViewDataBinding {
    /**
     * Arguments are positional; the answers and options are all the same type, so an order slip
     * would compile and swap fields.
     */
    protected SurveyFormBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                 AppCompatButton submitButton, EditText answerOne, EditText answerTwo, EditText answerThree, EditText answerFour,
                                 EditText answerFive, EditText answerSix, EditText answerSeven, EditText answerEight, EditText answerNine,
                                 EditText answerTen, EditText answerEleven, EditText answerTwelve, EditText answerThirteen,
                                 AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree,
                                 AppCompatRadioButton optionFour, AppCompatRadioButton optionFive, AppCompatRadioButton optionSix,
                                 AppCompatRadioButton optionSeven, AppCompatRadioButton optionEight, AppCompatRadioButton optionNine,
                                 AppCompatRadioButton optionTen, AppCompatRadioButton optionEleven, AppCompatRadioButton optionTwelve,
                                 AppCompatRadioButton optionThirteen, AppCompatRadioButton optionFourteen, AppCompatRadioButton optionFifteen,
                                 AppCompatRadioButton optionSixteen, AppCompatRadioButton optionSeventeen, AppCompatRadioButton optionEighteen,
                                 ToolbarSimpleBackBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
        this.answerThree = answerThree;
        this.answerFour = answerFour;
        this.answerFive = answerFive;
        this.answerSix = answerSix;
        this.answerSeven = answerSeven;
        this.answerEight = answerEight;
        this.answerNine = answerNine;
        this.answerTen = answerTen;
        this.answerEleven = answerEleven;
        this.answerTwelve = answerTwelve;
        this.answerThirteen = answerThirteen;
        // Radio options are stored in the same order as their arguments.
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
        // The included toolbar is a nested binding rather than a View.
        this.footerInclude = footerInclude;
    }

    /**
     * All fields are final, so every view must be supplied to the constructor.
     */
    public final AppCompatButton submitButton;
    public final EditText answerOne;
    public final EditText answerTwo;
    public final EditText answerThree;
    public final EditText answerFour;
    public final EditText answerFive;
    public final EditText answerSix;
    public final EditText answerSeven;
    public final EditText answerEight;
    public final EditText answerNine;
    public final EditText answerTen;
    public final EditText answerEleven;
    public final EditText answerTwelve;
    public final EditText answerThirteen;
    /**
     * This class holds no group for these options; exclusive selection is not enforced here.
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

    @Bindable
    protected InspectionData surveyModel;

    /**
     * Null is accepted, so implementations must handle an absent model.
     */
    public abstract void setSurveyModel(@Nullable InspectionData surveyModel);
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Form binding without variables; answers are read from and written to the EditTexts directly.
 */
public abstract class SurveyFormBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinator;

	public final Button submitButton;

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

	public final ImageView photoView;

	public final AppCompatRadioButton yesOption;

	public final AppCompatRadioButton noOption;

	public final RadioGroup choiceGroup;

	public final TextView questionText;

	public final TextView hintText;

	/**
	 * Every argument is stored, so each public field matches its constructor argument one to one.
	 */
	protected SurveyFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final CoordinatorLayout coordinator, final Button submitButton, final EditText answerOne,
			final EditText answerTwo, final EditText answerThree, final EditText answerFour,
			final EditText answerFive, final EditText answerSix, final EditText answerSeven,
			final EditText answerEight, final EditText answerNine, final EditText answerTen,
			final EditText answerEleven, final EditText answerTwelve, final ImageView photoView,
			final AppCompatRadioButton yesOption, final AppCompatRadioButton noOption, final RadioGroup choiceGroup,
			final TextView questionText, final TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinator = coordinator;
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
		this.photoView = photoView;
		this.yesOption = yesOption;
		this.noOption = noOption;
		this.choiceGroup = choiceGroup;
		this.questionText = questionText;
		this.hintText = hintText;
	}
}

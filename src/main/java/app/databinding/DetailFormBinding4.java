/*
 * Abstract data-binding base for a long data-entry form: it stores typed references to the form's
 * buttons, cards, text inputs, photos, sections, radio controls, list and labels, and declares
 * setters for binding variables that a subclass must implement. Callers build it through a
 * subclass, read and fill views through the public final fields, and push state through
 * setValidation, setFormState and the flag setters. The protected fields hold those variables, but
 * nothing in this class reads them, so any effect of a setter depends on the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;
import app.model3.QmrResponse;

public abstract class DetailFormBinding4 extends ViewDataBinding {

	public final Button saveButton;

	public final MaterialCardView cardOne;

	public final MaterialCardView cardTwo;

	public final EditText nameInput;

	public final EditText ownerInput;

	public final EditText phoneInput;

	/**
	 * Typed as TextInputEditText rather than EditText; extraEightInput is the only other input
	 * with this type, which matters to code that casts or handles the inputs uniformly.
	 */
	public final TextInputEditText emailInput;

	public final EditText addressInput;

	public final EditText cityInput;

	public final EditText pinInput;

	public final EditText districtInput;

	public final EditText stateInput;

	public final EditText countryInput;

	public final EditText landmarkInput;

	public final EditText roofAreaInput;

	public final EditText capacityInput;

	public final EditText billInput;

	public final EditText unitsInput;

	public final EditText tariffInput;

	public final EditText rateInput;

	public final EditText remarkInput;

	public final EditText noteInput;

	public final EditText dateInput;

	public final EditText timeInput;

	public final EditText durationInput;

	/**
	 * extraOneInput through extraNineInput are generic slots; this class gives them no meaning, so
	 * their role comes from the layout and from whoever reads them.
	 */
	public final EditText extraOneInput;

	public final EditText extraTwoInput;

	public final EditText extraThreeInput;

	public final EditText extraFourInput;

	public final EditText extraFiveInput;

	public final EditText extraSixInput;

	public final EditText extraSevenInput;

	public final TextInputEditText extraEightInput;

	public final EditText extraNineInput;

	public final ImageView photoOne;

	public final ImageView photoTwo;

	public final ImageView photoThree;

	public final LinearLayout sectionOne;

	public final LinearLayout sectionTwo;

	public final LinearLayout sectionThree;

	public final LinearLayout sectionFour;

	public final LinearLayout sectionFive;

	/**
	 * optionYes and optionNo are stored apart from choiceGroup, so callers can set a button's
	 * checked state directly or read the group's checked id.
	 */
	public final AppCompatRadioButton optionYes;

	public final AppCompatRadioButton optionNo;

	public final RadioGroup choiceGroup;

	public final RecyclerView listView;

	/**
	 * TextInputLayout wrappers carry hint and error text, kept separate from the values typed into
	 * the EditText fields.
	 */
	public final TextInputLayout layoutOne;

	public final TextInputLayout layoutTwo;

	public final TextView labelOne;

	public final TextView labelTwo;

	/**
	 * Boxed Booleans default to null, so a flag never set is distinct from false; flagG through
	 * flagK each pair with a setter of the same letter.
	 */
	protected Boolean flagI;

	/**
	 * Holder for the QmrResponse given to setValidation; null until that setter has run.
	 */
	protected QmrResponse validation;

	protected Boolean flagH;

	protected Boolean flagK;

	protected Boolean flagJ;

	protected Boolean flagG;

	/**
	 * Holder for the MediaAdapter passed to setFormState; null until set.
	 */
	protected MediaAdapter formState;

	/**
	 * The long argument list is positional and many neighbours share the EditText type, so
	 * shifting one argument compiles fine but binds every later field to the wrong view.
	 * ViewDataBinding's constructor runs first with the binding component, root view and local
	 * field count.
	 */
	protected DetailFormBinding4(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final Button saveButton, final MaterialCardView cardOne, final MaterialCardView cardTwo,
			final CardView cardThree, final MaterialCardView cardFour, final CardView cardFive,
			final MaterialCardView cardSix, final CardView cardSeven, final MaterialCardView cardEight,
			final MaterialCardView cardNine, final CardView cardTen, final CardView cardEleven,
			final CardView cardTwelve, final EditText nameInput, final EditText ownerInput,
			final EditText phoneInput, final TextInputEditText emailInput, final EditText addressInput,
			final EditText cityInput, final EditText pinInput, final EditText districtInput,
			final EditText stateInput, final EditText countryInput, final EditText landmarkInput,
			final EditText roofAreaInput, final EditText capacityInput, final EditText billInput,
			final EditText unitsInput, final EditText tariffInput, final EditText rateInput,
			final EditText remarkInput, final EditText noteInput, final EditText dateInput,
			final EditText timeInput, final EditText durationInput, final EditText extraOneInput,
			final EditText extraTwoInput, final EditText extraThreeInput, final EditText extraFourInput,
			final EditText extraFiveInput, final EditText extraSixInput, final EditText extraSevenInput,
			final TextInputEditText extraEightInput, final EditText extraNineInput, final ImageView photoOne,
			final ImageView photoTwo, final ImageView photoThree, final LinearLayout sectionOne,
			final LinearLayout sectionTwo, final LinearLayout sectionThree, final LinearLayout extraLayoutOne,
			final LinearLayout extraLayoutTwo, final LinearLayout extraLayoutThree, final LinearLayout sectionFour,
			final LinearLayout sectionFive, final AppCompatRadioButton optionYes, final AppCompatRadioButton optionNo,
			final RadioGroup choiceGroup, final RecyclerView listView, final TextInputLayout layoutOne,
			final TextInputLayout layoutTwo, final TextView labelOne, final TextView labelTwo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.saveButton = saveButton;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.nameInput = nameInput;
		this.ownerInput = ownerInput;
		this.phoneInput = phoneInput;
		this.emailInput = emailInput;
		this.addressInput = addressInput;
		this.cityInput = cityInput;
		this.pinInput = pinInput;
		this.districtInput = districtInput;
		this.stateInput = stateInput;
		this.countryInput = countryInput;
		this.landmarkInput = landmarkInput;
		this.roofAreaInput = roofAreaInput;
		this.capacityInput = capacityInput;
		this.billInput = billInput;
		this.unitsInput = unitsInput;
		this.tariffInput = tariffInput;
		this.rateInput = rateInput;
		this.remarkInput = remarkInput;
		this.noteInput = noteInput;
		this.dateInput = dateInput;
		this.timeInput = timeInput;
		this.durationInput = durationInput;
		this.extraOneInput = extraOneInput;
		this.extraTwoInput = extraTwoInput;
		this.extraThreeInput = extraThreeInput;
		this.extraFourInput = extraFourInput;
		this.extraFiveInput = extraFiveInput;
		this.extraSixInput = extraSixInput;
		this.extraSevenInput = extraSevenInput;
		this.extraEightInput = extraEightInput;
		this.extraNineInput = extraNineInput;
		this.photoOne = photoOne;
		this.photoTwo = photoTwo;
		this.photoThree = photoThree;
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.sectionThree = sectionThree;
		this.sectionFour = sectionFour;
		this.sectionFive = sectionFive;
		this.optionYes = optionYes;
		this.optionNo = optionNo;
		this.choiceGroup = choiceGroup;
		this.listView = listView;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
	}

	/**
	 * Abstract: the subclass decides how the QmrResponse reaches the views and whether setting it
	 * schedules a rebind.
	 */
	public abstract void setValidation(QmrResponse val);

	/**
	 * Each flag setter takes a nullable Boolean, so an implementation has to handle null as well
	 * as true and false.
	 */
	public abstract void setFlagI(Boolean val);

	public abstract void setFlagH(Boolean val);

	public abstract void setFlagK(Boolean val);

	public abstract void setFlagJ(Boolean val);

	public abstract void setFlagG(Boolean val);

	/**
	 * Abstract setter for the MediaAdapter held in formState.
	 */
	public abstract void setFormState(MediaAdapter val);
}

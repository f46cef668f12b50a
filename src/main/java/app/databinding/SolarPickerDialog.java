/*
 * Abstract binding base for a lead-entry form: it holds typed references to the submit button,
 * terms checkbox, contact and address inputs, site and billing inputs, photo images, sections,
 * radio buttons and groups, lists, input layouts and labels, and declares setters for a LeadModel
 * and nine Boolean flags. A subclass supplies the views through the constructor and implements the
 * setters, and callers then read and write views directly through the public final fields. The
 * protected fields hold the variables, but nothing in this class reads them, so all binding
 * behaviour lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.app.model.LeadModel;

public abstract class SolarPickerDialog extends ViewDataBinding {

	/**
	 * The single submit control; this class attaches no click listener, so callers must set one on
	 * this field.
	 */
	public final Button submitButton;

	public final CardView cardContainer;

	/**
	 * The only CheckBox here; no binding variable holds its state, so its checked value has to be
	 * read from the view itself.
	 */
	public final CheckBox termsCheckBox;

	public final EditText nameInput;

	public final EditText surnameInput;

	public final EditText emailInput;

	public final EditText mobileInput;

	public final EditText addressInput;

	public final EditText cityInput;

	public final EditText stateInput;

	public final EditText pincodeInput;

	public final EditText districtInput;

	public final EditText talukaInput;

	/**
	 * TextInputLayout stored alongside talukaInput; like durationLayout, layoutOne and layoutTwo,
	 * it carries hint and error text rather than the entered value.
	 */
	public final TextInputLayout talukaLayout;

	public final EditText ownerInput;

	public final TextView helpText;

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

	public final TextInputLayout durationLayout;

	public final ImageView photoOne;

	public final ImageView photoTwo;

	public final ImageView photoThree;

	public final ImageView photoFour;

	public final ImageView photoFive;

	public final LinearLayout sectionOne;

	public final LinearLayout sectionTwo;

	public final LinearLayout sectionThree;

	public final LinearLayout sectionFour;

	public final LinearLayout sectionFive;

	public final LinearLayout sectionSix;

	public final LinearLayout sectionSeven;

	/**
	 * Nine radio buttons are stored individually, while only groupOne and groupTwo are kept as
	 * groups, so a choice can be read from a group's checked id or by testing each button.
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

	/**
	 * listOne to listEight are separate RecyclerViews, and each needs its own adapter and layout
	 * manager before it shows items.
	 */
	public final RecyclerView listOne;

	public final RecyclerView listTwo;

	public final RadioGroup groupOne;

	public final RadioGroup groupTwo;

	public final RecyclerView listThree;

	public final RecyclerView listFour;

	public final RecyclerView listFive;

	public final RecyclerView listSix;

	public final RecyclerView listSeven;

	public final RecyclerView listEight;

	public final TextInputLayout layoutOne;

	public final TextInputLayout layoutTwo;

	public final TextView labelOne;

	public final TextView labelTwo;

	public final TextView labelThree;

	/**
	 * Holder for the LeadModel passed to setItemState; it is null until that call, and the
	 * setter's name differs from the field's, so trace writes to state through setItemState.
	 */
	protected LeadModel state;

	/**
	 * Boxed Booleans stay null until set, so null is a third state beside true and false; the nine
	 * flags, D through L, each have a setter of the same letter.
	 */
	protected Boolean flagD;

	protected Boolean flagF;

	protected Boolean flagG;

	protected Boolean flagE;

	protected Boolean flagL;

	protected Boolean flagJ;

	protected Boolean flagK;

	protected Boolean flagH;

	protected Boolean flagI;

	/**
	 * Arguments are positional and most share a type, so a shifted EditText, RadioButton or
	 * RecyclerView argument compiles but binds later fields to the wrong views; the super call
	 * runs first with the binding component, root and local field count.
	 */
	protected SolarPickerDialog(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final Button submitButton, final CardView cardContainer, final CheckBox termsCheckBox,
			final EditText nameInput, final EditText surnameInput, final EditText emailInput,
			final EditText mobileInput, final EditText addressInput, final EditText cityInput,
			final EditText stateInput, final EditText pincodeInput, final EditText districtInput,
			final EditText talukaInput, final TextInputLayout talukaLayout, final EditText ownerInput,
			final TextView helpText, final EditText roofAreaInput, final EditText capacityInput,
			final EditText billInput, final EditText unitsInput, final EditText tariffInput,
			final EditText rateInput, final EditText remarkInput, final EditText noteInput,
			final EditText dateInput, final EditText timeInput, final EditText durationInput,
			final TextInputLayout durationLayout, final ImageView photoOne, final ImageView photoTwo,
			final ImageView photoThree, final ImageView photoFour, final ImageView photoFive,
			final LinearLayout sectionOne, final LinearLayout sectionTwo, final LinearLayout sectionThree,
			final LinearLayout sectionFour, final LinearLayout sectionFive, final LinearLayout sectionSix,
			final LinearLayout sectionSeven, final AppCompatRadioButton optionOne,
			final AppCompatRadioButton optionTwo, final AppCompatRadioButton optionThree,
			final AppCompatRadioButton optionFour, final AppCompatRadioButton optionFive,
			final AppCompatRadioButton optionSix, final AppCompatRadioButton optionSeven,
			final AppCompatRadioButton optionEight, final AppCompatRadioButton optionNine,
			final RecyclerView listOne, final RecyclerView listTwo, final RadioGroup extraGroupOne,
			final RadioGroup groupOne, final RadioGroup extraGroupTwo, final RadioGroup groupTwo,
			final RecyclerView listThree, final RecyclerView listFour, final RecyclerView listFive,
			final RecyclerView listSix, final RecyclerView listSeven, final RecyclerView listEight,
			final TextInputLayout layoutOne, final TextInputLayout layoutTwo, final TextView labelOne,
			final TextView labelTwo, final TextView labelThree) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.cardContainer = cardContainer;
		this.termsCheckBox = termsCheckBox;
		this.nameInput = nameInput;
		this.surnameInput = surnameInput;
		this.emailInput = emailInput;
		this.mobileInput = mobileInput;
		this.addressInput = addressInput;
		this.cityInput = cityInput;
		this.stateInput = stateInput;
		this.pincodeInput = pincodeInput;
		this.districtInput = districtInput;
		this.talukaInput = talukaInput;
		this.talukaLayout = talukaLayout;
		this.ownerInput = ownerInput;
		this.helpText = helpText;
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
		this.durationLayout = durationLayout;
		this.photoOne = photoOne;
		this.photoTwo = photoTwo;
		this.photoThree = photoThree;
		this.photoFour = photoFour;
		this.photoFive = photoFive;
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.sectionThree = sectionThree;
		this.sectionFour = sectionFour;
		this.sectionFive = sectionFive;
		this.sectionSix = sectionSix;
		this.sectionSeven = sectionSeven;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
		this.optionThree = optionThree;
		this.optionFour = optionFour;
		this.optionFive = optionFive;
		this.optionSix = optionSix;
		this.optionSeven = optionSeven;
		this.optionEight = optionEight;
		this.optionNine = optionNine;
		this.listOne = listOne;
		this.listTwo = listTwo;
		this.groupOne = groupOne;
		this.groupTwo = groupTwo;
		this.listThree = listThree;
		this.listFour = listFour;
		this.listFive = listFive;
		this.listSix = listSix;
		this.listSeven = listSeven;
		this.listEight = listEight;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
	}

	/**
	 * Abstract: how the LeadModel reaches the views, and whether setting it triggers a rebind, is
	 * up to the subclass.
	 */
	public abstract void setItemState(LeadModel val);

	/**
	 * Each flag setter accepts null, so implementations must treat null apart from true and false.
	 */
	public abstract void setFlagD(Boolean val);

	public abstract void setFlagF(Boolean val);

	public abstract void setFlagG(Boolean val);

	public abstract void setFlagE(Boolean val);

	public abstract void setFlagL(Boolean val);

	public abstract void setFlagJ(Boolean val);

	public abstract void setFlagK(Boolean val);

	public abstract void setFlagH(Boolean val);

	public abstract void setFlagI(Boolean val);
}

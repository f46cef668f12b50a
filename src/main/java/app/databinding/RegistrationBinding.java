package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionData;

/**
 * This binding base holds a registration form with thirteen EditTexts, three images, two radio
 * buttons, three lists and a toolbar include. It is bound to an InspectionData model.
 */
public abstract class RegistrationBinding extends ViewDataBinding
{
	/**
	 * The thirteen EditText arguments share a type and are assigned by position. If the subclass
	 * super call lists them in a different order, each field quietly gets the wrong view.
	 */
	protected RegistrationBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton submitButton, EditText firstName, EditText lastName, EditText email, EditText phone, EditText address, EditText city, EditText state, EditText pincode, EditText company, EditText designation, EditText gstNumber, EditText panNumber, ImageView imageOne, ImageView imageTwo, ImageView imageThree, com.google.android.material.textfield.TextInputLayout inputLayout, androidx.appcompat.widget.AppCompatRadioButton radioOne, androidx.appcompat.widget.AppCompatRadioButton radioTwo, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, ToolbarBinding toolbarBinding)
	{
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.phone = phone;
		this.address = address;
		this.city = city;
		this.state = state;
		this.pincode = pincode;
		this.company = company;
		this.designation = designation;
		this.gstNumber = gstNumber;
		this.panNumber = panNumber;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.inputLayout = inputLayout;
		this.radioOne = radioOne;
		this.radioTwo = radioTwo;
		this.listOne = listOne;
		this.listTwo = listTwo;
		this.listThree = listThree;
		this.toolbarBinding = toolbarBinding;
	}
	protected InspectionData registrationModel;
	public abstract void setRegistrationModel(InspectionData registrationModel);
	
	public final androidx.appcompat.widget.AppCompatButton submitButton;
	public final EditText firstName;
	public final EditText lastName;
	public final EditText email;
	public final EditText phone;
	public final EditText address;
	public final EditText city;
	public final EditText state;
	public final EditText pincode;
	public final EditText company;
	public final EditText designation;
	public final EditText gstNumber;
	public final EditText panNumber;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ImageView imageThree;
	public final com.google.android.material.textfield.TextInputLayout inputLayout;
	public final androidx.appcompat.widget.AppCompatRadioButton radioOne;
	public final androidx.appcompat.widget.AppCompatRadioButton radioTwo;
	public final RecyclerView listOne;
	public final RecyclerView listTwo;
	public final RecyclerView listThree;
	public final ToolbarBinding toolbarBinding;
}

/*
 * Abstract data-binding base for a form card with four edit texts and two radio buttons, bound to
 * an InspectionModulePowerInfoModel through an abstract setter. The constructor stores each view
 * in a final field, so callers read input straight from fieldOne to fieldFour and the two radios.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model2.InspectionModulePowerInfoModel;

public abstract class FormBinding6 extends ViewDataBinding
{
	protected FormBinding6(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView formCard, EditText fieldOne, EditText fieldTwo, EditText fieldThree, EditText fieldFour, androidx.appcompat.widget.AppCompatRadioButton radioOne, androidx.appcompat.widget.AppCompatRadioButton radioTwo)
	{
		super(bindingComponent, root, localFieldCount);
		this.formCard = formCard;
		this.fieldOne = fieldOne;
		this.fieldTwo = fieldTwo;
		this.fieldThree = fieldThree;
		this.fieldFour = fieldFour;
		this.radioOne = radioOne;
		this.radioTwo = radioTwo;
	}
	/**
	 * Protected so a concrete subclass can keep the model it receives in setFormModel.
	 */
	protected InspectionModulePowerInfoModel formModel;
	public abstract void setFormModel(InspectionModulePowerInfoModel formModel);
	
	public final EditText fieldOne;
	public final EditText fieldTwo;
	public final EditText fieldThree;
	public final EditText fieldFour;
	public final androidx.appcompat.widget.AppCompatRadioButton radioOne;
	public final androidx.appcompat.widget.AppCompatRadioButton radioTwo;
	public final androidx.cardview.widget.CardView formCard;
}

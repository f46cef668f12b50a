package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * This binding base holds eight PIN fields and two buttons. One pinEnabled flag is bound to them.
 */
public abstract class PinFormBinding extends ViewDataBinding
{
	/**
	 * All eight pins are EditText, so their order in the call is the only thing that links each
	 * view to its field, pinOne through pinEight.
	 */
	protected PinFormBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton buttonOne, androidx.appcompat.widget.AppCompatButton buttonTwo, EditText pinOne, EditText pinTwo, EditText pinThree, EditText pinFour, EditText pinFive, EditText pinSix, EditText pinSeven, EditText pinEight)
	{
		super(bindingComponent, root, localFieldCount);
		this.buttonOne = buttonOne;
		this.buttonTwo = buttonTwo;
		this.pinOne = pinOne;
		this.pinTwo = pinTwo;
		this.pinThree = pinThree;
		this.pinFour = pinFour;
		this.pinFive = pinFive;
		this.pinSix = pinSix;
		this.pinSeven = pinSeven;
		this.pinEight = pinEight;
	}
	protected Boolean pinEnabled;
	public abstract void setPinEnabled(Boolean enabled);
	
	public final androidx.appcompat.widget.AppCompatButton buttonOne;
	public final androidx.appcompat.widget.AppCompatButton buttonTwo;
	public final EditText pinOne;
	public final EditText pinTwo;
	public final EditText pinThree;
	public final EditText pinFour;
	public final EditText pinFive;
	public final EditText pinSix;
	public final EditText pinSeven;
	public final EditText pinEight;
}

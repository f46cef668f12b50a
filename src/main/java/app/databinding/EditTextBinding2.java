/*
 * Abstract data-binding base for a card holding an email field, with abstract setters for a text
 * value and an enabled flag that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding2 extends ViewDataBinding
{
	protected EditTextBinding2(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView container, EditText edtEmailAddress)
	{
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.edtEmailAddress = edtEmailAddress;
	}
	
	protected String textValue;
	public abstract void setTextValue(String text);
	protected Boolean enabledFlag;
	public abstract void setEnabledFlag(Boolean enabled);
	
	/**
	 * Declared in a different order from the constructor parameters, which has no effect because
	 * assignment is by name.
	 */
	public final EditText edtEmailAddress;
	public final androidx.cardview.widget.CardView container;
	
}

/*
 * Abstract data-binding base that exposes a layout's button as btnContinue and its edit text as
 * editTextEmail; it declares no model variables, so callers only read or wire these two views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFieldBinding extends ViewDataBinding
{
	protected ButtonFieldBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton button, AppCompatEditText field)
	{
		super(bindingComponent, root, localFieldCount);
		this.btnContinue = button;
		this.editTextEmail = field;
	}
	
	public final androidx.appcompat.widget.AppCompatButton btnContinue;
	public final AppCompatEditText editTextEmail;
}

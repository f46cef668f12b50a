/*
 * Abstract data-binding base with no views and a protected MenuItem2 field but no setter, so only
 * subclasses can assign it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class ProfileBinding3 extends ViewDataBinding
{
	protected ProfileBinding3(Object bindingComponent, View root, int localFieldCount)
	{
		super(bindingComponent, root, localFieldCount);
	}
	
	protected MenuItem2 profileModel;
}

/*
 * Abstract data-binding base for one ImageView, with an abstract setter through which a subclass
 * receives a MenuItem2 model to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class IconBinding extends ViewDataBinding
{
	protected IconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView)
	{
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
	}
	protected MenuItem2 iconModel;
	public abstract void setIconModel(MenuItem2 iconModel);
	
	public final ImageView iconView;
}

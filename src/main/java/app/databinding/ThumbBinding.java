/*
 * Abstract data-binding base exposing one ImageView, whose subclass receives a MenuItem2 through
 * setThumbModel and may keep it in the protected thumbModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class ThumbBinding extends ViewDataBinding
{
	protected ThumbBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbView)
	{
		super(bindingComponent, root, localFieldCount);
		this.thumbView = thumbView;
	}
	protected MenuItem2 thumbModel;
	public abstract void setThumbModel(MenuItem2 thumbModel);
	
	public final ImageView thumbView;
}

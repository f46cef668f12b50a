/*
 * Abstract binding with no views of its own that holds a FilterOption model, which subclasses set
 * through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class ModelItemBinding extends ViewDataBinding {

	protected FilterOption model;

	protected ModelItemBinding(Object bindingComponent, View root, int localFieldCount
	) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setModel(FilterOption Model);


}

/*
 * Abstract data-binding base with no exposed views, binding a PagedResult.ContactModel through an
 * abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.PagedResult;

public abstract class SelectorBinding extends ViewDataBinding
{
	protected SelectorBinding(Object bindingComponent, View root, int localFieldCount)
	{
		super(bindingComponent, root, localFieldCount);
	}
	protected PagedResult.ContactModel selectorModel;
	public abstract void setSelectorModel(PagedResult.ContactModel selectorModel);
}

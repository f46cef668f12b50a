/*
 * Abstract data-binding base pairing an ImageView with a list, bound to an ExpenseItemModel
 * through the abstract setRecyclerModel; the constructor only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.ExpenseItemModel;

public abstract class RecyclerBinding6 extends ViewDataBinding
{
	protected RecyclerBinding6(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RecyclerView recyclerList)
	{
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.recyclerList = recyclerList;
	}
	/**
	 * Protected so a concrete subclass can keep the model it is given.
	 */
	protected ExpenseItemModel recyclerModel;
	public abstract void setRecyclerModel(ExpenseItemModel recyclerModel);
	
	public final ImageView iconView;
	public final RecyclerView recyclerList;
}

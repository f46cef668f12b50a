/*
 * Abstract data-binding base for a screen made of a list and an included toolbar binding; it
 * declares no variables, so it only exposes these two for callers to wire.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding
{
	protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerList, ToolbarBinding toolbarBinding)
	{
		super(bindingComponent, root, localFieldCount);
		this.recyclerList = recyclerList;
		this.toolbarBinding = toolbarBinding;
	}
	
	public final RecyclerView recyclerList;
	public final ToolbarBinding toolbarBinding;
}

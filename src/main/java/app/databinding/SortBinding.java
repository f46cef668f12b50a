/*
 * Abstract data-binding base for a list screen with header, content and footer includes, a list
 * and a toolbar include, plus two boxed Boolean values set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SortBinding extends ViewDataBinding
{
	protected SortBinding(Object bindingComponent, View root, int localFieldCount, HeaderIncludeBinding headerBinding, ContentIncludeBinding contentBinding, IncludedFooterBinding footerBinding, RecyclerView sortList, ToolbarBinding toolbarBinding)
	{
		super(bindingComponent, root, localFieldCount);
		this.headerBinding = headerBinding;
		this.contentBinding = contentBinding;
		this.footerBinding = footerBinding;
		this.sortList = sortList;
		this.toolbarBinding = toolbarBinding;
	}
	/**
	 * Boxed Boolean, so sortOne and sortTwo start as null, not false, until their setters run.
	 */
	protected Boolean sortOne;
	public abstract void setSortOne(Boolean enabled);
	protected Boolean sortTwo;
	public abstract void setSortTwo(Boolean enabled);
	
	public final HeaderIncludeBinding headerBinding;
	public final ContentIncludeBinding contentBinding;
	public final IncludedFooterBinding footerBinding;
	public final RecyclerView sortList;
	public final ToolbarBinding toolbarBinding;
}

package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This binding base holds a filter screen with a FAB, three radio options in a group, a list and a
 * title. It also nests header, content and footer include bindings.
 */
public abstract class FilterBinding3 extends ViewDataBinding
{
	/**
	 * The three RadioButton arguments share a type, so their order in the subclass super call
	 * decides which field each view lands in.
	 */
	protected FilterBinding3(Object bindingComponent, View root, int localFieldCount, FloatingActionButton filterFab, HeaderIncludeBinding headerBinding, ContentIncludeBinding contentBinding, IncludedFooterBinding footerBinding, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioGroup optionGroup, RecyclerView filterList, TextView filterTitle)
	{
		super(bindingComponent, root, localFieldCount);
		this.filterFab = filterFab;
		this.headerBinding = headerBinding;
		this.contentBinding = contentBinding;
		this.footerBinding = footerBinding;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
		this.optionThree = optionThree;
		this.optionGroup = optionGroup;
		this.filterList = filterList;
		this.filterTitle = filterTitle;
	}
	/**
	 * Both filter flags are boxed Booleans and may be null.
	 */
	protected Boolean filterOne;
	public abstract void setFilterOne(Boolean enabled);
	protected Boolean filterTwo;
	public abstract void setFilterTwo(Boolean enabled);
	
	public final FloatingActionButton filterFab;
	public final HeaderIncludeBinding headerBinding;
	public final ContentIncludeBinding contentBinding;
	public final IncludedFooterBinding footerBinding;
	public final RadioButton optionOne;
	public final RadioButton optionTwo;
	public final RadioButton optionThree;
	public final RadioGroup optionGroup;
	public final RecyclerView filterList;
	public final TextView filterTitle;
}

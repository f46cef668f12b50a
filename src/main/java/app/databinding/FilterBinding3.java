/*
 * Abstract data-binding base for a filtered list screen: an add button, a no-data include, a
 * content include, an expandable search bar, three radio buttons with their group, a list and a
 * result label. The constructor only stores these views, and two boxed Boolean filters are left to
 * subclasses through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FilterBinding3 extends ViewDataBinding
{
	protected FilterBinding3(Object bindingComponent, View root, int localFieldCount, FloatingActionButton btnAdd, HeaderIncludeBinding layoutNoData, ContentIncludeBinding contentInclude, ExpandableFieldBinding layoutSearchBar, RadioButton radioButtonActive, RadioButton radioButtonAll, RadioButton radioButtonInactive, RadioGroup radioGroup, RecyclerView recyclerView, TextView txtResult)
	{
		super(bindingComponent, root, localFieldCount);
		this.btnAdd = btnAdd;
		this.layoutNoData = layoutNoData;
		this.contentInclude = contentInclude;
		this.layoutSearchBar = layoutSearchBar;
		// The three buttons are stored apart from radioGroup, so callers can read one button
		// directly or listen on the group.
		this.radioButtonActive = radioButtonActive;
		this.radioButtonAll = radioButtonAll;
		this.radioButtonInactive = radioButtonInactive;
		this.radioGroup = radioGroup;
		this.recyclerView = recyclerView;
		this.txtResult = txtResult;
	}
	protected Boolean filterOne;
	public abstract void setFilterOne(Boolean enabled);
	protected Boolean filterTwo;
	public abstract void setFilterTwo(Boolean enabled);
	
	public final FloatingActionButton btnAdd;
	public final HeaderIncludeBinding layoutNoData;
	public final ContentIncludeBinding contentInclude;
	public final ExpandableFieldBinding layoutSearchBar;
	public final RadioButton radioButtonActive;
	public final RadioButton radioButtonAll;
	public final RadioButton radioButtonInactive;
	public final RadioGroup radioGroup;
	public final RecyclerView recyclerView;
	public final TextView txtResult;
}

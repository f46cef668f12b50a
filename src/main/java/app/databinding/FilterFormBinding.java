/*
 * Abstract binding for a filter form. It exposes a card, three text inputs, a layout, a radio
 * group, a recycler view and a title as public final fields, plus a FilterState variable. The
 * constructor stores each view it is given. Concrete subclasses bind FilterState by implementing
 * setFilterState, and getFilterState returns whatever value is held in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.model2.CategoryItem.FilterState;

public abstract class FilterFormBinding extends ViewDataBinding {

	public final CardView cardView;

	public final TextInputEditText edtField;

	public final TextInputEditText edtOtherField;

	public final TextInputEditText thirdEditText;

	public final LinearLayout layout;

	public final RadioGroup radioGroup;

	public final RecyclerView recyclerView;

	public final TextView titleText;

	/**
	 * Null until a subclass's setFilterState stores a value; getFilterState returns it unchanged.
	 */
	protected FilterState filterState;

	public FilterState getFilterState() {
		return filterState;
	}

	protected FilterFormBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.cardview.widget.CardView cardView
		, com.google.android.material.textfield.TextInputEditText edtField
		, com.google.android.material.textfield.TextInputEditText edtOtherField
		, com.google.android.material.textfield.TextInputEditText thirdEditText
		, android.widget.LinearLayout layout
		, android.widget.RadioGroup radioGroup
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, android.widget.TextView titleText
	) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.edtField = edtField;
		this.edtOtherField = edtOtherField;
		this.thirdEditText = thirdEditText;
		this.layout = layout;
		this.radioGroup = radioGroup;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

	public abstract void setFilterState(FilterState FilterState);


}

/*
 * Abstract data-binding base for a search form over CommissioningRequest: it stores two buttons,
 * three cards, three edit texts, two images, an included header, a container, two lists and an
 * included toolbar. Subclasses bind two values, a boxed Boolean through setSearchEnabled and the
 * request model through setSearchModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CommissioningRequest;

public abstract class SearchFormBinding2 extends ViewDataBinding
{
	protected SearchFormBinding2(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton buttonOne, androidx.appcompat.widget.AppCompatButton buttonTwo, androidx.cardview.widget.CardView cardOne, androidx.cardview.widget.CardView cardTwo, androidx.cardview.widget.CardView cardThree, EditText editOne, EditText editTwo, EditText editThree, ImageView imageOne, ImageView imageTwo, HeaderIncludeBinding headerBinding, LinearLayout container, RecyclerView recyclerOne, RecyclerView recyclerTwo, ToolbarBinding toolbarBinding)
	{
		super(bindingComponent, root, localFieldCount);
		// Each parameter goes to the field of the same name; since several slots share a type,
		// callers must keep the positional order or views land in the wrong fields without a
		// compile error.
		this.buttonOne = buttonOne;
		this.buttonTwo = buttonTwo;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.cardThree = cardThree;
		this.editOne = editOne;
		this.editTwo = editTwo;
		this.editThree = editThree;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.headerBinding = headerBinding;
		this.container = container;
		this.recyclerOne = recyclerOne;
		this.recyclerTwo = recyclerTwo;
		this.toolbarBinding = toolbarBinding;
	}
	/**
	 * Boxed, so it stays null until the first setSearchEnabled call.
	 */
	protected Boolean searchEnabled;
	public abstract void setSearchEnabled(Boolean enabled);
	/**
	 * Protected so the concrete subclass can keep the request it receives.
	 */
	protected CommissioningRequest searchModel;
	public abstract void setSearchModel(CommissioningRequest searchModel);
	
	public final androidx.appcompat.widget.AppCompatButton buttonOne;
	public final androidx.appcompat.widget.AppCompatButton buttonTwo;
	public final androidx.cardview.widget.CardView cardOne;
	public final androidx.cardview.widget.CardView cardTwo;
	public final androidx.cardview.widget.CardView cardThree;
	public final EditText editOne;
	public final EditText editTwo;
	public final EditText editThree;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final HeaderIncludeBinding headerBinding;
	public final LinearLayout container;
	public final RecyclerView recyclerOne;
	public final RecyclerView recyclerTwo;
	public final ToolbarBinding toolbarBinding;
}

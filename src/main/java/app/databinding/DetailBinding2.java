/*
 * Abstract data-binding base for a screen with a search field: the constructor stores a root
 * CoordinatorLayout, the field, three images, two included bindings, a container and two lists,
 * each in a final public field. Four flags are declared, each with an abstract setter that a
 * concrete subclass implements; they are boxed Booleans, so null is possible as well as true and
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding2 extends ViewDataBinding
{
	protected DetailBinding2(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout rootLayout, AppCompatEditText searchInput, ImageView imageOne, ImageView imageTwo, ImageView imageThree, HeaderIncludeBinding headerBinding, ContentIncludeBinding contentBinding, LinearLayout container, RecyclerView recyclerOne, RecyclerView recyclerTwo)
	{
		super(bindingComponent, root, localFieldCount);
		// Parameters map to fields by position, not by name: imageOne, imageTwo and imageThree
		// become back, cancel and search, headerBinding becomes layoutNoData and contentBinding
		// becomes layoutProgress.
		this.rootLayout = rootLayout;
		this.edtSearch = searchInput;
		this.imageViewBack = imageOne;
		this.imageViewCancel = imageTwo;
		this.imageViewSearch = imageThree;
		this.layoutNoData = headerBinding;
		this.layoutProgress = contentBinding;
		this.layoutSearchBarLanding = container;
		// recyclerOne feeds the history list and recyclerTwo the result list, so swapping the two
		// arguments swaps the lists without a compile error.
		this.recyclerViewSearchHistory = recyclerOne;
		this.recyclerViewSearchResult = recyclerTwo;
	}
	protected Boolean flagOne;
	public abstract void setFlagOne(Boolean enabled);
	protected Boolean flagTwo;
	public abstract void setFlagTwo(Boolean enabled);
	protected Boolean flagThree;
	public abstract void setFlagThree(Boolean enabled);
	protected Boolean flagFour;
	public abstract void setFlagFour(Boolean enabled);
	
	public final CoordinatorLayout rootLayout;
	public final AppCompatEditText edtSearch;
	public final ImageView imageViewBack;
	public final ImageView imageViewCancel;
	public final ImageView imageViewSearch;
	public final HeaderIncludeBinding layoutNoData;
	public final ContentIncludeBinding layoutProgress;
	public final LinearLayout layoutSearchBarLanding;
	public final RecyclerView recyclerViewSearchHistory;
	public final RecyclerView recyclerViewSearchResult;
}

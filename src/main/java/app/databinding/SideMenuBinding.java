/*
 * Concrete binding for a side-menu layout whose views are located by resource id rather than bound
 * to data: the static id map tells mapBindings which array slot each view goes into, and the
 * constructor hands slots 1 to 6 to the base class. executeBindings writes nothing, so
 * invalidateAll and rebinds only raise and then clear pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

public class SideMenuBinding extends BaseSideMenuBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	private static final SparseIntArray viewsWithIds;

	static {
		// Slot numbers must match the casts in the private constructor; slot 0 is left for the
		// root ConstraintLayout, which is why mapBindings is asked for 7 views.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.flCompanyProfile, 1);
		viewsWithIds.put(R.id.imageViewUserProfile, 2);
		viewsWithIds.put(R.id.btnLogin, 3);
		viewsWithIds.put(R.id.textViewUserName, 4);
		viewsWithIds.put(R.id.recyclerViewSideMenu, 5);
		viewsWithIds.put(R.id.textViewVersion, 6);
	}

	private final ConstraintLayout rootLayout;

	public SideMenuBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
	}
	private SideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatButton) bindings[3]
				, (FrameLayout) bindings[1]
				, (ImageView) bindings[2]
				, (RecyclerView) bindings[5]
				, (AppCompatTextView) bindings[4]
				, (TextView) bindings[6]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private long pendingFlags = -1L;

	// nothing is bound here, so only the dirty flags are cleared
	@Override
	protected void executeBindings() {
		synchronized (this) {
			pendingFlags = 0;
		}
	}

	@Override
	public void setTitle(String title) {
	}

	@Override
	public boolean hasPendingBindings() {
		// Returns true from construction until the first executeBindings, since invalidateAll sets
		// the mask to 2.
		synchronized (this) {
			return pendingFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 2;
		}
		requestRebind();
	}
}

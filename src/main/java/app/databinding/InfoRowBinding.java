/*
 * Concrete binding for a row showing a FilterOption: setUserDetail stores the item and sets bit 1
 * of pendingFlags, invalidateAll sets bit 2, and executeBindings later reads either bit to push
 * the selected state to avatar and a display text to nameText. pendingFlags is the shared dirty
 * mask, guarded by synchronizing on the binding, and executeBindings clears it each time it takes
 * a snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public class InfoRowBinding extends UserDetailBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = null;
	}

	public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings is asked for 3 views with no id map, so all three are found by binding tag:
		// index 0 is the container, 1 the avatar and 2 the name text.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
	}
	private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[0]
				, (TextView) bindings[2]
		);
		this.avatar.setTag(null);
		this.container.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private long pendingFlags = -1L;

	@Override
	protected void executeBindings() {
		long dirtyFlag;
		synchronized (this) {
			dirtyFlag = this.pendingFlags;
			this.pendingFlags = 0;
		}
		FilterOption user = this.userDetail;

		boolean userLabelEmpty = false;
		String text = null;
		boolean userSelected = false;
		String userLabel = null;

		if ((dirtyFlag & 3L) != 0) {
			if (user != null) {
				userSelected = user.isSelected();
				userLabel = user.getLabel();
			}
			if (userLabel != null) {
				userLabelEmpty = userLabel.isEmpty();
			}
			// Bit 8 means the label is empty and the name is needed; bit 4 means the label is
			// used. A null label leaves userLabelEmpty false, so it takes the bit 4 path and
			// nameText gets null.
			if (userLabelEmpty) {
				dirtyFlag |= 8L;
			}
			else {
				dirtyFlag |= 4L;
			}
		}

		// the name is only read when the label is empty
		String userName = ((dirtyFlag & 8L) != 0 && user != null) ? user.getName() : null;

		if ((dirtyFlag & 3L) != 0) {
			// Label "Solar" gives "Solar"; label "" with name "Panel" gives "Panel".
			text = userLabelEmpty ? userName : userLabel;
		}
		if ((dirtyFlag & 3L) != 0) {
			app.util.ViewUtils.setSelectedState(this.avatar, userSelected);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, text);
		}
	}

	@Override
	public boolean hasPendingBindings() {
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

	@Override
	public void setUserDetail(FilterOption UserDetail) {
		this.userDetail = UserDetail;
		synchronized(this) {
			// OR keeps any pending full-rebind bit set by invalidateAll().
			pendingFlags |= 0x1L;
		}
		notifyPropertyChanged(158);
		super.requestRebind();
	}

	// No binding variables are set by id here (there is no BR class).
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}

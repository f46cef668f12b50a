/*
 * Concrete binding for a header showing a FilterOption's icon, name and selection: setUser stores
 * the item and sets bit 1 of pendingFlags, invalidateAll sets bit 2, and executeBindings snapshots
 * and clears the mask under the binding's lock before writing all three views. Every write is
 * gated on either bit, so any change rebinds all of the views together.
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

public class ProfileHeaderBinding extends UserItemBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = null;
	}

	/**
	 * Held only in this subclass, unlike avatar, container and nameText, because the base
	 * constructor takes just those three views.
	 */
	private final ImageView avatarImage;

	public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
		// Four views are mapped by binding tag: 0 container, 1 avatar, 2 avatarImage, 3 nameText.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}
	private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[0]
				, (TextView) bindings[3]
		);
		this.avatar.setTag(null);
		this.container.setTag(null);
		this.avatarImage = (ImageView) bindings[2];
		this.avatarImage.setTag(null);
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
		FilterOption user = this.user;
		String userName = null;
		int userIcon = 0;
		boolean userSelected = false;

		// bit 1 = user changed, bit 2 = full rebind
		if ((dirtyFlag & 3L) != 0) {
			// A null user leaves icon 0, name null and selected false, so avatar gets resource 0,
			// avatarImage gets false and nameText is set to null.
			if (user != null) {
				userSelected = user.isSelected();
				userName = user.getName();
				userIcon = user.getIcon();
			}
			if (userSelected) {
				dirtyFlag |= 8L;
			}
			else {
				dirtyFlag |= 4L;
			}
		}
		if ((dirtyFlag & 3L) != 0) {
			app.util.ViewUtils.setImageResource(avatar, userIcon);
			app.util.ViewUtils.setVisible(avatarImage, userSelected);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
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
	public void setUser(FilterOption User) {
		// The user is assigned before the dirty bit is set, so a rebind that runs after the bit is
		// set reads the new user.
		this.user = User;
		synchronized(this) {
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

/*
 * Binds a card holding one TextView to a FilterOption. setProfile stores the option and sets bit
 * 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings sets the text view's
 * visibility from isVisible() and its text from getTitle(). No layouts are included and no views
 * are found by id, so mapBindings fills a two-entry array: the card at index 0 and the text at
 * index 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.FilterOption;
import app.util.ViewUtils;

public class CardTextBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardRoot;
    private final TextView tvText;

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and the parent gets no views; both views are held in this
        // class.
        super(bindingComponent, root, 0);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    @Override
    public void setProfile(FilterOption profile) {
        // The field is written before the lock; the 0x1 bit set under the lock is what makes the
        // next pass read it.
        this.mProfile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the given property id, then schedules a rebind.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setProfile call made during the pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // locals
        FilterOption profile = this.mProfile;
        java.lang.String profileTitle = null;
        boolean profileVisible = false;

        // Mask 0x3 is the profile bit plus the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null profile leaves visible false and title null, and those defaults are still
            // applied below.
            if (profile != null) {
                // read profile.visible
                profileVisible = profile.isVisible();
                // read profile.title
                profileTitle = profile.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is applied before the text.
            ViewUtils.setVisible(this.tvText, profileVisible);
            TextViewBindingAdapter.setText(this.tvText, profileTitle);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it also replaces the -1L start value when the constructor
                // calls this.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so field changes never mark this binding dirty.
        return false;
    }
}

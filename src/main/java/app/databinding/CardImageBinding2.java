/*
 * Binds a lead row by putting the lead name into leadNameView and using the lead's selected flag
 * to set imageView's checked state. The constructor maps the three tagged views, passes them to
 * the superclass and calls invalidateAll, so the first pass binds everything. executeBindings
 * takes and clears the dirty bits under the object lock, so a change made while it runs waits for
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model3.LeadDropDownModel;
import app.util.ViewUtils;

public class CardImageBinding2 extends LeadRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: lead changed, bit 1: invalidateAll()
    private long mDirtyFlags = -1;

    public CardImageBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, all found by binding tag; there are no included layouts and no
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CardView) bindings[0], (TextView) bindings[1]);

        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.leadNameView.setTag(null);

        setRootTag(root);
        // The dirty field starts at -1 (all bits set), and this call replaces it with 2 before any
        // binding pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LeadDropDownModel currentLead = this.lead;
        boolean isSelected = false;
        String leadName = null;

        // Mask 3 covers the lead bit and the invalidateAll bit. With a null lead, the name stays
        // null and the check stays false, which clears both views.
        if ((dirty & 3L) != 0L && currentLead != null) {
            leadName = currentLead.getLeadName();
            isSelected = currentLead.getSelected();
        }

        if ((dirty & 3L) != 0L) {
            ViewUtils.setChecked(imageView, isSelected);
            TextViewBindingAdapter.setText(leadNameView, leadName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}

/*
 * Concrete binding for an item view on top of ImageTextBinding. setIcon stores a MenuItem2, raises
 * dirty bit 0x1 and requests a rebind, and executeBindings then writes the item's icon resource to
 * the image view and its title to the label. Bit 0x2 marks a full refresh and is set by
 * invalidateAll from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public class StatusItemBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three slots come from binding tags, with slot 0 being the
     * LinearLayout container.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public StatusItemBinding(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private StatusItemBinding(DataBindingComponent component, final View view, final Object[] views) {
        super(component, view, 0, (ImageView) views[1], (LinearLayout) views[0], (AppCompatTextView) views[2]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The flag is raised under the same lock executeBindings uses to read and clear it, so a
     * change made during a pass is kept for the next one.
     */
    @Override
    public void setIcon(MenuItem2 Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        MenuItem2 locIcon = this.icon;

        // Mask 0x3 covers the icon bit and the full bit. With a null icon the defaults stay, so
        // the image gets resource 0 and the label gets null text.
        long dirtyFlagsLocal2 = dirtyFlagsLocal & 0x3L;
        String locIdIcon = null;
        int profileIdIcon = 0;
        if (dirtyFlagsLocal2 != 0 && locIcon != null) {
            locIdIcon = locIcon.getTitle();
            profileIdIcon = locIcon.getIconRes();
        }

        // dirtyFlagsLocal2 is already masked from dirtyFlagsLocal, so this test is the same as
        // dirtyFlagsLocal2 != 0.
        if ((dirtyFlagsLocal & dirtyFlagsLocal2) != 0) {
            app.util.ViewUtils.setIconResource(this.imageView, profileIdIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, locIdIcon);
        }
    }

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
        synchronized (this) {
            // Overwrites the flags with the full bit alone, which mask 0x3 still matches, so the
            // next pass rewrites both views.
            this.dirtyFlags = 0x2L;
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
        return false;
    }
}

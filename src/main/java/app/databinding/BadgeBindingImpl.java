/*
 * Binds a FilterOption to a badge row. setBadgeModel stores the option, sets bit 1 and requests a
 * rebind. executeBindings then writes the option's text into the title and its selected state into
 * the badge image. It copies the flags before clearing them and writes the views only when bit 1
 * was set in that copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.FilterOption;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_select_module, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class BadgeBindingImpl extends BadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the superclass's badgeView and slot 2 the title kept privately here. Both
        // numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.badgeView, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Held in this class because the superclass constructor takes only the badge image.
     */
    private final TextView textViewTitle;
    private long mDirtyFlags = -1L;

    public BadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, badge image and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        textViewTitle = (TextView) bindings[2];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBadgeModel(FilterOption badgeModel) {
        this.badgeModel = badgeModel;
        synchronized (this) {
            // ORs bit 1 in, so a flag already pending from invalidateAll is kept.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen together inside the lock. A setter that runs while the
            // views are being written sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both tests must pass, so a null model leaves the title and badge as they were even when
        // dirty. The first bind sees -1 & 1 = 1, so it runs whenever a model has been set.
        if ((dirtyFlags & 1L) != 0 && badgeModel != null) {
            ViewUtils.setText(textViewTitle, badgeModel.getText());
            // Copied on every bind, so setSelected(false) clears a previously selected badge as
            // well.
            badgeView.setSelected(badgeModel.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;
import app.util.ViewUtils;

/**
 * Concrete binding that shows the item's count as a badge on an image.
 */
public class ImageItemBinding5 extends ProfileBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at all bits set so that a pass made before invalidateAll still counts as dirty.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final ImageView imageView;

    public ImageItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves two views from the root: index 0 is the container and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so no field change triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout)bindings[0];
        // Clears the layout tags so the views are no longer marked as binding targets once they
        // are captured.
        this.container.setTag(null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds the count.
        invalidateAll();
    }

    /**
     * Invalidates any pending data-driven bindings from the last {@link #executePendingBindings()}.
     * This can be used to force the bound layout to run the full binding process again during the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; together with the variable bit 0x1, the 0x3
                // mask catches either one.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Evaluates pending bindings, if any. Dirty flags are first copied to readable fields, such that
     * changes made to data-bound values during the actual dispatch of data bindings (such as by two-
     * way data binding) do not interfere with the intended flow of data binding logic.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so changes made while binding runs set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem2 profileModel = this.profileModel;
        int profileModelCount = 0;

        // With a null model the count stays 0, so the badge is set to 0 rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (profileModel != null) {
                    // read profileModel.count
                    profileModelCount = profileModel.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setBadgeCount(this.imageView, profileModelCount);
        }
    }

    /**
     * Returns true if any field represented by a variable has changed, or the layout was recently
     * bound. Otherwise, returns false, guaranteeing that the data displayed by this layout is
     * accurate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

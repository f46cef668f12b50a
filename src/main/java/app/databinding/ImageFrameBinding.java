/*
 * Concrete binding for a frame that shows one image chosen by name. setImageName stores the name
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, scheduled by
 * requestRebind, hands the image view and the current name to ViewUtils.loadImage when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageFrameBinding extends ImageLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id: both slots, the root frame and the image, are located by
     * mapBindings without an id table.
     */
    private static final  SparseIntArray sViewsWithIds = null;

    // bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.FrameLayout mboundView0;

    public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate the two views are cleared after mapping.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageName(String ImageName) {
        this.imageName = ImageName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 29 are notified before the rebind request.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageName = this.imageName;

        // Trace: a fresh binding holds 0x2, and setImageName adds 0x1 to give 0x3. Since 0x3 & 0x3
        // is non-zero, loadImage runs once for both changes with the latest name.
        if ((dirtyFlags & 0x3L) != 0) {
            app.util.ViewUtils.loadImage(this.image, imageName);
        }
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

/*
 * Loads an image into one image view from the superclass's title string through
 * ViewUtils.loadImage, in a layout where a second image is found by its R.id.imgDelete id. The
 * constructor maps the views, clears their binding tags and calls invalidateAll, so a first pass
 * runs. After that, executeBindings acts only when a dirty bit is set. No title setter is defined
 * here, so this file never sets bit 0, and refreshes come from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class DeleteItemBinding2 extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view with id imgDelete goes into slot 2 of the array that mapBindings fills, and
        // that slot is the first view handed to the superclass.
        viewsWithIds.put(R.id.imgDelete, 2);
    }

    private final LinearLayout rootLayout;
    // bit 0: title changed, bit 1: full rebind
    private long dirtyFlags = -1L;

    public DeleteItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DeleteItemBinding2(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[1]);
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the -1 initial value with only the full-rebind bit and schedules the first
        // executeBindings, so the image is loaded even if the title never changes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the same lock that invalidateAll uses. A
            // request that arrives while views are being updated sets a fresh bit and causes
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Mask 0x3 covers the title bit and the full-rebind bit; with neither set, the image load
        // is not repeated.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.logoImage, title);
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so values reach this binding only through its fields and
        // typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

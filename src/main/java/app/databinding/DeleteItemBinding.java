/*
 * Binds a row that shows an OrderModel's name next to a delete image. setHeader stores the model
 * and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings copies
 * getName() into the name TextView. The delete image, found by id at index 2, goes to the parent
 * and is never touched during binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.OrderModel;
import com.suryatechsolar.app.R;

public class DeleteItemBinding extends ImageHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the delete image is found by id; the root (index 0) and the name text (index 1) are
        // found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewDelete, 2);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvName;

    public DeleteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the only view passed up is the delete image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    @Override
    public void setHeader(OrderModel header) {
        // The field is written before the lock; the 0x1 bit set under the lock tells the next pass
        // to read it.
        this.mHeader = header;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the given property id, then schedules a rebind instead of binding
        // now.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setHeader sets a new bit rather than
        // being cleared by this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // locals
        java.lang.String headerName = null;
        OrderModel header = this.mHeader;

        // Mask 0x3 is the header bit plus the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null header leaves headerName null, and the name view is still given that null
            // text.
            if (header != null) {
                // read header.name
                headerName = header.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, headerName);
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
                // Full-refresh bit; the constructor's call replaces the -1L start value.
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
        // Returns false for every local field, so no field change marks this binding dirty.
        return false;
    }
}

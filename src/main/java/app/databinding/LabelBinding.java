/*
 * Shows one string in a header row. setText stores it and flags bit 0, and each binding pass with
 * bit 0 or the invalidateAll bit 1 copies the stored text into textView; a null value clears it.
 * The root LinearLayout is kept here only so its tag can be cleared in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelBinding extends HeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, held in slot 0 of the two mapped views.
     */
    private final LinearLayout containerLayout;
    // bit 0: text changed, bit 1: invalidateAll()
    private long mDirtyFlags = -1;

    public LabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners are told of property id 22 first. requestRebind then schedules the pass rather
        // than updating the view immediately.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String currentText = this.text;

        // Mask 3 lets either a new text or a full invalidation rewrite the view.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(textView, currentText);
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
            // Setting the flags to 2 instead of OR-ing drops a pending bit 0. That is harmless
            // because bit 1 already makes the pass rewrite the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}

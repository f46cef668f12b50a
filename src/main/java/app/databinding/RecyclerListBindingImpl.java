/*
 * Binds a title string and a DialogStateAdapter into a layout of a RecyclerView and a text view.
 * With no id map, mapBindings finds all three views by their layout tags, and slot 0 is the
 * LinearLayout root. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then pushes only the values whose bits, or the invalidate-all bit, are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.DialogStateAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerListBindingImpl extends ItemHeaderBinding  {

    /**
     * Bits: 0x1 title, 0x2 adapter, 0x4 invalidate-all. The value starts as -1L (all set) until
     * the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds = null;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
        // listView and emptyText are inherited from the parent; like the root, their tags are
        // cleared after lookup.
        this.listView.setTag(null);
        this.emptyText.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void setAdapter(app.adapter.DialogStateAdapter Item) { 
            this.adapter = Item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // The bit is set under the lock before requestRebind, so the scheduled pass sees 0x2.
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        @Override
        public void setTitle(String Title) { 
            this.title = Title;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(188);
            super.requestRebind();
        }

        /**
         * Executes the pending bindings.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags;
        // Flags are read and zeroed together under the lock; a setter that runs after this point
        // marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
            java.lang.String titleStr = title; 

                DialogStateAdapter itemAdapter = adapter; 

                // 0x5 means title or invalidate-all. For example, after only setTitle the flags
                // are 0x1, so emptyText is updated while the adapter (mask 0x6) is left alone.
                long titleFlags = dirtyFlags & 0x5L;

            if ((dirtyFlags & 0x6L) != 0) {
                    listView.setAdapter(itemAdapter);
                } 
                if (titleFlags != 0) {
                    TextViewBindingAdapter.setText(emptyText, titleStr);
                } 
            }

        /**
         * Returns {@code true} if any binding variable is dirty.
         **/
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
                }
        }

        /**
         * Invalidates all data bindings and requests a rebind.
         **/
        @Override
        public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.CompanyProfile;

/**
 * Binds a region's state to a single checkbox: checked when the status equals 1, and the
 * label comes from the text.
 */
public class CheckBoxBinding extends CheckBoxItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first executeBindings() call treats everything as changed.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[0]);
        // Clears the tag on the checkbox before binding.
        this.checkBox.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll() resets the flags to 2 before the first executeBindings() run.
        this.invalidateAll();
    }

    @Override
    public void setSelectedItem(CompanyProfile.RegionState.State item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 marks the item as changed. The mask 3 in executeBindings() covers this bit and the bit 2
            // that invalidateAll() sets.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags under the lock, so a setter running at the same time sets
        // bits again and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CompanyProfile.RegionState.State item = this.item;
        String syncText = null;
        int syncState = 0;
        boolean val3 = false;
        // A null item leaves the text null and the status 0, so the box is shown unchecked.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                syncText = item.getName();
                syncState = item.getSelect();
            }
            // Only the exact status 1 counts as checked; any other value, including 0, leaves it
            // unchecked.
            val3 = syncState == 1;
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, val3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, syncText);
        }



    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending item bit is replaced by bit 2. Mask 3 still
            // covers it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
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

/*
 * Binds a filter screen's inflated layout. mapBindings collects views into a 14-slot array from
 * layout tags, the included toolbar and the id table. The private constructor hands most of them
 * to PinFormBinding and keeps the rest here. Setting pinEnabled marks a dirty bit and schedules a
 * rebind. executeBindings then drives the visibility of the two date input layouts from that value
 * and flushes the included toolbar. The dirtyFlags word is shared by the setter, invalidateAll and
 * executeBindings, and it is only touched under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class FilterBinding4 extends PinFormBinding {
    private final ToolbarSimpleBackBinding toolbarBinding;
    private final LinearLayout filterLayout;
    private final TextInputLayout dateFromInput;
    private final TextInputLayout dateToInput;
    /**
     * Slot 0 is the root layout, slots 1 and 2 are the date input layouts, slot 3 is the toolbar
     * include and slots 4 to 13 are the views found by id. mapBindings is given the same count of
     * 14.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray viewIdMap; // Map for view IDs
    /**
     * Bit 1 means pinEnabled changed and bit 2 means a full refresh. The starting value of -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // The root layout at index 0 includes the toolbar layout, whose binding goes into slot 3.
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{3}, new int[]{R.layout.toolbar_simple_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.edtFollowUpStatus, 4);
        viewIdMap.put(R.id.edtFollowUpFor, 5);
        viewIdMap.put(R.id.edtFollowUpCategory, 6);
        viewIdMap.put(R.id.edtCoWorker, 7);
        viewIdMap.put(R.id.edtBranch, 8);
        viewIdMap.put(R.id.edtDateRange, 9);
        viewIdMap.put(R.id.edtDateFrom, 10);
        viewIdMap.put(R.id.edtDateTo, 11);
        viewIdMap.put(R.id.btnClearFilter, 12);
        viewIdMap.put(R.id.btnApplyFilter, 13);
    }

    public FilterBinding4(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdMap));
    }

    private FilterBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[12],
                (EditText) bindings[8],
                (EditText) bindings[7],
                (EditText) bindings[10],
                (EditText) bindings[9],
                (EditText) bindings[11],
                (EditText) bindings[6],
                (EditText) bindings[5],
                (EditText) bindings[4]);

        this.toolbarBinding = (ToolbarSimpleBackBinding) bindings[3];
        // Registering the toolbar as contained routes its own rebind requests through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.filterLayout = (LinearLayout) bindings[0];
        // Clears the binding tag once mapBindings has placed the view, as is done for each tagged
        // slot.
        this.filterLayout.setTag(null);
        this.dateFromInput = (TextInputLayout) bindings[1];
        this.dateFromInput.setTag(null);
        this.dateToInput = (TextInputLayout) bindings[2];
        this.dateToInput.setTag(null);

        setRootTag(view);
        // Marks everything dirty so the first executeBindings applies the date visibility and
        // flushes the toolbar.
        invalidateAll();
    }

    @Override
    public void setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        // The update is made under the lock because executeBindings reads and resets the same word
        // under it.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentFlags = 0L;

        synchronized (this) {
            // Taking a snapshot and resetting in one locked step means a setter call made while
            // bindings run sets its bit afresh, so the change is not lost.
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean currentPinEnabled = this.pinEnabled;
        boolean isPinEnabled = false;
        // Mask 3 covers bit 1 from setPinEnabled and bit 2 from invalidateAll. A null pinEnabled
        // unboxes to false, so an invalidateAll before any setter passes false for both date
        // inputs.
        if ((currentFlags & 3L) != 0) {
            isPinEnabled = safeUnbox(currentPinEnabled);
        }
        if ((currentFlags & 3L) != 0) {
            ViewUtils.setVisible(this.dateFromInput, isPinEnabled);
            ViewUtils.setVisible(this.dateToInput, isPinEnabled);
        }
        // The included toolbar is flushed on every pass, whatever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no work pending here, the answer depends on the toolbar binding alone.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops a pending bit 1. This is harmless because mask
            // 3 in executeBindings covers both bits.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no observed field ever triggers a rebind here.
        return false;
    }
}

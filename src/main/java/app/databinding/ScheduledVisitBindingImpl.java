/*
 * Binds a scheduled-visit row. mapBindings collects the root and five views into six slots, and
 * setScheduleItem stores an item, sets bit 1 and asks for a rebind. On the bind pass,
 * executeBindings clears the flags and, whenever an item is present, writes its date, time,
 * purpose, status and action text into the row. No layouts are included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ScheduleItem;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_scheduled_visit_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ScheduledVisitBindingImpl extends ScheduledVisitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the indices the private constructor reads; the array size of 6
        // covers them plus the root in slot 0.
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvPurpose, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ScheduledVisitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScheduledVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 1 and calling requestRebind means the texts change on the next bind pass, not
     * during this call.
     */
    @Override
    public void setScheduleItem(ScheduleItem scheduleItem) {
        this.scheduleItem = scheduleItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so the item can be set only through setScheduleItem.
     */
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
        // The flags are cleared without being read, so every pass rewrites all five texts from
        // scheduleItem whatever bit was set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With a null item nothing is written, so a reused row keeps the texts of the item it
        // showed before.
        if (scheduleItem != null) {
            tvDate.setText(scheduleItem.getDate());
            tvTime.setText(scheduleItem.getTime());
            tvPurpose.setText(scheduleItem.getPurpose());
            tvStatus.setText(scheduleItem.getStatus());
            primaryButton.setText(scheduleItem.getAction());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

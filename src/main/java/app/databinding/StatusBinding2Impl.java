/*
 * Binds one lead row: a menu icon and a delete icon, plus project name, mobile, capacity and
 * status texts filled from a LeadModel. setStatus and setFlag each store their value, set dirty
 * bit 1 and request a rebind. executeBindings then clears the flags, copies the lead's fields into
 * the texts and shows the delete icon only for deletable leads. Seven slots are mapped, with the
 * root in slot 0 and no included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.app.model.LeadModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_lead_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class StatusBinding2Impl extends StatusBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuButton, 1);
        sViewsWithIds.put(R.id.deleteButton, 2);
        sViewsWithIds.put(R.id.tvProjectName, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.tvCapacity, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public StatusBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six id-mapped views, numbered 1 to 6 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StatusBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // flag and the lead share bit 1, so either setter triggers the same full rebind.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setStatus(LeadModel leadModel) {
        this.leadModel = leadModel;
        synchronized (this) {
            // This is the same bit that setFlag uses; the binding does not track which variable
            // changed.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With a null lead the four texts keep whatever they showed before; only the delete icon
        // is reset below.
        if (leadModel != null) {
            tvProjectName.setText(leadModel.getProjectName());
            tvMobile.setText(leadModel.getMobileNo());
            // The unit is added by string concatenation, so a capacity of 5 shows as "5 kW".
            tvCapacity.setText(leadModel.getCapacityKw() + " kW");
            tvStatus.setText(leadModel.getStatusName());
        }
        // The icon is visible only when a lead is present and getAllowDeleteOption() equals 1. Any
        // other value, such as 0 or 2, or a null lead, hides it with GONE so it takes no space.
        deleteButton.setVisibility(leadModel != null && leadModel.getAllowDeleteOption() == 1 ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

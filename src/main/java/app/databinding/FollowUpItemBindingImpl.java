/*
 * Binds one follow-up row from a FollowUp object to five text views; this class never touches the
 * action ImageView. setViewModel stores the object, marks bit 1 dirty and requests a rebind.
 * executeBindings then writes the texts, joining some values with a space. The seven-slot array
 * holds the root at 0 and the views at 1 to 6, and there are no includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.FollowUp;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_follow_up_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FollowUpItemBindingImpl extends FollowUpItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; ids map to slots 1 through 6 in the order the superclass constructor takes
        // them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstActionButton, 1);
        sViewsWithIds.put(R.id.tvProjectName, 2);
        sViewsWithIds.put(R.id.tvContactName, 3);
        sViewsWithIds.put(R.id.tvSchedule, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FollowUpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FollowUpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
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
    public void setViewModel(FollowUp viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting null also marks the row dirty, but the next pass then leaves the texts
            // unchanged.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; the row is fed only through setViewModel.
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
        // A null model skips all five texts, so the row keeps whatever it showed last.
        if (viewModel != null) {
            tvProjectName.setText(viewModel.getProjectName());
            // Two values are joined by one space, so contact "A" and phone "123" give "A 123";
            // Java string concatenation prints a null part as null.
            tvContactName.setText(viewModel.getContactName() + " " + viewModel.getPhoneNumber());
            // Same pattern: date "D" and slot "T" give "D T".
            tvSchedule.setText(viewModel.getScheduleDate() + " " + viewModel.getTimeSlot());
            tvCategory.setText(viewModel.getCategory());
            tvStatus.setText(viewModel.getStatus());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds one recent complaint into a row: ticket number and subject on the name line, and project,
 * comment, status and date in a detail view. actionView and imageViewOption are mapped and passed
 * to the base but not written here. setComplaint sets dirty bit 1, and executeBindings snapshots
 * and clears the flags, then writes both text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.Complaint;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_recent_complain_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ProfileBinding2Impl extends ProfileBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the base constructor's arguments; slot 4 is the detail view kept in
        // this class.
        sViewsWithIds.put(R.id.actionView, 1);
        sViewsWithIds.put(R.id.imageViewOption, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.textViewDetail, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView textViewDetail;
    private long mDirtyFlags = -1L;

    public ProfileBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two image views and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Kept here because the base constructor does not take it.
        textViewDetail = (TextView) bindings[4];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComplaint(Complaint complaint) {
        this.complaint = complaint;
        synchronized (this) {
            // Sets bit 1, which the 3L mask in executeBindings tests.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the complaint can be set only through setComplaint.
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
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a concurrent setter's bit is
            // never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 is ever set, so any nonzero snapshot passes this mask.
        if ((dirtyFlags & 3L) != 0) {
            // A null complaint leaves both text views showing their last values.
            if (complaint != null) {
                // For example, ticket "T-12" and subject "No output" give "T-12  No output",
                // joined by two spaces.
                ViewUtils.setText(nameText, complaint.getTicketNo() + "  " + complaint.getSubject());
                // Spans three lines; for example, project "P", comment "C", status "Open" and date
                // "D" give "P", then "C", then "Open  D".
                ViewUtils.setText(textViewDetail, complaint.getProjectName() + "\n" + complaint.getComment() + "\n" + complaint.getStatus() + "  " + complaint.getDate());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

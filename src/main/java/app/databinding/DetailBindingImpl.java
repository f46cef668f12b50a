/*
 * Fills one follow-up history row from a FollowUpHistoryItem. setDetail stores the item and
 * requests a rebind, and executeBindings writes five texts through ViewUtils.setText. The five
 * text views carry no ids, so this class keeps them in private fields taken from the slots
 * mapBindings fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.FollowUpHistoryItem;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_follow_up_history_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DetailBindingImpl extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id views, so sViewsWithIds stays empty and every view except the root
        // is found without an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The entry's schedule, category, remarks, status and who made it when, views the layout binds without an id.
    private final TextView scheduleText;
    private final TextView categoryText;
    private final TextView remarksText;
    private final TextView statusText;
    private final TextView createdText;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five text views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        scheduleText = (TextView) bindings[1];
        // Each tag is cleared once its view is captured, which leaves the view's tag free for
        // other use.
        scheduleText.setTag(null);
        categoryText = (TextView) bindings[2];
        categoryText.setTag(null);
        remarksText = (TextView) bindings[3];
        remarksText.setTag(null);
        statusText = (TextView) bindings[4];
        statusText.setTag(null);
        createdText = (TextView) bindings[5];
        createdText.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(FollowUpHistoryItem Detail) {
        // Every set marks bit 1, even when the same item is passed again, so the row is always
        // rewritten on the next pass.
        this.mDetail = Detail;
        synchronized (this) {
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
            // Bit 1 is the only dirty bit, shared with setDetail.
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
        FollowUpHistoryItem detail = this.mDetail;
        // A null item skips every write, so the five texts keep the values they last had.
        if (detail != null) {
            // Date and slot are joined with two spaces, so date d and slot s show as "d  s". A
            // null part appears as the word null, because string concatenation converts it.
            ViewUtils.setText(scheduleText, detail.getScheduleDate() + "  " + detail.getTimeSlot());
            ViewUtils.setText(categoryText, detail.getCategory());
            ViewUtils.setText(remarksText, detail.getRemarks());
            ViewUtils.setText(statusText, detail.getStatus());
            // Same rule with a comma: creator c and date d show as "c, d", and a null part prints
            // as null.
            ViewUtils.setText(createdText, detail.getCreatedBy() + ", " + detail.getCreatedDate());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a checklist item to a row. The item's text and checked state go onto a CheckBox, its
 * quantity into a TextView, and a delete flag sets the visibility of an image. setThumbnail stores
 * the item and requests a rebind. executeBindings copies and clears the flag, and writes the views
 * only when the copy is nonzero and an item is set. The CheckBox and quantity view are kept here,
 * while the image goes to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.CheckList;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_installation_inner_activity_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ThumbnailBindingImpl extends ThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.checkBoxActivity, 2);
        sViewsWithIds.put(R.id.textViewQuantity, 3);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Held only in this class and written only by executeBindings.
     */
    private final CheckBox checkBoxActivity;
    private final TextView textViewQuantity;
    private long mDirtyFlags = -1L;

    public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the image, the CheckBox and the quantity view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        checkBoxActivity = (CheckBox) bindings[2];
        textViewQuantity = (TextView) bindings[3];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setThumbnail(CheckList.ChecklistItem Thumbnail) {
        // Stored in mThumbnail, which is declared outside this class and read at bind time.
        mThumbnail = Thumbnail;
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
            // Copied under the lock so a setThumbnail during the bind leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Any set bit triggers the writes. With a null item nothing changes, and the row keeps its
        // last values.
        if (dirtyFlags != 0 && mThumbnail != null) {
            ViewUtils.setText(checkBoxActivity, mThumbnail.getText());
            // Only 1 counts as checked. setChecked also notifies any checked-change listener a
            // caller has attached, so bind-time changes reach it.
            checkBoxActivity.setChecked(mThumbnail.getIsChecked() == 1);
            // A quantity of 3 shows "Qty: 3".
            ViewUtils.setText(textViewQuantity, "Qty: " + mThumbnail.getQuantity());
            // Passes true only when the delete flag is exactly 1.
            ViewUtils.setVisible(image, mThumbnail.getIsChecklistDelete() == 1);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

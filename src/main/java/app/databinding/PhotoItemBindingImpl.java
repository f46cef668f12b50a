/*
 * Binds one payment entry of an enquiry history into a row: one text line joining date, mode and
 * amount, and an image whose visibility depends on the entry's id. The base takes the image view,
 * and the text view is kept here. setPhoto sets dirty bit 1, and executeBindings snapshots and
 * clears the flags before writing the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.Enquiry;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_e_market_place_enquiry_history_payment, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class PhotoItemBindingImpl extends PhotoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        // Slot 2 holds the payment text view, which the base constructor does not take.
        sViewsWithIds.put(R.id.textViewPayment, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView textViewPayment;
    private long mDirtyFlags = -1L;

    public PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image and the payment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Kept in this class because the base constructor receives only the image view.
        textViewPayment = (TextView) bindings[2];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPhoto(Enquiry.Attachments.PhotoItem photo) {
        this.photo = photo;
        synchronized (this) {
            // Sets bit 1, which the 3L mask in executeBindings checks.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the photo can be set only through setPhoto.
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
            // Reading and clearing under one lock means a concurrent setter's bit either lands in
            // this snapshot or triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask covers bits 1 and 2, but only bit 1 is ever set here, so any nonzero snapshot
        // binds; after setPhoto, 1 & 3 = 1 and the pass runs.
        if ((dirtyFlags & 3L) != 0) {
            // With a null photo the row keeps its previous text and image visibility.
            if (photo != null) {
                // Joined with two spaces; for example, mode Cash and amount 500 give "<date>  Cash
                // 500".
                ViewUtils.setText(textViewPayment, photo.getDate() + "  " + photo.getMode() + "  " + photo.getAmount());
                // Visible is passed as true only when the id is non-empty; an empty id "" passes
                // false.
                ViewUtils.setVisible(imageView, !photo.getId().isEmpty());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

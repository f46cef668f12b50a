/*
 * Binds a contact enquiry card: mapBindings puts two image views and two text views in slots 1 to
 * 4. The images go to the base class and the texts are kept as private fields. setContact stores
 * the contact, sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, builds the title and detail strings, and shows the front image only when
 * the contact has an attachment URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.PagedResult;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_product_enquiry_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ContactCardBindingImpl extends ContactCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frontImage, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewDetail, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * These fields are private to this class, so only this binding writes the two texts.
     */
    private final TextView textViewTitle;
    private final TextView textViewDetail;
    private long mDirtyFlags = -1L;

    public ContactCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        textViewTitle = (TextView) bindings[3];
        textViewDetail = (TextView) bindings[4];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContact(PagedResult.ContactModel contact) {
        this.contact = contact;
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
            // The flags are copied before they are cleared, so the test below sees what was dirty
            // when this bind started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 tests bits 1 and 2; setContact and invalidateAll both set bit 1, so either one
        // passes.
        if ((dirtyFlags & 3L) != 0) {
            if (contact != null) {
                // Joins the enquiry number and the name with two spaces; for example, "17" and
                // "Test" give "17  Test".
                ViewUtils.setText(textViewTitle, contact.getEnquiryNo() + "  " + contact.getName());
                // The detail text puts the category on its own line, followed by the status and
                // date separated by two spaces.
                ViewUtils.setText(textViewDetail, contact.getCategory() + "\n" + contact.getStatus() + "  " + contact.getDate());
                // An empty attachment URL hides the front image; backImage is never changed here.
                ViewUtils.setVisible(frontImage, !contact.getAttachmentUrl().isEmpty());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

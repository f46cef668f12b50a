/*
 * Binds one document-upload row to a DocumentUploadModel. setForm stores the model and sets dirty
 * bit 1, requestRebind schedules executeBindings, and that pass writes the title and toggles the
 * document buttons and the name field from the model. mDirtyFlags, guarded by this object's lock,
 * is the only state the setter and the binding pass share. Several setForm calls before the pass
 * collapse into one update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.DocumentUploadModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_document_upload_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CaptureFormBindingImpl extends CaptureFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six slots: 0 is the root, and 1–5 are the name field, the image, and the view, delete
        // and upload buttons.
        sViewsWithIds.put(R.id.edtDocumentName, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.btnView, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnUpload, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public CaptureFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CaptureFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setForm(DocumentUploadModel Form) {
        // The field is written outside the lock; only the dirty bit is guarded.
        mForm = Form;
        synchronized (this) {
            // OR keeps any bit already pending, so a call made while a pass is pending never
            // clears it.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model reaches this row only through setForm.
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
            // Cleared before mForm is read, so a setForm arriving during this pass sets the bit
            // again and triggers another pass.
            mDirtyFlags = 0L;
        }
        ((android.widget.TextView) getRoot().findViewById(R.id.tvTitle)).setText(mForm == null ? null : mForm.getTitle());
        // a chosen or uploaded document can be viewed and removed; only the "other" slots take a name
        boolean hasDocument = mForm != null && mForm.getDocumentUrl() != null && !mForm.getDocumentUrl().isEmpty();
        // Example: a URL of "" counts as no document, so both buttons go GONE, as they do for a
        // null model or a null URL.
        imageOne.setVisibility(hasDocument ? View.VISIBLE : View.GONE);
        imageTwo.setVisibility(hasDocument ? View.VISIBLE : View.GONE);
        // A null model hides the name field as well.
        input.setVisibility(mForm != null && mForm.isTitleEditable() ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

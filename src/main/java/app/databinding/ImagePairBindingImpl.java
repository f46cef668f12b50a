/*
 * Binds an ImagePairModel, one offline survey, to a row with two images and one text view. The
 * text view sums up the survey on several lines. The two images go to the base class; only the
 * text view is written here. setModel stores the model, marks bit 1 dirty and requests a rebind.
 * executeBindings then clears the flags and rebuilds the whole text from the model's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.ImagePairModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_offline_survey, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImagePairBindingImpl extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageA, 1);
        // The text view in slot 3 has no id entry, so mapBindings fills it from the view's binding
        // tag; that is why 4 slots are requested.
        sViewsWithIds.put(R.id.imageB, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ImagePairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImagePairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Clears the binding tag once the view is captured, in the same way the root's tag is
        // cleared above.
        this.mboundView3.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ImagePairModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the model can only be set through setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the model is observed, so the text is rebuilt only after setModel or
        // invalidateAll.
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
        // The survey's project, building, contact and place, one per line.
        ImagePairModel m = this.model;
        // A null model gives an empty string, which blanks the row. As an example, fields A, B, C,
        // 98, X and Y give four lines: A, B, "C  98" and "X, Y". Two spaces separate the contact
        // name from the mobile number, and a comma and space join the two address parts.
        String text = m == null ? "" : m.projectName + "\n" + m.buildingName + "\n" + m.contactName + "  " + m.mobile
                + "\n" + m.address1 + ", " + m.address2;
        mboundView3.setText(text);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a SolarRooftopInspectionModel to an inspection row. Four text views show the application
 * number, customer name, vendor and status. Two of the three images are shown or hidden by string
 * flags from the model. setModel stores the model, marks bit 1 dirty and requests a rebind.
 * executeBindings then clears the flags and rewrites every one of these views on each pass that
 * has a model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.SolarRooftopInspectionModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_solar_rooftop_inspection_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImageTripleBindingImpl extends ImageTripleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageA, 1);
        sViewsWithIds.put(R.id.imageB, 2);
        // Slots 1 to 3 come from these ids. Slots 4 to 7, the text views, come from their binding
        // tags, so the array has 8 slots.
        sViewsWithIds.put(R.id.imageC, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private long mDirtyFlags = -1L;

    public ImageTripleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImageTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        // Each text view's binding tag is cleared as soon as the view is captured, as was done for
        // the root.
        mboundView4.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (android.widget.TextView) bindings[7];
        mboundView7.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(SolarRooftopInspectionModel value) {
        // Only the reference is stored, so changes made inside the model later show only after
        // another setModel or invalidateAll.
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; only setModel sets the model.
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
        // With a null model nothing is touched, so the texts and image visibility keep their last
        // values.
        if (model != null) {
            mboundView4.setText(model.getGedaApplicationNo());
            mboundView5.setText(model.getCustomername());
            mboundView6.setText(model.getEmpaneledVendor());
            mboundView7.setText(model.getStatus());
            // The flag is compared with the string "1". The value "1" shows imageA, while "0",
            // null or any other text hides it with GONE, which also removes its space from the
            // layout.
            imageA.setVisibility("1".equals(model.getCanApproveInspection()) ? View.VISIBLE : View.GONE);
            // imageB follows the same "1"-or-GONE rule. This method leaves imageC as it is.
            imageB.setVisibility("1".equals(model.isDownloadable()) ? View.VISIBLE : View.GONE);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

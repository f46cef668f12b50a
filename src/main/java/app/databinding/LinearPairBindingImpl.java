/*
 * Shows whether a challan row's delivery challan and gate pass can be downloaded. setData stores
 * the ChallanModel, sets bit 1 and requests a rebind. executeBindings then writes one of two fixed
 * labels into each of the two text views without ids, which are held in texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;
import app.model.ChallanModel;

/**
 * Binding for layout/row_challan_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The availability of the challan and the gate pass goes to the id-less views binding_3 and binding_4.
 */
public class LinearPairBindingImpl extends LinearPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two panels have ids; the text views are found by their layout tags and placed
        // in slots 3 and 4.
        sViewsWithIds.put(R.id.leftPanel, 1);
        sViewsWithIds.put(R.id.rightPanel, 2);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Index 0 is the delivery challan label and index 1 the gate pass label.
     */
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public LinearPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinearPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        texts = new TextView[]{(TextView) bindings[3], (TextView) bindings[4]};
        for (TextView t : texts) {
            // Clears the tag that mapBindings used to find each view without an id.
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(ChallanModel data) {
        this.data = data;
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
        synchronized (this) {
            // The flags are reset but not read, since the single input is always rebound in full.
            mDirtyFlags = 0L;
        }
        // A null model leaves both labels as they were.
        if (data != null) {
            // Only the exact string 1 means available; any other value, including null, gives Not
            // available. Example: challan status 1 and gate pass status 0 show Download and Not
            // available.
            texts[0].setText("1".equals(data.getDeliveryChallanStatus()) ? "Download" : "Not available");
            texts[1].setText("1".equals(data.getGatePassStatus()) ? "Download" : "Not available");
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

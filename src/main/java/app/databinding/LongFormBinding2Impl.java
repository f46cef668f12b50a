/*
 * Binds one inverter row made of a card, eight text inputs and two input layouts, with no
 * includes. The constructor maps twelve slots by id. setModel stores an inverter model and
 * schedules a pass. executeBindings then copies five of the model's values into inputs B to F.
 * Inputs A, G and H and the two layouts are only handed to the parent and are never filled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.InspectionInverterModel;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_inspection_inverters, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class LongFormBinding2Impl extends LongFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings looks up the eleven ids alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.inputA, 2);
        sViewsWithIds.put(R.id.inputB, 3);
        sViewsWithIds.put(R.id.inputC, 4);
        sViewsWithIds.put(R.id.inputD, 5);
        sViewsWithIds.put(R.id.inputE, 6);
        sViewsWithIds.put(R.id.inputF, 7);
        sViewsWithIds.put(R.id.inputG, 8);
        sViewsWithIds.put(R.id.inputH, 9);
        sViewsWithIds.put(R.id.layoutA, 10);
        sViewsWithIds.put(R.id.layoutB, 11);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public LongFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LongFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // An empty array, so every include loop in this class does nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(InspectionInverterModel value) {
        // Stores the model and sets bit 1 under the lock. The inputs change on the next pass, not
        // during this call.
        this.model = value;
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
            // Cleared before the model is read, so a setModel call during the pass queues a
            // further pass.
            mDirtyFlags = 0L;
        }
        // The dirty bits are not consulted here. Any pass, including one started only by
        // invalidateAll, rewrites all five inputs and so replaces anything typed into them since
        // the model was set. A null model leaves the inputs as they are.
        if (model != null) {
            inputB.setText(model.getModelNumberOfInverter());
            inputC.setText(model.getNumberOfInverter());
            inputD.setText(model.getOtherMakeOfInverter());
            inputE.setText(model.getOtherTypeOfInverter());
            inputF.setText(model.getOutputOfInverter());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

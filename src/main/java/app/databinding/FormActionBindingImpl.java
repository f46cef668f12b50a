/*
 * Binds the apply-online fee screen. The constructor maps twelve view slots once, keeps the three
 * id-less fee text views, and schedules a first bind. setItem stores a fee record and marks the
 * binding dirty. The data-binding runtime later calls executeBindings, which clears the flag and
 * writes the labelled fee, GST and total strings. The dirty flag, guarded by the instance lock, is
 * the only state that the setter and the bind pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.PaymentFeeByCapacity;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_apply_online_step3, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The fee, its GST and the total go to the id-less views binding_9..binding_11 (in the fee bar).
 */
public class FormActionBindingImpl extends FormActionBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings resolves views only
     * through the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.chkDeclaration, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
        sViewsWithIds.put(R.id.edtMobile, 5);
        sViewsWithIds.put(R.id.edtAddress, 6);
        sViewsWithIds.put(R.id.edtRemark, 7);
        sViewsWithIds.put(R.id.llFee, 8);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView[] texts;
    private PaymentFeeByCapacity item;
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FormActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FormActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // The order of this array is the contract with executeBindings: index 0 gets the fee, 1
        // the GST and 2 the total.
        texts = new TextView[]{(TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]};
        for (TextView t : texts) {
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
    public void setItem(PaymentFeeByCapacity item) {
        this.item = item;
        synchronized (this) {
            // Every setter sets the same bit 1, so several calls before a frame collapse into one
            // bind pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so a generic variable set returns false and leaves item
        // unchanged; only setItem reaches it.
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
            // mIncludes is empty here, so pending work depends only on the dirty flag.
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
            // The flag is cleared before item is read, so a setItem that arrives during the pass
            // sets the bit again and schedules another pass.
            mDirtyFlags = 0L;
        }
        // With a null item the three texts keep what they last showed. Example: fee 1000, GST 180
        // and total 1180 appear as "Application Fee: 1000", "GST: 180" and "Total: 1180".
        if (item != null) {
            texts[0].setText("Application Fee: " + item.getFee());
            texts[1].setText("GST: " + item.getGst());
            texts[2].setText("Total: " + item.getTotal());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

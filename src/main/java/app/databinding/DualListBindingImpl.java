/*
 * Drives one filter field of the marketplace product filter screen from a CartItem2. Depending on
 * the model's type, it shows a text input, a date input or the option list, sets the hint and
 * fills in the current value. setModel marks bit 0 and requests a rebind. executeBindings does
 * this work only when bit 0 was set and a model exists. The two buttons, two inputs and two lists
 * all come from the root scan and are held by the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.CartItem2;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_filter_e_market_place_product_list_on_result, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DualListBindingImpl extends DualListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApplyFilter, 1);
        sViewsWithIds.put(R.id.btnClearFilter, 2);
        sViewsWithIds.put(R.id.inputA, 3);
        sViewsWithIds.put(R.id.edtSelectDateField, 4);
        sViewsWithIds.put(R.id.listA, 5);
        sViewsWithIds.put(R.id.listB, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public DualListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DualListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(CartItem2 value) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setModel made during this bind marks a
            // fresh pass.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0 && model != null) {
            // field type 0 is typed, 1 picked from the options, 2 a date
            int type = model.getType();
            // Falls back to the title when the hint is null or empty; a hint of "" with the title
            // "Brand" gives the hint "Brand".
            String hint = model.getLabelHint() == null || model.getLabelHint().isEmpty() ? model.getLabelTitle() : model.getLabelHint();
            // For types 0, 1 and 2 exactly one of the three views gets true; for any other type
            // all three calls get false.
            ViewUtils.setVisible(inputA, type == 0);
            ViewUtils.setVisible(inputB, type == 2);
            ViewUtils.setVisible(listB, type == 1);
            // Both inputs get the hint whatever the type, so a field whose type later changes
            // already shows the right hint.
            inputA.setHint(hint);
            inputB.setHint(hint);
            // Only the input matching the type gets the value; the other input keeps whatever text
            // it had.
            if (type == 0) ViewUtils.setText(inputA, model.getValue());
            if (type == 2) ViewUtils.setText(inputB, model.getValue());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds a signature row to a SignatureModel. Six views with ids fill slots 1 to 6 in the order the
 * base constructor expects: two text inputs with their layouts, then two icon views. setModel
 * stores the model, raises the dirty bit and requests a rebind. executeBindings then copies the
 * name and designation into the two edit texts. Values only flow from model to views: this class
 * never writes typed text back into the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.SignatureModel;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_signature_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class TwoEditBindingImpl extends TwoEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // designationInput takes slot 1 and nameInput slot 3, each followed by its layout. The
        // constructor's casts depend on this order.
        sViewsWithIds.put(R.id.designationInput, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.secondLayout, 4);
        sViewsWithIds.put(R.id.actionView, 5);
        sViewsWithIds.put(R.id.toggleView, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public TwoEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TwoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextInputLayout) bindings[2]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // A pass runs before any model is set; with no model the inputs keep the layout's own
        // text.
        invalidateAll();
    }

    @Override
    public void setModel(SignatureModel model) {
        this.model = model;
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
            // The flags are cleared without being read because the one bit covers the only
            // variable.
            mDirtyFlags = 0L;
        }
        // The form shows the values of the model it is given.
        SignatureModel m = this.model;
        // setText replaces anything the user typed. Rebinding after edits, even with the same
        // model, puts the model's values back.
        if (m != null) {
            nameInput.setText(m.getName());
            designationInput.setText(m.getDesignation());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

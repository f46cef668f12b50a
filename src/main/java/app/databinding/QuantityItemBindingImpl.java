/*
 * Binds a CheckList.ChecklistItem to a name label and a quantity field. setModel stores the item,
 * sets the dirty bit and asks for a rebind. executeBindings shows the item's text and copies its
 * quantity into the field only when the field's text differs. Nothing here reads the field back
 * into the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.CheckList;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_installation_inner_activity_with_quantity_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class QuantityItemBindingImpl extends QuantityItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.quantityInput, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public QuantityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, name at 1 and quantityInput at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuantityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(CheckList.ChecklistItem model) {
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
            // Cleared but not checked, so every pass rewrites the name and re-compares the
            // quantity.
            mDirtyFlags = 0L;
        }
        // With a null model, both views keep whatever they last showed.
        if (model != null) {
            name.setText(model.getText());
            // Replaces the text only when it differs from the quantity's string form. Example:
            // quantity 5 with field text "5" is left alone, while field text "05" or "" is
            // replaced by "5".
            if (!String.valueOf(model.getQuantity()).contentEquals(quantityInput.getText())) quantityInput.setText(String.valueOf(model.getQuantity()));
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

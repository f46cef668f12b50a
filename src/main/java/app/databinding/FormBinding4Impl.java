/*
 * Shows the one input that suits a filter entry: the model's type picks a text field, an option
 * list, or a date field with its label. setModel stores the entry and sets the dirty bit.
 * executeBindings copies and clears the flags under the lock, then updates the views only if
 * something was dirty. The layout has no includes, so the include loops are empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.CartItem2;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_filter_project_list_demo_on_result, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FormBinding4Impl extends FormBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClearDate, 1);
        sViewsWithIds.put(R.id.btnApplyFilter, 2);
        sViewsWithIds.put(R.id.btnClearFilter, 3);
        sViewsWithIds.put(R.id.firstEdit, 4);
        sViewsWithIds.put(R.id.edtSelectDateField, 5);
        sViewsWithIds.put(R.id.firstRecycler, 6);
        sViewsWithIds.put(R.id.secondRecycler, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1, so the first pass always finds dirty flags.
     */
    private long mDirtyFlags = -1L;

    public FormBinding4Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(CartItem2 model) {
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
        long dirtyFlags;
        synchronized (this) {
            // Working from a copy lets the checks below run outside the lock, while a concurrent
            // setModel can still mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags != 0) {
            // The shown filter's type picks its input: 0 text, 1 options, 2 date.
            int type = model == null ? -1 : model.getType();
            firstEdit.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
            secondEdit.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            firstLabel.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            secondRecycler.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            if (model != null) {
                // The hint is set for every type, even when firstEdit is hidden.
                firstEdit.setHint(model.getLabelHint());
                // Skipping text that is already equal avoids setText, which would reset the cursor
                // and fire text listeners again while the user types.
                if (type == 0 && !model.getValue().contentEquals(firstEdit.getText())) firstEdit.setText(model.getValue());
                // The date field is written on every pass without the equality check.
                if (type == 2) secondEdit.setText(model.getValue());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

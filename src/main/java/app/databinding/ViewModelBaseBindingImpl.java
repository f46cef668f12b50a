/*
 * Fills a report row's three text views from a FinalizeReport.CumulativeDetail. mapBindings gives
 * the root in slot 0 and the item, quantity and total-cost views in slots 1 to 3, which the
 * constructor keeps as fields. setViewModel stores the row, marks bit 1 and asks for a rebind;
 * executeBindings then writes the three values through ViewUtils.setText. mIncludes is empty, so
 * the loops over included bindings do nothing, and the only state is mDirtyFlags and viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.FinalizeReport;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_commercial_equipment_report_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ViewModelBaseBindingImpl extends ViewModelBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four slots are the root and the three ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtItem, 1);
        sViewsWithIds.put(R.id.txtQty, 2);
        sViewsWithIds.put(R.id.txtItemTotalCost, 3);
    }

    /**
     * Always empty here.
     */
    private final ViewDataBinding[] mIncludes;
    private final TextView txtItem;
    private final TextView txtQty;
    private final TextView txtItemTotalCost;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewModelBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewModelBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Kept as private fields because the base constructor is given no views, only the
        // component, root and 0.
        txtItem = (TextView) bindings[1];
        txtQty = (TextView) bindings[2];
        txtItemTotalCost = (TextView) bindings[3];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FinalizeReport.CumulativeDetail viewModel) {
        // The field is written before the flag, so the pass that follows reads the new row.
        this.viewModel = viewModel;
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
        // Flags are cleared without being read. Every pass rewrites all three texts whenever a row
        // is set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With viewModel null, the texts are left as they were, not blanked.
        if (viewModel != null) {
            ViewUtils.setText(txtItem, viewModel.getParaValue());
            ViewUtils.setText(txtQty, viewModel.getQty());
            ViewUtils.setText(txtItemTotalCost, viewModel.getTotalCost());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

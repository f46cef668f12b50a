/*
 * Binds the survey summary screen's two bar charts, finish button, building field, list, seek bar,
 * nine labels and a toolbar include in a 17-slot array. setModel stores a ChartModel, sets the
 * single dirty bit and requests a rebind. The rest of the cycle matches the other bindings here:
 * invalidateAll sets the bit, hasPendingBindings checks it and each include, and executeBindings
 * clears it and forwards to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.ChartModel;
import com.github.mikephil.charting.charts.BarChart;
import com.suryatechsolar.app.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding for layout/activity_customize_survey_summary, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ChartPanelBindingImpl extends ChartPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The only include, the toolbar, goes to slot 7, which the constructor casts to
        // ToolbarSimpleBackBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{7}, new int[]{R.layout.toolbar_simple_back});
        // Slots 1 to 6 and 8 to 16 come from ids and must match the casts in the private
        // constructor in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartA, 1);
        sViewsWithIds.put(R.id.chartB, 2);
        sViewsWithIds.put(R.id.btnFinish, 3);
        sViewsWithIds.put(R.id.edtBuilding, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.slider, 6);
        sViewsWithIds.put(R.id.labelA, 8);
        sViewsWithIds.put(R.id.labelB, 9);
        sViewsWithIds.put(R.id.labelC, 10);
        sViewsWithIds.put(R.id.labelD, 11);
        sViewsWithIds.put(R.id.labelE, 12);
        sViewsWithIds.put(R.id.labelF, 13);
        sViewsWithIds.put(R.id.labelG, 14);
        sViewsWithIds.put(R.id.labelH, 15);
        sViewsWithIds.put(R.id.labelI, 16);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits are set at first, so the binding is pending before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ChartPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root, fifteen id-mapped views and the toolbar include, with the highest
        // slot at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ChartPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (BarChart) bindings[2]
            , (AppCompatButton) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (IndicatorSeekBar) bindings[6]
            , (ToolbarSimpleBackBinding) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only child, so invalidation and pending checks reach it alone.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[7]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Runs after mIncludes is filled, because invalidateAll loops over it.
        invalidateAll();
    }

    @Override
    public void setShowA(Boolean value) {
    }

    @Override
    public void setShowB(Boolean value) {
    }

    @Override
    public void setShowC(Boolean value) {
    }

    @Override
    public void setModel(ChartModel value) {
        // Stores the model and ORs the dirty bit. The rebind that follows runs executeBindings,
        // which clears the bit and forwards to the toolbar.
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so a full invalidation replaces any earlier bit.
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
            // The lock matches the writers in setModel, invalidateAll and executeBindings.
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
            // Only the flag is reset here; the toolbar include then applies its own pending
            // changes.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds the plant production dashboard's bar chart, five panels and progress indicator, with no
 * included layouts. sIncludes is therefore null and mIncludes is empty. There are no setters of
 * its own: invalidateAll sets the dirty word and executeBindings clears it without touching any
 * view, so a rebind only ends the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_plant_production_dashboard, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ChartBinding2Impl extends ChartBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings gets null and only the id map below fills slots.
        sIncludes = null;
        // Slots 1 to 7 must line up with the casts in the private constructor, for example the
        // chart at 1 and the progress indicator at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.llTotalPlant, 2);
        sViewsWithIds.put(R.id.llPartiallyOfflinePlant, 3);
        sViewsWithIds.put(R.id.llOfflinePlant, 4);
        sViewsWithIds.put(R.id.llIncompletePlant, 5);
        sViewsWithIds.put(R.id.fifthPanel, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ChartBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChartBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (CircularProgressIndicator) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Empty, so every loop over mIncludes in this class runs zero times and only the dirty
        // word decides pending state.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the dirty word to 1 and requests a rebind, so a new binding reports pending until
        // executeBindings has run once.
        invalidateAll();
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
            // With no includes, this check alone decides the result.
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
            // Only clears the flag, because nothing here reads model values into views.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

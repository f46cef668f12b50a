/*
 * Binds the commercial financial summary screen: mapBindings walks the root once and puts the
 * equipment list, the save button and two cost text views in fixed slots, which the constructor
 * passes up to the base class. setReport and setLoading store their value, set dirty bit 1 and
 * request a rebind. executeBindings then clears the flags and copies the report's two costs into
 * the text views. Every flag read and write takes the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.FinalizeReport;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_commercial_customized_financial_summary, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CommercialFinancialSummaryBindingImpl extends CommercialFinancialSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, txtTotalCost lands in
        // slot 4, and slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentList, 1);
        sViewsWithIds.put(R.id.btnSaveAndViewReport, 2);
        sViewsWithIds.put(R.id.txtProjectSystemCost, 3);
        sViewsWithIds.put(R.id.txtTotalCost, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, so a first bind
     * is always pending.
     */
    private long mDirtyFlags = -1L;

    public CommercialFinancialSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 5 sizes the array for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommercialFinancialSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReport(FinalizeReport report) {
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Uses the same bit 1 as the report, so a change to either one rebinds both cost
            // texts.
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
            // The flags are cleared before the report is read, so a setter that runs during this
            // bind marks the binding dirty again and is not lost.
            mDirtyFlags = 0L;
        }
        // The form shows the values of the report it is given.
        FinalizeReport m = this.report;
        // With no report yet, both text views keep whatever text they already had.
        if (m != null) {
            txtProjectSystemCost.setText(m.getProjectSystemCost());
            txtTotalCost.setText(m.getTotalCost());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

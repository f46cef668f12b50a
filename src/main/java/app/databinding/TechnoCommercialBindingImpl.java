/*
 * Binds a report screen made of a BarChart, a button and eight text views, found by id in an
 * eleven-slot array. The eight text views go into a private array instead of superclass fields.
 * executeBindings fills them from the model with fixed labels and units. The model and flag
 * setters share one dirty bit with invalidateAll; with no includes, hasPendingBindings reduces to
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.TechnoCommercialResponse;
import app.util.ViewUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_techno_commercial, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class TechnoCommercialBindingImpl extends TechnoCommercialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 must stay contiguous and in this order, because the constructor copies
        // them into texts by index and executeBindings writes each label to a fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.btnSaveAndViewReport, 2);
        sViewsWithIds.put(R.id.txtRecommendedCapacity, 3);
        sViewsWithIds.put(R.id.txtEstimatedCost, 4);
        sViewsWithIds.put(R.id.txtEstimatedCostSubsidy, 5);
        sViewsWithIds.put(R.id.txtAvgConsumption, 6);
        sViewsWithIds.put(R.id.txtAvgBill, 7);
        sViewsWithIds.put(R.id.txtAvgGeneration, 8);
        sViewsWithIds.put(R.id.txtSolarCost, 9);
        sViewsWithIds.put(R.id.txtPayback, 10);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Indexes 0 to 7 hold slots 3 to 10; e.g. texts[7] is the view at slot 10 and receives the
     * payback line.
     */
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public TechnoCommercialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TechnoCommercialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        texts = new TextView[8];
        for (int i = 0; i < texts.length; i++) {
            // The offset of 3 skips the root, the chart and the button, so i = 0 reads slot 3 and
            // i = 7 reads slot 10.
            texts[i] = (TextView) bindings[i + 3];
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(TechnoCommercialResponse model) {
        this.model = model;
        synchronized (this) {
            // Sets the shared bit, so a new model reruns all eight text updates.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setIsDataLoaded(Boolean isDataLoaded) {
        this.isDataLoaded = isDataLoaded;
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
            // Assigns bit 1 outright, replacing the initial all-ones value.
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
            mDirtyFlags = 0L;
        }
        // With a null model nothing is written, so the text views keep whatever they showed
        // before, including text from an earlier model.
        if (model != null) {
            // Builds each line by string concatenation, e.g. a recommended capacity of 5 gives
            // "Recommended Capacity: 5 kW".
            ViewUtils.setText(texts[0], "Recommended Capacity: " + model.getRecommendedCapacity() + " kW");
            ViewUtils.setText(texts[1], "Estimated Cost: Rs. " + model.getEstimatedCost());
            ViewUtils.setText(texts[2], "Estimated Cost after Subsidy: Rs. " + model.getEstimatedCostSubsidy());
            ViewUtils.setText(texts[3], "Average Consumption: " + model.getAvgEnergyConsumption() + " kWh / Month");
            ViewUtils.setText(texts[4], "Average Monthly Bill: Rs. " + model.getAvgMonthlyBill());
            ViewUtils.setText(texts[5], "Average Generation: " + model.getAvgGenerate() + " kWh / Month");
            ViewUtils.setText(texts[6], "Solar Cost: Rs. " + model.getCostSolar());
            // Every line is rewritten on each pass, whichever setter caused it.
            ViewUtils.setText(texts[7], "Payback: " + model.getPayback() + " Years");
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

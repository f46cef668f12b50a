/*
 * Builds the generation monitoring binding from a twenty-slot array: the root at 0 and nineteen
 * views found by id, with no included layouts. Every setter stores its value, sets the one dirty
 * bit and requests a rebind. executeBindings then rewrites every bound view from the current
 * values, whichever setter changed: the title text, four visibility switches and, when a summary
 * is present, the plant details. mIncludes is empty, so the include loops in the lifecycle methods
 * do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.CustomerLookupResponse.Data.Summary;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/fragment_generation_monitoring, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FragmentGenerationMonitoringBindingImpl extends FragmentGenerationMonitoringBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags; passing null tells mapBindings to resolve ids only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.cardViewSearchProject, 2);
        sViewsWithIds.put(R.id.edtDate, 3);
        sViewsWithIds.put(R.id.edtProjectName, 4);
        sViewsWithIds.put(R.id.dataLayout, 5);
        sViewsWithIds.put(R.id.llNavigation, 6);
        sViewsWithIds.put(R.id.llPhoneNumber, 7);
        sViewsWithIds.put(R.id.lineChart, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.searchProgress, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.tvCapacity, 13);
        sViewsWithIds.put(R.id.tvConsumerName, 14);
        sViewsWithIds.put(R.id.tvContactNumber, 15);
        sViewsWithIds.put(R.id.tvGeneration, 16);
        sViewsWithIds.put(R.id.tvPeriodLabel, 17);
        sViewsWithIds.put(R.id.tvProjectName, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FragmentGenerationMonitoringBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots are the root plus the nineteen ids above; the count must exceed the highest
        // index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentGenerationMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (CardView) bindings[2]
            , (EditText) bindings[3]
            , (AutoCompleteTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LineChart) bindings[8]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[10]
            , (TabLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Empty, so the include loops below never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the single bit and schedules the first bind, so every view takes its null-state
        // visibility straight away: progress views hidden, dataLayout hidden, bar chart shown.
        invalidateAll();
    }

    @Override
    public void setDataVisible(Boolean dataVisible) {
        this.dataVisible = dataVisible;
        synchronized (this) {
            // One bit covers all six variables, so changing any one of them rebinds every view.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHoursVisible(Boolean hoursVisible) {
        this.hoursVisible = hoursVisible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSearchLoading(Boolean searchLoading) {
        this.searchLoading = searchLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSummary(Summary summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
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
            // Clearing first means a setter called while binding sets the bit again and gets its
            // own later bind.
            mDirtyFlags = 0L;
        }
        tvTitle.setText(title);
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        searchProgress.setVisibility(Boolean.TRUE.equals(searchLoading) ? View.VISIBLE : View.GONE);
        dataLayout.setVisibility(Boolean.TRUE.equals(dataVisible) ? View.VISIBLE : View.GONE);
        // hoursVisible picks one chart: true shows the line chart and hides the bars, while false
        // or null shows the bars.
        lineChart.setVisibility(Boolean.TRUE.equals(hoursVisible) ? View.VISIBLE : View.GONE);
        barChart.setVisibility(Boolean.TRUE.equals(hoursVisible) ? View.GONE : View.VISIBLE);
        // With no summary, the detail views keep whatever text an earlier bind put there; they are
        // not cleared.
        if (summary != null) {
            tvProjectName.setText(summary.getProjectName());
            tvConsumerName.setText(summary.getConsumerName());
            tvAddress.setText(summary.getAddress());
            // Plant capacity wins unless it is empty: plant "" with installed "5 kW" shows "5 kW",
            // and plant "4 kW" shows "4 kW" whatever the installed value.
            tvCapacity.setText(summary.getPlantCapacity().isEmpty() ? summary.getInstalledCapacity() : summary.getPlantCapacity());
            tvGeneration.setText(summary.getTotalGeneration());
            tvContactNumber.setText(summary.getContactNumber());
            // The phone row is hidden when the contact number is the empty string, even though
            // tvContactNumber was just set.
            llPhoneNumber.setVisibility(summary.getContactNumber().isEmpty() ? View.GONE : View.VISIBLE);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

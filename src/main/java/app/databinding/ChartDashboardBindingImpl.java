/*
 * Binds the generation monitoring screen: 31 id-mapped views plus a toolbar include and an
 * empty-state include in a 34-slot array. Seven setters store title, loading, refreshing, visible,
 * selected, range and state. Each one ORs the same single bit into the dirty word and requests a
 * rebind. executeBindings then reapplies every one of those values to the views in one pass before
 * running the includes. Because all setters share one bit, any change redraws the whole screen.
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
import androidx.recyclerview.widget.RecyclerView;
import app.model3.CustomerLookupResponse.Data.Status;
import app.state.ViewState;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_generation_monitoring, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ChartDashboardBindingImpl extends ChartDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar include goes to slot 33 and the empty-state include to slot 26, in the same
        // order as their tags and layout ids.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{33, 26}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        // Ids fill slots 1 to 32 except 26, which belongs to an include. Each slot must match the
        // cast at the same position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.dividerOne, 2);
        sViewsWithIds.put(R.id.dividerTwo, 3);
        sViewsWithIds.put(R.id.dividerThree, 4);
        sViewsWithIds.put(R.id.dividerFour, 5);
        sViewsWithIds.put(R.id.dividerFive, 6);
        sViewsWithIds.put(R.id.cardViewSearchProject, 7);
        sViewsWithIds.put(R.id.edtDate, 8);
        sViewsWithIds.put(R.id.edtProjectName, 9);
        sViewsWithIds.put(R.id.chartLayout, 10);
        sViewsWithIds.put(R.id.summaryLayout, 11);
        sViewsWithIds.put(R.id.dataLayout, 12);
        sViewsWithIds.put(R.id.llNavigation, 13);
        sViewsWithIds.put(R.id.llPhoneNumber, 14);
        sViewsWithIds.put(R.id.emptyText, 15);
        sViewsWithIds.put(R.id.labelText, 16);
        sViewsWithIds.put(R.id.totalText, 17);
        sViewsWithIds.put(R.id.statusIcon, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.tvProjectName, 20);
        sViewsWithIds.put(R.id.tvConsumerName, 21);
        sViewsWithIds.put(R.id.tvAddress, 22);
        sViewsWithIds.put(R.id.tvCapacity, 23);
        sViewsWithIds.put(R.id.tvGeneration, 24);
        sViewsWithIds.put(R.id.tvContactNumber, 25);
        sViewsWithIds.put(R.id.lineChart, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.refreshProgress, 29);
        sViewsWithIds.put(R.id.recyclerList, 30);
        sViewsWithIds.put(R.id.firstTabs, 31);
        sViewsWithIds.put(R.id.secondTabs, 32);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits are set at first, so the binding is pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChartDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots, because the highest slot used is the toolbar at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ChartDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (CardView) bindings[7]
            , (EditText) bindings[8]
            , (AutoCompleteTextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (HeaderIncludeBinding) bindings[26]
            , (LineChart) bindings[27]
            , (ProgressBar) bindings[28]
            , (ProgressBar) bindings[29]
            , (RecyclerView) bindings[30]
            , (TabLayout) bindings[31]
            , (TabLayout) bindings[32]
            , (ToolbarSimpleBackBinding) bindings[33]);
        ((View) bindings[0]).setTag(null);
        // Order is slot order, 26 then 33, and it is the order both includes are invalidated and
        // executed in.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[26], (ViewDataBinding) bindings[33]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // ORs the shared bit instead of assigning it, so a flag already set by another setter
            // is kept until executeBindings clears it.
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
    public void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setRange(Status range) {
        // A null range is allowed; executeBindings then leaves the project detail texts as they
        // were.
        this.range = range;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setState(ViewState state) {
        // State is stored and triggers a rebind, but executeBindings reads no value from it.
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same bit as the setters, so a full invalidation and a single setter call lead to the
            // same full pass.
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
            // Cleared before the views are set, so a setter called during this pass marks the
            // binding pending again.
            mDirtyFlags = 0L;
        }
        tvTitle.setText(title);
        // Boolean.TRUE.equals maps null to false, so a loading value of null hides the progress
        // bar, the same as false.
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        refreshProgress.setVisibility(Boolean.TRUE.equals(refreshing) ? View.VISIBLE : View.GONE);
        dataLayout.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        // The two charts swap: selected true shows the line chart and hides the bar chart. False
        // or null does the opposite, so exactly one chart is visible.
        lineChart.setVisibility(Boolean.TRUE.equals(selected) ? View.VISIBLE : View.GONE);
        barChart.setVisibility(Boolean.TRUE.equals(selected) ? View.GONE : View.VISIBLE);
        // The project texts are set only when a range is present, so clearing it to null keeps the
        // last shown values.
        if (range != null) {
            tvProjectName.setText(range.getProjectName());
            tvConsumerName.setText(range.getConsumerName());
            tvAddress.setText(range.getAddress());
            // Falls back to the installed capacity when the plant capacity string is empty. For
            // example, "" and "5 kW" show "5 kW", while "3 kW" shows "3 kW" whatever the other
            // value is.
            tvCapacity.setText(range.getPlantCapacity().isEmpty() ? range.getInstalledCapacity() : range.getPlantCapacity());
            tvGeneration.setText(range.getTotalGeneration());
            tvContactNumber.setText(range.getContactNumber());
            // The side panel is gone whenever the contact number is an empty string and visible
            // otherwise.
            sidePanel.setVisibility(range.getContactNumber().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Includes run after this binding's own views, each applying its own pending changes.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Binds an energy report screen in which a Summary range object, a title and four Boolean flags
 * drive text fields, a bar/line chart switch, a no-data include and loading and refresh
 * visibility. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings later snapshots and clears the flags under the lock and
 * writes only the view groups whose bits are set. Bit 0x800 from invalidateAll makes every group
 * run. Three contained bindings, noDataFoundInclude among them, are invalidated, checked for
 * pending work and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.EnergyReportResponse;
import ui.ReportState;
import app.util.ViewUtils;

public class EnergyReportBinding extends ChartDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout rootLayout;

    private final ExpandableContentBinding noDataFoundInclude;

    private final TextView textViewEnergyValue;

    private final TextView textViewEnergyUnit;

    private final NestedScrollView nestedScrollView;

    private final TextView textViewStartValue;

    private final TextView textViewEndValue;

    private final TextView textViewBox1;

    private final TextView textViewBox2;

    static {
        // The root in slot 0 includes the toolbar at slot 15 and a no-data layout at 17. The
        // LinearLayout in slot 14 includes a second no-data layout at 16. The 36 slots must match
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_simple_back", "layout_no_data_found"},
                new int[]{15, 17},
                new int[]{
                        com.suryatechsolar.app.R.layout.toolbar_simple_back,
                        com.suryatechsolar.app.R.layout.layout_no_data_found
                }
        );

        sIncludes.setIncludes(
                14,
                new String[]{"layout_no_data_found"},
                new int[]{16},
                new int[]{
                        com.suryatechsolar.app.R.layout.layout_no_data_found
                }
        );

        // Views with no binding expressions are found by id and given slots 18 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.suryatechsolar.app.R.id.cardViewSearchProject, 18);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtProjectName, 19);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.tabLayoutParent, 20);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.llForChildTab, 21);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.tabLayout, 22);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtDate, 23);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.tvKWh, 24);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.chartXAsisLable, 25);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.endValue, 26);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.box1, 27);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.box2, 28);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.box3, 29);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.box4, 30);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.box5, 31);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.startValue, 32);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.rvTableChart, 33);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.llPhoneNumber, 34);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.llNavigation, 35);
    }

    public EnergyReportBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private EnergyReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument, 2, is the count of observed local fields handed to ViewDataBinding.
        // Each cast must match the view type that mapBindings placed in that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, view, 2,
                (com.github.mikephil.charting.charts.BarChart) bindings[12],
                (View) bindings[27],
                (View) bindings[28],
                (View) bindings[29],
                (View) bindings[30],
                (View) bindings[31],
                (androidx.cardview.widget.CardView) bindings[18],
                (android.widget.TextView) bindings[25],
                (android.widget.EditText) bindings[23],
                (android.widget.EditText) bindings[6],
                (android.widget.AutoCompleteTextView) bindings[19],
                (android.widget.TextView) bindings[26],
                (android.widget.ImageView) bindings[4],
                (ExpandableContentBinding) bindings[16],
                (com.github.mikephil.charting.charts.LineChart) bindings[13],
                (android.widget.LinearLayout) bindings[21],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[35],
                (android.widget.LinearLayout) bindings[34],
                (android.widget.ProgressBar) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[33],
                (android.widget.TextView) bindings[32],
                (com.google.android.material.tabs.TabLayout) bindings[22],
                (com.google.android.material.tabs.TabLayout) bindings[20],
                (ToolbarSimpleBackBinding) bindings[15],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[24]);

        // Clearing the layout tags once mapping has read them stops these views from being taken
        // for binding roots later.
        this.barChart.setTag(null);
        this.filterEdit.setTag(null);
        this.statusIcon.setTag(null);
        setContainedBinding(this.stateView);
        this.lineChart.setTag(null);
        this.midPanel.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The root-level no-data include gets its own field so that executeBindings can toggle it
        // and run its bindings directly.
        this.noDataFoundInclude = (ExpandableContentBinding) bindings[17];
        setContainedBinding(this.noDataFoundInclude);

        this.textViewEnergyValue = (TextView) bindings[10];
        this.textViewEnergyValue.setTag(null);
        this.textViewEnergyUnit = (TextView) bindings[11];
        this.textViewEnergyUnit.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[2];
        this.nestedScrollView.setTag(null);
        this.textViewStartValue = (TextView) bindings[3];
        this.textViewStartValue.setTag(null);
        this.textViewEndValue = (TextView) bindings[5];
        this.textViewEndValue.setTag(null);
        this.textViewBox1 = (TextView) bindings[7];
        this.textViewBox1.setTag(null);
        this.textViewBox2 = (TextView) bindings[8];
        this.textViewBox2.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.stateBinding);
        this.valueText.setTag(null);
        setRootTag(view);
        // Runs invalidateAll so the first frame sets every view from the current fields, which are
        // still null.
        invalidateAll();
    }

    /**
     * Bit 0x10 limits the next pass to rewriting valueText. It is combined with 0x800 in the 0x810
     * mask.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x100 drives the scroll view, whose visibility is the inverse of this flag.
     */
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Bit 0x200 drives the progress bar directly.
     */
    @Override
    public void setRefreshing(java.lang.Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        // Bit 0x8 switches between the bar chart and the line chart.
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        // Bit 0x400 toggles the no-data include.
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Bit 0x4 recomputes every text derived from the summary. A null range gives "null kW" and
     * "null kWh" texts, "null kW" for the installed capacity, an empty contact string and null
     * elsewhere.
     */
    @Override
    public void setRange(EnergyReportResponse.Data.Summary range) {
        this.range = range;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setState(ReportState state) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EnergyReportResponse.Data.Summary range = this.range;
        Boolean visible = this.visible;
        String title = this.title;
        Boolean loading = this.loading;
        Boolean refreshing = this.refreshing;
        Boolean selected = this.selected;
        String noText = null;

        // 0x800 marks a full invalidation; 0x4 marks a new range object
        long rangeDirty = dirtyFlags & 0x804L;
        boolean consumerNameEmpty;
        int contactNumberMissing;
        boolean installedCapacityEmpty;
        boolean addressEmpty;
        String plantCapacityText;
        String generationText;
        String consumerName;
        String installedCapacity;
        String projectName;
        String address;
        String contactNumber;

        // The whole block runs only for a new range or a full invalidation. Otherwise the locals
        // get placeholders, which the guarded writes below never read.
        if (rangeDirty != 0L) {
            String plantCapacity;
            String totalGeneration;
            if (range != null) {
                consumerName = range.getConsumerName();
                plantCapacity = range.getPlantCapacity();
                contactNumber = range.getContactNumber();
                totalGeneration = range.getTotalGeneration();
                installedCapacity = range.getInstalledCapacity();
                projectName = range.getProjectName();
                address = range.getAddress();
            } else {
                address = null;
                consumerName = null;
                plantCapacity = null;
                totalGeneration = null;
                installedCapacity = null;
                contactNumber = null;
                projectName = null;
            }

            if (consumerName != null) {
                consumerNameEmpty = consumerName.isEmpty();
            } else {
                consumerNameEmpty = false;
            }

            if (rangeDirty != 0L) {
                // Bits from 0x1000 to 0x80000 live only in this local copy, because mDirtyFlags is
                // already zero. They record which branch each test took: an empty consumer name
                // sets 0x20000, and a non-empty or null one sets 0x10000.
                dirtyFlags |= consumerNameEmpty ? 131072L : 65536L;
            }

            // "" + value turns null into "null", so a null plant capacity becomes "null kW" at the
            // end of the block.
            String plantCapacityValue = "" + plantCapacity;

            // Only null counts as missing. An empty contact string passes through unchanged.
            if (contactNumber == null) {
                contactNumberMissing = 1;
            } else {
                contactNumberMissing = 0;
            }

            String totalGenerationValue = "" + totalGeneration;

            if ((dirtyFlags & 0x804L) != 0L) {
                dirtyFlags |= contactNumberMissing != 0 ? 524288L : 262144L;
            }

            if (installedCapacity != null) {
                installedCapacityEmpty = installedCapacity.isEmpty();
            } else {
                installedCapacityEmpty = false;
            }

            if ((dirtyFlags & 0x804L) != 0L) {
                // An empty capacity sets 0x8000 and anything else sets 0x4000. Only 0x4000 lets
                // the "kW" capacity string be built further down.
                dirtyFlags |= installedCapacityEmpty ? 32768L : 16384L;
            }

            if (address != null) {
                addressEmpty = address.isEmpty();
            } else {
                addressEmpty = false;
            }

            if ((dirtyFlags & 0x804L) != 0L) {
                dirtyFlags |= addressEmpty ? 8192L : 4096L;
            }

            // Example: plantCapacity "4.2" and totalGeneration "1200" give "4.2 kW" and "1200
            // kWh".
            plantCapacityText = plantCapacityValue + " kW";
            generationText = totalGenerationValue + " kWh";
        } else {
            contactNumber = null;
            plantCapacityText = null;
            generationText = null;
            projectName = null;
            installedCapacity = null;
            address = null;
            consumerName = null;
            contactNumberMissing = 0;
            installedCapacityEmpty = false;
            addressEmpty = false;
            consumerNameEmpty = false;
        }

        long visibleDirty = dirtyFlags & 0x808L;
        boolean isVisible;
        boolean isHidden;
        if (visibleDirty != 0L) {
            // safeUnbox maps a null Boolean to false, so a null visible shows the bar chart and
            // hides the line chart.
            isVisible = ViewDataBinding.safeUnbox(visible);
            isHidden = ViewDataBinding.safeUnbox(!isVisible);
        } else {
            isVisible = false;
            isHidden = false;
        }

        long titleDirty = dirtyFlags & 0x810L;
        long loadingDirty = dirtyFlags & 0x900L;
        // Inverted: a null or false loading gives showContent true, and only true hides the scroll
        // view.
        boolean showContent = loadingDirty != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(loading)))
                : false;
        long refreshingDirty = dirtyFlags & 0xa00L;
        boolean showProgress;
        if (refreshingDirty != 0L) {
            // A null refreshing unboxes to false and hides the progress bar.
            showProgress = ViewDataBinding.safeUnbox(refreshing);
        } else {
            showProgress = false;
        }
        long selectedDirty = dirtyFlags & 0xc00L;
        // showNoData is the inverse of selected, so a null or false selected shows the no-data
        // include.
        boolean showNoData = selectedDirty != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(selected)))
                : false;

        long rangeChanged = dirtyFlags & 0x804L;
        String contactNumberText;
        String addressText;
        String consumerNameText;
        if (rangeChanged != 0L) {
            // Example: contact null gives "" and address "" gives "-". A null address or consumer
            // name stays null, because its empty test was false.
            contactNumberText = contactNumberMissing != 0 ? "" : contactNumber;
            addressText = addressEmpty ? "-" : address;
            consumerNameText = consumerNameEmpty ? "-" : consumerName;
        } else {
            contactNumberText = null;
            consumerNameText = null;
            addressText = null;
        }

        // Example: installed capacity "5" set 0x4000 and gives "5 kW". An empty capacity set
        // 0x8000 instead and is shown as "-" by the next expression.
        String installedCapacityValue = (dirtyFlags & 0x4000L) != 0L ? installedCapacity + " kW" : null;
        String installedCapacityText = rangeChanged != 0L
                ? installedCapacityEmpty ? "-" : installedCapacityValue
                : noText;

        if (visibleDirty != 0L) {
            ViewUtils.setVisible(this.barChart, isHidden);
            ViewUtils.setVisible(this.lineChart, isVisible);
        }

        // All eight range texts are written together whenever the range group is dirty. Two fields
        // can't be refreshed separately.
        if (rangeChanged != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterEdit, projectName);
            ViewUtils.bindIcon(this.statusIcon, contactNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnergyValue, installedCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnergyUnit, plantCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStartValue, consumerNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndValue, contactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBox1, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBox2, generationText);
        }

        // Guarded by the 0xc00 mask, so only selected changes or a full invalidation touch the
        // include.
        if (selectedDirty != 0L) {
            this.noDataFoundInclude.setVisible(showNoData);
        }

        if (loadingDirty != 0L) {
            ViewUtils.setVisible(this.nestedScrollView, showContent);
        }

        if (refreshingDirty != 0L) {
            ViewUtils.setVisible(this.progressBar, showProgress);
        }

        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, title);
        }

        // The included bindings run after this binding's own views, each doing its own pending
        // work.
        ViewDataBinding.executeBindingsOn(this.stateBinding);
        ViewDataBinding.executeBindingsOn(this.stateView);
        ViewDataBinding.executeBindingsOn(this.noDataFoundInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the three contained bindings counts, checked
        // in the same order they are executed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        if (this.noDataFoundInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x800 appears in every group mask above (0x804, 0x808, 0x810, 0x900, 0xa00,
            // 0xc00), so this one bit refreshes every view group.
            mDirtyFlags = 0x800L;
        }
        this.stateBinding.invalidateAll();
        this.stateView.invalidateAll();
        this.noDataFoundInclude.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every field, so no observable field triggers a rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

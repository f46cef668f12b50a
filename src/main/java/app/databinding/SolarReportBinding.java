/*
 * Binds a solar estimate report: a ProjectEstimationModel becomes formatted texts for capacity,
 * costs, savings, generation and payback, and an active flag switches between the report scroll
 * view and an included no-data layout. setDataModel and setActive store their value, OR bit 0x2 or
 * 0x4 into mDirtyFlags, and request a rebind. invalidateAll sets 0x8 and invalidates both
 * includes. executeBindings takes and clears the bits, builds the texts when 0x2 or 0x8 is set and
 * the visibility when 0x4 or 0x8 is set, then runs the includes' bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.model3.ProjectEstimationModel;

public class SolarReportBinding extends ChartBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 26 slots: the root includes toolbar_simple_back into slot 12 and
        // layout_no_data_found into slot 13, and slots 14 to 25 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_simple_back", "layout_no_data_found"},
                new int[]{12, 13},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmailReport, 14);
        sViewsWithIds.put(R.id.imageViewShareReport, 15);
        sViewsWithIds.put(R.id.imageViewFinancialIncentive, 16);
        sViewsWithIds.put(R.id.imageViewProjectAssumption, 17);
        sViewsWithIds.put(R.id.cardViewPointer, 18);
        sViewsWithIds.put(R.id.seekBarCapacity, 19);
        sViewsWithIds.put(R.id.txtSeekStart, 20);
        sViewsWithIds.put(R.id.edtCapacity, 21);
        sViewsWithIds.put(R.id.btnUpdateCapacity, 22);
        sViewsWithIds.put(R.id.barChartMonth, 23);
        sViewsWithIds.put(R.id.barChartYear, 24);
        sViewsWithIds.put(R.id.btnFindInstallerForQuote, 25);
    }

    /**
     * Holds the no-data include from slot 13, which this class invalidates, checks and executes
     * together with itself.
     */
    private final app.databinding.ExpandableContentBinding layoutNoDataFound;
    private final android.widget.LinearLayout layoutRoot;
    private final androidx.core.widget.NestedScrollView scrollViewReport;
    private final android.widget.TextView txtPercentValue;
    private final android.widget.TextView txtPvCapacity;
    private final android.widget.TextView txtKwAc;
    private final android.widget.TextView txtSolarPvValue;
    private final android.widget.TextView txtLoanDuration;
    private final android.widget.TextView txtMonthlyPayment;
    private final android.widget.TextView txtYearlyOutput;
    private final android.widget.TextView txtYearlyCost;
    private final android.widget.TextView txtCostAfterSubsidy;
    /**
     * It starts as all ones, but the constructor's invalidateAll sets it to 0x8. The bits are 0x2
     * data model, 0x4 active and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public SolarReportBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SolarReportBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The toolbar include from slot 12 goes to the base class, while the no-data include from
        // slot 13 is kept in this class's own field below.
        super(bindingComponent, root, 1
                , (com.github.mikephil.charting.charts.BarChart) bindings[23]
                , (com.github.mikephil.charting.charts.BarChart) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.EditText) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[19]
                , (app.databinding.ToolbarSimpleBackBinding) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutNoDataFound = (app.databinding.ExpandableContentBinding) bindings[13];
        setContainedBinding(layoutNoDataFound);
        this.scrollViewReport = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollViewReport.setTag(null);
        this.txtPercentValue = (android.widget.TextView) bindings[11];
        this.txtPercentValue.setTag(null);
        this.txtPvCapacity = (android.widget.TextView) bindings[2];
        this.txtPvCapacity.setTag(null);
        this.txtKwAc = (android.widget.TextView) bindings[3];
        this.txtKwAc.setTag(null);
        this.txtSolarPvValue = (android.widget.TextView) bindings[4];
        this.txtSolarPvValue.setTag(null);
        this.txtLoanDuration = (android.widget.TextView) bindings[5];
        this.txtLoanDuration.setTag(null);
        this.txtMonthlyPayment = (android.widget.TextView) bindings[6];
        this.txtMonthlyPayment.setTag(null);
        this.txtYearlyOutput = (android.widget.TextView) bindings[7];
        this.txtYearlyOutput.setTag(null);
        this.txtYearlyCost = (android.widget.TextView) bindings[8];
        this.txtYearlyCost.setTag(null);
        this.txtCostAfterSubsidy = (android.widget.TextView) bindings[9];
        this.txtCostAfterSubsidy.setTag(null);
        setContainedBinding(footerInclude);
        this.labelStart.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Masks 0xA and 0xC both contain 0x8, so a full refresh rebuilds the texts as well as
            // the visibility.
            mDirtyFlags = 0x8L;
        }
        footerInclude.invalidateAll();
        layoutNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public void setDataModel(ProjectEstimationModel DataModel) {
        this.dataModel = DataModel;
        synchronized (this) {
            // 0x2 is the data model's bit. It rebuilds every text and the AC-capacity visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setActive(Boolean Active) {
        this.active = Active;
        synchronized (this) {
            // 0x4 is active's bit. It only switches between the report and the no-data views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending dirty bits and clear them
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataModelSolarRatio = null;
        java.lang.String dataModelCapacityText = null;
        java.lang.String dataModelInverterAcCapacityText = null;
        java.lang.String dataModelEstCostSubsidyText = null;
        java.lang.String dataModelSavingMonthText = null;
        java.lang.String dataModelPaybackText = null;
        java.lang.String dataModelAvgGenText = null;
        java.lang.String dataModelHighCapacityText = null;
        java.lang.String dataModelCostSystemAfterSubsidyText = null;
        java.lang.String dataModelEstCostText = null;
        boolean hasInverterAcCapacity = false;
        boolean activeValue = false;
        boolean notActiveValue = false;
        app.model3.ProjectEstimationModel dataModel = this.dataModel;
        java.lang.Boolean active = this.active;

        // 0xA is 0x8 | 0x2, so this runs for a new model or a full refresh.
        if ((dirtyFlags & 0xAL) != 0) {
            double highCapacity = 0.0;
            java.lang.String costSystemAfterSubsidy = null;
            java.lang.String avgGen = null;
            java.lang.String estCost = null;
            java.lang.String savingMonth = null;
            double payback = 0.0;
            double capacity = 0.0;
            java.lang.String estCostSubsidy = null;
            double inverterAcCapacity = 0.0;
            // With a null model, the doubles stay 0.0 and the strings stay null.
            if (dataModel != null) {
                highCapacity = dataModel.getHighCapacity();
                viewDataModelSolarRatio = dataModel.getSolarRatio();
                costSystemAfterSubsidy = dataModel.getCostSystemAfterSubsidy();
                avgGen = dataModel.getAvgGen();
                estCost = dataModel.getEstCost();
                savingMonth = dataModel.getSavingMonth();
                payback = dataModel.getPayback();
                capacity = dataModel.getCapacity();
                estCostSubsidy = dataModel.getEstCostSubsidy();
                inverterAcCapacity = dataModel.getInverterAcCapacity();
            }

            // Concatenation writes a null part as "null": a ratio of "85" gives " 85% ", but a
            // null ratio gives " null% ", and a null estCost gives the currency prefix followed by
            // "null".
            viewDataModelSolarRatio = " " + viewDataModelSolarRatio + "% ";
            dataModelCostSystemAfterSubsidyText = "\u20B9 " + costSystemAfterSubsidy;
            dataModelAvgGenText = avgGen + " kWh/M";
            dataModelEstCostText = "\u20B9 " + estCost;
            dataModelSavingMonthText = " \u20B9 " + savingMonth + " /Month";
            // Double.toString keeps at least one decimal place, e.g. a payback of 4.5 gives "4.5
            // Years" and a capacity of 3 gives "3.0 kW Solar PV".
            dataModelPaybackText = java.lang.Double.toString(payback) + " Years";
            dataModelCapacityText = java.lang.Double.toString(capacity) + " kW Solar PV";
            dataModelEstCostSubsidyText = "\u20B9 " + estCostSubsidy;
            dataModelInverterAcCapacityText = java.lang.Double.toString(inverterAcCapacity) + " kW (AC)";
            // An AC capacity of zero or below hides txtKwAc; its text is still built and set, e.g.
            // "0.0 kW (AC)".
            hasInverterAcCapacity = inverterAcCapacity > 0.0;
            dataModelHighCapacityText = java.lang.Double.toString(highCapacity);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // safeUnbox turns a null active into false, which hides the report and marks the
            // no-data layout as empty.
            activeValue = ViewDataBinding.safeUnbox(active);
            notActiveValue = ViewDataBinding.safeUnbox(!activeValue);
        }

        if ((dirtyFlags & 0xAL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPercentValue, viewDataModelSolarRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPvCapacity, dataModelCapacityText);
            app.util.ViewUtils.setVisibility(this.txtKwAc, hasInverterAcCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKwAc, dataModelInverterAcCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSolarPvValue, dataModelEstCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoanDuration, dataModelAvgGenText);
            // Each view gets the string built for it above regardless of its name:
            // txtMonthlyPayment shows the payback text, txtLoanDuration shows the average
            // generation, and txtYearlyOutput shows the monthly saving.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonthlyPayment, dataModelPaybackText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYearlyOutput, dataModelSavingMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYearlyCost, dataModelEstCostSubsidyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCostAfterSubsidy, dataModelCostSystemAfterSubsidyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelStart, dataModelHighCapacityText);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // setIsEmpty gets the negation of the value that shows scrollViewReport, so the two
            // are always driven in opposite ways.
            layoutNoDataFound.setIsEmpty(notActiveValue);
            app.util.ViewUtils.setVisibility(this.scrollViewReport, activeValue);
        }
        // Include bindings run after this binding has set their state.
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(layoutNoDataFound);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind of this binding.
        return false;
    }
}

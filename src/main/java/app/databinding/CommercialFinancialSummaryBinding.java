/*
 * Declares the views and variables of a financial-summary binding: an equipment list, a save
 * button, two cost text views, a FinalizeReport and a loading Boolean. A subclass implements the
 * two setters and decides how the variables reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.FinalizeReport;

/**
 * Binding for a project's customized financial summary: the equipment lines, the totals and the save button.
 */
public abstract class CommercialFinancialSummaryBinding extends ViewDataBinding {
    public final RecyclerView equipmentList;
    public final AppCompatButton saveButton;
    public final TextView txtProjectSystemCost;
    public final TextView txtTotalCost;
    /**
     * Protected, so only subclasses or classes in this package can read it; outside code sets it
     * only through setReport.
     */
    protected FinalizeReport report;
    /**
     * A boxed Boolean, so it can also be null.
     */
    protected Boolean loading;

    protected CommercialFinancialSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView equipmentList, AppCompatButton saveButton, TextView txtProjectSystemCost, TextView txtTotalCost) {
        // The local field count is passed to ViewDataBinding; the four views are set once and stay
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentList = equipmentList;
        this.saveButton = saveButton;
        this.txtProjectSystemCost = txtProjectSystemCost;
        this.txtTotalCost = txtTotalCost;
    }

    public abstract void setReport(FinalizeReport report);

    public abstract void setLoading(Boolean loading);
}

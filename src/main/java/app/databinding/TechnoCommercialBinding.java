/*
 * Declares the fields shared by a report screen binding: a BarChart and a button found by id, plus
 * a TechnoCommercialResponse model and a Boolean flag that subclasses receive through the two
 * abstract setters. The protected constructor only stores the two views; the model and the flag
 * start null until they are set.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import app.model3.TechnoCommercialResponse;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding for a project's techno-commercial report: the monthly generation chart and Save and View Report.
 */
public abstract class TechnoCommercialBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final AppCompatButton btnSaveAndViewReport;
    protected TechnoCommercialResponse model;
    protected Boolean isDataLoaded;

    protected TechnoCommercialBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, AppCompatButton btnSaveAndViewReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.btnSaveAndViewReport = btnSaveAndViewReport;
    }

    public abstract void setModel(TechnoCommercialResponse model);

    public abstract void setIsDataLoaded(Boolean isDataLoaded);
}

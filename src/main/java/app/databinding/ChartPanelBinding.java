/*
 * Backs a panel with two bar charts, a seek bar, an input with a button, a list, nine labels and a
 * nested back-toolbar binding. It declares three nullable show flags and a chart model as
 * variables. Every setter is abstract, so a concrete subclass turns these values into view state;
 * the protected fields are where that subclass can keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.warkiz.widget.IndicatorSeekBar;

import app.model3.ChartModel;

public abstract class ChartPanelBinding extends ViewDataBinding {

    public final BarChart chartA;
    public final BarChart chartB;
    public final AppCompatButton button;
    public final EditText input;
    public final RecyclerView list;
    public final IndicatorSeekBar slider;
    /**
     * This header is a nested toolbar binding, not a View, so its inner views are reached through
     * it.
     */
    public final ToolbarSimpleBackBinding header;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView labelI;

    protected ChartPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart chartA, BarChart chartB, AppCompatButton button, EditText input, RecyclerView list, IndicatorSeekBar slider, ToolbarSimpleBackBinding header, TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF, TextView labelG, TextView labelH, TextView labelI) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartA = chartA;
        this.chartB = chartB;
        this.button = button;
        this.input = input;
        this.list = list;
        this.slider = slider;
        this.header = header;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
    }

    /**
     * The three show setters each take a boxed Boolean, so a subclass must handle null as well as
     * true and false.
     */
    public abstract void setShowA(@Nullable Boolean value);

    @Nullable
    protected Boolean flagA;

    public abstract void setShowB(@Nullable Boolean value);

    @Nullable
    protected Boolean flagB;

    public abstract void setShowC(@Nullable Boolean value);

    @Nullable
    protected Boolean flagC;

    /**
     * The chart model is nullable. Anything that reads model before this setter is called sees
     * null.
     */
    public abstract void setModel(@Nullable ChartModel value);

    @Nullable
    protected ChartModel model;
}

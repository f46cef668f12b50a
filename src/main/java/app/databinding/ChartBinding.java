/*
 * Abstract binding for a screen with a bar chart and a RecyclerView. It declares no binding
 * variables, so it only exposes these two views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;
    @NonNull
    public final RecyclerView list;

    /**
     * Subclasses supply the three views in this order; the chart and list are kept as public
     * fields.
     */
    protected ChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarChart chart
        , EditText edtPin
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.list = list;
    }
}

/*
 * Abstract ViewDataBinding that gives typed access to a BarChart, five LinearLayout panels and a
 * circular progress indicator. It declares no bound variables, only view references assigned once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ChartBinding2 extends ViewDataBinding {
  public final BarChart chart;

  public final LinearLayout firstPanel;

  public final LinearLayout secondPanel;

  public final LinearLayout thirdPanel;

  public final LinearLayout fourthPanel;

  public final LinearLayout fifthPanel;

  public final CircularProgressIndicator progress;

  /**
   * The five LinearLayout parameters share one type, so their order in the subclass's super call
   * alone decides which view becomes firstPanel through fifthPanel.
   */
  protected ChartBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
      LinearLayout fourthPanel, LinearLayout fifthPanel, CircularProgressIndicator progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.progress = progress;
  }
}

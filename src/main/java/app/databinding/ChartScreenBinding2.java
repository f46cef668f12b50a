/*
 * Abstract data-binding base for a screen with a header, a content area, a line chart, a bottom
 * bar, a result list and three text views. An implementing subclass inflates the layout and passes
 * its views to the protected constructor, which initialises ViewDataBinding with the binding
 * component, the root view and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartScreenBinding2 extends ViewDataBinding{
  protected ChartScreenBinding2(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LineChart chart,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView resultList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText) {
    super(bindingComponent, root, localFieldCount);
  }
}

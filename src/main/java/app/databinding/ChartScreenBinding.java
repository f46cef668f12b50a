/*
 * Abstract binding for a chart screen whose layout has cards, images, a line chart, a spinner,
 * tabs and many text views. It declares no fields. The constructor takes all those views but only
 * forwards the component, root and local field count to ViewDataBinding, so code that needs one of
 * them must find it from getRoot().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class ChartScreenBinding extends ViewDataBinding {

    protected ChartScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout clMain, ConstraintLayout clInfo, CardView card1,
                                 CardView card2, CardView card3, CardView card4, CardView card5,
                                 CardView card6, ImageView imageView, ImageView moodImage,
                                 ImageView imageView2, LineChart lineChart, AppCompatSpinner spinner,
                                 TabLayout tabLayout, TextView textView, TextView textView2,
                                 TextView textView3, TextView textView4, TextView textView5,
                                 TextView textView6, TextView textView7, TextView textView8,
                                 TextView textView9, TextView textView10, TextView textView11,
                                 TextView textView12, View View, View view2) {
        // Every view argument is dropped after this call, so a subclass must keep any view it
        // needs itself.
        super(bindingComponent, root, localFieldCount);
    }
}

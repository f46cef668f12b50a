/*
 * Holds the views of a screen with two BarChart views from the MPAndroidChart library, an
 * IndicatorSeekBar, two buttons, a card, a search input, four images, two labels and a nested
 * toolbar binding, each assigned once in the constructor. A ProjectEstimationModel and a nullable
 * Boolean named active are the bindable variables. Both are set through abstract setters that a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.warkiz.widget.IndicatorSeekBar;

import app.model3.ProjectEstimationModel;

public abstract class ChartBinding3 extends ViewDataBinding {
    /**
     * chartPrimary and chartSecondary, the two buttons, imageOne to imageFour and the two labels
     * each form a run of same-typed arguments. Within a run, only the argument order ties each
     * widget to its field, and a swap compiles without complaint.
     */
    protected ChartBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            BarChart chartPrimary, BarChart chartSecondary, AppCompatButton buttonLeft, AppCompatButton buttonRight,
                            CardView cardContainer, EditText inputSearch, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
                            ImageView imageFour, IndicatorSeekBar seekBar, ToolbarSimpleBackBinding footerInclude, TextView labelStart,
                            TextView labelEnd) {
        super(bindingComponent, root, localFieldCount);
        this.chartPrimary = chartPrimary;
        this.chartSecondary = chartSecondary;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.cardContainer = cardContainer;
        this.inputSearch = inputSearch;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.seekBar = seekBar;
        this.footerInclude = footerInclude;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }

    public final BarChart chartPrimary;
    public final BarChart chartSecondary;
    public final AppCompatButton buttonLeft;
    public final AppCompatButton buttonRight;
    public final CardView cardContainer;
    public final EditText inputSearch;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    /**
     * seekBar is an IndicatorSeekBar from the com.warkiz widget library, not a platform SeekBar,
     * so its API comes from that library.
     */
    public final IndicatorSeekBar seekBar;
    public final ToolbarSimpleBackBinding footerInclude;
    public final TextView labelStart;
    public final TextView labelEnd;

    /**
     * Starts as null; setDataModel accepts null too, so bound expressions must allow a missing
     * model.
     */
    @Bindable
    protected ProjectEstimationModel dataModel;

    /**
     * Starts as null, Java's default for an object field, until setActive is called. Code that
     * compares it with Boolean.TRUE treats null the same as false.
     */
    @Bindable
    protected Boolean active;

    public abstract void setActive(@Nullable Boolean active);

    public abstract void setDataModel(@Nullable ProjectEstimationModel dataModel);

}

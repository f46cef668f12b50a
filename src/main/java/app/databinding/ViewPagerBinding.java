/*
 * Abstract binding for a pager screen with a ViewPager, a counter TextView and a DotsIndicator,
 * plus an abstract setEnabled that takes a Boolean. It declares no field for that value, so
 * storing it is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView counter;
    @NonNull
    public final DotsIndicator indicator;

    /**
     * Views come in the order pager, counter, indicator and are stored as passed.
     */
    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , TextView counter
        , DotsIndicator indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.counter = counter;
        this.indicator = indicator;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
}

/*
 * Holds the intro screen's pager, its dot indicator and the get-started text as final fields. A
 * concrete subclass finds the views and passes them in once, through the constructor. This base
 * class only stores them and declares the one Boolean setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding base for the intro screen: the pager of intro pages, its dots and the "Get started" text.
 */
public abstract class ActivityIntroductionBinding extends ViewDataBinding {
    public final DotsIndicator dotsIndicator;
    public final ViewPager pagerIntro;
    public final TextView txtGetStarted;

    /**
     * localFieldCount goes straight to the base class; the shown subclass passes 0, as it observes
     * no fields.
     */
    protected ActivityIntroductionBinding(Object bindingComponent, View root, int localFieldCount,
                                          DotsIndicator dotsIndicator, ViewPager pagerIntro,
                                          TextView txtGetStarted) {
        super(bindingComponent, root, localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.pagerIntro = pagerIntro;
        this.txtGetStarted = txtGetStarted;
    }

    /**
     * Takes a Boolean that may be null; what it changes is left to the subclass.
     */
    public abstract void setVisible(Boolean visible);
}

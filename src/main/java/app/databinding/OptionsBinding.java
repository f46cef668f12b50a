/*
 * Exposes eight AppCompatRadioButton fields, each set once in the constructor. It also carries two
 * bindable variables, an EarthingReading and a nullable Boolean enabled, set through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.EarthingReading;

public abstract class OptionsBinding extends ViewDataBinding {

    /**
     * All eight option arguments share one type and are stored in order. For example, swapping the
     * third and fourth arguments makes optionThree refer to the widget meant for optionFour, with
     * no compiler warning.
     */
    protected OptionsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, CardView cardView, AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree, AppCompatRadioButton optionFour, AppCompatRadioButton optionFive, AppCompatRadioButton optionSix, AppCompatRadioButton optionSeven, AppCompatRadioButton optionEight) {
        super(bindingComponent, root, localFieldCount);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
    }

    public final AppCompatRadioButton optionOne, optionTwo, optionThree, optionFour, optionFive, optionSix, optionSeven, optionEight;

    @Bindable
    protected EarthingReading settings;

    /**
     * Boxed Boolean that starts as null, so unboxing it before a set throws NullPointerException.
     */
    @Bindable
    protected Boolean enabled;

    public abstract void setSettings(@Nullable EarthingReading settings);

    public abstract void setEnabled(@Nullable Boolean enabled);
}

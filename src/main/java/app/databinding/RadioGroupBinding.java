package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for two buttons and three radio buttons; no radio group is kept here.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final AppCompatRadioButton radioButton1;

    public final AppCompatRadioButton radioButton2;

    public final AppCompatRadioButton radioButton3;

    /**
     * Buttons and radio buttons are assigned by position, so argument order matters.
     */
    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button1, AppCompatButton button2, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
    }

}

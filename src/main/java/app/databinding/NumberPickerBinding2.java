/*
 * Holds two number pickers and a button inside a coordinator root, fixed at construction and with
 * no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding2 extends ViewDataBinding {

    public final CoordinatorLayout root;
    public final Button button;
    public final NumberPicker pickerA;
    public final NumberPicker pickerB;

    /**
     * The root comes first, then the button, then pickers A and B. The two pickers share a type,
     * so only their position tells them apart.
     */
    protected NumberPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout root, Button button, NumberPicker pickerA, NumberPicker pickerB, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.button = button;
        this.pickerA = pickerA;
        this.pickerB = pickerB;
    }
}

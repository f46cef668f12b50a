/*
 * Abstract binding holder for a layout with two buttons and three radio buttons, stored as final
 * fields by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final AppCompatButton btnApplyFilter;

    public final AppCompatButton btnClearFilter;

    public final AppCompatRadioButton rbtnAll;

    public final AppCompatRadioButton rbtnComplete;

    public final AppCompatRadioButton rbtnPending;

    /**
     * Parameters map by position: button1 to btnApplyFilter, button2 to btnClearFilter, and
     * radioButton1 to 3 to rbtnAll, rbtnComplete and rbtnPending.
     */
    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button1, AppCompatButton button2, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilter = button1;
        this.btnClearFilter = button2;
        this.rbtnAll = radioButton1;
        this.rbtnComplete = radioButton2;
        this.rbtnPending = radioButton3;
    }

}

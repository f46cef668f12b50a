package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a coordinator layout with one text input, a two-option radio group, a button
 * and a label.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final Button button;

    public final EditText editText;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioGroup radioGroup;

    public final TextView textView;

    /**
     * All views are kept in fields, including the RadioGroup. It declares no bound variables.
     */
    protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, Button button, EditText editText, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.button = button;
        this.editText = editText;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

}

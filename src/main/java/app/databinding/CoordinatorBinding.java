/*
 * Abstract data-binding holder that keeps final references to seven views of one layout: a
 * coordinator layout, a button, an edit text, two radio buttons and their radio group, and a text
 * view. A subclass constructor finds the views and passes them in; this class only stores them and
 * declares no bindable variables or binding logic.
 */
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
 * Abstract holder for a coordinator layout with one text input, a two-option radio group, a buttonSubmit
 * and a label.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final Button buttonSubmit;

    public final EditText edtDate;

    public final RadioButton radioBtn1;

    public final RadioButton radioBtn2;

    public final RadioGroup radioGroup;

    public final TextView txtTitle;

    /**
     * Each view argument is stored in the field of the same name, and _localFieldCount passes
     * unchanged to ViewDataBinding, so the subclass must supply the views in exactly this
     * parameter order.
     */
    protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, Button buttonSubmit, EditText edtDate, RadioButton radioBtn1, RadioButton radioBtn2, RadioGroup radioGroup, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.buttonSubmit = buttonSubmit;
        this.edtDate = edtDate;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.radioGroup = radioGroup;
        this.txtTitle = txtTitle;
    }

}

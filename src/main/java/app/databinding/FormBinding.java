package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.ApplicationFilterResponse;

/**
 * Base binding for a filter form with two buttons and eight text fields.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final EditText editOne;
    public final EditText editTwo;
    public final EditText editThree;
    public final EditText editFour;
    public final EditText editFive;
    public final EditText editSix;
    public final EditText editSeven;
    public final EditText editEight;
    protected ApplicationFilterResponse form;

    /**
     * The arguments are assigned strictly by position, EditText to editOne through EditText7 to
     * editEight, so the order in the layout decides which field is which.
     */
    protected FormBinding(Object component, View view, int rLayout, AppCompatButton AppCompatButton, AppCompatButton AppCompatButton1,
            EditText EditText, EditText EditText1, EditText EditText2, EditText EditText3, EditText EditText4,
            EditText EditText5, EditText EditText6, EditText EditText7) {
        super(component, view, rLayout);
        this.primaryButton = AppCompatButton;
        this.secondaryButton = AppCompatButton1;
        this.editOne = EditText;
        this.editTwo = EditText1;
        this.editThree = EditText2;
        this.editFour = EditText3;
        this.editFive = EditText4;
        this.editSix = EditText5;
        this.editSeven = EditText6;
        this.editEight = EditText7;
    }

    /**
     * Subclasses store the filter response in form and request a rebind.
     */
    public abstract void setForm(ApplicationFilterResponse Form);
}

/*
 * Abstract binding for a form inside a CoordinatorLayout with two text inputs, a yes and no radio
 * pair and a submit button. The constructor forwards component, root and field count to
 * ViewDataBinding and then stores the views it keeps; radioGroup2 is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding5 extends ViewDataBinding {

    /**
     * Holds the coordinatorLayout argument, which is separate from the root View given to super.
     */
    public final CoordinatorLayout root;
    public final Button submitButton;
    /**
     * Filled from the constructor's phoneInput parameter, so this field holds whichever view the
     * caller passes in that position.
     */
    public final EditText nameInput;
    public final EditText emailInput;
    public final AppCompatRadioButton yesRadio;
    public final AppCompatRadioButton noRadio;

    protected RadioFormBinding5(Object bindingComponent, View root, int localFieldCount,
                                CoordinatorLayout coordinatorLayout, Button submitButton,
                                EditText phoneInput, EditText emailInput,
                                AppCompatRadioButton yesRadio, AppCompatRadioButton noRadio,
                                RadioGroup radioGroup2) {
        super(bindingComponent, root, localFieldCount);
        this.root = coordinatorLayout;
        this.submitButton = submitButton;
        this.nameInput = phoneInput;
        this.emailInput = emailInput;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
    }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a coordinator-rooted form with a submit button and three positional input
 * fields.
 */
public abstract class ThreeFieldBinding extends ViewDataBinding {
    public final CoordinatorLayout root;
    public final Button submitButton;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;

    /**
     * The emailInput and phoneInput parameters are stored as secondField and thirdField, so the
     * field names describe position, not content.
     */
    protected ThreeFieldBinding(Object bindingComponent, View root, int localFieldCount,
                                CoordinatorLayout coordinatorLayout, Button submitButton,
                                EditText firstField, EditText emailInput, EditText phoneInput) {
        super(bindingComponent, root, localFieldCount);
        this.root = coordinatorLayout;
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = emailInput;
        this.thirdField = phoneInput;
    }
}

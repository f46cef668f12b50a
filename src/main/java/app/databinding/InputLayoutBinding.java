/*
 * Holds final references to a form layout's coordinator layout, one button and two text-input
 * fields. The protected constructor stores each view once, and no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final Button submitButton;

    public final TextInputEditText emailEdit;

    public final TextInputEditText nameEdit;

    /**
     * Parameters map by position: button goes to submitButton, inputEdit1 to emailEdit and
     * inputEdit2 to nameEdit. A subclass must pass the two inputs in that order, because swapping
     * them still compiles.
     */
    protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, Button button, TextInputEditText inputEdit1,
        TextInputEditText inputEdit2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.submitButton = button;
        this.emailEdit = inputEdit1;
        this.nameEdit = inputEdit2;
    }
}

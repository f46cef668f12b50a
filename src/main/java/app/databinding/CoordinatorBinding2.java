/*
 * Abstract binding for a CoordinatorLayout screen with an input field and a confirm button; the
 * constructor forwards to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding2 extends ViewDataBinding {
    /**
     * Named root but filled from the coordinatorLayout parameter, not from the root View passed to
     * super; getRoot() still returns that View.
     */
    public final CoordinatorLayout root;
    public final Button confirmButton;
    public final EditText inputField;

    protected CoordinatorBinding2(Object bindingComponent, View root, int localFieldCount,
                                  CoordinatorLayout coordinatorLayout, Button confirmButton,
                                  EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.root = coordinatorLayout;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }
}

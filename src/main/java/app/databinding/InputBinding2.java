/*
 * Abstract binding for an input row made of an AppCompat edit text and an action button. The
 * constructor forwards component, root and field count to ViewDataBinding and keeps both views in
 * final fields; there are no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatEditText inputField;

    protected InputBinding2(Object bindingComponent, View root, int localFieldCount,
                            androidx.appcompat.widget.AppCompatButton actionButton,
                            androidx.appcompat.widget.AppCompatEditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.inputField = inputField;
    }
}

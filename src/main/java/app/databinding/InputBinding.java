/*
 * Abstract binding holder that keeps final references to a coordinator layout, a button and an
 * edit text passed in by a subclass constructor; it declares no bindable variables and runs no
 * binding code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final Button button;

    public final EditText editText;

    protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, Button button, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.button = button;
        this.editText = editText;
    }

}

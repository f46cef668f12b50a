/*
 * Holds a button, one text input and a label inside a coordinator root, all fixed at construction
 * and with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding2 extends ViewDataBinding {

    public final Button button;
    public final EditText input;
    public final CoordinatorLayout root;
    public final TextView label;

    /**
     * The root comes first in the argument list even though its field is declared third. Callers
     * must follow this parameter order, not the field order.
     */
    protected CoordinatorFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout root, Button button, EditText input, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.button = button;
        this.input = input;
        this.label = label;
    }
}

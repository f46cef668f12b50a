/*
 * Holds one button, seven text inputs and three labels from a single bound layout. The views are
 * set once in the constructor and cannot be reassigned, so callers reach each view directly
 * instead of looking it up. No variable setters are declared, so any observing beyond the views is
 * left to the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFormBinding2 extends ViewDataBinding {

    public final AppCompatButton button;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputD;
    public final EditText inputE;
    public final EditText inputF;
    public final EditText inputG;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;

    /**
     * Views are matched by position. Passing two EditText arguments in swapped order still
     * compiles, but each field then points at the other input. The first three arguments go
     * unchanged to ViewDataBinding, where the count sets how many observable local fields it
     * tracks.
     */
    protected ButtonFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, EditText inputA, EditText inputB, EditText inputC, EditText inputD, EditText inputE, EditText inputF, EditText inputG, TextView labelA, TextView labelB, TextView labelC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.inputF = inputF;
        this.inputG = inputG;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
    }
}

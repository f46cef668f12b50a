/*
 * Declares the view fields of one three-phase reading row and the LoginModel a subclass fills in.
 * The constructor only stores the views it is given, in the order the subclass reads them from its
 * bindings array. setModel is left to the subclass, which also decides how the model reaches the
 * nine inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model3.LoginModel;

/**
 * Binding for one row of three-phase voltage readings of the site survey (step 3): per phase the
 * phase voltage and two line voltages, and a delete button.
 */
public abstract class ReadingThreePhaseBinding extends ViewDataBinding {
    public final ImageView imgDelete;
    public final EditText rPhaseInput;
    public final EditText ryInput;
    public final EditText rnInput;
    public final EditText yPhaseInput;
    public final EditText ybInput;
    public final EditText ynInput;
    public final EditText bPhaseInput;
    public final EditText rbInput;
    public final EditText bnInput;

    /**
     * Stays null until setModel is called, so subclasses must check it before reading values.
     */
    protected LoginModel model;

    protected ReadingThreePhaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDelete,
                                       EditText rPhaseInput, EditText ryInput, EditText rnInput, EditText yPhaseInput,
                                       EditText ybInput, EditText ynInput, EditText bPhaseInput, EditText rbInput, EditText bnInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.rPhaseInput = rPhaseInput;
        this.ryInput = ryInput;
        this.rnInput = rnInput;
        this.yPhaseInput = yPhaseInput;
        this.ybInput = ybInput;
        this.ynInput = ynInput;
        this.bPhaseInput = bPhaseInput;
        this.rbInput = rbInput;
        this.bnInput = bnInput;
    }

    public abstract void setModel(LoginModel model);
}

/*
 * Backs a long form with twenty-one lettered text inputs, one button and a nested back toolbar. It
 * binds a commercial step response model plus two nullable flags, one for enabled and one for
 * busy. All three setters are abstract, so a concrete subclass moves values into the views and
 * keeps them in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialStep2Response;

public abstract class ManyInputsBinding extends ViewDataBinding {

    /**
     * The single action button. Callers attach its click handling directly to this reference.
     */
    public final AppCompatButton button;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputD;
    public final EditText inputE;
    public final EditText inputF;
    public final EditText inputG;
    public final EditText inputH;
    public final EditText inputI;
    public final EditText inputJ;
    public final EditText inputK;
    public final EditText inputL;
    public final EditText inputM;
    public final EditText inputN;
    public final EditText inputO;
    public final EditText inputP;
    public final EditText inputQ;
    public final EditText inputR;
    public final EditText inputS;
    public final EditText inputT;
    public final EditText inputU;
    /**
     * A nested toolbar binding rather than a View, so its inner views are reached through this
     * field.
     */
    public final ToolbarSimpleBackBinding header;

    /**
     * Inputs A to U are all EditText and bind purely by position. Any slip in this long argument
     * list compiles but shifts the meaning of every input after it.
     */
    protected ManyInputsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, EditText inputA, EditText inputB, EditText inputC, EditText inputD, EditText inputE, EditText inputF, EditText inputG, EditText inputH, EditText inputI, EditText inputJ, EditText inputK, EditText inputL, EditText inputM, EditText inputN, EditText inputO, EditText inputP, EditText inputQ, EditText inputR, EditText inputS, EditText inputT, EditText inputU, ToolbarSimpleBackBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.inputF = inputF;
        this.inputG = inputG;
        this.inputH = inputH;
        this.inputI = inputI;
        this.inputJ = inputJ;
        this.inputK = inputK;
        this.inputL = inputL;
        this.inputM = inputM;
        this.inputN = inputN;
        this.inputO = inputO;
        this.inputP = inputP;
        this.inputQ = inputQ;
        this.inputR = inputR;
        this.inputS = inputS;
        this.inputT = inputT;
        this.inputU = inputU;
        this.header = header;
    }

    /**
     * Boxed Boolean; null is a possible value along with true and false.
     */
    public abstract void setEnabled(@Nullable Boolean value);

    @Nullable
    protected Boolean flagA;

    /**
     * Kept in a separate flag field from the enabled value, so the two states can differ.
     */
    public abstract void setBusy(@Nullable Boolean value);

    @Nullable
    protected Boolean flagB;

    /**
     * The model may be null; a subclass must handle that before reading response fields.
     */
    public abstract void setModel(@Nullable CommercialStep2Response value);

    @Nullable
    protected CommercialStep2Response model;
}

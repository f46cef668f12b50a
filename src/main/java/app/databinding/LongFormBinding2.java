/*
 * Binds an inverter inspection model to a card holding eight text inputs and two TextInputLayout
 * wrappers. The views are fixed at construction. The abstract setter leaves it to a subclass to
 * move model values into the inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.InspectionInverterModel;

public abstract class LongFormBinding2 extends ViewDataBinding {

    public final CardView card;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputD;
    public final EditText inputE;
    public final EditText inputF;
    public final EditText inputG;
    public final EditText inputH;
    /**
     * The two wrappers are separate fields from the inputs. The constructor does not link any
     * input to a wrapper, so that pairing comes from the layout.
     */
    public final TextInputLayout layoutA;
    public final TextInputLayout layoutB;

    /**
     * Positional order: card, inputs A to H, then layouts A and B. Swapping two EditText arguments
     * compiles but misassigns the fields.
     */
    protected LongFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView card, EditText inputA, EditText inputB, EditText inputC, EditText inputD, EditText inputE, EditText inputF, EditText inputG, EditText inputH, TextInputLayout layoutA, TextInputLayout layoutB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.inputF = inputF;
        this.inputG = inputG;
        this.inputH = inputH;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
    }

    /**
     * The model is nullable; reading it before this setter runs gives null.
     */
    public abstract void setModel(@Nullable InspectionInverterModel value);

    @Nullable
    protected InspectionInverterModel model;
}

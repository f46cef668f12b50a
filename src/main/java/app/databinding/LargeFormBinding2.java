package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model3.ProjectDetailOnEditResponse;

/**
 * Project edit form binding: three buttons, ten inputs, layouts, a list and five labels, driven by
 * flags, a count, an index and a response model.
 */
public abstract class LargeFormBinding2 extends ViewDataBinding {

    public final AppCompatButton buttonA;
    public final AppCompatButton buttonB;
    public final AppCompatButton buttonC;
    public final CardView card;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    /**
     * Declared as TextView despite its input name, so EditText methods are not available on it.
     */
    public final TextView inputD;
    public final EditText inputE;
    public final EditText inputF;
    public final EditText inputG;
    public final EditText inputH;
    public final EditText inputI;
    public final EditText inputJ;
    public final EditText inputK;
    /**
     * layoutA and layoutD are text input wrappers; layoutB and layoutC are plain linear layouts.
     */
    public final TextInputLayout layoutA;
    public final LinearLayout layoutB;
    public final LinearLayout layoutC;
    public final RecyclerView list;
    public final TextInputLayout layoutD;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;

    /**
     * All views are positional; keep argument and assignment order in step when changing fields.
     */
    protected LargeFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonA, AppCompatButton buttonB, AppCompatButton buttonC, CardView card, EditText inputA, EditText inputB, EditText inputC, TextView inputD, EditText inputE, EditText inputF, EditText inputG, EditText inputH, EditText inputI, EditText inputJ, EditText inputK, TextInputLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, RecyclerView list, TextInputLayout layoutD, TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.card = card;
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
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.list = list;
        this.layoutD = layoutD;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
    }

    /**
     * Sets flagA; the field letters do not match the setter names.
     */
    public abstract void setEnabled(@Nullable Boolean value);

    @Nullable
    protected Boolean flagA;

    /**
     * Count and index are boxed Integers and may be null, so unboxing them without a check would
     * throw.
     */
    public abstract void setCount(@Nullable Integer value);

    @Nullable
    protected Integer count;

    public abstract void setIndex(@Nullable Integer value);

    @Nullable
    protected Integer index;

    /**
     * showA, showB and showC map to flagB, flagC and flagD.
     */
    public abstract void setShowA(@Nullable Boolean value);

    @Nullable
    protected Boolean flagB;

    public abstract void setShowB(@Nullable Boolean value);

    @Nullable
    protected Boolean flagC;

    public abstract void setShowC(@Nullable Boolean value);

    @Nullable
    protected Boolean flagD;

    /**
     * The edit response may be null.
     */
    public abstract void setModel(@Nullable ProjectDetailOnEditResponse value);

    @Nullable
    protected ProjectDetailOnEditResponse model;
}

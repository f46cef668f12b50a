/*
 * Binds an assumption form of twenty-one text inputs, a submit button and an included back
 * toolbar. It is driven by three variables: a response model, an enabled flag and a busy flag.
 * Each setter stores its value, sets its own dirty bit and schedules a pass. executeBindings takes
 * a snapshot of the bits, clears them and redoes only the dirty parts: the model texts, the
 * inputs' enabled state and the button's enabled state. The inputs array and the model values line
 * up by position, so both must keep the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.CommercialStep2Response;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_commercial_step2_assumption, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, the toolbar by its tag. The inputs show the
 * model's values (all but depreciation_model, in the model's order) and are editable when enabled;
 * the button is off while busy.
 */
public class ManyInputsBindingImpl extends ManyInputsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Twenty-four slots: the root is 0, the button is 1, the inputs are 2 to 22 and the
        // toolbar include is 23.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{23}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        int[] inputs = {R.id.inputA, R.id.inputB, R.id.inputC, R.id.inputD, R.id.inputE, R.id.inputF, R.id.inputG, R.id.inputH,
            R.id.inputI, R.id.inputJ, R.id.inputK, R.id.inputL, R.id.inputM, R.id.inputN, R.id.inputO, R.id.inputP, R.id.inputQ,
            R.id.inputR, R.id.inputS, R.id.inputT, R.id.inputU};
        // Assigns slots by array position. For example, inputA gets 2 and inputU, the
        // twenty-first, gets 22, just below the toolbar's 23.
        for (int i = 0; i < inputs.length; i++) {
            sViewsWithIds.put(inputs[i], 2 + i);
        }
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * The same twenty-one inputs in slot order, so index i here matches values[i] in
     * executeBindings.
     */
    private final EditText[] inputs;
    /* flag mapping: 0x1 model, 0x2 enabled (flagA), 0x4 busy (flagB) */
    private long mDirtyFlags = -1L;

    public ManyInputsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ManyInputsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5]
            , (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9]
            , (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13]
            , (EditText) bindings[14], (EditText) bindings[15], (EditText) bindings[16], (EditText) bindings[17]
            , (EditText) bindings[18], (EditText) bindings[19], (EditText) bindings[20], (EditText) bindings[21]
            , (EditText) bindings[22]
            , (ToolbarSimpleBackBinding) bindings[23]);
        ((View) bindings[0]).setTag(null);
        inputs = new EditText[]{inputA, inputB, inputC, inputD, inputE, inputF, inputG, inputH, inputI, inputJ, inputK, inputL,
            inputM, inputN, inputO, inputP, inputQ, inputR, inputS, inputT, inputU};
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[23]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(CommercialStep2Response value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean value) {
        this.flagA = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBusy(Boolean value) {
        this.flagB = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly the three bits in use, 0x7, while the field starts at all ones. Either
            // way the next pass rebinds the model texts, the enabled state and the busy state.
            mDirtyFlags = 0x7L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under one lock means a setter called during the pass sets its
            // bit again. That change is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommercialStep2Response m = model;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null model gives an array of nulls, so every input gets null text. Otherwise the
            // getters fill positions 0 to 20 in input order; for example, getOmCost goes to inputA
            // and getEnergy to inputU.
            String[] values = m == null ? new String[inputs.length] : new String[]{m.getOmCost(), m.getEscalationOm(), m.getDebt(),
                m.getInterest(), m.getInsuranceCost(), m.getDeprecation(), m.getRateOfDesp15(), m.getRateOfAccDesp(), m.getCuf(),
                m.getLoanternure(), m.getAccelerated(), m.getDegredation(), m.getRoe(), m.getDiscount(), m.getSubsidy(),
                m.getMoratorium(), m.getMinalternate(), m.getAlternate(), m.getCorporate(), m.getBill(), m.getEnergy()};
            for (int i = 0; i < inputs.length; i++) {
                // The data binding adapter skips an input whose text already matches, so an
                // unchanged value is not set again over what is on screen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(inputs[i], values[i]);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (EditText input : inputs) {
                // safeUnbox turns null into false, so setEnabled(null) disables every input.
                input.setEnabled(ViewDataBinding.safeUnbox(flagA));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The value is inverted: setBusy(true) disables the button, while false or null
            // enables it.
            button.setEnabled(!ViewDataBinding.safeUnbox(flagB));
        }
        // The toolbar is bound last, after this binding's own views.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

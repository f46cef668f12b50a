/*
 * Binds one three-phase reading row to a LoginModel. setModel stores the model, sets the single
 * dirty bit and asks for a rebind. executeBindings then copies the model's nine voltage strings
 * into the row's inputs. There are no includes, so the loops over mIncludes do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.LoginModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_site_survey_reading_three_phase, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ReadingThreePhaseBindingImpl extends ReadingThreePhaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 of the eleven-slot array follow the constructor's argument order: the
        // delete button, then the R, Y and B groups of three inputs each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 1);
        sViewsWithIds.put(R.id.rPhaseInput, 2);
        sViewsWithIds.put(R.id.ryInput, 3);
        sViewsWithIds.put(R.id.rnInput, 4);
        sViewsWithIds.put(R.id.yPhaseInput, 5);
        sViewsWithIds.put(R.id.ybInput, 6);
        sViewsWithIds.put(R.id.ynInput, 7);
        sViewsWithIds.put(R.id.bPhaseInput, 8);
        sViewsWithIds.put(R.id.rbInput, 9);
        sViewsWithIds.put(R.id.bnInput, 10);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ReadingThreePhaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReadingThreePhaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(LoginModel model) {
        this.model = model;
        synchronized (this) {
            // One bit covers the whole row, so any setModel rewrites all nine inputs.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the typed setModel sets the model; lookup by id always fails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // The flags are cleared without being read, so every pass refills all nine inputs,
        // whatever change caused it.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row shows the reading's stored values; the adapter's watchers write edits back.
        LoginModel m = this.model;
        // With no model, the inputs keep their earlier text. Any pass with a model replaces the
        // text with the model's values, so a typed value that has not yet reached the model is
        // overwritten.
        if (m != null) {
            rPhaseInput.setText(m.getRPhase());
            ryInput.setText(m.getRPhaseRy());
            rnInput.setText(m.getRPhaseRn());
            yPhaseInput.setText(m.getYPhase());
            ybInput.setText(m.getYPhaseYb());
            ynInput.setText(m.getYPhaseYn());
            bPhaseInput.setText(m.getBPhase());
            // The B group takes its second and third inputs from getBPhaseRb and getBPhaseBn.
            rbInput.setText(m.getBPhaseRb());
            bnInput.setText(m.getBPhaseBn());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

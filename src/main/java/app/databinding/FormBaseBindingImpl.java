/*
 * Fills one row of PV-module inspection inputs from a model object. The constructor maps nine
 * slots, the root plus eight views with ids, and schedules a first bind. setViewModel stores the
 * model, sets the dirty bit and requests a rebind. executeBindings, which the data-binding runtime
 * runs later, clears the bit and copies four model values into text fields. The layout includes
 * nothing, so the loops over mIncludes do no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.InspectionPvModuleModel;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_inspection_pv_modules, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FormBaseBindingImpl extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.firstField, 2);
        sViewsWithIds.put(R.id.secondField, 3);
        sViewsWithIds.put(R.id.thirdField, 4);
        sViewsWithIds.put(R.id.fourthField, 5);
        sViewsWithIds.put(R.id.fifthField, 6);
        sViewsWithIds.put(R.id.sixthField, 7);
        sViewsWithIds.put(R.id.inputLayout, 8);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FormBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextInputLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(InspectionPvModuleModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model is set only through setViewModel.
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
            // With mIncludes empty, this is true exactly when a setter or invalidateAll has run
            // since the last bind pass.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null model skips every write, so the fields keep their previous text. Only firstField,
        // secondField, fourthField and fifthField are written; thirdField, sixthField, the card
        // and the input layout are left as they are.
        if (viewModel != null) {
            firstField.setText(viewModel.getModelOfPvModule());
            secondField.setText(viewModel.getModuleCapacity());
            fourthField.setText(viewModel.getNumberOfPvModule());
            fifthField.setText(viewModel.getOtherTypeOfPvModule());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

/*
 * Shows one module-power inspection row from a model. Voltage, current, power and remarks go into
 * four edit fields, and a strings value picks one of two radio buttons. setFormModel stores the
 * model, sets the dirty bit and requests a rebind. executeBindings clears the bit and copies the
 * values. No layouts are included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.InspectionModulePowerInfoModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_inspection_module_power_info, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FormBinding6Impl extends FormBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formCard, 1);
        sViewsWithIds.put(R.id.fieldOne, 2);
        sViewsWithIds.put(R.id.fieldTwo, 3);
        sViewsWithIds.put(R.id.fieldThree, 4);
        sViewsWithIds.put(R.id.fieldFour, 5);
        sViewsWithIds.put(R.id.radioOne, 6);
        sViewsWithIds.put(R.id.radioTwo, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1, so a new binding is pending until its first bind pass.
     */
    private long mDirtyFlags = -1L;

    public FormBinding6Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormBinding6Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFormModel(InspectionModulePowerInfoModel formModel) {
        // The field is written before the lock; only the flag update is synchronized.
        this.formModel = formModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null model writes nothing, so the views keep their previous values.
        if (formModel != null) {
            // "1" checks radioTwo and "0" checks radioOne. Any other value, null included,
            // unchecks both, because equals on the literal returns false. Example: "1" gives
            // radioTwo true and radioOne false.
            radioTwo.setChecked("1".equals(formModel.getStrings()));
            radioOne.setChecked("0".equals(formModel.getStrings()));
            // The field order does not follow the getter order: fieldOne takes amps, fieldTwo
            // power, fieldThree remarks and fieldFour volt.
            fieldFour.setText(formModel.getVolt());
            fieldOne.setText(formModel.getAmps());
            fieldTwo.setText(formModel.getPowerWatt());
            fieldThree.setText(formModel.getRemarks());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}

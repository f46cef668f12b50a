/*
 * Connects an inspection performance-ratio form to two variables: an InspectionData model (dirty
 * bit 1) and a Boolean flag (bit 2) set through setChecked. executeBindings copies and clears the
 * bits together, then uses the flag to show or hide the seven reason checkboxes. It fills the text
 * fields and check states from the model's performance section. The toolbar include in slot 17 is
 * the only child, and it runs last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.InspectionData;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_inspection_performance_raio_of_the_system, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CheckboxOptionsBindingImpl extends CheckboxOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots; the toolbar include under the root takes slot 17, after the sixteen id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{17}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // The slot order sets the cast order in the private constructor: the save button first,
        // then the seven checkboxes A to G, then the seven EditTexts.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.checkBoxA, 2);
        sViewsWithIds.put(R.id.checkBoxB, 3);
        sViewsWithIds.put(R.id.checkBoxC, 4);
        sViewsWithIds.put(R.id.checkBoxD, 5);
        sViewsWithIds.put(R.id.checkBoxE, 6);
        sViewsWithIds.put(R.id.checkBoxF, 7);
        sViewsWithIds.put(R.id.checkBoxG, 8);
        sViewsWithIds.put(R.id.edtAcPowerAtInverter, 9);
        sViewsWithIds.put(R.id.edtIrradianceKw, 10);
        sViewsWithIds.put(R.id.edtModuleArea, 11);
        sViewsWithIds.put(R.id.edtModuleEfficiency, 12);
        sViewsWithIds.put(R.id.edtOtherReason, 13);
        sViewsWithIds.put(R.id.edtPerformanceRaioOfTheSystem, 14);
        sViewsWithIds.put(R.id.edtTotalNUmberOfModule, 15);
        sViewsWithIds.put(R.id.layout, 16);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits start set, so the form counts as pending until invalidateAll sets it to 3.
     */
    private long mDirtyFlags = -1L;

    public CheckboxOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CheckboxOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (TextInputLayout) bindings[16]
            , (ToolbarSimpleBackBinding) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only child. Registering it lets its pending work run from
        // this binding.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[17]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // This must follow the mIncludes assignment, because invalidateAll walks that array.
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean value) {
        // The value goes into the field flag, not a field named checked. Bit 2 makes the next pass
        // recompute the reason checkboxes' visibility.
        this.flag = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(InspectionData value) {
        this.model = value;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite every text field, the button and the seven check
            // states from this model.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false. The flag and model can only be set through setChecked and setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets bits 1 and 2, so the next pass applies both the visibility and the model
            // values.
            mDirtyFlags = 3L;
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
            // The flags are saved and cleared in one locked step, so a setter that runs during
            // this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0) {
            // the technical reasons are asked while the ratio is not above 70%
            for (View reason : new View[]{checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF, checkBoxG}) {
                // Boolean.TRUE.equals makes a null flag act like false. For example, null or false
                // shows all seven boxes, and only true hides them.
                reason.setVisibility(Boolean.TRUE.equals(flag) ? View.GONE : View.VISIBLE);
            }
        }
        // The visibility block does not read the model, so it runs even when model is null. This
        // block is skipped when model is null.
        if ((dirtyFlags & 1L) != 0 && model != null) {
            InspectionData.Section section = model.getPerformanceData();
            // Each field takes the section's value under a fixed key. The keys must match the
            // names that InspectionData.Section stores.
            edtAcPowerAtInverter.setText(section.value("actual_energy_gen"));
            edtIrradianceKw.setText(section.value("irradiance"));
            edtModuleArea.setText(section.value("module_area"));
            edtModuleEfficiency.setText(section.value("module_efficiency"));
            edtTotalNUmberOfModule.setText(section.value("total_pv_modules"));
            edtPerformanceRaioOfTheSystem.setText(section.value("performance_ratio_sys"));
            edtOtherReason.setText(section.value("other_text"));
            // The button is enabled only when getStatus() returns exactly 1.
            button.setEnabled(model.getStatus() == 1);
            // A reason box is checked when its stored value has any text; an empty string leaves
            // it unchecked. The same rule applies to all seven keys.
            checkBoxA.setChecked(!section.value("technical_reason_1").isEmpty());
            checkBoxB.setChecked(!section.value("technical_reason_2").isEmpty());
            checkBoxC.setChecked(!section.value("technical_reason_3").isEmpty());
            checkBoxD.setChecked(!section.value("technical_reason_4").isEmpty());
            checkBoxE.setChecked(!section.value("technical_reason_5").isEmpty());
            checkBoxF.setChecked(!section.value("technical_reason_6").isEmpty());
            checkBoxG.setChecked(!section.value("technical_reason_7").isEmpty());
        }
        for (ViewDataBinding b : mIncludes) {
            // The child runs after this form's own views are updated, on every pass.
            executeBindingsOn(b);
        }
    }

}

/*
 * Exposes a form with seven checkboxes, seven named edit fields, a submit button, a text input
 * wrapper and a nested back toolbar. It binds an inspection data model and a checked flag. Both
 * setters are abstract, so a concrete subclass moves model values into the views; edits typed into
 * the fields are read directly from the public EditText references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.InspectionData;

public abstract class CheckboxOptionsBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final AppCompatCheckBox checkBoxA;
    public final AppCompatCheckBox checkBoxB;
    public final AppCompatCheckBox checkBoxC;
    public final AppCompatCheckBox checkBoxD;
    public final AppCompatCheckBox checkBoxE;
    public final AppCompatCheckBox checkBoxF;
    public final AppCompatCheckBox checkBoxG;
    /**
     * The seven EditText fields are named for the values they hold, unlike the lettered
     * checkboxes. Code should refer to them by these names exactly as written.
     */
    public final EditText edtAcPowerAtInverter;
    public final EditText edtIrradianceKw;
    public final EditText edtModuleArea;
    public final EditText edtModuleEfficiency;
    public final EditText edtOtherReason;
    public final EditText edtPerformanceRaioOfTheSystem;
    public final EditText edtTotalNUmberOfModule;
    /**
     * A Material TextInputLayout wrapper, separate from the bare EditText fields above.
     */
    public final TextInputLayout layout;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Positional order: button, checkboxes A to G, the seven edit fields in the order listed here,
     * then layout and toolbar. Reordering two same-typed arguments compiles but swaps the fields
     * silently.
     */
    protected CheckboxOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatCheckBox checkBoxA, AppCompatCheckBox checkBoxB, AppCompatCheckBox checkBoxC, AppCompatCheckBox checkBoxD, AppCompatCheckBox checkBoxE, AppCompatCheckBox checkBoxF, AppCompatCheckBox checkBoxG, EditText edtAcPowerAtInverter, EditText edtIrradianceKw, EditText edtModuleArea, EditText edtModuleEfficiency, EditText edtOtherReason, EditText edtPerformanceRaioOfTheSystem, EditText edtTotalNUmberOfModule, TextInputLayout layout, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.checkBoxC = checkBoxC;
        this.checkBoxD = checkBoxD;
        this.checkBoxE = checkBoxE;
        this.checkBoxF = checkBoxF;
        this.checkBoxG = checkBoxG;
        this.edtAcPowerAtInverter = edtAcPowerAtInverter;
        this.edtIrradianceKw = edtIrradianceKw;
        this.edtModuleArea = edtModuleArea;
        this.edtModuleEfficiency = edtModuleEfficiency;
        this.edtOtherReason = edtOtherReason;
        this.edtPerformanceRaioOfTheSystem = edtPerformanceRaioOfTheSystem;
        this.edtTotalNUmberOfModule = edtTotalNUmberOfModule;
        this.layout = layout;
        this.toolbar = toolbar;
    }

    /**
     * Takes a boxed Boolean, so null is a possible third state beside true and false.
     */
    public abstract void setChecked(@Nullable Boolean value);

    @Nullable
    protected Boolean flag;

    /**
     * The model may be null; code reading the protected field must allow for that.
     */
    public abstract void setModel(@Nullable InspectionData value);

    @Nullable
    protected InspectionData model;
}

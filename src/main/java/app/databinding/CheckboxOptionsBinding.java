package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.InspectionData;

/**
 * Inspection options binding: seven checkboxes, seven inputs, one text input layout, a button and
 * an included toolbar.
 */
public abstract class CheckboxOptionsBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final AppCompatCheckBox checkBoxA;
    public final AppCompatCheckBox checkBoxB;
    public final AppCompatCheckBox checkBoxC;
    public final AppCompatCheckBox checkBoxD;
    public final AppCompatCheckBox checkBoxE;
    public final AppCompatCheckBox checkBoxF;
    public final AppCompatCheckBox checkBoxG;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputD;
    public final EditText inputE;
    public final EditText inputF;
    public final EditText inputG;
    public final TextInputLayout layout;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Checkboxes and inputs pair up by letter in name only; nothing here links them, and the
     * argument order must match the field assignments.
     */
    protected CheckboxOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatCheckBox checkBoxA, AppCompatCheckBox checkBoxB, AppCompatCheckBox checkBoxC, AppCompatCheckBox checkBoxD, AppCompatCheckBox checkBoxE, AppCompatCheckBox checkBoxF, AppCompatCheckBox checkBoxG, EditText inputA, EditText inputB, EditText inputC, EditText inputD, EditText inputE, EditText inputF, EditText inputG, TextInputLayout layout, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.checkBoxC = checkBoxC;
        this.checkBoxD = checkBoxD;
        this.checkBoxE = checkBoxE;
        this.checkBoxF = checkBoxF;
        this.checkBoxG = checkBoxG;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.inputF = inputF;
        this.inputG = inputG;
        this.layout = layout;
        this.toolbar = toolbar;
    }

    /**
     * Boxed Boolean stored in flag; null leaves it unset.
     */
    public abstract void setChecked(@Nullable Boolean value);

    @Nullable
    protected Boolean flag;

    /**
     * Inspection data may be null.
     */
    public abstract void setModel(@Nullable InspectionData value);

    @Nullable
    protected InspectionData model;
}

/*
 * Abstract binding for a small form with a switch, an input, labels and cancel and save buttons,
 * plus one Boolean variable set through setEnabled. The constructor forwards to ViewDataBinding
 * and stores seven of the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchFormBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
    /**
     * Filled from the noteInput parameter; the emailInput argument before it is not stored.
     */
    public final EditText edtPhoneNumber;
    public final SwitchMaterial toggle;
    /**
     * valueSection and emailText are also passed in but not kept, so titleText and valueText are
     * the only AppCompatTextView fields.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final TextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * Boxed, so null is possible; it is never assigned in this class.
     */
    protected Boolean enabled;

    protected SwitchFormBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatButton cancelButton, AppCompatButton saveButton,
                                EditText emailInput, EditText noteInput, SwitchMaterial toggle,
                                AppCompatTextView valueSection, AppCompatTextView titleText,
                                TextView labelText, AppCompatTextView valueText,
                                TextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.edtPhoneNumber = noteInput;
        this.toggle = toggle;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setEnabled(Boolean enabled);
}

/*
 * Binds a save button, a check box and five EditTexts of a form. It declares one bindable item of
 * type PaymentFeeByCapacity, set through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.model3.PaymentFeeByCapacity;

public abstract class FormActionBinding extends ViewDataBinding {

    /**
     * The five EditText arguments share a type, so their order alone decides which field each
     * lands in: nameEdit, emailEdit, phoneEdit, addressEdit, then noteEdit.
     */
    protected FormActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, AppCompatCheckBox enabledCheckBox, EditText nameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit, EditText noteEdit, LinearLayout actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.enabledCheckBox = enabledCheckBox;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.noteEdit = noteEdit;
    }

    /**
     * Abstract; the implementing subclass decides how the PaymentFeeByCapacity value reaches the
     * views.
     */
    public abstract void setItem(PaymentFeeByCapacity item);

    public final AppCompatButton saveButton;

    /**
     * AppCompatCheckBox keeps its own checked state, so isChecked on this field reads the current
     * user choice.
     */
    public final AppCompatCheckBox enabledCheckBox;

    public final EditText nameEdit;

    public final EditText emailEdit;

    public final EditText phoneEdit;

    public final EditText addressEdit;

    public final EditText noteEdit;
}

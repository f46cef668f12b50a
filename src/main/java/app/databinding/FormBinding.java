/*
 * Abstract binding for a filter form with apply and clear buttons, eight EditText fields running
 * from status to a date range, and a protected ApplicationFilterResponse form variable. setForm is
 * abstract, so how the form's values reach the fields is decided in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.ApplicationFilterResponse;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * The first button argument becomes btnApplyFilter and the second btnClearFilter, so the order
     * in the subclass call decides which button is apply and which is clear.
     */
    public final AppCompatButton btnApplyFilter;
    public final AppCompatButton btnClearFilter;
    public final EditText edtStatus;
    public final EditText edtCategory;
    public final EditText edtCoWorker;
    public final EditText edtBranch;
    public final EditText edtProjectType;
    public final EditText edtScheme;
    public final EditText edtDateFrom;
    public final EditText edtDateTo;
    protected ApplicationFilterResponse form;

    /**
     * The arguments are assigned strictly by position, EditText to edtStatus through EditText7 to
     * edtDateTo, so the order in the layout decides which field is which.
     */
    protected FormBinding(Object component, View view, int rLayout, AppCompatButton AppCompatButton, AppCompatButton AppCompatButton1,
            EditText EditText, EditText EditText1, EditText EditText2, EditText EditText3, EditText EditText4,
            EditText EditText5, EditText EditText6, EditText EditText7) {
        super(component, view, rLayout);
        this.btnApplyFilter = AppCompatButton;
        this.btnClearFilter = AppCompatButton1;
        this.edtStatus = EditText;
        this.edtCategory = EditText1;
        this.edtCoWorker = EditText2;
        this.edtBranch = EditText3;
        this.edtProjectType = EditText4;
        this.edtScheme = EditText5;
        this.edtDateFrom = EditText6;
        this.edtDateTo = EditText7;
    }

    public abstract void setForm(ApplicationFilterResponse Form);
}

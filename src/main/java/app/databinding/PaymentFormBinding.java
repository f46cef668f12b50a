/*
 * Abstract binding for a form with two buttons and eight EditTexts, plus one Boolean, enabled,
 * bound through the abstract setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnApplyFilter;
    @NonNull
    public final AppCompatButton btnClearFilter;
    @NonNull
    public final EditText edtBranch;
    @NonNull
    public final EditText edtCategory;
    @NonNull
    public final EditText edtCoWorker;
    @NonNull
    public final EditText edtDateRange;
    @NonNull
    public final EditText edtFromDate;
    @NonNull
    public final EditText edtProjectType;
    @NonNull
    public final EditText edtScheme;
    @NonNull
    public final EditText edtToDate;
    /**
     * Field for the value given to setEnabled. It is null until set.
     */
    protected Boolean mEnabled;

    /**
     * Ten views in fixed order. Each is stored under a field name that differs from its parameter
     * name, so the mapping is by position only.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton payButton
        , AppCompatButton resetButton
        , EditText amount
        , EditText name
        , EditText number
        , EditText expiry
        , EditText cvv
        , EditText email
        , EditText phone
        , EditText remarks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first button argument, payButton, becomes btnApplyFilter; the second, resetButton,
        // becomes btnClearFilter.
        this.btnApplyFilter = payButton;
        this.btnClearFilter = resetButton;
        // The eight text fields map in order: amount to edtBranch, name to edtCategory, number to
        // edtCoWorker, expiry to edtDateRange, cvv to edtFromDate, email to edtProjectType, phone
        // to edtScheme and remarks to edtToDate.
        this.edtBranch = amount;
        this.edtCategory = name;
        this.edtCoWorker = number;
        this.edtDateRange = expiry;
        this.edtFromDate = cvv;
        this.edtProjectType = email;
        this.edtScheme = phone;
        this.edtToDate = remarks;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
}

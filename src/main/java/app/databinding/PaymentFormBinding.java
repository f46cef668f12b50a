package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a payment form with two buttons and eight inputs.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton payButton;
    @NonNull
    public final AppCompatButton resetButton;
    @NonNull
    public final EditText amount;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText number;
    @NonNull
    public final EditText expiry;
    @NonNull
    public final EditText cvv;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText remarks;
    /**
     * The enabled flag is boxed and may be null.
     */
    protected Boolean mEnabled;

    /**
     * The argument order must match the subclass call.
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
        this.payButton = payButton;
        this.resetButton = resetButton;
        this.amount = amount;
        this.name = name;
        this.number = number;
        this.expiry = expiry;
        this.cvv = cvv;
        this.email = email;
        this.phone = phone;
        this.remarks = remarks;
    }
    /**
     * Accepts null.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);
}

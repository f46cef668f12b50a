/*
 * Declares the abstract binding for a company address form: final references to a submit button,
 * ten EditText fields, the TextInputLayout around the city field and an included toolbar binding,
 * plus the CompanyProfile model. The constructor only stores views that a concrete subclass has
 * already looked up. setModel is left abstract, so the subclass decides how the profile reaches
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.CompanyProfile;

public abstract class AddressFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText landline;
    @NonNull
    public final EditText pan;
    @NonNull
    public final EditText gst;
    @NonNull
    public final EditText pincode;
    @NonNull
    public final EditText addressLine1;
    @NonNull
    public final EditText addressLine2;
    @NonNull
    public final EditText city;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final ToolbarSimpleBackBinding toolbar;
    /**
     * Field for the profile passed to setModel. Nothing in this class assigns it, so it stays null
     * until a subclass does.
     */
    protected CompanyProfile mModel;

    /**
     * Arguments are positional: a subclass casts its looked-up views into exactly this order, so
     * adding or reordering a parameter means changing the subclass call in step.
     */
    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submit
        , EditText name
        , EditText email
        , EditText mobile
        , EditText landline
        , EditText pan
        , EditText gst
        , EditText pincode
        , EditText addressLine1
        , EditText addressLine2
        , EditText city
        , TextInputLayout cityLayout
        , ToolbarSimpleBackBinding toolbar
    ) {
        // Java requires the superclass to be set up first; the final view fields are assigned only
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.landline = landline;
        this.pan = pan;
        this.gst = gst;
        this.pincode = pincode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.cityLayout = cityLayout;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable CompanyProfile Model);
}

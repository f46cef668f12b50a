/*
 * Abstract binding for a long entry form that contains a ScrollView. It exposes a save button and
 * text inputs for name, code, phone, email, address, pincode, city, state and district, together
 * with labels and TextInputLayouts for some of them. It also exposes a RecyclerView and a remarks
 * layout and label. A single Boolean, enabled, is bound through the abstract setEnabled. The
 * constructor receives twenty-two views positionally and keeps nineteen of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LongFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText pincodeInput;
    @NonNull
    public final TextView pincodeLabel;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final EditText stateInput;
    @NonNull
    public final EditText districtInput;
    @NonNull
    public final TextInputLayout districtLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextInputLayout remarksLayout;
    @NonNull
    public final TextView remarksLabel;
    /**
     * Value given to setEnabled. It is null until assigned, and null is allowed.
     */
    protected Boolean mEnabled;

    /**
     * Twenty-two views arrive in a fixed order, including the two LinearLayout rows and the
     * ScrollView. A subclass casting its bindings array must match every position, or each later
     * argument shifts onto the wrong field.
     */
    protected LongFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton
        , EditText nameInput
        , TextView nameLabel
        , EditText codeInput
        , TextView codeLabel
        , EditText phoneInput
        , EditText emailInput
        , TextInputLayout emailLayout
        , EditText addressInput
        , EditText pincodeInput
        , TextView pincodeLabel
        , EditText cityInput
        , TextInputLayout cityLayout
        , EditText stateInput
        , EditText districtInput
        , TextInputLayout districtLayout
        , LinearLayout remarksRow
        , LinearLayout driverRow
        , RecyclerView list
        , ScrollView scroll
        , TextInputLayout input2Layout
        , TextView label2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.codeInput = codeInput;
        this.codeLabel = codeLabel;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.addressInput = addressInput;
        this.pincodeInput = pincodeInput;
        this.pincodeLabel = pincodeLabel;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.stateInput = stateInput;
        this.districtInput = districtInput;
        this.districtLayout = districtLayout;
        this.list = list;
        // remarksLayout and remarksLabel are filled from the last two arguments, input2Layout and
        // label2.
        this.remarksLayout = input2Layout;
        this.remarksLabel = label2;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
}

/*
 * Binds a form of two buttons, nine EditTexts, two LinearLayout panels and three TextViews. It
 * declares one Boolean variable, set through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Fields take the arguments by position, not by name: cancelButton becomes btnUpdatePassword,
     * confirmButton saveButton, nameEdit edtConfirmNewPassword, emailEdit edtNewPassword,
     * phoneEdit edtOtp, notesEdit noteEdit, characterCounter extraEdit, linearContact leftPanel,
     * linearTags rightPanel, statusTitleTxw titleText, subtitleTextView subtitleText and
     * headerTitleTxw footerText.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, EditText nameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit, EditText cityEdit, EditText zipEdit, EditText countryEdit, EditText notesEdit, EditText characterCounter, LinearLayout linearContact, LinearLayout linearTags, TextView statusTitleTxw, TextView subtitleTextView, TextView headerTitleTxw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdatePassword = cancelButton;
        this.saveButton = confirmButton;
        this.edtConfirmNewPassword = nameEdit;
        this.edtNewPassword = emailEdit;
        this.edtOtp = phoneEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.zipEdit = zipEdit;
        this.countryEdit = countryEdit;
        this.noteEdit = notesEdit;
        this.extraEdit = characterCounter;
        this.leftPanel = linearContact;
        this.rightPanel = linearTags;
        this.titleText = statusTitleTxw;
        this.subtitleText = subtitleTextView;
        this.footerText = headerTitleTxw;
    }

    /**
     * Boxed Boolean, so null is a legal argument as far as the signature goes; the implementing
     * subclass decides what it does.
     */
    public abstract void setEnabled(Boolean enabled);

    public final AppCompatButton btnUpdatePassword;

    public final AppCompatButton saveButton;

    /**
     * edtConfirmNewPassword, edtNewPassword and edtOtp are typed only as EditText, and this class
     * sets no input type on them.
     */
    public final EditText edtConfirmNewPassword;

    public final EditText edtNewPassword;

    public final EditText edtOtp;

    public final EditText addressEdit;

    public final EditText cityEdit;

    public final EditText zipEdit;

    public final EditText countryEdit;

    public final EditText noteEdit;

    public final EditText extraEdit;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    protected Boolean enabled;
}

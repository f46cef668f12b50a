/*
 * Abstract binding holder for a form with three buttons, a checkbox, eight edit texts and two
 * linear layouts, plus abstract setters for a login response, an enabled flag and a user profile.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.UserProfileModel;
import app.model3.LoginResponse;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final AppCompatButton button3;

    public final CheckBox checkBox;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final EditText editText5;

    public final EditText editText6;

    public final EditText editText7;

    public final EditText editText8;

    public final LinearLayout layout1;

    public final LinearLayout layout2;

    /**
     * Both fields start as null; enabled is a boxed Boolean, so it can hold null besides true and
     * false.
     */
    protected Boolean enabled;
    protected UserProfileModel detail;

    /**
     * Each view argument is stored in the field of the same name; because the names are numbered,
     * callers must keep the argument order exact.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button1, AppCompatButton button2, AppCompatButton button3, CheckBox checkBox, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, LinearLayout layout1, LinearLayout layout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.checkBox = checkBox;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }

    /**
     * Unlike enabled and detail, no field here holds the LoginResponse, so a subclass must keep it
     * if it needs it.
     */
    public abstract void setItem(LoginResponse item);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setDetail(UserProfileModel detail);

}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialCategoryItemDetail;

/**
 * Abstract holder for a detail form bound to a CommercialCategoryItemDetail plus an enabled flag.
 */
public abstract class DetailFormBinding2 extends ViewDataBinding {
    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final TextView textView1;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final EditText editText5;

    public final EditText editText6;

    public final EditText editText7;

    public final EditText editText8;

    public final EditText editText9;

    public final EditText editText10;

    public final TextView textView2;

    public final EditText editText11;

    public final TextView textView3;

    public final EditText editText12;

    public final EditText editText13;

    public final LinearLayout layout1;

    public final LinearLayout layout2;

    /**
     * Both variables start out null until their setters are called.
     */
    protected Boolean enabled;
    protected CommercialCategoryItemDetail item;

    /**
     * Thirteen EditText arguments of the same type come in a fixed order. Swapping two would still
     * compile but would wire the wrong fields.
     */
    protected DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, AppCompatButton cancelButton, TextView textView1, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9, EditText editText10, TextView textView2, EditText editText11, TextView textView3, EditText editText12, EditText editText13, LinearLayout layout1, LinearLayout layout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.textView1 = textView1;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.textView2 = textView2;
        this.editText11 = editText11;
        this.textView3 = textView3;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }

    /**
     * Subclasses implement this; the boxed parameter permits null.
     */
    public abstract void setEnabled(Boolean enabled);

    /**
     * Subclasses store the item and decide how a null item is shown.
     */
    public abstract void setItem(CommercialCategoryItemDetail item);

}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.CircularSeekBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract holder for a large form layout with text inputs, radio buttons, lists and a circular
 * seek bar.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final CircularSeekBar seekBar;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final EditText editText5;

    public final EditText editText6;

    public final TextInputEditText textInput;

    public final EditText editText7;

    public final EditText editText8;

    public final EditText editText9;

    public final EditText editText10;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final LinearLayout layout1;

    public final LinearLayout layout2;

    public final LinearLayout layout3;

    public final LinearLayout layout4;

    public final AppCompatRadioButton radioButton1;

    public final AppCompatRadioButton radioButton2;

    public final AppCompatRadioButton radioButton3;

    public final AppCompatRadioButton radioButton4;

    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final NestedScrollView scrollView;

    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final ToolbarBinding toolbar;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * The only variable this binding exposes is this boxed flag, so it may be null before
     * setEnabled is called.
     */
    protected Boolean enabled;

    /**
     * The cardView, radioGroup1 and radioGroup2 arguments are accepted but not stored in fields.
     * The argument order must match the field list exactly, because many arguments share a type
     * and a swap would still compile.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, AppCompatButton cancelButton, CircularSeekBar seekBar, CardView cardView, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextInputEditText textInput, EditText editText7, EditText editText8, EditText editText9, EditText editText10, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton4, RadioGroup radioGroup1, RadioGroup radioGroup2, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, NestedScrollView scrollView, TextInputLayout inputLayout1, TextInputLayout inputLayout2, ToolbarBinding toolbar, TextView textView1, TextView textView2, TextView textView3) {
        // The superclass is set up first; the field assignments follow the constructor's argument
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.seekBar = seekBar;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.textInput = textInput;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.scrollView = scrollView;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        // The toolbar is a nested binding, not a plain view.
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Subclasses implement this; the boxed parameter permits null.
     */
    public abstract void setEnabled(Boolean enabled);


}

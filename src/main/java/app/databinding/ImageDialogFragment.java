/*
 * Holds final references to the views of a large form layout and declares thirteen binding
 * variables: a consumer profile model, eleven nullable Boolean flags and a LoginResponse settings
 * model. A concrete subclass creates it by passing every view to the protected constructor, which
 * assigns each one to its final field in turn, and it implements the thirteen abstract setters.
 * Fields are grouped by widget type and numbered within each group, so a name such as editText7
 * only records that view's place in the argument order, not its place on screen. This class never
 * assigns the protected variable fields; they stay null until a subclass writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model3.ConsumerDetailModel;
import app.model3.LoginResponse;

public abstract class ImageDialogFragment extends ViewDataBinding {
    /**
     * Profile model that belongs with setUserProfile; it is protected so the implementing subclass
     * can store it and read it back when it binds values to views.
     */
    protected ConsumerDetailModel userProfile;

    /**
     * First of eleven boxed Boolean flags, flagOne to flagEleven. Each may still be null when
     * read, so code using one has to treat null as a separate case from false.
     */
    protected Boolean flagOne;

    protected Boolean flagTwo;

    protected Boolean flagThree;

    protected Boolean flagFour;

    protected Boolean flagFive;

    protected Boolean flagSix;

    protected Boolean flagSeven;

    protected Boolean flagEight;

    protected Boolean flagNine;

    protected Boolean flagTen;

    protected Boolean flagEleven;

    /**
     * Settings model of type LoginResponse that belongs with setSettingsModel.
     */
    protected LoginResponse settingsModel;

    /**
     * View fields begin here. Each is public and final and is assigned exactly once in the
     * constructor, so the references cannot change after the binding is built.
     */
    public final AppCompatButton button1;

    public final AppCompatButton button2;

    /**
     * Eight CardViews, numbered one to eight in the order the constructor receives them.
     */
    public final CardView cardView1;

    public final CardView cardView2;

    public final CardView cardView3;

    public final CardView cardView4;

    public final CardView cardView5;

    public final CardView cardView6;

    public final CardView cardView7;

    public final CardView cardView8;

    /**
     * Three AppCompatCheckBoxes, passed right after the eight CardViews.
     */
    public final AppCompatCheckBox checkBox1;

    public final AppCompatCheckBox checkBox2;

    public final AppCompatCheckBox checkBox3;

    /**
     * Twenty-four EditTexts. The argument order a subclass uses decides which layout view each
     * number holds, so reordering these arguments silently remaps every field after the change.
     */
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

    public final EditText editText11;

    public final EditText editText12;

    public final EditText editText13;

    public final EditText editText14;

    public final EditText editText15;

    public final EditText editText16;

    public final EditText editText17;

    public final EditText editText18;

    public final EditText editText19;

    public final EditText editText20;

    public final EditText editText21;

    public final EditText editText22;

    public final EditText editText23;

    public final EditText editText24;

    /**
     * Nine ImageViews, passed after the twenty-fourth EditText.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final ImageView imageView9;

    /**
     * The only LinearLayout field. It sits between the last ImageView and inputLayout1 in the
     * argument order.
     */
    public final LinearLayout linearLayout;

    /**
     * First of the two TextInputLayout fields. The second, inputLayout2, is declared and passed
     * last, after all seven RecyclerViews, not next to this one.
     */
    public final TextInputLayout inputLayout1;

    /**
     * Thirteen AppCompatRadioButtons. The field names do not show which buttons belong to which of
     * the five RadioGroups below.
     */
    public final AppCompatRadioButton radioButton1;

    public final AppCompatRadioButton radioButton2;

    public final AppCompatRadioButton radioButton3;

    public final AppCompatRadioButton radioButton4;

    public final AppCompatRadioButton radioButton5;

    public final AppCompatRadioButton radioButton6;

    public final AppCompatRadioButton radioButton7;

    public final AppCompatRadioButton radioButton8;

    public final AppCompatRadioButton radioButton9;

    public final AppCompatRadioButton radioButton10;

    public final AppCompatRadioButton radioButton11;

    public final AppCompatRadioButton radioButton12;

    public final AppCompatRadioButton radioButton13;

    /**
     * Five RadioGroups, passed right after the thirteenth radio button.
     */
    public final RadioGroup radioGroup1;

    public final RadioGroup radioGroup2;

    public final RadioGroup radioGroup3;

    public final RadioGroup radioGroup4;

    public final RadioGroup radioGroup5;

    /**
     * Seven RecyclerViews, numbered in argument order.
     */
    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final RecyclerView recyclerView4;

    public final RecyclerView recyclerView5;

    public final RecyclerView recyclerView6;

    public final RecyclerView recyclerView7;

    /**
     * Declared last to match its place as the final constructor parameter.
     */
    public final TextInputLayout inputLayout2;

    /**
     * Takes seventy-four view arguments after the three base-class ones, all by position. Many of
     * them share a type, so a swapped pair still compiles and binds the wrong widget; a subclass
     * must follow this exact order.
     */
    protected ImageDialogFragment(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton button1, AppCompatButton button2, CardView cardView1,
        CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5,
        CardView cardView6, CardView cardView7, CardView cardView8,
        AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2, AppCompatCheckBox checkBox3,
        EditText editText1, EditText editText2, EditText editText3, EditText editText4,
        EditText editText5, EditText editText6, EditText editText7, EditText editText8,
        EditText editText9, EditText editText10, EditText editText11, EditText editText12,
        EditText editText13, EditText editText14, EditText editText15, EditText editText16,
        EditText editText17, EditText editText18, EditText editText19, EditText editText20,
        EditText editText21, EditText editText22, EditText editText23, EditText editText24,
        ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
        ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
        ImageView imageView9, LinearLayout linearLayout, TextInputLayout inputLayout1,
        AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2,
        AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton4,
        AppCompatRadioButton radioButton5, AppCompatRadioButton radioButton6,
        AppCompatRadioButton radioButton7, AppCompatRadioButton radioButton8,
        AppCompatRadioButton radioButton9, AppCompatRadioButton radioButton10,
        AppCompatRadioButton radioButton11, AppCompatRadioButton radioButton12,
        AppCompatRadioButton radioButton13, RadioGroup radioGroup1, RadioGroup radioGroup2,
        RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5,
        RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
        RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6,
        RecyclerView recyclerView7, TextInputLayout inputLayout2) {
        // Java requires the base constructor to run first; it receives the binding component, the
        // root view and the local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the final field of the same name, in the same order
        // as the parameter list.
        this.button1 = button1;
        this.button2 = button2;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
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
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;
        this.editText22 = editText22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayout = linearLayout;
        this.inputLayout1 = inputLayout1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        // The last assignment; after it, every view field declared above holds a reference.
        this.inputLayout2 = inputLayout2;
    }

    public abstract void setUserProfile(@Nullable ConsumerDetailModel userProfile);

    /**
     * The eleven flag setters take boxed Booleans, so null, true and false are three distinct
     * inputs that an implementation must handle.
     */
    public abstract void setFlagOne(@Nullable Boolean flagOne);

    public abstract void setFlagTwo(@Nullable Boolean flagTwo);

    public abstract void setFlagThree(@Nullable Boolean flagThree);

    public abstract void setFlagFour(@Nullable Boolean flagFour);

    public abstract void setFlagFive(@Nullable Boolean flagFive);

    public abstract void setFlagSix(@Nullable Boolean flagSix);

    public abstract void setFlagSeven(@Nullable Boolean flagSeven);

    public abstract void setFlagEight(@Nullable Boolean flagEight);

    public abstract void setFlagNine(@Nullable Boolean flagNine);

    public abstract void setFlagTen(@Nullable Boolean flagTen);

    public abstract void setFlagEleven(@Nullable Boolean flagEleven);

    /**
     * Setter that belongs with the settingsModel field; this base class never writes that field
     * itself.
     */
    public abstract void setSettingsModel(@Nullable LoginResponse settingsModel);
}

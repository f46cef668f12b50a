/*
 * Abstract binding for an inspection form with ten EditText fields, ten radio buttons, one button,
 * an included toolbar binding and a protected InspectionData variable whose setter, setRadioForm,
 * is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionData;

public abstract class RadioFormBinding2 extends ViewDataBinding {

    public final AppCompatButton button;
    public final EditText editOne;
    public final EditText editTwo;
    public final EditText editThree;
    public final EditText editFour;
    public final EditText editFive;
    public final EditText editSix;
    public final EditText editSeven;
    public final EditText editEight;
    public final EditText editNine;
    public final EditText editTen;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    public final AppCompatRadioButton radioSix;
    public final AppCompatRadioButton radioSeven;
    public final AppCompatRadioButton radioEight;
    public final AppCompatRadioButton radioNine;
    public final AppCompatRadioButton radioTen;
    /**
     * Despite its name, this field holds the included toolbar binding; the form's data is kept in
     * the data field.
     */
    public final ToolbarBinding model;
    protected InspectionData data;

    /**
     * Parameters map by position, with the numbering shifted by one: EditText goes to editOne,
     * EditText1 to editTwo and so on to EditText9 in editTen, so EditText4, for example, fills
     * editFive. The radio parameters follow the same shift, from AppCompatRadioButton in radioOne
     * to AppCompatRadioButton9 in radioTen. A subclass must pass views in exactly this order,
     * because all ten of each kind share one type and a swap would still compile.
     */
    protected RadioFormBinding2(Object component, View view, int rLayout, AppCompatButton AppCompatButton, EditText EditText,
            EditText EditText1, EditText EditText2, EditText EditText3, EditText EditText4,
            EditText EditText5, EditText EditText6, EditText EditText7, EditText EditText8,
            EditText EditText9, EditText EditText10, AppCompatRadioButton AppCompatRadioButton,
            AppCompatRadioButton AppCompatRadioButton1, AppCompatRadioButton AppCompatRadioButton2,
            AppCompatRadioButton AppCompatRadioButton3, AppCompatRadioButton AppCompatRadioButton4,
            AppCompatRadioButton AppCompatRadioButton5, AppCompatRadioButton AppCompatRadioButton6,
            AppCompatRadioButton AppCompatRadioButton7, AppCompatRadioButton AppCompatRadioButton8,
            AppCompatRadioButton AppCompatRadioButton9, ToolbarBinding ToolbarBinding) {
        super(component, view, rLayout);
        this.button = AppCompatButton;
        this.editOne = EditText;
        this.editTwo = EditText1;
        this.editThree = EditText2;
        this.editFour = EditText3;
        this.editFive = EditText4;
        this.editSix = EditText5;
        this.editSeven = EditText6;
        this.editEight = EditText7;
        this.editNine = EditText8;
        this.editTen = EditText9;
        this.radioOne = AppCompatRadioButton;
        this.radioTwo = AppCompatRadioButton1;
        this.radioThree = AppCompatRadioButton2;
        this.radioFour = AppCompatRadioButton3;
        this.radioFive = AppCompatRadioButton4;
        this.radioSix = AppCompatRadioButton5;
        this.radioSeven = AppCompatRadioButton6;
        this.radioEight = AppCompatRadioButton7;
        this.radioNine = AppCompatRadioButton8;
        this.radioTen = AppCompatRadioButton9;
        this.model = ToolbarBinding;
    }

    public abstract void setRadioForm(InspectionData RadioForm);
}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.CommercialStep1Data;

/**
 * Abstract base for a large form bound to CommercialStep1Data, with seven boxed flags and nine
 * lists.
 */
public abstract class ProfileFormBinding4 extends ViewDataBinding {
    /**
     * Arguments are positional, so their order must match exactly what subclasses pass; several
     * neighbouring ones share a type and a swap would compile without error.
     */
    protected ProfileFormBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, CardView cardHeader, CardView cardBody,
                                  AppCompatCheckBox checkboxAgree, TextView labelName, TextView labelEmail, TextView labelPhone,
                                  EditText inputName, EditText inputEmail, TextView labelAddress, EditText inputAddress, TextView labelCity,
                                  EditText inputCity, TextView labelZip, TextView labelState, EditText inputState, EditText inputZip,
                                  TextView labelCountry, EditText inputCountry, TextView labelDate, EditText inputDate, TextView labelTime,
                                  TextView labelNotes, EditText inputNotes, TextView labelExtra, EditText inputExtra, EditText inputMobile,
                                  EditText inputFax, TextView labelTitle, TextView labelSubtitle, TextView labelFooter, ImageView iconOne,
                                  ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
                                  ImageView iconSeven, ImageView iconEight, LinearLayout layoutOne, LinearLayout layoutTwo,
                                  LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, AppCompatRadioButton radioOne,
                                  AppCompatRadioButton extra, AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree,
                                  AppCompatRadioButton radioFour, AppCompatRadioButton radioFive, RadioGroup radioGroup, RecyclerView listOne,
                                  RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour, RecyclerView listFive, RecyclerView listSix,
                                  RecyclerView listSeven, RecyclerView listEight, RecyclerView listNine, ToolbarSimpleBackBinding footerInclude) {
        // Each assignment below stores one constructor argument in the field with the same name.
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.cardHeader = cardHeader;
        this.cardBody = cardBody;
        this.checkboxAgree = checkboxAgree;
        this.labelName = labelName;
        this.labelEmail = labelEmail;
        this.labelPhone = labelPhone;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.labelAddress = labelAddress;
        this.inputAddress = inputAddress;
        this.labelCity = labelCity;
        this.inputCity = inputCity;
        this.labelZip = labelZip;
        this.labelState = labelState;
        this.inputState = inputState;
        this.inputZip = inputZip;
        this.labelCountry = labelCountry;
        this.inputCountry = inputCountry;
        this.labelDate = labelDate;
        this.inputDate = inputDate;
        this.labelTime = labelTime;
        this.labelNotes = labelNotes;
        this.inputNotes = inputNotes;
        this.labelExtra = labelExtra;
        this.inputExtra = inputExtra;
        this.inputMobile = inputMobile;
        this.inputFax = inputFax;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelFooter = labelFooter;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        // The extra radio argument has no matching field and is not stored.
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        // The radioGroup is held separately from the five radio buttons stored above.
        this.radioGroup = radioGroup;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.listEight = listEight;
        this.listNine = listNine;
        // The included toolbar binding is its own ViewDataBinding, held here so this form can
        // reach its views.
        this.footerInclude = footerInclude;
    }

    /**
     * All view fields are final and assigned only in the constructor, so each must be passed in.
     */
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final CardView cardHeader;
    public final CardView cardBody;
    public final AppCompatCheckBox checkboxAgree;
    public final TextView labelName;
    public final TextView labelEmail;
    public final TextView labelPhone;
    public final EditText inputName;
    public final EditText inputEmail;
    public final TextView labelAddress;
    public final EditText inputAddress;
    public final TextView labelCity;
    public final EditText inputCity;
    public final TextView labelZip;
    public final TextView labelState;
    public final EditText inputState;
    public final EditText inputZip;
    public final TextView labelCountry;
    public final EditText inputCountry;
    public final TextView labelDate;
    public final EditText inputDate;
    public final TextView labelTime;
    public final TextView labelNotes;
    public final EditText inputNotes;
    public final TextView labelExtra;
    public final EditText inputExtra;
    public final EditText inputMobile;
    public final EditText inputFax;
    public final TextView labelTitle;
    public final TextView labelSubtitle;
    public final TextView labelFooter;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final ImageView iconEight;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    /**
     * Selection among radio buttons is handled by the group rather than by this class.
     */
    public final RadioGroup radioGroup;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final RecyclerView listFive;
    public final RecyclerView listSix;
    public final RecyclerView listSeven;
    public final RecyclerView listEight;
    public final RecyclerView listNine;
    /**
     * A nested binding, not a View; its fields are reached through this reference.
     */
    public final ToolbarSimpleBackBinding footerInclude;

    @Bindable
    protected CommercialStep1Data viewModel;
    /**
     * Every flag below is a boxed Boolean, so each may be null as well as true or false, and bound
     * code must handle the null case.
     */
    @Bindable
    protected Boolean flagExpanded;
    @Bindable
    protected Boolean flagLoading;
    @Bindable
    protected Boolean flagSaving;
    @Bindable
    protected Boolean flagEditable;
    @Bindable
    protected Boolean flagSelected;
    @Bindable
    protected Boolean flagChecked;
    @Bindable
    protected Boolean flagVisible;


    /**
     * Each setter accepts null, so implementations must treat an unset flag explicitly.
     */
    public abstract void setFlagExpanded(@Nullable Boolean flagExpanded);
    public abstract void setFlagLoading(@Nullable Boolean flagLoading);
    public abstract void setFlagSaving(@Nullable Boolean flagSaving);
    public abstract void setFlagEditable(@Nullable Boolean flagEditable);
    public abstract void setFlagSelected(@Nullable Boolean flagSelected);
    public abstract void setFlagChecked(@Nullable Boolean flagChecked);
    public abstract void setFlagVisible(@Nullable Boolean flagVisible);
    /**
     * Null is accepted for an absent model.
     */
    public abstract void setViewModel(@Nullable CommercialStep1Data viewModel);
}

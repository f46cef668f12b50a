package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model3.FormModel;

/**
 * Binding base for the large registration form. It exposes its inputs, images, radio buttons,
 * lists and labels as final fields, and has one FormModel plus eleven boolean variables.
 */
public abstract class RegistrationFormBinding2 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText zipInput;
    public final EditText stateInput;
    public final EditText countryInput;
    public final EditText notesInput;
    public final EditText dobInput;
    public final EditText ssnInput;
    public final EditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final EditText referralInput;
    public final EditText couponInput;
    public final EditText promoInput;
    public final EditText employerInput;
    public final EditText jobTitleInput;
    public final EditText incomeInput;
    public final EditText bankInput;
    public final ImageView avatarImage;
    public final ImageView idFrontImage;
    public final ImageView idBackImage;
    public final ImageView signatureImage;
    public final ImageView receiptImage;
    public final ImageView thumbnailImage;
    public final ImageView photoImage;
    public final ImageView bannerImage;
    public final ImageView iconImage;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    // Radio buttons
    public final AppCompatRadioButton maleRadio;
    public final AppCompatRadioButton femaleRadio;
    public final AppCompatRadioButton otherRadio;
    public final AppCompatRadioButton yesRadio;
    public final AppCompatRadioButton noRadio;
    public final AppCompatRadioButton unsureRadio;
    // Lists
    public final RecyclerView itemsList;
    public final RecyclerView ordersList;
    public final RecyclerView historyList;
    public final RecyclerView favoritesList;
    public final RecyclerView notificationsList;
    public final RecyclerView reviewsList;
    public final RecyclerView tagsList;
    // Layout references
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    // Text views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    /**
     * Bindable variables. Each has its own setter below and starts as null until set.
     */
    protected FormModel selectedItem;
    protected Boolean option1;
    protected Boolean option2;
    protected Boolean option3;
    protected Boolean option4;
    protected Boolean option5;
    protected Boolean option6;
    protected Boolean option7;
    protected Boolean option8;
    protected Boolean option9;
    protected Boolean option10;
    protected Boolean option11;

    /**
     * The argument list is strictly positional. firstCard, secondCard, the three RadioGroups and
     * scrollView are accepted but not stored. Many arguments share a type, so a reordering
     * compiles silently and binds the wrong views.
     */
    protected RegistrationFormBinding2(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatButton submitButton, CardView firstCard,
                                       CardView secondCard, EditText nameInput, EditText emailInput,
                                       EditText phoneInput, EditText addressInput, EditText cityInput,
                                       EditText zipInput, EditText stateInput, EditText countryInput,
                                       EditText notesInput, EditText dobInput, EditText ssnInput,
                                       EditText passwordInput, TextInputEditText confirmPasswordInput,
                                       EditText referralInput, EditText couponInput, EditText promoInput,
                                       EditText employerInput, EditText jobTitleInput, EditText incomeInput,
                                       EditText bankInput, ImageView avatarImage, ImageView idFrontImage,
                                       ImageView idBackImage, ImageView signatureImage, ImageView receiptImage,
                                       ImageView thumbnailImage, ImageView photoImage,
                                       ImageView bannerImage, ImageView iconImage, LinearLayout sectionOne,
                                       LinearLayout sectionTwo, LinearLayout sectionThree,
                                       AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio,
                                       AppCompatRadioButton otherRadio, AppCompatRadioButton yesRadio,
                                       AppCompatRadioButton noRadio, AppCompatRadioButton unsureRadio,
                                       RadioGroup radioGroup, RadioGroup radioGroupTwo,
                                       RadioGroup radioGroupThree, RecyclerView itemsList,
                                       RecyclerView ordersList, RecyclerView historyList,
                                       RecyclerView favoritesList, RecyclerView notificationsList,
                                       RecyclerView reviewsList, RecyclerView tagsList,
                                       ScrollView scrollView,
                                       TextInputLayout nameLayout, TextInputLayout emailLayout,
                                       TextView titleText, TextView subtitleText, TextView descriptionText,
                                       TextView errorText, TextView hintText, TextView labelOne,
                                       TextView labelTwo, TextView labelThree, TextView labelFour,
                                       TextView labelFive, TextView labelSix, TextView labelSeven,
                                       TextView labelEight, TextView labelNine, TextView labelTen,
                                       TextView labelEleven, TextView labelTwelve,
                                       TextView labelThirteen, TextView labelFourteen,
                                       TextView labelFifteen, TextView labelSixteen) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.dobInput = dobInput;
        this.ssnInput = ssnInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.referralInput = referralInput;
        this.couponInput = couponInput;
        this.promoInput = promoInput;
        this.employerInput = employerInput;
        this.jobTitleInput = jobTitleInput;
        this.incomeInput = incomeInput;
        this.bankInput = bankInput;
        this.avatarImage = avatarImage;
        this.idFrontImage = idFrontImage;
        this.idBackImage = idBackImage;
        this.signatureImage = signatureImage;
        this.receiptImage = receiptImage;
        this.thumbnailImage = thumbnailImage;
        this.photoImage = photoImage;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.unsureRadio = unsureRadio;
        this.itemsList = itemsList;
        this.ordersList = ordersList;
        this.historyList = historyList;
        this.favoritesList = favoritesList;
        this.notificationsList = notificationsList;
        this.reviewsList = reviewsList;
        this.tagsList = tagsList;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
    }

    /**
     * The option setters take boxed Booleans, so null is a possible state alongside true and
     * false.
     */
    public abstract void setOption1(Boolean option1);

    public abstract void setOption2(Boolean option2);

    public abstract void setOption3(Boolean option3);

    public abstract void setOption4(Boolean option4);

    public abstract void setOption5(Boolean option5);

    public abstract void setOption6(Boolean option6);

    public abstract void setOption7(Boolean option7);

    public abstract void setOption8(Boolean option8);

    public abstract void setOption9(Boolean option9);

    public abstract void setOption10(Boolean option10);

    public abstract void setOption11(Boolean option11);

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setSelectedItem(FormModel selectedItem);
}

/*
 * Abstract binding for a long survey form: many numeric and text inputs, image slots, three
 * sections, six radio buttons, seven lists and paired labels whose names mark feet and metre
 * readings. One FormModel and eleven Boolean flags are the bound variables. Each has an abstract
 * setter that a concrete subclass implements, and this class only declares the protected slots for
 * them. The constructor passes component, root and local field count to ViewDataBinding, then
 * stores each view in the field of the same name, in declaration order.
 */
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

public abstract class RegistrationFormBinding2 extends ViewDataBinding {
    /**
     * The only button field; every other control here is an input, image, list, radio button or
     * label.
     */
    public final AppCompatButton btnNext;
    /**
     * Plain EditText inputs run from here through edtTilAngleOfRoof. Each is assigned from the
     * parameter of the same name, so renaming one means changing both the field and the
     * constructor.
     */
    public final EditText edtAgeOfBuilding;
    public final EditText edtAzimuth;
    public final EditText edtDistanceACCable;
    public final EditText edtDistanceACEarthing;
    public final EditText edtDistanceDCEarthing;
    public final EditText edtDistanceLAEarthing;
    public final EditText edtDistanceOfDCCable;
    public final EditText edtHeightOfFrontLeg;
    public final EditText edtHeightOfParapet;
    public final EditText edtHeightOfRearLeg;
    public final EditText edtMajorShadowCastingObject;
    public final EditText edtNoOfFloor;
    /**
     * The one TextInputEditText among the inputs; it is an EditText subclass, so helpers typed to
     * EditText still accept it.
     */
    public final TextInputEditText edtNotes;
    public final EditText edtOtherRoofType;
    public final EditText edtOverallArea;
    /**
     * Sits in the edt group but keeps its own name; it is set from the promoInput parameter like
     * the rest.
     */
    public final EditText promoInput;
    public final EditText edtShadowFreeArea;
    public final EditText edtStructureHeight;
    public final EditText edtStructureType;
    public final EditText edtTilAngleOfRoof;
    /**
     * Nine image slots, each final, so the ImageView objects never change after construction; only
     * what is drawn in them does.
     */
    public final ImageView avatarImage;
    public final ImageView idFrontImage;
    public final ImageView idBackImage;
    public final ImageView signatureImage;
    public final ImageView receiptImage;
    public final ImageView thumbnailImage;
    public final ImageView photoImage;
    public final ImageView bannerImage;
    public final ImageView iconImage;
    /**
     * The three LinearLayout section containers; their children are reached through them or
     * through the matching fields above.
     */
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    // Radio buttons
    public final AppCompatRadioButton maleRadio;
    /**
     * The radio buttons are exposed one by one. The three RadioGroups that hold them are not kept,
     * so group-level checks need a lookup from getRoot().
     */
    public final AppCompatRadioButton femaleRadio;
    public final AppCompatRadioButton otherRadio;
    public final AppCompatRadioButton yesRadio;
    public final AppCompatRadioButton noRadio;
    public final AppCompatRadioButton unsureRadio;
    // Lists
    public final RecyclerView itemsList;
    /**
     * Seven RecyclerViews. None gets an adapter or layout manager here, so code using this binding
     * must set both before any items show.
     */
    public final RecyclerView ordersList;
    public final RecyclerView historyList;
    public final RecyclerView favoritesList;
    public final RecyclerView notificationsList;
    public final RecyclerView reviewsList;
    public final RecyclerView tagsList;
    // Layout references
    public final TextInputLayout tilAngleOfRoof;
    /**
     * TextInputLayout holders tilAngleOfRoof and tilOtherRoofType, through which code can set
     * errors or hints on those inputs.
     */
    public final TextInputLayout tilOtherRoofType;
    // Text views
    public final TextView titleText;
    /**
     * Labels come in InFeet and InMeter pairs for cable, distance, height, area and parapet
     * readings. Each label in a pair is assigned independently, so keeping the two readings
     * consistent is up to the code that writes them.
     */
    public final TextView txtDCCableInFeet;
    public final TextView txtDCCableInMeter;
    public final TextView txtDistanceACCableInFeet;
    public final TextView txtDistanceACCableInMeter;
    /**
     * The distance labels split into AC, AC cable, DC earthing and LA groups, each with its own
     * feet and metre TextView.
     */
    public final TextView txtDistanceACInFeet;
    public final TextView txtDistanceACInMeter;
    public final TextView txtDistanceDCEarthingInFeet;
    public final TextView txtDistanceDCEarthingInMeter;
    public final TextView txtDistanceLAInFeet;
    public final TextView txtDistanceLAInMeter;
    public final TextView txtHeightFrontLegInFeet;
    public final TextView txtHeightFrontLegInMeter;
    public final TextView txtHeightRearLegInFeet;
    public final TextView txtHeightRearLegInMeter;
    public final TextView txtOverallAreaInFeet;
    public final TextView txtOverallAreaInMeter;
    public final TextView txtParapetInFeet;
    public final TextView txtParapetInMeter;
    public final TextView txtShadowFreeAreaInFeet;
    public final TextView txtShadowFreeAreaInMeter;
    /**
     * Protected slot for the FormModel passed to setSelectedItem; this class never writes it.
     */
    protected FormModel selectedItem;
    /**
     * Eleven boxed flags, one per setOptionN setter, so null is a legal value besides true and
     * false; none is assigned here.
     */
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
     * Parameter order matters to callers. Besides the field views, the constructor takes firstCard
     * and secondCard right after btnNext, three RadioGroups after unsureRadio and a ScrollView
     * after tagsList, and none of these is stored.
     */
    protected RegistrationFormBinding2(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatButton btnNext, CardView firstCard,
                                       CardView secondCard, EditText edtAgeOfBuilding, EditText edtAzimuth,
                                       EditText edtDistanceACCable, EditText edtDistanceACEarthing, EditText edtDistanceDCEarthing,
                                       EditText edtDistanceLAEarthing, EditText edtDistanceOfDCCable, EditText edtHeightOfFrontLeg,
                                       EditText edtHeightOfParapet, EditText edtHeightOfRearLeg, EditText edtMajorShadowCastingObject,
                                       EditText edtNoOfFloor, TextInputEditText edtNotes,
                                       EditText edtOtherRoofType, EditText edtOverallArea, EditText promoInput,
                                       EditText edtShadowFreeArea, EditText edtStructureHeight, EditText edtStructureType,
                                       EditText edtTilAngleOfRoof, ImageView avatarImage, ImageView idFrontImage,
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
                                       TextInputLayout tilAngleOfRoof, TextInputLayout tilOtherRoofType,
                                       TextView titleText, TextView txtDCCableInFeet, TextView txtDCCableInMeter,
                                       TextView txtDistanceACCableInFeet, TextView txtDistanceACCableInMeter, TextView txtDistanceACInFeet,
                                       TextView txtDistanceACInMeter, TextView txtDistanceDCEarthingInFeet, TextView txtDistanceDCEarthingInMeter,
                                       TextView txtDistanceLAInFeet, TextView txtDistanceLAInMeter, TextView txtHeightFrontLegInFeet,
                                       TextView txtHeightFrontLegInMeter, TextView txtHeightRearLegInFeet, TextView txtHeightRearLegInMeter,
                                       TextView txtOverallAreaInFeet, TextView txtOverallAreaInMeter,
                                       TextView txtParapetInFeet, TextView txtParapetInMeter,
                                       TextView txtShadowFreeAreaInFeet, TextView txtShadowFreeAreaInMeter) {
        // This call must come first, as Java requires, so the base class records the root and
        // local field count before any field is set.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one argument into its final field. Swapping two arguments of the
        // same type at the call site would compile and bind the wrong views, so keep the argument
        // order in step with the signature.
        this.btnNext = btnNext;
        this.edtAgeOfBuilding = edtAgeOfBuilding;
        this.edtAzimuth = edtAzimuth;
        this.edtDistanceACCable = edtDistanceACCable;
        this.edtDistanceACEarthing = edtDistanceACEarthing;
        this.edtDistanceDCEarthing = edtDistanceDCEarthing;
        this.edtDistanceLAEarthing = edtDistanceLAEarthing;
        this.edtDistanceOfDCCable = edtDistanceOfDCCable;
        this.edtHeightOfFrontLeg = edtHeightOfFrontLeg;
        this.edtHeightOfParapet = edtHeightOfParapet;
        this.edtHeightOfRearLeg = edtHeightOfRearLeg;
        this.edtMajorShadowCastingObject = edtMajorShadowCastingObject;
        this.edtNoOfFloor = edtNoOfFloor;
        this.edtNotes = edtNotes;
        this.edtOtherRoofType = edtOtherRoofType;
        this.edtOverallArea = edtOverallArea;
        this.promoInput = promoInput;
        this.edtShadowFreeArea = edtShadowFreeArea;
        this.edtStructureHeight = edtStructureHeight;
        this.edtStructureType = edtStructureType;
        this.edtTilAngleOfRoof = edtTilAngleOfRoof;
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
        this.tilAngleOfRoof = tilAngleOfRoof;
        this.tilOtherRoofType = tilOtherRoofType;
        // Labels are assigned in the order they are declared, feet before metre in each pair.
        this.titleText = titleText;
        this.txtDCCableInFeet = txtDCCableInFeet;
        this.txtDCCableInMeter = txtDCCableInMeter;
        this.txtDistanceACCableInFeet = txtDistanceACCableInFeet;
        this.txtDistanceACCableInMeter = txtDistanceACCableInMeter;
        this.txtDistanceACInFeet = txtDistanceACInFeet;
        this.txtDistanceACInMeter = txtDistanceACInMeter;
        this.txtDistanceDCEarthingInFeet = txtDistanceDCEarthingInFeet;
        this.txtDistanceDCEarthingInMeter = txtDistanceDCEarthingInMeter;
        this.txtDistanceLAInFeet = txtDistanceLAInFeet;
        this.txtDistanceLAInMeter = txtDistanceLAInMeter;
        this.txtHeightFrontLegInFeet = txtHeightFrontLegInFeet;
        this.txtHeightFrontLegInMeter = txtHeightFrontLegInMeter;
        this.txtHeightRearLegInFeet = txtHeightRearLegInFeet;
        this.txtHeightRearLegInMeter = txtHeightRearLegInMeter;
        this.txtOverallAreaInFeet = txtOverallAreaInFeet;
        this.txtOverallAreaInMeter = txtOverallAreaInMeter;
        this.txtParapetInFeet = txtParapetInFeet;
        this.txtParapetInMeter = txtParapetInMeter;
        this.txtShadowFreeAreaInFeet = txtShadowFreeAreaInFeet;
        this.txtShadowFreeAreaInMeter = txtShadowFreeAreaInMeter;
    }

    /**
     * Abstract setter for the first flag; the subclass decides which views it affects and whether
     * it triggers a rebind.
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

    /**
     * Last of the eleven flag setters; all take a Boolean, so passing null compiles.
     */
    public abstract void setOption11(Boolean option11);

    /**
     * Supplies the FormModel to the subclass; this class does not read selectedItem itself.
     */
    public abstract void setSelectedItem(FormModel selectedItem);
}

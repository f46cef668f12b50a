/*
 * Declares the public view handles and the nullable variables of the add / edit lead form, and
 * leaves the binding work to a concrete subclass. That subclass maps the layout's views and passes
 * them to the constructor in parameter order. Each view is stored once in a final field that
 * screens read directly. The variables are protected and start as null. They are set through the
 * abstract setters, which each concrete binding implements. Nothing in this class reads the
 * variables or writes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import app.app.model.LeadModel;

/**
 * Add / edit lead form (activity_add_lead; concrete class LeadDetailsBinding): customer, technical and lead sections that
 * expand from their headers, loan ("ownership") documents, notes. llDistrict/llTaluka are the district/taluka input layouts;
 * rbOwnershipYes/No = loan required; rbNetwork0/1/2 = network 0/1/2. Constructor order = LeadDetailsBinding's slots.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {
    /**
     * Each public view field is final and assigned once in the constructor, so a screen can hold
     * it for the binding's whole life but cannot swap it.
     */
    public final Button btnSubmit;
    public final CardView cardNotes;
    public final CheckBox cbOrganization;
    public final EditText edtAddress;
    public final EditText edtAvarageEnergyConsumption;
    public final EditText edtAvarageMonthlyBill;
    public final EditText edtBranch;
    public final EditText edtClientAlternateMobileNo;
    public final EditText edtClientEmail;
    public final EditText edtClientMobileNo;
    public final EditText edtContractLoad;
    public final EditText edtDealer;
    public final EditText edtDistrict;
    /**
     * Declared as a LinearLayout although the constructor receives a TextInputLayout. That works
     * because TextInputLayout extends LinearLayout, but code that needs the TextInputLayout
     * methods has to cast.
     */
    public final LinearLayout llDistrict;
    public final EditText edtLeadNote;
    public final TextView txtCustomerName;
    public final EditText edtNameOfTheClient;
    public final EditText edtOtherSource;
    public final EditText edtPVCapacity;
    public final EditText edtPVCapacityEnhancement;
    public final EditText edtProjectType;
    public final EditText edtReason;
    public final EditText edtRoofTopArea;
    public final EditText edtSource;
    public final EditText edtState;
    public final EditText edtStatus;
    public final EditText edtTaluka;
    /**
     * Typed the same way as llDistrict: a TextInputLayout held as a LinearLayout.
     */
    public final LinearLayout llTaluka;
    public final ImageView imgAddAadharCard;
    public final ImageView imgAddEBankStatement;
    public final ImageView imgAddElectricityBill;
    public final ImageView imgAddPanCard;
    public final ImageView imgProjProposal;
    public final LinearLayout llAddDocument;
    public final LinearLayout llCustomerDetails;
    public final LinearLayout llLeadDetails;
    public final LinearLayout llMain;
    public final LinearLayout llExistingCustomer;
    public final LinearLayout llOrganization;
    public final LinearLayout llTechnicalDetails;
    /**
     * The constructor takes these buttons in 2, 1, 0 order, matching the declarations. The
     * parameter position, not the name, decides which button each field gets.
     */
    public final AppCompatRadioButton rbNetwork2;
    public final AppCompatRadioButton rbNetwork1;
    public final AppCompatRadioButton rbNetwork0;
    public final AppCompatRadioButton rbCommonMeterNo;
    public final AppCompatRadioButton rbOwnershipNo;
    public final AppCompatRadioButton rbEnhancementNo;
    public final AppCompatRadioButton rbCommonMeterYes;
    public final AppCompatRadioButton rbOwnershipYes;
    public final AppCompatRadioButton rbEnhancementYes;
    public final RecyclerView rvMedia;
    public final RecyclerView rvNotes;
    public final RadioGroup rgCommonMeter;
    public final RadioGroup rgOwnership;
    public final RadioGroup rgNetwork;
    public final RadioGroup rgEnhancement;
    public final RecyclerView rvAadharCard;
    public final RecyclerView rvBankStatement;
    public final RecyclerView rvElectricityBill;
    public final RecyclerView rvCategory;
    public final RecyclerView rvPanCard;
    public final RecyclerView rvProjectProposal;
    /**
     * The address and mobile input layouts are held as TextInputLayout, unlike llDistrict and
     * llTaluka, so their TextInputLayout methods need no cast.
     */
    public final TextInputLayout tilAddress;
    public final TextInputLayout tilMobileNo;
    public final TextView txtUserName;
    public final TextView txtAreaInFeet;
    public final TextView txtAreaInMeter;
    /**
     * Null until setLead is called; no view is set from it in this class.
     */
    protected LeadModel lead;
    /**
     * These flags are Boolean objects, not booleans, so each one is null rather than false until
     * its setter runs; reads must allow for that.
     */
    protected Boolean isCustomerDetailsExpanded;
    protected Boolean isTechnicalDetailsExpanded;
    protected Boolean isLeadDetailsExpanded;
    protected Boolean isEnhancement;
    protected Boolean isEmailRequired;
    protected Boolean isMediaEmpty;
    protected Boolean showDealer;
    protected Boolean showOtherSource;
    protected Boolean showReason;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view parameters must arrive in
     * exactly this order, because they are matched by position and many share a type, so a swap
     * compiles but fills the wrong field.
     */
    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit,
            CardView cardNotes,
            CheckBox cbOrganization,
            EditText edtAddress,
            EditText edtAvarageEnergyConsumption,
            EditText edtAvarageMonthlyBill,
            EditText edtBranch,
            EditText edtClientAlternateMobileNo,
            EditText edtClientEmail,
            EditText edtClientMobileNo,
            EditText edtContractLoad,
            EditText edtDealer,
            EditText edtDistrict,
            TextInputLayout llDistrict,
            EditText edtLeadNote,
            TextView txtCustomerName,
            EditText edtNameOfTheClient,
            EditText edtOtherSource,
            EditText edtPVCapacity,
            EditText edtPVCapacityEnhancement,
            EditText edtProjectType,
            EditText edtReason,
            EditText edtRoofTopArea,
            EditText edtSource,
            EditText edtState,
            EditText edtStatus,
            EditText edtTaluka,
            TextInputLayout llTaluka,
            ImageView imgAddAadharCard,
            ImageView imgAddEBankStatement,
            ImageView imgAddElectricityBill,
            ImageView imgAddPanCard,
            ImageView imgProjProposal,
            LinearLayout llAddDocument,
            LinearLayout llCustomerDetails,
            LinearLayout llLeadDetails,
            LinearLayout llMain,
            LinearLayout llExistingCustomer,
            LinearLayout llOrganization,
            LinearLayout llTechnicalDetails,
            AppCompatRadioButton rbNetwork2,
            AppCompatRadioButton rbNetwork1,
            AppCompatRadioButton rbNetwork0,
            AppCompatRadioButton rbCommonMeterNo,
            AppCompatRadioButton rbOwnershipNo,
            AppCompatRadioButton rbEnhancementNo,
            AppCompatRadioButton rbCommonMeterYes,
            AppCompatRadioButton rbOwnershipYes,
            AppCompatRadioButton rbEnhancementYes,
            RecyclerView rvMedia,
            RecyclerView rvNotes,
            RadioGroup rgCommonMeter,
            RadioGroup rgOwnership,
            RadioGroup rgNetwork,
            RadioGroup rgEnhancement,
            RecyclerView rvAadharCard,
            RecyclerView rvBankStatement,
            RecyclerView rvElectricityBill,
            RecyclerView rvCategory,
            RecyclerView rvPanCard,
            RecyclerView rvProjectProposal,
            TextInputLayout tilAddress,
            TextInputLayout tilMobileNo,
            TextView txtUserName,
            TextView txtAreaInFeet,
            TextView txtAreaInMeter) {
        // The base constructor must run before any field is assigned, as Java requires; it takes
        // the component, the root and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments in parameter order. No view is checked for null, so a null argument
        // leaves its field null.
        this.btnSubmit = btnSubmit;
        this.cardNotes = cardNotes;
        this.cbOrganization = cbOrganization;
        this.edtAddress = edtAddress;
        this.edtAvarageEnergyConsumption = edtAvarageEnergyConsumption;
        this.edtAvarageMonthlyBill = edtAvarageMonthlyBill;
        this.edtBranch = edtBranch;
        this.edtClientAlternateMobileNo = edtClientAlternateMobileNo;
        this.edtClientEmail = edtClientEmail;
        this.edtClientMobileNo = edtClientMobileNo;
        this.edtContractLoad = edtContractLoad;
        this.edtDealer = edtDealer;
        this.edtDistrict = edtDistrict;
        // Stored into the LinearLayout field by widening, so no cast is needed.
        this.llDistrict = llDistrict;
        this.edtLeadNote = edtLeadNote;
        this.txtCustomerName = txtCustomerName;
        this.edtNameOfTheClient = edtNameOfTheClient;
        this.edtOtherSource = edtOtherSource;
        this.edtPVCapacity = edtPVCapacity;
        this.edtPVCapacityEnhancement = edtPVCapacityEnhancement;
        this.edtProjectType = edtProjectType;
        this.edtReason = edtReason;
        this.edtRoofTopArea = edtRoofTopArea;
        this.edtSource = edtSource;
        this.edtState = edtState;
        this.edtStatus = edtStatus;
        this.edtTaluka = edtTaluka;
        this.llTaluka = llTaluka;
        this.imgAddAadharCard = imgAddAadharCard;
        this.imgAddEBankStatement = imgAddEBankStatement;
        this.imgAddElectricityBill = imgAddElectricityBill;
        this.imgAddPanCard = imgAddPanCard;
        this.imgProjProposal = imgProjProposal;
        this.llAddDocument = llAddDocument;
        this.llCustomerDetails = llCustomerDetails;
        this.llLeadDetails = llLeadDetails;
        this.llMain = llMain;
        this.llExistingCustomer = llExistingCustomer;
        this.llOrganization = llOrganization;
        this.llTechnicalDetails = llTechnicalDetails;
        this.rbNetwork2 = rbNetwork2;
        this.rbNetwork1 = rbNetwork1;
        this.rbNetwork0 = rbNetwork0;
        this.rbCommonMeterNo = rbCommonMeterNo;
        this.rbOwnershipNo = rbOwnershipNo;
        this.rbEnhancementNo = rbEnhancementNo;
        this.rbCommonMeterYes = rbCommonMeterYes;
        this.rbOwnershipYes = rbOwnershipYes;
        this.rbEnhancementYes = rbEnhancementYes;
        this.rvMedia = rvMedia;
        this.rvNotes = rvNotes;
        this.rgCommonMeter = rgCommonMeter;
        this.rgOwnership = rgOwnership;
        this.rgNetwork = rgNetwork;
        this.rgEnhancement = rgEnhancement;
        this.rvAadharCard = rvAadharCard;
        this.rvBankStatement = rvBankStatement;
        this.rvElectricityBill = rvElectricityBill;
        this.rvCategory = rvCategory;
        this.rvPanCard = rvPanCard;
        this.rvProjectProposal = rvProjectProposal;
        this.tilAddress = tilAddress;
        this.tilMobileNo = tilMobileNo;
        this.txtUserName = txtUserName;
        this.txtAreaInFeet = txtAreaInFeet;
        this.txtAreaInMeter = txtAreaInMeter;
    }

    public abstract void setLead(@Nullable LeadModel lead);

    /**
     * Each of the three expand setters takes one section's flag, and null is allowed, as for every
     * setter here.
     */
    public abstract void setIsCustomerDetailsExpanded(@Nullable Boolean isCustomerDetailsExpanded);

    public abstract void setIsTechnicalDetailsExpanded(@Nullable Boolean isTechnicalDetailsExpanded);

    public abstract void setIsLeadDetailsExpanded(@Nullable Boolean isLeadDetailsExpanded);

    /**
     * Like the other Boolean setters, this one is abstract, so the value takes effect only through
     * the concrete binding's implementation.
     */
    public abstract void setIsEnhancement(@Nullable Boolean isEnhancement);

    public abstract void setIsEmailRequired(@Nullable Boolean isEmailRequired);

    public abstract void setIsMediaEmpty(@Nullable Boolean isMediaEmpty);

    /**
     * showDealer, showOtherSource and showReason are separate flags with their own setters, so a
     * screen sets each one independently.
     */
    public abstract void setShowDealer(@Nullable Boolean showDealer);

    public abstract void setShowOtherSource(@Nullable Boolean showOtherSource);

    /**
     * A new variable needs a field above, an abstract setter here and an implementation in the
     * concrete binding.
     */
    public abstract void setShowReason(@Nullable Boolean showReason);
}

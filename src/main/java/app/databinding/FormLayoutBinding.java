/*
 * Declares the views and bound values of the second application step so callers can reach each
 * view by name and push data in through typed setters. The constructor only stores views that the
 * subclass has already found, in one fixed order. The subclass in this document decides what each
 * setter marks dirty and how a binding pass turns data, loginData and the Boolean flags into text
 * and visibility, so no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model3.ConsumerDetailModel;
import app.model3.LoginResponse;

/**
 * The online application form, step two (activity_apply_online_step2): consumer, address, connection
 * and document sections. The flags show the sections and document lists that have content; data
 * is the consumer found by the consumer-number search.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    /**
     * All public view fields are final and set once by the constructor; the subclass passes them
     * from binding slots 1 to 69 in this exact declaration order, so adding or moving a view means
     * changing the id table, the casts and this list together.
     */
    public final AppCompatButton btnSearch;
    public final AppCompatButton btnSubmit;
    /**
     * No binding code changes these cards; their visibility and content are left to callers.
     */
    public final CardView cardAadhaarCard;
    public final CardView cardCastCertificate;
    public final CardView cardPanCard;
    public final CardView cardVendorDetail;
    /**
     * The three check boxes are neither set nor read by the binding, so callers read their checked
     * state directly.
     */
    public final AppCompatCheckBox checkbxAccessPremies;
    public final AppCompatCheckBox checkbxSame;
    public final AppCompatCheckBox checkbxTerms;
    public final EditText edtAddressLine1;
    public final EditText edtCity;
    /**
     * Its visibility follows showCommunicationAddress on every binding pass.
     */
    public final EditText edtCommunicationAddress;
    public final EditText edtConsumerEmail;
    public final EditText edtConsumerMobileNo;
    public final EditText edtConsumerNo;
    public final EditText edtDiscom;
    public final EditText edtDistrict;
    public final EditText edtDocAadhaarNo;
    public final EditText edtFirstName;
    /**
     * Shown only while showInstaller is Boolean.TRUE; null or false hides it.
     */
    public final EditText edtInstaller;
    /**
     * Filled from loginData only while empty, so text the user typed is kept across passes.
     */
    public final EditText edtInstallerEmail;
    public final EditText edtInstallerMobileNo;
    public final EditText edtLastName;
    public final EditText edtMiddleName;
    public final EditText edtPVCapacity;
    public final EditText edtPanCardNo;
    public final EditText edtPincode;
    public final EditText edtPremisesDocNo;
    /**
     * Receives data's sanction load whenever data is set with a non-null value, overwriting any
     * edit.
     */
    public final EditText edtSanction;
    public final EditText edtSource;
    public final EditText edtState;
    public final EditText edtTNo;
    public final EditText edtTaluka;
    /**
     * Only imgAddOtherDoc is bound, shown when canAddOtherDoc is TRUE; the other images are left
     * to callers.
     */
    public final ImageView imageViewBiDirectionalInfo;
    public final ImageView imageViewPremisesInfo;
    public final ImageView imgAddAdharCard;
    public final ImageView imgAddCastCertificate;
    public final ImageView imgAddElectricityBill;
    public final ImageView imgAddOtherDoc;
    public final ImageView imgAddPanCard;
    public final ImageView imgAddPremisesOwnership;
    public final ImageView imgAddProfilePhoto;
    /**
     * Not touched by the binding.
     */
    public final LinearLayout llTno;
    /**
     * No radio button or group is bound; the checked choice must be read from these views by the
     * caller.
     */
    public final AppCompatRadioButton radioDiscom;
    public final AppCompatRadioButton radioGeneral;
    public final RadioGroup radioGrpCaste;
    public final RadioGroup radioGrpOwnership;
    public final RadioGroup radioGrpPhase;
    public final RadioGroup radioGrpSupplierType;
    public final RadioGroup radioGrpTitle;
    public final AppCompatRadioButton radioMR;
    public final AppCompatRadioButton radioMRS;
    public final AppCompatRadioButton radioMS;
    public final AppCompatRadioButton radioOBC;
    public final AppCompatRadioButton radioOnePhase;
    public final AppCompatRadioButton radioOwned;
    public final AppCompatRadioButton radioRented;
    public final AppCompatRadioButton radioSC;
    public final AppCompatRadioButton radioST;
    public final AppCompatRadioButton radioThreePhase;
    public final AppCompatRadioButton radioVendor;
    /**
     * Each document list is shown only while its matching has flag is Boolean.TRUE, for example
     * rvPanCard with hasPanCard; a null or false flag sets it to GONE.
     */
    public final RecyclerView rvAdharCard;
    public final RecyclerView rvCastCertificate;
    public final RecyclerView rvElectricityBill;
    public final RecyclerView rvOtherDocs;
    public final RecyclerView rvOwnershipDoc;
    public final RecyclerView rvPanCard;
    public final RecyclerView rvProfilePic;
    /**
     * Stored for callers; the binding neither sets nor reads it.
     */
    public final TextInputLayout tilPVCapacity;
    /**
     * The consumer whose names, address, city and sanction load are copied into the form when it
     * is set non-null; a later set copies again and replaces edits in those fields.
     */
    protected ConsumerDetailModel data;
    /**
     * Source of the installer email and mobile; only used to fill those two fields while they are
     * empty.
     */
    protected LoginResponse loginData;
    /**
     * Boxed so that null is possible; the subclass treats null the same as false and hides the
     * matching view.
     */
    protected Boolean canAddOtherDoc;
    protected Boolean hasAadharCard;
    protected Boolean hasCastCertificate;
    protected Boolean hasElectricityBill;
    protected Boolean hasOtherDocs;
    protected Boolean hasOwnershipDoc;
    protected Boolean hasPanCard;
    protected Boolean hasProfilePic;
    protected Boolean showCommunicationAddress;
    /**
     * Controls a section that has no public field here; the subclass holds it as its own
     * detailsSection.
     */
    protected Boolean showDetails;
    protected Boolean showInstaller;

    /**
     * _localFieldCount is handed to ViewDataBinding; the subclass passes 0 because it observes no
     * observable fields.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSearch,
            AppCompatButton btnSubmit,
            CardView cardAadhaarCard,
            CardView cardCastCertificate,
            CardView cardPanCard,
            CardView cardVendorDetail,
            AppCompatCheckBox checkbxAccessPremies,
            AppCompatCheckBox checkbxSame,
            AppCompatCheckBox checkbxTerms,
            EditText edtAddressLine1,
            EditText edtCity,
            EditText edtCommunicationAddress,
            EditText edtConsumerEmail,
            EditText edtConsumerMobileNo,
            EditText edtConsumerNo,
            EditText edtDiscom,
            EditText edtDistrict,
            EditText edtDocAadhaarNo,
            EditText edtFirstName,
            EditText edtInstaller,
            EditText edtInstallerEmail,
            EditText edtInstallerMobileNo,
            EditText edtLastName,
            EditText edtMiddleName,
            EditText edtPVCapacity,
            EditText edtPanCardNo,
            EditText edtPincode,
            EditText edtPremisesDocNo,
            EditText edtSanction,
            EditText edtSource,
            EditText edtState,
            EditText edtTNo,
            EditText edtTaluka,
            ImageView imageViewBiDirectionalInfo,
            ImageView imageViewPremisesInfo,
            ImageView imgAddAdharCard,
            ImageView imgAddCastCertificate,
            ImageView imgAddElectricityBill,
            ImageView imgAddOtherDoc,
            ImageView imgAddPanCard,
            ImageView imgAddPremisesOwnership,
            ImageView imgAddProfilePhoto,
            LinearLayout llTno,
            AppCompatRadioButton radioDiscom,
            AppCompatRadioButton radioGeneral,
            RadioGroup radioGrpCaste,
            RadioGroup radioGrpOwnership,
            RadioGroup radioGrpPhase,
            RadioGroup radioGrpSupplierType,
            RadioGroup radioGrpTitle,
            AppCompatRadioButton radioMR,
            AppCompatRadioButton radioMRS,
            AppCompatRadioButton radioMS,
            AppCompatRadioButton radioOBC,
            AppCompatRadioButton radioOnePhase,
            AppCompatRadioButton radioOwned,
            AppCompatRadioButton radioRented,
            AppCompatRadioButton radioSC,
            AppCompatRadioButton radioST,
            AppCompatRadioButton radioThreePhase,
            AppCompatRadioButton radioVendor,
            RecyclerView rvAdharCard,
            RecyclerView rvCastCertificate,
            RecyclerView rvElectricityBill,
            RecyclerView rvOtherDocs,
            RecyclerView rvOwnershipDoc,
            RecyclerView rvPanCard,
            RecyclerView rvProfilePic,
            TextInputLayout tilPVCapacity) {
        // Must come first in Java; it registers the component and root before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnSubmit = btnSubmit;
        this.cardAadhaarCard = cardAadhaarCard;
        this.cardCastCertificate = cardCastCertificate;
        this.cardPanCard = cardPanCard;
        this.cardVendorDetail = cardVendorDetail;
        this.checkbxAccessPremies = checkbxAccessPremies;
        this.checkbxSame = checkbxSame;
        this.checkbxTerms = checkbxTerms;
        this.edtAddressLine1 = edtAddressLine1;
        this.edtCity = edtCity;
        this.edtCommunicationAddress = edtCommunicationAddress;
        this.edtConsumerEmail = edtConsumerEmail;
        this.edtConsumerMobileNo = edtConsumerMobileNo;
        this.edtConsumerNo = edtConsumerNo;
        this.edtDiscom = edtDiscom;
        this.edtDistrict = edtDistrict;
        this.edtDocAadhaarNo = edtDocAadhaarNo;
        this.edtFirstName = edtFirstName;
        this.edtInstaller = edtInstaller;
        this.edtInstallerEmail = edtInstallerEmail;
        this.edtInstallerMobileNo = edtInstallerMobileNo;
        this.edtLastName = edtLastName;
        this.edtMiddleName = edtMiddleName;
        this.edtPVCapacity = edtPVCapacity;
        this.edtPanCardNo = edtPanCardNo;
        this.edtPincode = edtPincode;
        this.edtPremisesDocNo = edtPremisesDocNo;
        this.edtSanction = edtSanction;
        this.edtSource = edtSource;
        this.edtState = edtState;
        this.edtTNo = edtTNo;
        this.edtTaluka = edtTaluka;
        this.imageViewBiDirectionalInfo = imageViewBiDirectionalInfo;
        this.imageViewPremisesInfo = imageViewPremisesInfo;
        this.imgAddAdharCard = imgAddAdharCard;
        this.imgAddCastCertificate = imgAddCastCertificate;
        this.imgAddElectricityBill = imgAddElectricityBill;
        this.imgAddOtherDoc = imgAddOtherDoc;
        this.imgAddPanCard = imgAddPanCard;
        this.imgAddPremisesOwnership = imgAddPremisesOwnership;
        this.imgAddProfilePhoto = imgAddProfilePhoto;
        this.llTno = llTno;
        this.radioDiscom = radioDiscom;
        this.radioGeneral = radioGeneral;
        this.radioGrpCaste = radioGrpCaste;
        this.radioGrpOwnership = radioGrpOwnership;
        this.radioGrpPhase = radioGrpPhase;
        this.radioGrpSupplierType = radioGrpSupplierType;
        this.radioGrpTitle = radioGrpTitle;
        this.radioMR = radioMR;
        this.radioMRS = radioMRS;
        this.radioMS = radioMS;
        this.radioOBC = radioOBC;
        this.radioOnePhase = radioOnePhase;
        this.radioOwned = radioOwned;
        this.radioRented = radioRented;
        this.radioSC = radioSC;
        this.radioST = radioST;
        this.radioThreePhase = radioThreePhase;
        this.radioVendor = radioVendor;
        this.rvAdharCard = rvAdharCard;
        this.rvCastCertificate = rvCastCertificate;
        this.rvElectricityBill = rvElectricityBill;
        this.rvOtherDocs = rvOtherDocs;
        this.rvOwnershipDoc = rvOwnershipDoc;
        this.rvPanCard = rvPanCard;
        this.rvProfilePic = rvProfilePic;
        this.tilPVCapacity = tilPVCapacity;
    }

    /**
     * The subclass stores the model, sets dirty bit 2 and requests a rebind; passing null leaves
     * the name and address fields as they were.
     */
    public abstract void setData(ConsumerDetailModel data);

    /**
     * The subclass marks dirty bit 4 for this value, separate from data, so a new login does not
     * rewrite the consumer fields.
     */
    public abstract void setLoginData(LoginResponse loginData);

    /**
     * This and every Boolean setter below share dirty bit 1 in the subclass; any one of them
     * triggers a pass that reapplies all eleven visibilities.
     */
    public abstract void setCanAddOtherDoc(Boolean canAddOtherDoc);

    public abstract void setHasAadharCard(Boolean hasAadharCard);

    public abstract void setHasCastCertificate(Boolean hasCastCertificate);

    public abstract void setHasElectricityBill(Boolean hasElectricityBill);

    public abstract void setHasOtherDocs(Boolean hasOtherDocs);

    public abstract void setHasOwnershipDoc(Boolean hasOwnershipDoc);

    public abstract void setHasPanCard(Boolean hasPanCard);

    public abstract void setHasProfilePic(Boolean hasProfilePic);

    public abstract void setShowCommunicationAddress(Boolean showCommunicationAddress);

    /**
     * Hides or shows the whole details section in one call.
     */
    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setShowInstaller(Boolean showInstaller);
}

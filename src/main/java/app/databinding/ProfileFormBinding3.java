/*
 * Abstract data-binding base for a long form: forty-six views kept in public final fields,
 * assigned once in the constructor in parameter order, plus four nullable bindable variables whose
 * setters the concrete binding implements. Most of the view fields pair an add-image view with the
 * RecyclerView declared right after it. LinearLayout fields let whole sections be shown or hidden
 * with one visibility change. A RadioGroup field and two radio button fields hold the yes/no
 * choice, and the create button is declared last.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import app.adapter.MediaAdapter;

/**
 * Create-enquiry form (activity_create_enquiry). Drop-downs under the screen's older names: websiteInput = source (id edtSource),
 * emailInput = category (edtCategory), bioInput = state (edtState), addressInput = district (edtDistrict), taglineInput = taluka
 * (edtTaluka); maleRadio/femaleRadio = loan yes/no (rbLoanYes/rbLoanNo); errorText = the name of the customer found by mobile.
 * Document lists: tagList Aadhaar, eventList PAN, friendList electricity bill, settingsList project proposal, photoList bank
 * statement; historyList the priority tags. Variables: profile = visiting-card list adapter, title = visiting-card photo path (list
 * shown once set), editable = loan required (loan documents shown), visible = additional details shown.
 */
public abstract class ProfileFormBinding3 extends ViewDataBinding {
    /**
     * A plain TextView shown at the top of the form, typed for display rather than input.
     */
    public final TextView statusText;
    public final ImageView imgAddVisitingCard;
    /**
     * The visiting-card list sits right after its add-image view, which is the same pattern as the
     * five document pairs further down.
     */
    public final RecyclerView recyclerViewVisitingCard;
    public final EditText edtName;
    public final EditText edtMobileNo;
    /**
     * LinearLayout section, so one visibility change hides or shows every customer-detail view
     * inside it.
     */
    public final LinearLayout llCustomerDetails;
    public final TextView errorText;
    public final EditText edtPVCapacity;
    /**
     * TextInputLayout kept with edtAddress, so a hint or error can be put on the layout instead of
     * the EditText.
     */
    public final TextInputLayout tilAddress;
    public final EditText edtAddress;
    public final EditText edtCity;
    /**
     * The drop-down values land in plain EditTexts as text; llDistrict and llTaluka, declared
     * between them, let the district and taluka rows be hidden as whole rows.
     */
    public final EditText bioInput;
    public final LinearLayout llDistrict;
    public final EditText addressInput;
    public final LinearLayout llTaluka;
    public final EditText taglineInput;
    public final EditText edtProjectType;
    /**
     * Section that holds historyList, so the priority tags can be hidden together with their row.
     */
    public final LinearLayout llPriority;
    public final RecyclerView historyList;
    /**
     * The loan choice can be read from the group's checked id or from isChecked on maleRadio and
     * femaleRadio.
     */
    public final RadioGroup rgLoanRequired;
    public final AppCompatRadioButton maleRadio;
    public final AppCompatRadioButton femaleRadio;
    /**
     * Section holding the loan document image and list pairs.
     */
    public final LinearLayout llLoanDocuments;
    public final ImageView imgAddAadharCard;
    public final RecyclerView tagList;
    public final ImageView imgAddPanCard;
    public final RecyclerView eventList;
    public final ImageView imgAddElectricityBill;
    public final RecyclerView friendList;
    public final ImageView imgProjProposal;
    public final RecyclerView settingsList;
    public final ImageView imgAddEBankStatement;
    public final RecyclerView photoList;
    /**
     * Two separate layouts: llShowAdditionalData and llAdditionalData, so the control row and the
     * section it toggles are distinct views.
     */
    public final LinearLayout llShowAdditionalData;
    public final LinearLayout llAdditionalData;
    public final EditText edtEmail;
    public final EditText websiteInput;
    /**
     * tilOtherSource is kept as its own field so the other-source entry can be shown or hidden as
     * a unit.
     */
    public final TextInputLayout tilOtherSource;
    public final EditText edtOtherSource;
    public final EditText emailInput;
    /**
     * Both area values are TextViews, not inputs; only edtRoofTopArea is editable, so code writes
     * the meter and feet figures into these for display.
     */
    public final TextView txtAreaInMeter;
    public final TextView txtAreaInFeet;
    public final EditText edtRoofTopArea;
    public final EditText edtMonthly;
    public final EditText edtRemarks;
    public final AppCompatButton btnCreate;
    /**
     * The visiting-card adapter is typed MediaAdapter; a concrete binding can attach it to
     * recyclerViewVisitingCard.
     */
    protected MediaAdapter profile;
    protected String title;
    protected Boolean editable;
    protected Boolean visible;

    /**
     * Forty-six views matched by position; many neighbours share a type (ImageView, RecyclerView,
     * EditText), so a reordered subclass call still compiles but binds the wrong views.
     */
    protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView statusText,
            ImageView imgAddVisitingCard,
            RecyclerView recyclerViewVisitingCard,
            EditText edtName,
            EditText edtMobileNo,
            LinearLayout llCustomerDetails,
            TextView errorText,
            EditText edtPVCapacity,
            TextInputLayout tilAddress,
            EditText edtAddress,
            EditText edtCity,
            EditText bioInput,
            LinearLayout llDistrict,
            EditText addressInput,
            LinearLayout llTaluka,
            EditText taglineInput,
            EditText edtProjectType,
            LinearLayout llPriority,
            RecyclerView historyList,
            RadioGroup rgLoanRequired,
            AppCompatRadioButton maleRadio,
            AppCompatRadioButton femaleRadio,
            LinearLayout llLoanDocuments,
            ImageView imgAddAadharCard,
            RecyclerView tagList,
            ImageView imgAddPanCard,
            RecyclerView eventList,
            ImageView imgAddElectricityBill,
            RecyclerView friendList,
            ImageView imgProjProposal,
            RecyclerView settingsList,
            ImageView imgAddEBankStatement,
            RecyclerView photoList,
            LinearLayout llShowAdditionalData,
            LinearLayout llAdditionalData,
            EditText edtEmail,
            EditText websiteInput,
            TextInputLayout tilOtherSource,
            EditText edtOtherSource,
            EditText emailInput,
            TextView txtAreaInMeter,
            TextView txtAreaInFeet,
            EditText edtRoofTopArea,
            EditText edtMonthly,
            EditText edtRemarks,
            AppCompatButton btnCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.imgAddVisitingCard = imgAddVisitingCard;
        this.recyclerViewVisitingCard = recyclerViewVisitingCard;
        this.edtName = edtName;
        this.edtMobileNo = edtMobileNo;
        this.llCustomerDetails = llCustomerDetails;
        this.errorText = errorText;
        this.edtPVCapacity = edtPVCapacity;
        this.tilAddress = tilAddress;
        this.edtAddress = edtAddress;
        this.edtCity = edtCity;
        this.bioInput = bioInput;
        this.llDistrict = llDistrict;
        this.addressInput = addressInput;
        this.llTaluka = llTaluka;
        this.taglineInput = taglineInput;
        this.edtProjectType = edtProjectType;
        this.llPriority = llPriority;
        this.historyList = historyList;
        this.rgLoanRequired = rgLoanRequired;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.llLoanDocuments = llLoanDocuments;
        this.imgAddAadharCard = imgAddAadharCard;
        this.tagList = tagList;
        this.imgAddPanCard = imgAddPanCard;
        this.eventList = eventList;
        this.imgAddElectricityBill = imgAddElectricityBill;
        this.friendList = friendList;
        this.imgProjProposal = imgProjProposal;
        this.settingsList = settingsList;
        this.imgAddEBankStatement = imgAddEBankStatement;
        this.photoList = photoList;
        this.llShowAdditionalData = llShowAdditionalData;
        this.llAdditionalData = llAdditionalData;
        this.edtEmail = edtEmail;
        this.websiteInput = websiteInput;
        this.tilOtherSource = tilOtherSource;
        this.edtOtherSource = edtOtherSource;
        this.emailInput = emailInput;
        this.txtAreaInMeter = txtAreaInMeter;
        this.txtAreaInFeet = txtAreaInFeet;
        this.edtRoofTopArea = edtRoofTopArea;
        this.edtMonthly = edtMonthly;
        this.edtRemarks = edtRemarks;
        this.btnCreate = btnCreate;
    }

    /**
     * Each setter is annotated Nullable, so null is a valid argument to pass.
     */
    public abstract void setProfile(@Nullable MediaAdapter profile);

    public abstract void setTitle(@Nullable String title);

    /**
     * For the two Boolean variables, null is distinct from false; code that unboxes them to
     * boolean without a check throws NullPointerException.
     */
    public abstract void setEditable(@Nullable Boolean editable);

    public abstract void setVisible(@Nullable Boolean visible);
}

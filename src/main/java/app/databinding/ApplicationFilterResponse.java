/*
 * Abstract binding for an enquiry form whose constructor receives every view of the form and keeps
 * three of them as public fields: the ImageView given as photoAdapter, the LinearLayout given as
 * buildingAge and the RecyclerView given as isFromEdit. Four variables are declared here, an
 * adapter, two boxed flags and a title, and each reaches the binding only through an abstract
 * setter. Neither variable ids nor field-change notifications trigger any binding, because both
 * hooks answer false.
 */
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;

/**
 * Binding base of the enquiry form (EnquiryFormBinding binds it), from its super call and the fields
 * it uses; the views it passes are named by their ids.
 */
public abstract class ApplicationFilterResponse extends ViewDataBinding {
    /**
     * Field names follow the constructor parameters. For example, this ImageView is the argument
     * placed between edtTalukaText and imgAddAadharCard.
     */
    public final ImageView photoAdapter;
    public final LinearLayout buildingAge;
    public final RecyclerView isFromEdit;
    /**
     * The four protected fields are reference or boxed types with no initializer, so each stays
     * null until its setter runs.
     */
    protected MediaAdapter profile;
    protected Boolean editable;
    protected Boolean visible;
    protected String title;

    protected ApplicationFilterResponse(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnCreate,
            CardView cvSelectPriority,
            CardView cvSolarLoan,
            EditText edtAddress,
            EditText edtCategory,
            EditText edtCity,
            EditText edtDistrict,
            TextInputLayout edtDistrictText,
            EditText edtEmail,
            TextView edtMobileExist,
            EditText edtMobileNo,
            EditText edtMonthly,
            EditText edtName,
            EditText edtOtherSource,
            EditText edtPVCapacity,
            EditText edtProjectType,
            EditText edtRemarks,
            EditText edtRoofTopArea,
            EditText edtSource,
            EditText edtState,
            EditText edtTaluka,
            TextInputLayout edtTalukaText,
            ImageView photoAdapter,
            ImageView imgAddAadharCard,
            ImageView imgAddEBankStatement,
            ImageView imgAddElectricityBill,
            ImageView imgAddPanCard,
            ImageView imgAddVisitingCard,
            ImageView imgProjProposal,
            LinearLayout llMobileExist,
            LinearLayout llShowAdditionalData,
            LinearLayout buildingAge,
            AppCompatRadioButton radioNo,
            AppCompatRadioButton radioYes,
            RadioGroup rgNeedSolarLoan,
            RecyclerView rvAddAadhar,
            RecyclerView rvAddEBankStatement,
            RecyclerView rvAddElectricityBill,
            RecyclerView isFromEdit,
            RecyclerView rvEnquiryPriority,
            RecyclerView rvPanCard,
            RecyclerView rvProjProposal,
            TextInputLayout tilGetAddress,
            TextInputLayout tilOtherSource,
            TextView tvUploadVisitingCard,
            TextView txtAreaInFeet,
            TextView txtAreaInMeter) {
        super(bindingComponent, root, localFieldCount);
        this.photoAdapter = photoAdapter;
        this.buildingAge = buildingAge;
        this.isFromEdit = isFromEdit;
    }

    /**
     * Abstract, so storing the value and scheduling any rebind are left to the subclass.
     */
    public abstract void setProfile(MediaAdapter profile);

    public abstract void setEditable(Boolean editable);

    public abstract void setVisible(Boolean visible);

    public abstract void setTitle(String title);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables can be set only through the typed setters
        // above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change notification never causes a rebind.
        return false;
    }
}

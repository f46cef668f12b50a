/*
 * Declares the abstract binding for the project customer-detail form: final references to every
 * view the form uses, plus four bindable variables whose setters are left to the concrete binding.
 * The constructor only stores what it receives, assigning each argument to its same-named field by
 * position. Because most arguments share a type, the caller's argument order is the only thing
 * that decides which view ends up in which field.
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
import app.model.AccountModel;
import app.model.CustomerProject2;

/**
 * Customer details of a project (activity_customer_detail; concrete class SolarFormBinding): site address, consumer info and bank
 * sections, cancelled cheque, category, network, loan and enhancement choices. rbNetworkOne/Two/Three = rural/city/national portal;
 * llExistingCapacity/llProjectEnhancement are the existing-capacity and enhancement input layouts. Constructor order = SolarFormBinding's slots.
 */
public abstract class SolarFormBindingBase extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor, so none of them is replaced for
     * the life of the binding.
     */
    public final AppCompatButton btnSubmit;
    public final EditText edtAddress;
    public final EditText edtApplicationNo;
    public final EditText edtBankAccountHolderName;
    public final EditText edtBankAccountNo;
    public final EditText edtBankAddress;
    public final EditText edtBankBranch;
    public final EditText edtBankName;
    /**
     * edtCity, edtCountry, edtPincode and edtState are typed as TextView rather than EditText, so
     * code reading them gets only the TextView API.
     */
    public final TextView edtCity;
    public final EditText edtConsumerNo;
    public final TextView edtCountry;
    public final EditText edtCustomerEmailId;
    public final EditText edtCustomerMobileNo;
    public final EditText edtCustomerState;
    public final EditText edtDate;
    public final EditText edtDiscom;
    public final EditText edtIFSCCode;
    public final EditText edtMicrCode;
    public final EditText edtPVCapacity;
    public final EditText edtPanCardNo;
    public final TextView edtPincode;
    public final EditText edtProjectCapacity;
    public final TextView edtState;
    public final ImageView ivBankDetail;
    public final ImageView ivConsumerInfo;
    public final LinearLayout llBankDetail;
    public final LinearLayout llBankDetailTitle;
    public final LinearLayout llCanceledCheque;
    public final LinearLayout llConsumerInfoTitle;
    public final LinearLayout llConsumerInfo;
    public final LinearLayout llContactNo;
    public final AppCompatRadioButton rbNetworkThree;
    public final AppCompatRadioButton rbNetworkTwo;
    public final AppCompatRadioButton rbNetworkOne;
    public final AppCompatRadioButton rbCurrent;
    public final AppCompatRadioButton rbLoanNo;
    public final AppCompatRadioButton rbLoanYes;
    public final AppCompatRadioButton rbProjectenhancementNo;
    public final AppCompatRadioButton rbProjectenhancementYes;
    public final AppCompatRadioButton rbSaving;
    /**
     * rgNetwork and rgProjectEnhancement are the only RadioGroups held here. The loan buttons and
     * rbCurrent/rbSaving have no group field, so callers read them one by one.
     */
    public final RadioGroup rgNetwork;
    public final RadioGroup rgProjectEnhancement;
    public final RecyclerView rvCategory;
    public final RecyclerView rvMedia;
    public final TextInputLayout tilAddress;
    /**
     * These fields are declared as LinearLayout, while the constructor receives TextInputLayout.
     * TextInputLayout extends LinearLayout, so the assignment compiles and only the LinearLayout
     * API is exposed through these fields.
     */
    public final LinearLayout llExistingCapacity;
    public final LinearLayout llProjectEnhancement;
    /**
     * The included toolbar is held as its own binding rather than as a view, so its views are
     * reached through this field's members.
     */
    public final ToolbarSimpleBackBinding toolbar;
    public final TextView txtProjectName;
    public final TextView txtProjectCapacity;
    public final TextView txtCustomerMobile;
    /**
     * Protected so the subclass setters can store them; each one stays null until its setter runs.
     */
    protected AccountModel projectInfo;
    protected CustomerProject2 projectDetail;
    protected MediaAdapter mediaAdapter;
    protected String chequeImage;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. Reordering these parameters without
     * reordering the caller's arguments would put views into the wrong fields, and neighbouring
     * arguments of the same type, such as the EditTexts, would not even fail to compile.
     */
    protected SolarFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubmit,
            EditText edtAddress,
            EditText edtApplicationNo,
            EditText edtBankAccountHolderName,
            EditText edtBankAccountNo,
            EditText edtBankAddress,
            EditText edtBankBranch,
            EditText edtBankName,
            TextView edtCity,
            EditText edtConsumerNo,
            TextView edtCountry,
            EditText edtCustomerEmailId,
            EditText edtCustomerMobileNo,
            EditText edtCustomerState,
            EditText edtDate,
            EditText edtDiscom,
            EditText edtIFSCCode,
            EditText edtMicrCode,
            EditText edtPVCapacity,
            EditText edtPanCardNo,
            TextView edtPincode,
            EditText edtProjectCapacity,
            TextView edtState,
            ImageView ivBankDetail,
            ImageView ivConsumerInfo,
            LinearLayout llBankDetail,
            LinearLayout llBankDetailTitle,
            LinearLayout llCanceledCheque,
            LinearLayout llConsumerInfoTitle,
            LinearLayout llConsumerInfo,
            LinearLayout llContactNo,
            AppCompatRadioButton rbNetworkThree,
            AppCompatRadioButton rbNetworkTwo,
            AppCompatRadioButton rbNetworkOne,
            AppCompatRadioButton rbCurrent,
            AppCompatRadioButton rbLoanNo,
            AppCompatRadioButton rbLoanYes,
            AppCompatRadioButton rbProjectenhancementNo,
            AppCompatRadioButton rbProjectenhancementYes,
            AppCompatRadioButton rbSaving,
            RadioGroup rgNetwork,
            RadioGroup rgProjectEnhancement,
            RecyclerView rvCategory,
            RecyclerView rvMedia,
            TextInputLayout tilAddress,
            TextInputLayout llExistingCapacity,
            TextInputLayout llProjectEnhancement,
            ToolbarSimpleBackBinding toolbar,
            TextView txtProjectName,
            TextView txtProjectCapacity,
            TextView txtCustomerMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtAddress = edtAddress;
        this.edtApplicationNo = edtApplicationNo;
        this.edtBankAccountHolderName = edtBankAccountHolderName;
        this.edtBankAccountNo = edtBankAccountNo;
        this.edtBankAddress = edtBankAddress;
        this.edtBankBranch = edtBankBranch;
        this.edtBankName = edtBankName;
        this.edtCity = edtCity;
        this.edtConsumerNo = edtConsumerNo;
        this.edtCountry = edtCountry;
        this.edtCustomerEmailId = edtCustomerEmailId;
        this.edtCustomerMobileNo = edtCustomerMobileNo;
        this.edtCustomerState = edtCustomerState;
        this.edtDate = edtDate;
        this.edtDiscom = edtDiscom;
        this.edtIFSCCode = edtIFSCCode;
        this.edtMicrCode = edtMicrCode;
        this.edtPVCapacity = edtPVCapacity;
        this.edtPanCardNo = edtPanCardNo;
        this.edtPincode = edtPincode;
        this.edtProjectCapacity = edtProjectCapacity;
        this.edtState = edtState;
        this.ivBankDetail = ivBankDetail;
        this.ivConsumerInfo = ivConsumerInfo;
        this.llBankDetail = llBankDetail;
        this.llBankDetailTitle = llBankDetailTitle;
        this.llCanceledCheque = llCanceledCheque;
        this.llConsumerInfoTitle = llConsumerInfoTitle;
        this.llConsumerInfo = llConsumerInfo;
        this.llContactNo = llContactNo;
        this.rbNetworkThree = rbNetworkThree;
        this.rbNetworkTwo = rbNetworkTwo;
        this.rbNetworkOne = rbNetworkOne;
        this.rbCurrent = rbCurrent;
        this.rbLoanNo = rbLoanNo;
        this.rbLoanYes = rbLoanYes;
        this.rbProjectenhancementNo = rbProjectenhancementNo;
        this.rbProjectenhancementYes = rbProjectenhancementYes;
        this.rbSaving = rbSaving;
        this.rgNetwork = rgNetwork;
        this.rgProjectEnhancement = rgProjectEnhancement;
        this.rvCategory = rvCategory;
        this.rvMedia = rvMedia;
        this.tilAddress = tilAddress;
        this.llExistingCapacity = llExistingCapacity;
        this.llProjectEnhancement = llProjectEnhancement;
        this.toolbar = toolbar;
        this.txtProjectName = txtProjectName;
        this.txtProjectCapacity = txtProjectCapacity;
        this.txtCustomerMobile = txtCustomerMobile;
    }

    public abstract void setProjectInfo(@Nullable AccountModel projectInfo);

    public abstract void setProjectDetail(@Nullable CustomerProject2 projectDetail);

    public abstract void setMediaAdapter(@Nullable MediaAdapter mediaAdapter);

    /**
     * chequeImage is a plain String, not a view; how it is turned into an image is left to the
     * implementation.
     */
    public abstract void setChequeImage(@Nullable String chequeImage);
}

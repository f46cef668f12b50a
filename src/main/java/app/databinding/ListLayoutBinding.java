/*
 * Holds final references to the views of a form layout: four EditTexts, a submit Button, a status
 * ImageView and two TextViews, plus nine image views and nine RecyclerViews whose names come in
 * matching pairs. A subclass builds it by passing every view to the protected constructor, which
 * assigns each listed view to its final field once. No binding variables or setters are declared,
 * so this class only exposes views to the code that uses the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final Button btnSubmit;

    public final EditText edtCity;

    public final EditText edtEmail;

    public final EditText edtMobileNo;

    public final EditText edtName;

    public final ImageView imgStatus;

    /**
     * First of the nine image views whose names pair with the nine rv lists below. Nothing in this
     * class links an image view to its list, so any pairing lives in the code that uses the
     * binding.
     */
    public final ImageView imgAddAadharCard;

    public final ImageView imgAddDiscomOrGedaLetter;

    public final ImageView imgAddEBankStatement;

    public final ImageView imgAddElectricityBill;

    public final ImageView imgAddOtherDocuments;

    public final ImageView imgAddPanCard;

    public final ImageView imgCustomerapprovedPiOrPo;

    public final ImageView imgPaymentProofOfAdvance;

    public final ImageView imgProjProposal;

    /**
     * First of the nine RecyclerViews. They are declared and passed in a different order from the
     * image views above, so matching them by position would pair the wrong views.
     */
    public final RecyclerView rvAadharCard;

    public final RecyclerView rvDiscomLetter;

    public final RecyclerView rvElectricityBill;

    public final RecyclerView rvCustomerApproved;

    public final RecyclerView rvBankStatement;

    public final RecyclerView rvOtherDocuments;

    public final RecyclerView rvPanCard;

    public final RecyclerView rvPaymentProof;

    public final RecyclerView rvProjectProposal;

    public final TextView txtMessage;

    public final TextView txtStatus;

    /**
     * All arguments are positional, and many share a type, so a swapped pair such as two EditTexts
     * still compiles and binds the wrong view to a field.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, CardView cvConsumerDetails, EditText edtCity, EditText edtEmail, EditText edtMobileNo,
        EditText edtName, ImageView imgStatus, ImageView imgAddAadharCard, ImageView imgAddDiscomOrGedaLetter,
        ImageView imgAddEBankStatement, ImageView imgAddElectricityBill, ImageView imgAddOtherDocuments, ImageView imgAddPanCard,
        ImageView imgCustomerapprovedPiOrPo, ImageView imgPaymentProofOfAdvance, ImageView imgProjProposal, LinearLayout llPart1,
        LinearLayout llPart2, RecyclerView rvAadharCard, RecyclerView rvDiscomLetter,
        RecyclerView rvElectricityBill, RecyclerView rvCustomerApproved, RecyclerView rvBankStatement,
        RecyclerView rvOtherDocuments, RecyclerView rvPanCard, RecyclerView rvPaymentProof,
        RecyclerView rvProjectProposal, TextView txtMessage, TextView txtStatus) {
        // The base constructor runs first; the view assignments that follow it are the only writes
        // to these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtCity = edtCity;
        this.edtEmail = edtEmail;
        this.edtMobileNo = edtMobileNo;
        this.edtName = edtName;
        this.imgStatus = imgStatus;
        this.imgAddAadharCard = imgAddAadharCard;
        this.imgAddDiscomOrGedaLetter = imgAddDiscomOrGedaLetter;
        this.imgAddEBankStatement = imgAddEBankStatement;
        this.imgAddElectricityBill = imgAddElectricityBill;
        this.imgAddOtherDocuments = imgAddOtherDocuments;
        this.imgAddPanCard = imgAddPanCard;
        this.imgCustomerapprovedPiOrPo = imgCustomerapprovedPiOrPo;
        this.imgPaymentProofOfAdvance = imgPaymentProofOfAdvance;
        this.imgProjProposal = imgProjProposal;
        this.rvAadharCard = rvAadharCard;
        this.rvDiscomLetter = rvDiscomLetter;
        this.rvElectricityBill = rvElectricityBill;
        this.rvCustomerApproved = rvCustomerApproved;
        this.rvBankStatement = rvBankStatement;
        this.rvOtherDocuments = rvOtherDocuments;
        this.rvPanCard = rvPanCard;
        this.rvPaymentProof = rvPaymentProof;
        this.rvProjectProposal = rvProjectProposal;
        this.txtMessage = txtMessage;
        this.txtStatus = txtStatus;
    }
}
